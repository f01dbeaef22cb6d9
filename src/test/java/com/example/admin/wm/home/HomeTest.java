/*
 * Exercises the home shell after sign-in: bottom-tab switching, pressing back twice to exit, the
 * banner and encyclopedia teaser, the member shortcut buttons, and the countdown reminder with its
 * alarm. Each test calls signIn with its own phone number and a rank. At rank 3 the shortcuts and
 * reminder open their screens; at rank 1 each of them only shows the VIP toast. Robolectric
 * shadows stand in for the media player, alarm manager, dialogs and toasts. idleFor moves the
 * clock on so timers and auto-scrolling run. setUpDevice clears static state that would otherwise
 * carry over from one test to the next.
 */
package com.example.admin.wm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.util.ui.adbanner.AdBannerRollPager;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.util.DelayedUtil;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.ClockAlarmActivity;
import com.example.admin.wm.R;
import com.example.admin.wm.home.baike.BaikeDetailsActivity;
import com.example.admin.wm.home.baike.WebDetailsActivity;
import com.example.admin.wm.home.manage.everyday.PaiBianActivity;
import com.example.admin.wm.home.manage.everyday.WeightActivity;
import com.example.admin.wm.home.manage.everyday.XueTangActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.AddYinShiActivity;
import com.example.admin.wm.home.my.messgae.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.BackendServer;

