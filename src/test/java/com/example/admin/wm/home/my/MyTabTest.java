/*
 * Robolectric tests for the My tab on Home. Each test signs in with its own phone number, switches
 * the bottom bar to tab 4 and records the signed-in id in id0. A test then taps a control and
 * follows the screen it starts, or uses the latest dialog. It checks the toast, the started
 * intent, the stored preferences or the user record on the test server. Some tests change the
 * server first to force a branch, such as the version number in the update test.
 */
package com.example.admin.wm.home.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.SlideSwitchNan;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.start.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** The My tab: header, push switch, share, update check, profile, avatar, password, contact, logout. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest extends AppTest {

    /**
     * The switch starts on. A down and an up on it turn it off, and the server's push flag is
     * polled until it reads 0.
     */
    @Test
    public void headerShowsTheProfileAndTheSwitchSendsThePushFlag() throws Exception {
        HomeActivity home = openMy("13700000001");
        screenshot(home, "my-tab");
        assertEquals("小明", text(home, R.id.my_user_nick));
        assertEquals("13700000001", text(home, R.id.my_user_phonenums));
        SlideSwitchNan push = home.findViewById(R.id.my_user_switchnan);
        assertTrue(push.isToggleState());
        touch(push, MotionEvent.ACTION_DOWN);
        touch(push, MotionEvent.ACTION_UP);
        waitUntil("the push flag", () -> Integer.valueOf(0).equals(server.user(id()).get("user_pushFlag")));
    }

    @Test
    public void shareSendsTheDownloadLink() throws Exception {
        HomeActivity home = openMy("13700000002");
        click(home, R.id.my_user_share);
        // The share button is expected to start a chooser. The send intent wrapped inside it
        // carries text ending in the download link.
        ShadowDialog.getLatestDialog().findViewById(R.id.qq_share).performClick();
        Intent chooser = nextStarted();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://app.example/download/health.apk"));
    }

    @Test
    public void updateCheckOnTheSameVersionSaysItIsTheLatest() throws Exception {
        HomeActivity home = openMy("13700000003");
        click(home, R.id.my_user_updata);
        waitUntil("the toast", () -> "当前版本已经是最新版本".equals(latestToast()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void updateCheckOnANewerVersionOffersTheDownload() throws Exception {
        HomeActivity home = openMy("13700000004");
        ((Map<String, Object>) ((Map<String, Object>) server.data("version")).get("androidVersion")).put("androidVersionNumber", 2);
        click(home, R.id.my_user_updata);
        // ProgressDialog is a subclass of AlertDialog, so it is excluded: the wait ends on the
        // prompt itself, not on a progress spinner.
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("health.apk"));
    }

    @Test
    public void editProfileSavesOnTheServerAndInPrefs() throws Exception {
        HomeActivity home = openMy("13700000005");
        click(home, R.id.enter_mine_center);
        DataUpdataActivity data = follow(DataUpdataActivity.class);
        ((EditText) data.findViewById(R.id.dataupdata_nickname)).setText("小红");
        ((EditText) data.findViewById(R.id.dataupdata_email)).setText("a@b.cn");
        click(data, R.id.dataupdata_tili);
        // The activity picker is confirmed as it opens. The assertion below gives the value it
        // stores.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_spenner_confirm).performClick();
        click(data, R.id.dataupdata_sure);
        waitUntil("the save", () -> "保存成功".equals(latestToast()));
        assertTrue(data.isFinishing());
        assertEquals("小红", server.user(id()).get("user_Nickname"));
        assertEquals("轻力度活动", server.user(id()).get("user_VitType"));
        // The email is checked in the local prefs as well as being sent with the save.
        assertEquals("a@b.cn", pref("user_Email"));
    }

    @Test
    public void avatarIsUploaded() throws Exception {
        // A four-byte file in the public Pictures folder is what the photo option picks up. The
        // server's stored copy must have the same length.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "me.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        HomeActivity home = openMy("13700000006");
        click(home, R.id.enter_mine_center);
        DataUpdataActivity data = follow(DataUpdataActivity.class);
        click(data, R.id.dataupdata_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_tv).performClick();
        // Waits until the prefs point the icon at the local file, then checks the server's copy.
        waitUntil("the upload", () -> photo.getPath().equals(pref("user_Icon")));
        File stored = server.uploaded((String) server.user(id()).get("user_Icon"));
        assertEquals(4, stored.length());
    }

    @Test
    public void passwordChangeThenLoginWithTheNewOne() throws Exception {
        PassWordUpdataActivity pw = openPassword("13700000007");
        type(pw, "secret", "newpass", "newpass");
        LoginActivity login = follow(LoginActivity.class);
        // The change signs the user out (pref id 0) and opens login. Signing in with the new
        // password restores id0.
        assertEquals("newpass", server.user(id0).get("user_Password"));
        assertEquals(0, pref("id"));
        ((EditText) login.findViewById(R.id.login_username)).setText("13700000007");
        ((EditText) login.findViewById(R.id.login_password)).setText("newpass");
        click(login, R.id.login_sure);
        waitUntil("the login", () -> Integer.valueOf(id0).equals(pref("id")));
        nextStarted(); // the login routes on from its timer thread
    }

    @Test
    public void passwordChangeChecksTheFieldsAndTheOldPassword() throws Exception {
        PassWordUpdataActivity pw = openPassword("13700000008");
        // Mismatched new passwords are refused at once with a toast.
        type(pw, "secret", "newpass", "other");
        assertEquals("您2次输入的密码不一致", latestToast());
        // A wrong old password leaves the server password unchanged and keeps the user signed in.
        type(pw, "wrong", "newpass", "newpass");
        waitUntil("the answer", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("secret", server.user(id0).get("user_Password"));
        assertEquals(id0, userId());
    }

    @Test
    public void contactDials() throws Exception {
        HomeActivity home = openMy("13700000009");
        click(home, R.id.my_user_lianxi);
        LianXiActivity lianxi = follow(LianXiActivity.class);
        click(lianxi, R.id.lianxi_tel);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The first contact control dials a service number and the second a mobile number, each as
        // an ACTION_DIAL intent.
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(lianxi, R.id.lianxi_tel_1);
        assertEquals("tel:13800000000", nextStarted().getDataString());
    }

    @Test
    public void logoutClearsTheSignInAndOpensLogin() throws Exception {
        HomeActivity home = openMy("13700000010");
        click(home, R.id.my_exit);
        follow(LoginActivity.class);
        assertTrue(home.isFinishing());
        // Logout empties the stored username and id, records an exit time on the server and
        // removes the push alias. The spinner it shows is hidden again.
        assertEquals("", pref("username"));
        assertEquals(0, pref("id"));
        assertNotNull(server.user(id0).get("user_ExitTime"));
        assertFalse(app.getSharedPreferences("jpush_stand_in", 0).contains("alias"));
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertFalse(spinner.isShowing());
    }

    /**
     * Holds the id read at openMy. It stays set after logout or a password change clears the
     * prefs, so server lookups still reach the same user.
     */
    private String id0;

    private String id() {
        return id0;
    }

    private HomeActivity openMy(String phone) throws Exception {
        // The second argument 1 is passed to signIn unchanged.
        HomeActivity home = signIn(phone, 1);
        id0 = userId();
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(4);
        idleFor(100);
        return home;
    }

    private PassWordUpdataActivity openPassword(String phone) throws Exception {
        HomeActivity home = openMy(phone);
        click(home, R.id.my_user_xiugaimima);
        return follow(PassWordUpdataActivity.class);
    }

    private void type(PassWordUpdataActivity pw, String old, String pass, String again) {
        ((EditText) pw.findViewById(R.id.passwordupdata_oldpassword)).setText(old);
        ((EditText) pw.findViewById(R.id.passwordupdata_newpassword)).setText(pass);
        ((EditText) pw.findViewById(R.id.passwordupdata_againpassword)).setText(again);
        click(pw, R.id.passwordupdata_sure);
    }

    private void touch(View v, int action) {
        // A touch at (1, 1), with down time and event time both now.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }
}
