/*
 * Covers the start screens: password login, QQ and WeChat login, binding a phone, registering,
 * resetting the password, completing the profile and opening the agreement. SMS codes appear as
 * lines on standard output. readSms() therefore swaps System.out for a stream that copies every
 * println(String) line into printed, and getCode() searches only the lines added after its tap.
 * restoreStdout() puts the original stream back after each test. Results are checked through
 * toasts, started activities, saved preferences and the server's user maps.
 */
package com.example.admin.wm.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.wm.R;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.test.TestActivity;
import com.example.admin.wm.home.my.UserAgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Log in, QQ/WeChat login, bind a phone, register, reset the password, profile, agreement. */
public class AccountTest extends AppTest {
    /**
     * Lines may be added off the test thread, hence the synchronized list; iterating it must hold
     * its lock, as getCode() does.
     */
    private final List<String> printed = Collections.synchronizedList(new ArrayList<String>());
    /**
     * The stream in place before the test, which restoreStdout() sets back.
     */
    private PrintStream stdout;

    /** The backend replacement "sends" its SMS codes to stdout: keep the lines to read them. */
    @Before
    public void readSms() {
        stdout = System.out;
        // Autoflush is on. Only println(String) is overridden, so other print calls pass through
        // without being recorded.
        System.setOut(new PrintStream(stdout, true) {
            @Override
            public void println(String line) {
                // Recorded before the line is passed on, so a line is in the list by the time it
                // is written out.
                printed.add(line);
                super.println(line);
            }
        });
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    // A2
    @Test
    public void loginSavesTheAccountAndOpensHome() throws Exception {
        // The preferences asserted below, such as vip 1, test_Desc and mb_kongfu, are expected to
        // come from this account's data on the server.
        String id = testedUser("13900000001");
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "13900000001", "secret");
        assertStarted(HomeActivity.class);
        assertTrue(login.isFinishing());
        // The saved id is an Integer, while testedUser returns it as a String.
        assertEquals(Integer.valueOf(id), pref("id"));
        assertEquals(1, pref("vip"));
        assertEquals("a", pref("test_Desc"));
        assertEquals("4.4-6.1mmol/L", pref("mb_kongfu"));
        assertEquals("小明", pref("user_Nickname"));
        assertNotNull(pref("user_RegTime"));
    }