/** The Home shell and the Home tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTest {

    /**
     * Runs before every test, and so before signIn.
     */
    @Before
    public void setUpDevice() throws Exception {
        // the alarm sound: a media file the shadow player accepts
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // "press again" remembers the last press in a static
        java.lang.reflect.Field last = DelayedUtil.class.getDeclaredField("lastClickTime");
        // The field is private, so it must be made accessible before it can be written; null is
        // passed as the target because the field is static.
        last.setAccessible(true);
        // Zero makes the next back press count as a first press, so a press left over from another
        // test cannot turn this test's first press into an exit.
        last.setLong(null, 0);
    }

    @Test
    public void fiveTabsEachShowTheirScreen() throws Exception {
        HomeActivity home = signIn("13700000001", 1);
        // marks[i] is a view that belongs only to tab i, so the order must match the bar's tab
        // indexes 0 to 4.
        int[] marks = {R.id.home_naozhong, R.id.baike_et, R.id.manage_everyday, R.id.nutrition_huayang, R.id.my_exit};
        BottomNavigationBar bar = home.findViewById(R.id.home_bottom);
        // Tab 0 is visited last, after the others, so every selection moves away from the tab that
        // was current before it.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            bar.selectTab(tab);
            // Lets the tab switch settle before visibility is checked.
            idleFor(100);
            for (int i = 0; i < marks.length; i++) {
                View mark = home.findViewById(marks[i]);
                // Exactly one mark may be visible per tab: when tab is 2, marks[2] must be shown
                // and every other mark must be absent or hidden.
                assertEquals("tab " + tab + " shows view of tab " + i, i == tab, mark != null && mark.isShown());
            }
        }
    }

    @Test
    public void backTwiceExits() throws Exception {
        HomeActivity home = signIn("13700000002", 1);
        home.onBackPressed();
        assertEquals("再按一次退出", latestToast());
        assertFalse(home.isFinishing());
        // The second press comes straight after the first, well within the window that "press
        // again" allows.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerRollsAndOpensTheSlidesPage() throws Exception {
        HomeActivity home = signIn("13700000003", 1);
        // banner returns null until the pager has been added, so the null check has to come before
        // getChildCount.
        waitUntil("the slides", () -> banner(home) != null && banner(home).getChildCount() > 0);
        AdBannerRollPager banner = banner(home);
        assertEquals(3, banner.getAdapter().getCount());
        screenshot(home, "home");
        // Tapping the first slide opens the page for that slide's link, passed in the "url" extra
        // and loaded into the WebView.
        banner.getChildAt(0).performClick();
        WebDetailsActivity page = follow(WebDetailsActivity.class);
        assertEquals("http://app.example/page/slide1.html", page.getIntent().getStringExtra("url"));
        WebView web = page.findViewById(R.id.qusetiondetails_webview);
        assertEquals("http://app.example/page/slide1.html", shadowOf(web).getLastLoadedUrl());
        // Four seconds of clock time let the banner's auto-roll move from slide 0 to slide 1.
        idleFor(4000);
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void failedBannerStillLoadsTheEncyclopedia() throws Exception {
        // Only the slideshow route fails; the category request still succeeds, and the wait below
        // proves that the banner error does not stop it.
        server.route("appSlideshowSettings/list", req -> BackendServer.Reply.fail("00", "down"));
        HomeActivity home = signIn("13700000004", 1);
        waitUntil("the categories", () -> ((LazyViewPager) home.findViewById(R.id.home_pager)).getAdapter() != null);
        assertEquals("系统错误", latestToast());
    }

    @Test
    public void encyclopediaTeaserOpensAnArticle() throws Exception {
        HomeActivity home = signIn("13700000005", 1);
        waitUntil("the articles", () -> {
            ListView list = home.findViewById(R.id.home_baike_lv);
            return list != null && list.getChildCount() > 0;
        });
        List<String> tabs = new ArrayList<>();
        // views collects the TextViews under the indicator in view order, one per category tab.
        for (View v : views(home.findViewById(R.id.home_pager_indicator), TextView.class)) {
            tabs.add(((TextView) v).getText().toString());
        }
        assertEquals("[糖尿病知识, 饮食运动]", tabs.toString());
        ListView list = home.findViewById(R.id.home_baike_lv);
        assertEquals("什么是糖尿病", ((TextView) list.getChildAt(0).findViewById(R.id.home_baike_name)).getText().toString());
        list.getChildAt(0).performClick();
        BaikeDetailsActivity article = follow(BaikeDetailsActivity.class);
        // The teaser row passes its article's id to the details screen in the "id" extra.
        assertEquals(1, article.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void memberShortcutsOpenTheirScreens() throws Exception {
        HomeActivity home = signIn("13700000006", 3);
        click(home, R.id.home_message);
        follow(MessageActivity.class);
        click(home, R.id.home_blood_glucose);
        follow(XueTangActivity.class);
        click(home, R.id.home_weight);
        follow(WeightActivity.class);
        click(home, R.id.home_diet);
        // The diet shortcut marks its launch as coming from Home with the "isHome" extra.
        assertTrue(follow(AddYinShiActivity.class).getIntent().getBooleanExtra("isHome", false));
        click(home, R.id.home_defecate);
        follow(PaiBianActivity.class);
    }

    @Test
    public void nonMemberGetsTheVipToast() throws Exception {
        HomeActivity home = signIn("13700000007", 1);
        for (int id : new int[]{R.id.home_naozhong, R.id.home_blood_glucose, R.id.home_weight, R.id.home_diet, R.id.home_defecate}) {
            // Resetting on each round stops latestToast from returning the toast left over from
            // the previous button.
            ShadowToast.reset();
            click(home, id);
            assertEquals("该功能仅对VIP用户开放", latestToast());
        }
        // The refusal happens in place: no screen is started and no reminder dialog is opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void countdownAlarmRingsInClockAlarmAndLeadsToGlucose() throws Exception {
        HomeActivity home = signIn("13700000008", 3);
        click(home, R.id.home_naozhong);
        // The expected ring time, thirty minutes from now, formatted to the minute the same way as
        // the alarm time it is compared with.
        String due = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000));
        dialogView(R.id.dialog_naozhong_hint).performClick();
        idleFor(1000);
        // After one idle second the display reads 00:29:xx, a countdown that started from thirty
        // minutes.
        assertTrue(((TextView) home.findViewById(R.id.home_naozhong)).getText().toString().startsWith("00:29:"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // peek leaves the alarm queued, so fireAlarm can still fire it.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(due, new SimpleDateFormat("HH:mm").format(new Date(alarm.getTriggerAtMs())));
        alarms.fireAlarm(alarm);
        // Idling the main looper delivers the fired alarm, after which ClockAlarmActivity is
        // expected to start.
        shadowOf(Looper.getMainLooper()).idle();
        ClockAlarmActivity ring = follow(ClockAlarmActivity.class);
        // The ring screen's dialog shows the due time worked out above.
        assertEquals(due, ((TextView) dialogView(R.id.naozhong_finish_time)).getText().toString());
        dialogView(R.id.naozhong_finish_sure).performClick();
        follow(XueTangActivity.class);
        assertTrue(ring.isFinishing());
    }

    @Test
    public void customTimeInThePastIsRefused() throws Exception {
        HomeActivity home = signIn("13700000009", 3);
        startAPastCustomTime(home);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A refused custom time leaves no alarm scheduled at all.
        assertNull(shadowOf(am).getNextScheduledAlarm());
    }

    @Test
    public void aRefusedCustomTimeKeepsTheRunningCountdown() throws Exception {
        HomeActivity home = signIn("13700000020", 3);
        click(home, R.id.home_naozhong);
        // Starts the regular countdown first, so there is one running when the custom time gets
        // refused.
        dialogView(R.id.dialog_naozhong_hint).performClick();
        startAPastCustomTime(home);
        TextView countdown = home.findViewById(R.id.home_naozhong);
        idleFor(1000);
        String shown = countdown.getText().toString();
        idleFor(2000);
        // The text is still changing two seconds later, which shows the countdown kept ticking
        // after the refusal.
        assertNotEquals(shown, countdown.getText().toString());
    }

    /** Opens the reminder, picks the current minute as the custom time and taps start: refused. */
    private void startAPastCustomTime(HomeActivity home) {
        click(home, R.id.home_naozhong);
        View start = dialogView(R.id.dialog_naozhong_hint);
        // Switches the reminder dialog to a custom time, which opens a time picker.
        dialogView(R.id.dialog_naozhong_zidingyi).performClick();
        // the picker opens on the current minute, which has begun already
        dialogView(R.id.btn_confirm).performClick();
        // start was looked up before the picker opened, because dialogView only searches the
        // latest dialog, and once the picker is open that dialog is the picker.
        start.performClick();
        assertEquals("您不能选择已经过去的时间", latestToast());
    }

    private View dialogView(int id) {
        // Only the most recent dialog is searched, so callers have to fetch views before another
        // dialog opens.
        View v = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull(v);
        return v;
    }

    private AdBannerRollPager banner(Activity a) {
        List<AdBannerRollPager> found = views(a.findViewById(R.id.home_bannerpager), AdBannerRollPager.class);
        // null means the banner has not been inflated yet; callers treat that as not ready.
        return found.isEmpty() ? null : found.get(0);
    }
}
