/*
 * Walks a new user through the five-page health test, then checks what the result screen, the
 * preferences and the fake backend's testReport records hold. It also covers the retest path and
 * two refused inputs. openTest registers a user, completes the profile and saves a login, so the
 * app's start lands on the test. nextPage taps the sure button and then waits until the next
 * page's dial text is non-empty, since the dials only show values once they have been drawn on the
 * TextureView surface that ShadowSurfaceTextureView provides. The click overload repeats a tap,
 * which is how dial values are stepped.
 */
package com.example.admin.wm.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.util.ui.scale.ShadowSurfaceTextureView;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.test.TestActivity;
import com.example.admin.wm.home.manage.test.TestResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.Map;

/** The five-page health test (its dials draw on a TextureView surface) and its result. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowSurfaceTextureView.class)
public class HealthTestTest extends AppTest {

    /**
     * Runs before every test, before openTest starts the app.
     */
    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on (a dismissed loading view bounces for ever)
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void takeTheTestThenSeeTheResult() throws Exception {
        TestActivity test = openTest("13600000001");
        // Two taps right raise the height; it is saved below as 172.0.
        click(test, R.id.test_height_right, 2);
        nextPage(test, R.id.test_xuetangone_scaletext);
        // Ten taps right raise the first glucose reading, saved as 7.0.
        click(test, R.id.test_xuetangone_right, 10);
        nextPage(test, R.id.test_diya_scaletext);
        nextPage(test, R.id.test_niaosuan_scaletext);
        // The uric acid dial keeps its value; this tap moves on to page five.
        click(test, R.id.wtest_sure, 1);
        ((CheckBox) test.findViewById(R.id.test_five_a)).setChecked(true);
        ((CheckBox) test.findViewById(R.id.test_five_c)).setChecked(true);
        // Submits boxes a and c, which are saved as "a,c" in text_Topic.
        click(test, R.id.wtest_sure, 1);

        TestResultActivity result = next(TestResultActivity.class);
        // Grade c sets the fasting target in the mb_kongfu preference to 5.0-7.2; waiting for it
        // shows the result has been processed.
        await("the targets of grade c", () -> "5.0-7.2".equals(pref("mb_kongfu")));
        // The first testReport record stored for this user.
        Map<String, Object> saved = server.records("testReport", userId()).get(0);
        assertEquals("172.0", saved.get("test_CM"));
        assertEquals("7.0", saved.get("test_GLU"));
        assertEquals("a,c", saved.get("text_Topic"));
        assertEquals("c", pref("test_Desc"));
        assertTrue(report(result).contains("空腹血糖 7.0 mmol/L"));
        click(result, R.id.testresult_sure, 1);
        // For a first test, the result screen's button leads to Home.
        next(HomeActivity.class);
    }

    @Test
    public void latestResultRefreshesTargetsAndOffersARetest() throws Exception {
        HomeActivity home = signIn("13600000002", 1);
        Map<String, String> later = new HashMap<>();
        later.put("user_Id", userId());
        later.put("test_Desc", "d");
        later.put("text_Report", "<p>等级D</p>");
        // A later report with grade d is added after sign-in, so it becomes the latest one the
        // result screen fetches.
        server.addRecord("testReport", "test_Id", later);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        settle();
        // manage_jiangkangcl on the management tab opens the latest result.
        click(home, R.id.manage_jiangkangcl, 1);

        TestResultActivity result = next(TestResultActivity.class);
        // Grade d sets the fasting target to 5.6-8.0 instead of c's 5.0-7.2.
        await("the targets of grade d", () -> "5.6-8.0".equals(pref("mb_kongfu")));
        assertEquals("d", pref("test_Desc"));
        assertTrue(report(result).contains("等级D"));
        Button retest = result.findViewById(R.id.testresult_sure);
        // The button now offers a retest instead of the way Home.
        assertEquals("重新测试", retest.getText().toString());
        click(result, R.id.testresult_sure, 1);
        TestActivity test = next(TestActivity.class);
        // A retest opens the test with "type" 2, where the app's start opens it with 1.
        assertEquals(2, test.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void aReadingOfZeroKeepsThePage() throws Exception {
        TestActivity test = openTest("13600000003");
        nextPage(test, R.id.test_xuetangone_scaletext);
        nextPage(test, R.id.test_diya_scaletext);
        nextPage(test, R.id.test_niaosuan_scaletext);
        // Thirty taps left bring the uric acid reading down to zero.
        click(test, R.id.test_niaosuan_left, 30);
        click(test, R.id.wtest_sure, 1);
        assertEquals("请选择血尿酸", latestToast());
        // The refused tap keeps page four on screen.
        assertEquals(View.VISIBLE, test.findViewById(R.id.test_four).getVisibility());
    }

    @Test
    public void noBoxTickedIsRefused() throws Exception {
        TestActivity test = openTest("13600000004");
        nextPage(test, R.id.test_xuetangone_scaletext);
        nextPage(test, R.id.test_diya_scaletext);
        nextPage(test, R.id.test_niaosuan_scaletext);
        // The first tap moves to page five; the second submits with no box ticked.
        click(test, R.id.wtest_sure, 2);
        assertEquals("请选择至少一个答案", latestToast());
        // A refused submit saves no record.
        assertTrue(server.records("testReport", userId()).isEmpty());
    }

    /** A new user with a profile but no test: the app's start opens the test (type 1). */
    private TestActivity openTest(String phone) throws Exception {
        completeProfile(register(phone, "secret"));
        savedLogin(phone, "secret");
        startApp();
        TestActivity test = next(TestActivity.class);
        // The weight dial's text is filled in only after the first page has been drawn.
        await("the first page's dials", () -> ((TextView) test.findViewById(R.id.test_weight_scaletext)).length() > 0);
        return test;
    }

    /** Taps 下一题 and waits for the next page's dials to show their values, as they do once drawn. */
    private void nextPage(TestActivity test, int dialText) {
        click(test, R.id.wtest_sure, 1);
        await("the page's dials", () -> ((TextView) test.findViewById(dialText)).length() > 0);
    }

    private void click(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) {
            click(a, id);
        }
    }

    private String report(TestResultActivity result) {
        // The result is loaded as HTML data rather than a URL, so the last loadDataWithBaseURL
        // call carries the report text.
        return shadowOf((WebView) result.findViewById(R.id.testresult_content)).getLastLoadDataWithBaseURL().data;
    }
}