    @Test
    public void loginRefusesEmptyFieldsWithTheirHint() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_sure);
        assertEquals("请输入手机号", latestToast());
        type(login, R.id.login_username, "13900000002");
        // With a phone but no password, the second check's hint is shown.
        click(login, R.id.login_sure);
        assertEquals("请输入密码", latestToast());
    }

    @Test
    public void loginRefusesAWrongPassword() throws Exception {
        register("13900000003", "secret");
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "13900000003", "wrong");
        waitUntil("the refusal", () -> "账号或者密码错误".equals(latestToast()));
        // A refused login keeps the login screen open.
        assertFalse(login.isFinishing());
    }

    // A3
    @Test
    public void weChatLoginOfABoundAccountOpensHome() throws Exception {
        String id = testedUser("13900000004");
        LoginActivity login = launch(LoginActivity.class);
        // The first WeChat tap finds no account with this union id, so the binding screen is
        // started. Its mOpenId extra gives the id to attach to the user.
        click(login, R.id.login_weixin);
        Intent bind = nextStarted();
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        String unionId = bind.getStringExtra("mOpenId");
        // Writing open_id and login_Type "2" into the server's user binds the account, so the
        // second tap goes straight to Home.
        server.user(id).put("open_id", unionId);
        server.user(id).put("login_Type", "2");
        click(login, R.id.login_weixin);
        assertStarted(HomeActivity.class);
        assertEquals(true, pref("isThirdLogin"));
        assertEquals(unionId, pref("open_id"));
        assertEquals("2", pref("login_Type"));
        assertEquals(1, pref("vip"));
    }

    // A4
    @Test
    public void bindingAPhoneToANewQqAccountSignsIn() {
        BindingPhoneActivity bind = qqLoginOfANewAccount();
        String openId = bind.getIntent().getStringExtra("mOpenId");
        // A QQ login is passed on as login type "1".
        assertEquals("1", bind.getIntent().getStringExtra("mLoginType"));
        // "ds" is the flag that binding codes are sent with; the code read from the output is
        // typed back in.
        type(bind, R.id.register_code, sendCode(bind, "13900000005", "ds"));
        click(bind, R.id.register_sure);
        assertStarted(ImprovedCustomerInformationActivity.class);
        // Binding a phone that is not registered yet creates a user with that account, the QQ open
        // id and login type 1, and the app then asks for the profile.
        Map<String, Object> user = userWithPhone("13900000005");
        assertEquals(openId, user.get("open_id"));
        assertEquals("1", user.get("login_Type"));
        assertEquals(user.get("user_Id"), pref("id"));
        assertEquals(true, pref("isThirdLogin"));
        assertEquals(1, pref("vip"));
    }

    @Test
    public void bindingARegisteredPhoneIsRefused() throws Exception {
        String id = register("13900000006", "secret");
        BindingPhoneActivity bind = qqLoginOfANewAccount();
        type(bind, R.id.register_code, sendCode(bind, "13900000006", "ds"));
        click(bind, R.id.register_sure);
        // The taken phone is refused even though its code is valid.
        waitUntil("the refusal", () -> "手机号已注册".equals(latestToast()));
        // The refused bind must leave the existing user without an open_id.
        assertNull(server.user(id).get("open_id"));
    }

    // A5
    @Test
    public void registerWithTheSmsCode() {
        RegisterActivity reg = openRegister(launch(LoginActivity.class));
        // "zc" is the flag that register codes are sent with.
        String code = sendCode(reg, "13900000007", "zc");
        Button getCode = reg.findViewById(R.id.register_getcode);
        // After sending, the button shows a countdown ending in "S" and can't be tapped again.
        assertTrue(getCode.getText().toString().endsWith("S"));
        assertFalse(getCode.isClickable());
        fillRegister(reg, code, "secret", "secret");
        click(reg, R.id.register_sure);
        waitUntil("the registration", () -> "恭喜您注册成功，请登录！".equals(latestToast()));
        // The password is stored on the server as it was typed.
        assertEquals("secret", userWithPhone("13900000007").get("user_Password"));
        assertEquals("13900000007", pref("phone_number"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndAnUntickedAgreement() {
        RegisterActivity reg = openRegister(launch(LoginActivity.class));
        type(reg, R.id.register_phonenums, "13900000008");
        fillRegister(reg, "123456", "secret", "other");
        click(reg, R.id.register_sure);
        // The mismatch is checked before the agreement. The next click unticks the agreement box,
        // which the check then refuses.
        assertEquals("您2次输入的密码不一致", latestToast());
        type(reg, R.id.register_againpassword, "secret");
        click(reg, R.id.user_agreement_cb);
        click(reg, R.id.register_sure);
        assertEquals("请您同意注册协议", latestToast());
    }

    @Test
    public void registerRefusesAWrongCodeAndATakenPhone() throws Exception {
        RegisterActivity reg = openRegister(launch(LoginActivity.class));
        sendCode(reg, "13900000009", "zc");
        // A made-up code: no user may be created and the screen stays open. waitForAnswer() waits
        // for the request's dialog, because no toast is asserted here.
        fillRegister(reg, "000000", "secret", "secret");
        click(reg, R.id.register_sure);
        waitForAnswer();
        assertNull(userWithPhone("13900000009"));
        assertFalse(reg.isFinishing());
        // The phone is registered first and a fresh code is sent for it, so the refusal comes from
        // the taken phone and not from the code.
        register("13900000010", "secret");
        type(reg, R.id.register_code, sendCode(reg, "13900000010", "zc"));
        click(reg, R.id.register_sure);
        waitUntil("the refusal", () -> "手机号已注册".equals(latestToast()));
    }

    /** A code the user got on an earlier visit of the screen is sent, not dropped for lack of checkCode. */
    @Test
    public void registerAcceptsACodeFromAnEarlierVisit() {
        LoginActivity login = launch(LoginActivity.class);
        RegisterActivity first = openRegister(login);
        String code = sendCode(first, "13900000011", "zc");
        click(first, R.id.register_back);
        RegisterActivity again = openRegister(login);
        // The phone is typed on the new screen before the code from the first visit is used.
        type(again, R.id.register_phonenums, "13900000011");
        fillRegister(again, code, "secret", "secret");
        click(again, R.id.register_sure);
        waitUntil("the registration", () -> "恭喜您注册成功，请登录！".equals(latestToast()));
        assertNotNull(userWithPhone("13900000011"));
    }

    // A6
    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        register("13900000012", "old-secret");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_forgetpassword);
        ForgetActivity forget = follow(ForgetActivity.class);
        type(forget, R.id.forget_phonenums, "13900000012");
        // "wj" is the flag of reset codes; the forget screen uses its own field and button ids.
        type(forget, R.id.forget_code, getCode(forget, R.id.forget_getcode, "13900000012", "wj"));
        type(forget, R.id.forget_password, "new-secret");
        type(forget, R.id.forget_againpassword, "new-secret");
        click(forget, R.id.forget_sure);
        // Waits until the latest dialog is the success dialog, the one that holds
        // dialog_login_text.
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_text) != null);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_text);
        assertEquals("恭喜，密码修改成功！点击登录", text.getText().toString());
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertTrue(forget.isFinishing());

        // The login screen launched earlier is still there and is reused.
        logIn(login, "13900000012", "old-secret");
        waitUntil("the refusal", () -> "账号或者密码错误".equals(latestToast()));
        type(login, R.id.login_password, "new-secret");
        click(login, R.id.login_sure);
        // The new password logs in. This account has no completed profile, so the profile screen
        // opens instead of Home.
        assertStarted(ImprovedCustomerInformationActivity.class);
    }

    @Test
    public void resetRefusesABadPhoneAndAWrongCode() throws Exception {
        register("13900000013", "secret");
        ForgetActivity forget = launch(ForgetActivity.class);
        // A four-digit phone is rejected before any code or password is filled in.
        type(forget, R.id.forget_phonenums, "1234");
        click(forget, R.id.forget_sure);
        assertEquals("请输入正确的手机号码", latestToast());
        type(forget, R.id.forget_phonenums, "13900000013");
        type(forget, R.id.forget_code, "000000");
        type(forget, R.id.forget_password, "new-secret");
        type(forget, R.id.forget_againpassword, "new-secret");
        click(forget, R.id.forget_sure);
        waitUntil("the refusal", () -> "修改失败".equals(latestToast()));
        // A failed reset must leave the stored password unchanged.
        assertEquals("secret", userWithPhone("13900000013").get("user_Password"));
    }

    // A7
    @Test
    public void completingTheProfileOpensTheHealthTest() throws Exception {
        String id = register("13900000014", "secret");
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "13900000014", "secret");
        ImprovedCustomerInformationActivity info = follow(ImprovedCustomerInformationActivity.class);
        type(info, R.id.imp_infor_nickname, "小红");
        // The profile goes in steps: nickname, then sex via imp_infor_two_nv, then a birth date
        // picked in a dialog. Each sure tap moves on to the next step.
        click(info, R.id.imp_infor_sure);
        click(info, R.id.imp_infor_two_nv);
        click(info, R.id.imp_infor_sure);
        click(info, R.id.imp_infor_three_img);
        // Confirming the picker without changes picks today, hence a birthday of today and a saved
        // age of "0".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        click(info, R.id.imp_infor_sure);
        TestActivity test = follow(TestActivity.class);
        // The health test opens with type 1.
        assertEquals(1, test.getIntent().getIntExtra("type", 0));
        Map<String, Object> user = server.user(id);
        assertEquals("小红", user.get("user_Name"));
        assertEquals("女", user.get("user_Sex"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), user.get("user_Birthday"));
        assertEquals("小红", pref("user_Nickname"));
        assertEquals("女", pref("user_Sex"));
        assertEquals("0", pref("user_Age"));
    }

    @Test
    public void profileNeedsANicknameAndABirthDate() {
        ImprovedCustomerInformationActivity info = launch(ImprovedCustomerInformationActivity.class);
        click(info, R.id.imp_infor_sure);
        assertEquals("请输入昵称", latestToast());
        type(info, R.id.imp_infor_nickname, "小红");
        click(info, R.id.imp_infor_sure);
        // The second tap passes the sex step with its default. The third tap is refused for lack
        // of a birth date.
        click(info, R.id.imp_infor_sure);
        click(info, R.id.imp_infor_sure);
        assertEquals("请选择您的出生日期", latestToast());
    }

    // A8
    @Test
    public void agreementOpensFromRegisterAndBinding() {
        // The agreement text from the resources must appear on the agreement screen for both
        // routes.
        String agreement = app.getString(R.string.user_agreement_text);
        RegisterActivity reg = openRegister(launch(LoginActivity.class));
        click(reg, R.id.user_agreement_tv);
        assertShows(follow(UserAgreementActivity.class), agreement);
        // The binding screen is launched directly here, without a QQ login.
        BindingPhoneActivity bind = launch(BindingPhoneActivity.class);
        click(bind, R.id.user_agreement_tv);
        assertShows(follow(UserAgreementActivity.class), agreement);
    }

    private void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.login_username, phone);
        type(login, R.id.login_password, password);
        click(login, R.id.login_sure);
    }

    private BindingPhoneActivity qqLoginOfANewAccount() {
        click(launch(LoginActivity.class), R.id.login_qq);
        return follow(BindingPhoneActivity.class);
    }

    private RegisterActivity openRegister(LoginActivity login) {
        click(login, R.id.login_register);
        return follow(RegisterActivity.class);
    }

    private void fillRegister(RegisterActivity reg, String code, String password, String again) {
        type(reg, R.id.register_code, code);
        type(reg, R.id.register_password, password);
        type(reg, R.id.register_againpassword, again);
    }

    /** Register and binding screens: types the phone, taps "get code"; returns the code of the SMS. */
    private String sendCode(Activity screen, String phone, String sendFlag) {
        type(screen, R.id.register_phonenums, phone);
        return getCode(screen, R.id.register_getcode, phone, sendFlag);
    }

    /** Taps "get code" and waits for the screen's answer; returns the code the SMS (with sendFlag) brought. */
    private String getCode(Activity screen, int button, String phone, String sendFlag) {
        // For example, a register code for phone 13900000007 is read from a line starting "SMS to
        // 13900000007 (zc): ".
        String prefix = "SMS to " + phone + " (" + sendFlag + "): ";
        // Only lines printed after this point are searched, so codes from earlier sends are
        // skipped.
        int before = printed.size();
        // Clearing the toasts makes sure the awaited code-sent toast comes from this tap.
        ShadowToast.reset();
        click(screen, button);
        waitUntil("the code", () -> "验证码已发送，请注意查收".equals(latestToast()));
        synchronized (printed) {
            for (String line : printed.subList(before, printed.size())) {
                // The first matching line wins, and the code is the rest of that line.
                if (line.startsWith(prefix)) return line.substring(prefix.length());
            }
        }
        // Reached when the code-sent toast showed but no line with this phone and flag was
        // printed.
        throw new AssertionError("no SMS " + prefix);
    }

    private Map<String, Object> userWithPhone(String phone) {
        // Locks the server while walking its users, since they may change on other threads.
        synchronized (server) {
            for (Map<String, Object> u : server.users().values()) {
                // A user's phone number is kept under user_Account.
                if (phone.equals(u.get("user_Account"))) return u;
            }
        }
        // null means no such account, which some tests assert.
        return null;
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits until the request's progress dialog is gone. */
    private void waitForAnswer() {
        waitUntil("the answer", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog that was shown and then dismissed counts as answered; while no dialog
            // exists yet, the wait goes on.
            return d != null && !d.isShowing();
        });
    }

    private void assertShows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains the given text; an empty result fails the assertion.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the screen shows no " + text, found.isEmpty());
    }
}
