/*
 * Covers the encyclopedia tab: browsing categories and sub-types, the VIP-only sub-type, paging of
 * the pull-to-refresh list, an article's page and its share text, and the search screens with
 * their history and hot keywords. Views are mostly reached by the text they show, through find and
 * tap, rather than by id. tap climbs from the text to the nearest ancestor that has a click
 * listener and clicks it. Most tests begin in baikeTab, which signs in with a fixed phone number
 * at the given rank and selects the encyclopedia tab.
 */
package com.example.admin.wm.home.baike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.Infos;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The encyclopedia tab, an article and its share, the search. */
public class BaikeTest extends AppTest {

    /**
     * Runs before every test, before any screen is opened.
     */
    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on: a dismissed loading view bounces for ever
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void browsesCategoriesAndSubTypesAndOpensAnArticle() throws Exception {
        HomeActivity home = baikeTab(1);
        // Chooses the category in the indicator, then a sub-type inside the pager.
        tap(home.findViewById(R.id.baike_pager_indicator), "糖尿病知识");
        tap(home.findViewById(R.id.baike_pager), "并发症");
        // The sub-type's list loads asynchronously; tapping before the row exists would fail tap's
        // assertion.
        await("the 并发症 list", () -> find(home.getWindow().getDecorView(), "糖尿病足的预防") != null);
        tap(home.getWindow().getDecorView(), "糖尿病足的预防");
        BaikeDetailsActivity details = follow(BaikeDetailsActivity.class);
        // The tapped row hands its article's id to the details screen in the "id" extra.
        assertEquals(3, details.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void vipOnlySubTypeIsRefusedToOthers() throws Exception {
        HomeActivity home = baikeTab(1);
        openJunqun(home);
        assertEquals("该功能仅对VIP用户开放", latestToast());
        // The refusal happens in place: no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void vipOnlySubTypeOpensForMembers() throws Exception {
        openJunqun(baikeTab(3));
        // The same path at rank 3 reaches the article itself, id 5.
        assertEquals(5, follow(BaikeDetailsActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void listPagesFromZeroOnPullUpAndReloadsOnPullDown() throws Exception {
        List<Map<String, Object>> articles = server.content("baikeArticles");
        // Ten copies of the first article, each with a new id and title, are added to the
        // backend's article list before the tab loads it.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> a = new HashMap<>(articles.get(0));
            a.put("Baike_Id", 100 + i);
            a.put("Baike_Theme", "第" + i + "篇");
            articles.add(a);
        }
        HomeActivity home = baikeTab(1);
        await("the first page", () -> find(home.getWindow().getDecorView(), "什么是糖尿病") != null);
        View row = find(home.getWindow().getDecorView(), "什么是糖尿病");
        // No id is used here: the code climbs from a row's text up to the PullToRefreshListView
        // that holds it.
        while (!(row instanceof PullToRefreshListView)) {
            row = (View) row.getParent();
        }
        PullToRefreshListView list = (PullToRefreshListView) row;
        // The rows live in the inner ListView with the platform list id.
        ListView rows = list.findViewById(android.R.id.list);
        // Two is subtracted from the adapter's count to leave only the article rows, so the first
        // page is ten articles.
        await("the first page", () -> rows.getAdapter().getCount() - 2 == 10);
        // Pulling up loads the next page, which brings the total to twelve articles.
        pull(list, -1);
        await("the second page", () -> rows.getAdapter().getCount() - 2 == 12);
        // Pulling down reloads page zero, which brings the count back to ten instead of adding to
        // twelve.
        pull(list, 1);
        await("page 0 again", () -> rows.getAdapter().getCount() - 2 == 10);
    }

    @Test
    public void articleShowsItsPageAndSharesTheLinkWithoutTheUser() throws Exception {
        HomeActivity home = baikeTab(1);
        await("the list", () -> find(home.getWindow().getDecorView(), "什么是糖尿病") != null);
        tap(home.getWindow().getDecorView(), "什么是糖尿病");
        BaikeDetailsActivity details = follow(BaikeDetailsActivity.class);
        String page = shadowOf((WebView) details.findViewById(R.id.qusetiondetails_webview)).getLastLoadedUrl();
        // The loaded page carries the signed-in user's id, taken from preferences.
        assertEquals("http://app.health-site.example/app/static/HTML5/baike_details.html?baike_id=1&user_id=" + pref("id"), page);
        click(details.findViewById(R.id.wd_fengxiong));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_share));
        Intent chooser = nextStarted();
        // The started intent is a chooser; the real share intent sits in its EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text keeps the article link but leaves out the user_id parameter that the
        // loaded page carries.
        assertTrue(text, text.contains("baike_details.html?baike_id=1") && !text.contains("user_id"));
        assertTrue(text, text.contains("健康百科"));
    }

    @Test
    public void searchesByKeywordKeepsHistoryAndOpensAResult() throws Exception {
        BaikeSearchActivity search = openSearch();
        search.baikesearchContent.setText("血糖");
        click(search.findViewById(R.id.baikesearch_search));
        BaiKeSearchResultActivity result = follow(BaiKeSearchResultActivity.class);
        assertEquals(1, result.getIntent().getIntExtra("type", 0));
        await("the results", () -> result.baikesearchhotLv.getChildCount() == 2);
        // The search screen's history list shows the new keyword first.
        assertEquals("血糖", search.baikesearchHistory.getAdapter().getItem(0));
        Infos infos = new Infos(app);
        // The local searchinfo table counts one click for the keyword after a single search;
        // try-with-resources closes the cursor before the helper is closed.
        try (Cursor c = infos.getReadableDatabase().rawQuery("select clicknum from searchinfo where searchname=?", new String[]{"血糖"})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
        infos.close();
        // The result rows are tapped by title, and the id of the chosen row reaches the details
        // screen.
        tap(result.baikesearchhotLv, "血糖的正常范围");
        assertEquals(2, follow(BaikeDetailsActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void hotKeywordSearchesAtOnce() throws Exception {
        BaikeSearchActivity search = openSearch();
        GridView hot = search.baikesearchHot;
        await("the hot keywords", () -> hot.getAdapter() != null && hot.getCount() == 3);
        // A null view at position 2 selects the third hot keyword, which starts a search straight
        // away without the search button.
        hot.performItemClick(null, 2, 0);
        BaiKeSearchResultActivity result = follow(BaiKeSearchResultActivity.class);
        // The keyword travels to the result screen in the "data" extra, and it is also added to
        // the history.
        assertEquals("并发症", result.getIntent().getStringExtra("data"));
        assertEquals("并发症", search.baikesearchHistory.getAdapter().getItem(0));
    }

    @Test
    public void emptyKeywordIsRefused() throws Exception {
        BaikeSearchActivity search = openSearch();
        // A keyword made only of spaces counts as empty.
        search.baikesearchContent.setText("  ");
        click(search.findViewById(R.id.baikesearch_search));
        assertEquals("请输入关键字", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noResultShowsTheNoDataPanelUntilASearchFinds() throws Exception {
        BaikeSearchActivity search = openSearch();
        search.baikesearchContent.setText("感冒");
        click(search.findViewById(R.id.baikesearch_search));
        BaiKeSearchResultActivity result = follow(BaiKeSearchResultActivity.class);
        // The no-data panel shows when nothing matches.
        await("the no-data panel", () -> result.baikesearchhotNodata.getVisibility() == View.VISIBLE);
        result.baikesearchhotContent.setText("糖尿病");
        click(result.baikesearchhot_search);
        // A new search from the result screen itself fills the same list, three rows here, and
        // hides the panel again.
        await("the results", () -> result.baikesearchhotLv.getCount() == 3);
        assertEquals(View.GONE, result.baikesearchhotNodata.getVisibility());
    }

    /** A signed-in user of the given rank on Home, with the encyclopedia tab selected. */
    private HomeActivity baikeTab(int rank) throws Exception {
        HomeActivity home = signIn("13900000001", rank);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(1);
        // The category titles appear once the tab has loaded its categories.
        await("the categories", () -> find(home.getWindow().getDecorView(), "饮食运动") != null);
        return home;
    }

    private void openJunqun(HomeActivity home) {
        tap(home.findViewById(R.id.baike_pager_indicator), "饮食运动");
        // The sub-tabs appear only after their category has been chosen.
        await("the 饮食运动 sub-tabs", () -> find(home.findViewById(R.id.baike_pager), "菌群的调节") != null);
        tap(home.findViewById(R.id.baike_pager), "菌群的调节");
        await("the 菌群的调节 list", () -> find(home.getWindow().getDecorView(), "肠道菌群与血糖") != null);
        tap(home.getWindow().getDecorView(), "肠道菌群与血糖");
    }

    private BaikeSearchActivity openSearch() throws Exception {
        HomeActivity home = baikeTab(1);
        click(home.findViewById(R.id.baike_et));
        return follow(BaikeSearchActivity.class);
    }

    /** Taps the clickable view that shows the text, as a finger would. */
    private void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Text views inside a row have no click listener of their own, so the click goes to the
        // nearest ancestor that has one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
        // A short idle lets the click's posted work run before the caller goes on.
        idleFor(20);
    }

    /** The shown view whose text is the given one. */
}
