/*
 * Drives the launch screen through each branch of its start-up routing, one scenario per test,
 * running under Robolectric with native graphics. Each test first seeds state, then calls startApp
 * and names the screen it expects with follow. The seeded state is one of: default shared
 * preferences, an account and test report on the fake backend (through register, completeProfile
 * and server.addRecord), or a stopped server. The seeding must come before startApp, because the
 * routing reads that state at launch. Some tests then check preferences written along the way, or
 * the last toast shown.
 */
package com.example.admin.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.test.TestActivity;
import com.example.admin.wm.start.ImprovedCustomerInformationActivity;
import com.example.admin.wm.start.IntroduceActivity;
import com.example.admin.wm.start.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start; also the README's start command (mvn -B test -Dtest=StartTest), which
 * writes a PNG of each screen it lands on under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsSplashThenIntroThenLogin() throws Exception {
        MainActivity splash = startApp();
        screenshot(splash, "1-splash");
        // The intro screen is only expected once the "img" preference has a value; following
        // earlier would look for a screen that has not been started yet.
        waitUntil("the app image", () -> pref("img") != null);
        Activity intro = follow(IntroduceActivity.class);
        Activity login = follow(LoginActivity.class);
        screenshot(login, "2-login");
        // After a first run "isFirst" is stored as false; noSavedLoginOpensLogin seeds the same
        // flag by hand to skip the splash-to-intro path.
        assertEquals(false, pref("isFirst"));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void noSavedLoginOpensLogin() {
        // commit writes synchronously, so the flag is already stored when startApp reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirst", false).commit();
        startApp();
        follow(LoginActivity.class);
    }

    @Test
    public void savedLoginWithoutProfileAsksForIt() throws Exception {
        register("13800000001", "secret1");
        // The saved password matches the registered one, so the login at start succeeds.
        savedLogin("13800000001", "secret1");
        startApp();
        follow(ImprovedCustomerInformationActivity.class);
        // The successful login stores the user's id as an Integer, even though the profile is
        // still incomplete.
        assertTrue(pref("id") instanceof Integer);
    }

    @Test
    public void savedLoginWithoutHealthTestOpensTheTest() throws Exception {
        // completeProfile takes the id that register returns; with a profile but no testReport
        // record, start opens the test screen with "type" 1.
        completeProfile(register("13800000002", "secret2"));
        savedLogin("13800000002", "secret2");
        startApp();
        TestActivity test = follow(TestActivity.class);
        assertEquals(1, test.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void savedLoginOfATestedUserOpensHome() throws Exception {
        String id = register("13800000003", "secret3");
        completeProfile(id);
        Map<String, String> fields = new HashMap<>();
        fields.put("user_Id", id);
        fields.put("test_Desc", "a");
        // A testReport record for the user, keyed by test_Id, is all that separates this case from
        // the one above; its test_Desc ends up in preferences, checked below.
        server.addRecord("testReport", "test_Id", fields);
        savedLogin("13800000003", "secret3");
        startApp();
        Activity home = follow(HomeActivity.class);
        screenshot(home, "3-home");
        assertEquals("a", pref("test_Desc"));
    }

    @Test
    public void savedLoginWithAChangedPasswordFallsBackToLogin() throws Exception {
        register("13800000004", "secret4");
        // The saved password differs from the registered one, so the login is rejected and start
        // falls back to the login screen with the error toast.
        savedLogin("13800000004", "old-password");
        startApp();
        follow(LoginActivity.class);
        assertEquals("账号或者密码错误", latestToast());
    }

    @Test
    public void savedLoginWithTheServerDownFallsBackToLogin() throws Exception {
        // There is no register call: once the server is stopped the account never gets checked,
        // and the connection-failure toast is expected instead.
        savedLogin("13800000005", "secret5");
        server.stop();
        startApp();
        follow(LoginActivity.class);
        assertEquals("连接失败", latestToast());
    }

    @Test
    public void savedThirdPartyLoginOfAnUnboundAccountFallsBackToLogin() {
        // A saved third-party login whose open_id was never bound to any account on the backend.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirst", false)
                .putBoolean("isThirdLogin", true).putString("open_id", "qq-unbound").putString("login_Type", "qq").commit();
        startApp();
        follow(LoginActivity.class);
    }
}
