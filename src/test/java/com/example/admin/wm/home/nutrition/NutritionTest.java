/*
 * Exercises the kitchen tab, index 3 of the home bar. kitchenTab() signs in a user of the given
 * rank and waits until a NutritionFragment is found and its nutritionZaocanone line shows the
 * loaded dish. With rank 3 the user can open a meal's details, share it, and reach the dish lists
 * that dishList() opens. Rank 1 gets the VIP-only toast, and no activity is started. Other tests
 * remove one meal's cartes from the server to hide it, add ten dishes to check paging, and search
 * within one dish list. Frames are paused so that a loading animation cannot keep the clock busy.
 */
package com.example.admin.wm.home.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.baike.BaiKeSearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The kitchen tab's meals, the two dish lists and the dish search. */
public class NutritionTest extends AppTest {

    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on: a dismissed loading view bounces for ever
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void membersSeeTheMealsOpenOneAndShareIt() throws Exception {
        NutritionFragment kitchen = kitchenTab(3);
        // Rank 3 sees the meal rows filled from the server's cartes.
        assertEquals("· 番茄蛋汤", kitchen.nutritionZhongcanfour.getText().toString());
        click(kitchen.nutritionZhongcantwo);
        NutritionDeatilsActivity details = follow(NutritionDeatilsActivity.class);
        assertEquals("推荐菜品详情", details.qusetiondetailsTitle.getText().toString());
        // The details page loads the carte page with carte id 6 and the signed-in user's id from
        // the preferences.
        assertEquals("http://app.kitchen.example/appHealth/static/HTML5/carte_details.html?carte_id=6&user_id=" + pref("id"),
                shadowOf(details.qusetiondetailsWebview).getLastLoadedUrl());
        click(details.wd_fengxiong);
        // The share dialog's wx_share button starts a chooser.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_share));
        // nextStarted() gives the chooser intent; its EXTRA_INTENT holds the wrapped send intent
        // that carries the shared text.
        String text = ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must name the dish and its carte id but leave out the user id that the
        // loaded URL carries.
        assertTrue(text, text.contains("推荐菜品") && text.contains("carte_id=6") && !text.contains("user_id"));
    }

    @Test
    public void mealsAndDishListsAreRefusedToOthers() throws Exception {
        NutritionFragment kitchen = kitchenTab(1);
        click(kitchen.nutritionZaocanone);
        assertEquals("该功能仅对VIP用户开放", latestToast());
        // The dish-list buttons are refused the same way as the meals.
        click(kitchen.getView().findViewById(R.id.nutrition_huayang));
        assertEquals("该功能仅对VIP用户开放", latestToast());
        // Neither refused tap may have started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aMealWithoutDishesIsHidden() throws Exception {
        // Removing every carte whose meal is "wc" leaves one meal empty, which should hide
        // dinner_list while lunch_list stays shown.
        server.content("cartes").removeIf(c -> "wc".equals(c.get("meal")));
        NutritionFragment kitchen = kitchenTab(1);
        assertEquals(View.GONE, kitchen.dinner_list.getVisibility());
        assertEquals(View.VISIBLE, kitchen.lunch_list.getVisibility());
    }

    @Test
    public void dishListPagesFromOneAndOpensADish() throws Exception {
        List<Map<String, Object>> dishes = server.content("dishes");
        for (int i = 0; i < 10; i++) {
            // Copies of the first dish with ids 100 to 109, so the list holds ten more dishes than
            // the server had before.
            Map<String, Object> d = new HashMap<>(dishes.get(0));
            d.put("DK_Id", 100 + i);
            d.put("DK_Theme", "第" + i + "道");
            dishes.add(d);
        }
        NutritionTypeActivity list = dishList(R.id.nutrition_huayang);
        assertEquals("花样主食", list.nutritiontypeTitle.getText().toString());
        ListView rows = list.nutritiontypeLv.findViewById(android.R.id.list);
        // The count less 2 is compared, so two adapter entries are not counted as dishes. The
        // first page shows 10, pulling up adds 3 more (13), and pulling down reloads page 1 with
        // 10.
        await("the first page", () -> rows.getAdapter().getCount() - 2 == 10);
        pull(list.nutritiontypeLv, -1);
        await("the second page", () -> rows.getAdapter().getCount() - 2 == 13);
        pull(list.nutritiontypeLv, 1);
        await("page 1 again", () -> rows.getAdapter().getCount() - 2 == 10);
        // Position 2 must open the dish with dk_id 2, and it carries this list's type "HYZS".
        rows.performItemClick(null, 2, 0);
        NutritionDeatilsActivity details = follow(NutritionDeatilsActivity.class);
        assertEquals("HYZS", details.getIntent().getStringExtra("type"));
        assertEquals("http://app.kitchen.example/appHealth/static/HTML5/dietarykitchen_details.html?dk_id=2&user_id=" + pref("id"),
                shadowOf((WebView) details.qusetiondetailsWebview).getLastLoadedUrl());
    }

    @Test
    public void dishSearchStartsEmptyThenFindsInItsListOnly() throws Exception {
        NutritionTypeActivity list = dishList(R.id.nutrition_gushi);
        click(list.findViewById(R.id.nutritiontype_search));
        BaiKeSearchResultActivity search = follow(BaiKeSearchResultActivity.class);
        // The search is opened with type 4 for this list and starts with an empty keyword, so the
        // enter-a-keyword toast shows at once.
        assertEquals(4, search.getIntent().getIntExtra("type", 0));
        assertEquals("请输入关键字", latestToast());
        ListView rows = search.findViewById(R.id.baikesearchhot_lv);
        ((EditText) search.findViewById(R.id.baikesearchhot_content)).setText("杂粮");
        click(search.findViewById(R.id.baikesearchhot_search));
        // Waits for both the adapter count and the laid-out rows, so that getChildAt(0) exists.
        await("the dish found", () -> rows.getAdapter().getCount() == 1 && rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        NutritionDeatilsActivity details = follow(NutritionDeatilsActivity.class);
        assertEquals(5, details.getIntent().getIntExtra("id", 0));
        assertEquals("厨房故事详情", details.qusetiondetailsTitle.getText().toString());
        ((EditText) search.findViewById(R.id.baikesearchhot_content)).setText("馒头");
        click(search.findViewById(R.id.baikesearchhot_search));
        await("the no-data panel", () -> search.findViewById(R.id.baikesearchhot_nodata).getVisibility() == View.VISIBLE);
    }

    /** A signed-in user of the given rank on Home, with the kitchen tab selected and its meals loaded. */
    private NutritionFragment kitchenTab(int rank) throws Exception {
        HomeActivity home = signIn("13900000002", rank);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(3);
        // A one-element array lets the lambda hand back the fragment it finds.
        NutritionFragment[] kitchen = new NutritionFragment[1];
        await("the meals", () -> {
            for (Object f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof NutritionFragment) {
                    kitchen[0] = (NutritionFragment) f;
                }
            }
            // The wait ends only once the fragment exists, its nutritionZaocanone view is bound,
            // and that view shows the loaded breakfast dish.
            return kitchen[0] != null && kitchen[0].nutritionZaocanone != null
                    && kitchen[0].nutritionZaocanone.getText().toString().equals("· 全麦面包");
        });
        return kitchen[0];
    }

    private NutritionTypeActivity dishList(int button) throws Exception {
        // Always uses rank 3, since rank 1 is refused these lists.
        click(kitchenTab(3).getView().findViewById(button));
        return follow(NutritionTypeActivity.class);
    }
}
