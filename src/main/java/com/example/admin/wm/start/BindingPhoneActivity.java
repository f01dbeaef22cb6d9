/*
 * Binds a phone number to an account that signed in through a third-party login, then logs that
 * account in and stores its profile locally. initData reads the login type and open id from the
 * intent; the get-code button starts a 60-second countdown and posts the phone number, and the
 * returned checkCode is kept in a field that postRegister later sends along with the code the user
 * typed. A successful bind starts the third-party login request at once, and its result is written
 * field by field through saveParam. A dialog then shows for one second before a timer picks the
 * next screen. If no code request has succeeded, postRegister sends the checkCode field's empty
 * initial value.
 */
package com.example.admin.wm.start;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cybevel.baselibrary.GeneralUtil;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.util.util.TimeCountUtil;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.test.TestActivity;
import com.example.admin.wm.home.my.UserAgreementActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BindingPhoneActivity extends BaseActivity {

    /**
     * Holds the check code from the last successful postCode reply. It stays "" until then, and
     * postRegister sends it unchanged.
     */
    private String checkCode = "";
    @BindView(R.id.register_phonenums)
    EditText registerPhonenums;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_getcode)
    Button registerGetcode;
    /**
     * Login type and open id come from the intent extras in initData, so they are null if the
     * extras are absent. Both the bind and login requests send them, and the login success path
     * persists them.
     */
    private String mLoginType;
    private String mOpenId;
    @BindView(R.id.user_agreement_cb)
    CheckBox user_agreement_cb;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_bind_phone);
    }

    @Override
    protected void initView() {
        // Binding must happen before any annotated view field is touched; until then the checkbox
        // and the edit texts are null.
        ButterKnife.bind(this);
        // The agreement box starts ticked, so the agreement check in onClick only fails if the
        // user unticks it.
        user_agreement_cb.setChecked(true);
        // Both requests strip spaces from this field's text before sending it, so the number the
        // server receives has no spaces.
        GeneralUtil.phoneAddSpace(registerPhonenums);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // onError code "02" in the login callback starts this activity again with these same two
        // extras.
        mLoginType = intent.getStringExtra("mLoginType");
        mOpenId = intent.getStringExtra("mOpenId");
    }

    @OnClick({R.id.register_back, R.id.register_sure, R.id.register_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.register_getcode://获取验证码
                // An empty phone field ends the branch with nothing else done here: no countdown
                // and no request.
                if (checkEditTextIsEmpty(registerPhonenums)) {
                } else {
                    // The countdown runs for 60000 ms in 1000 ms ticks on the get-code button. It
                    // starts before the request is sent and is not stopped by the error callback.
                    TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, registerGetcode);
                    timeCountUtil.start();
                    ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                    postCode();//请求验证码
                }
                break;
            case R.id.register_sure:
                // The checks run in order: phone, then code, then agreement. The first one that
                // fails stops the chain, and the bind request is only sent when all three pass.
                if (checkEditTextIsEmpty(registerPhonenums)) {
                } else if (checkEditTextIsEmpty(registerCode)) {
                } else if (!user_agreement_cb.isChecked()) {
                    showToast("请您同意注册协议");
                } else {
                    ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                    postRegister();
                }
                break;
        }
    }

    @OnClick(R.id.user_agreement_tv)
    public void user_agreement_tvClick() {
        startActivity(UserAgreementActivity.class);
    }

    /**
     * 验证码
     */
    private void postCode() {
        Map<String, String> stringMap = new HashMap<>();
        // The number is sent with all spaces removed, together with a fixed sendFlag value.
        stringMap.put("phone", GeneralUtil.removeAllSpace(registerPhonenums.getText().toString()));
        stringMap.put("sendFlag", "ds");
        // Every request in this class calls getInstance with a context before createService.
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postCode(stringMap)
                .compose(RetrofitClient.<CodeResult>handleResult())
                .subscribe(new BaseSubscriber<CodeResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Error code "00" is replaced by a generic system-error text; any other
                        // code shows the server's own message.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", BindingPhoneActivity.this);
                        } else {
                            MethodUtil.showToast(msg, BindingPhoneActivity.this);
                        }
                    }

                    @Override
                    public void onNext(CodeResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // The reply's check code is kept for postRegister, which echoes it back
                        // with the typed code.
                        checkCode = responseBody.getCheckCode();
                        MethodUtil.showToast("验证码已发送，请注意查收", BindingPhoneActivity.this);
                    }

                });
    }

    /**
     * 注册
     */
    private void postRegister() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Account", registerPhonenums.getText().toString().replaceAll(" ", ""));
        stringMap.put("code", registerCode.getText().toString());
        stringMap.put("checkCode", checkCode);
        stringMap.put("login_Type", mLoginType);
        stringMap.put("open_id", mOpenId);
        // This progress dialog stays up through both the bind and the login request. It is
        // dismissed by the bind error callback or by either login callback, whichever ends the
        // chain.
        ProgressDialogUitl.showProgressDialog(this, "请稍后...");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .bindingPhone(stringMap)
                .compose(RetrofitClient.<CodeResult>handleResult())
                .subscribe(new BaseSubscriber<CodeResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Codes "03" and "11" both show the same phone-already-registered message;
                        // other non-"00" codes show the server message.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", BindingPhoneActivity.this);
                        } else if (code.equals("03")) {
                            MethodUtil.showToast("手机号已注册", BindingPhoneActivity.this);
                        } else if (code.equals("11")) {
                            MethodUtil.showToast("手机号已注册", BindingPhoneActivity.this);
                        } else {
                            MethodUtil.showToast(msg, BindingPhoneActivity.this);
                        }
                    }

                    @Override
                    public void onNext(final CodeResult responseBody) {
                        // After a successful bind, a second request logs in with the same open id
                        // and login type. The bind reply itself is not read, and the spinner is
                        // left open for this request.
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("open_id", mOpenId);
                        stringMap.put("login_Type", mLoginType);
                        RetrofitClient.getInstance(BindingPhoneActivity.this);
                        RetrofitClient.createService(BaseApiService.class)
                                .postThirdLogin(stringMap)
                                .compose(RetrofitClient.<LoginResult>handleResult())
                                .subscribe(new BaseSubscriber<LoginResult>(BindingPhoneActivity.this) {
                                    @Override
                                    public void onNext(final LoginResult responseBody) {
                                        ProgressDialogUitl.dismissProgressDialog();
                                        // Registers the push alias as the user id in string form,
                                        // with sequence number 1.
                                        JPushInterface.setAlias(BindingPhoneActivity.this, 1, responseBody.getUser_Id() + "");
                                        saveParam("isThirdLogin", true);
                                        saveParam("open_id", mOpenId);
                                        saveParam("login_Type", mLoginType);
                                        // The registration time string is parsed with this pattern
                                        // and stored as a timestamp.
                                        saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(), "yyyy-MM-dd HH:mm:ss"));
                                        // 客户编号
                                        saveParam("id", responseBody.getUser_Id());
                                        saveParam("test_Desc", responseBody.getTest_Desc());
                                        saveParam("user_pushFlag", responseBody.getUser_pushFlag());
                                        saveParam("vip", responseBody.user_Rank);

                                        if (responseBody.getUser_Sex() != null) {
                                            saveParam("user_Sex", responseBody.getUser_Sex());
                                        }
                                        // The user name is stored under user_Nickname, then
                                        // overwritten by the nickname when that is non-empty. For
                                        // example, name "A" with nickname "B" stores "B", and name
                                        // "A" with an empty nickname stores "A".
                                        if (!TextUtils.isEmpty(responseBody.getUser_Name())) {
                                            saveParam("user_Nickname", responseBody.getUser_Name());
                                        }
                                        if (!TextUtils.isEmpty(responseBody.getUser_Nickname())) {
                                            saveParam("user_Nickname", responseBody.getUser_Nickname());
                                        }
                                        if (!TextUtils.isEmpty(responseBody.getUser_Birthday())) {
                                            // Age is derived from the part of the birthday before
                                            // the first '-'. A year part of 1990 in calendar year
                                            // 2020 stores "30". A part that is not an integer
                                            // makes parseInt throw.
                                            int startAge = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                                            int current = Calendar.getInstance().get(Calendar.YEAR);
                                            saveParam("user_Age", (current - startAge) + "");
                                        }
                                        // A non-zero age from the server replaces the age derived
                                        // from the birthday above.
                                        if (responseBody.getUser_Age() !=0) {
                                            saveParam("user_Age", responseBody.getUser_Age() + "");
                                        }

                                        if (responseBody.getUser_Tel() != null) {
                                            saveParam("user_Tel", responseBody.getUser_Tel());
                                        }
                                        if (responseBody.getUser_Email() != null) {
                                            saveParam("user_Email", responseBody.getUser_Email());
                                        }

                                        if (responseBody.getUser_Icon() != null) {
                                            // The stored icon is the server's relative path
                                            // appended to a fixed server address.
                                            String imagePath = "http://server.example/" + responseBody.getUser_Icon();
                                            saveParam("user_Icon", imagePath);
                                        }
                                        if (responseBody.getUser_VitType() != null) {
                                            saveParam("user_VitType", responseBody.getUser_VitType());
                                        }

                                        // dmegList entries 1 to 5 give one control value each.
                                        // Entries 0 and 6 supply units below, so the list needs at
                                        // least seven entries or get throws.
                                        saveParam("mb_weight", responseBody.getDmegList().get(1).getDMEG_Control());
                                        saveParam("mb_sousuo", responseBody.getDmegList().get(2).getDMEG_Control());
                                        saveParam("mb_shuzhang", responseBody.getDmegList().get(3).getDMEG_Control());
                                        saveParam("mb_xueniao", responseBody.getDmegList().get(4).getDMEG_Control());
                                        saveParam("mb_xutong", responseBody.getDmegList().get(5).getDMEG_Control());


                                        // The Test_Desc letter "a" to "e" chooses which Control
                                        // column of gluList entries 0 to 5 is saved. Each value
                                        // gets dmegList entry 0's unit appended, except
                                        // mb_hongdanbai, which uses entry 6's unit. Any other
                                        // value, including "", saves none of these keys.
                                        if (responseBody.getTest_Desc().equals("a")) {
                                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_A() + responseBody.getDmegList().get(6).getDMEG_Unit());
                                        } else if (responseBody.getTest_Desc().equals("b")) {
                                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_B() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_B() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_B() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_B() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_B() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_B() + responseBody.getDmegList().get(6).getDMEG_Unit());
                                        } else if (responseBody.getTest_Desc().equals("c")) {
                                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_C() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_C() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_C() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_C() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_C() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_C() + responseBody.getDmegList().get(6).getDMEG_Unit());
                                        } else if (responseBody.getTest_Desc().equals("d")) {
                                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_D() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_D() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_D() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_D() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_D() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_D() + responseBody.getDmegList().get(6).getDMEG_Unit());
                                        } else if (responseBody.getTest_Desc().equals("e")) {
                                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_E() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_E() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_E() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_E() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_E() + responseBody.getDmegList().get(0).getDMEG_Unit());
                                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_E() + responseBody.getDmegList().get(6).getDMEG_Unit());
                                        }

                                        // The dialog is 80% of the screen width, cast down to an
                                        // int; a 1080 px screen gives 864.
                                        CommonDialog.Builder builder = new CommonDialog.Builder(BindingPhoneActivity.this);
                                        builder.setView(R.layout.dialog_login)
                                                .setWidth((int) (ScreenUtils.getScreenWidth(BindingPhoneActivity.this) * 0.8))
                                                .fromBottomToMiddle()
                                                .create()
                                                .show();
                                        // The task runs once, 1000 ms after scheduling. It cancels
                                        // its own timer, dismisses the dialog, finishes this
                                        // activity and then starts the next screen.
                                        Timer timer = new Timer();
                                        TimerTask timerTask = new TimerTask() {
                                            @Override
                                            public void run() {
                                                timer.cancel();
                                                builder.dismiss();
                                                AppManagerUtil.instance().finishActivity(BindingPhoneActivity.this);
                                                // A null birthday, sex or name sends the user to the
                                                // information screen. Otherwise an empty Test_Desc
                                                // opens TestActivity with type 1, and any other
                                                // value opens HomeActivity.
                                                if (responseBody.getUser_Birthday() == null || responseBody.getUser_Sex() == null || responseBody.getUser_Name() == null) {
                                                    startActivity(ImprovedCustomerInformationActivity.class);
                                                } else {
                                                    if (responseBody.getTest_Desc().equals("")) {
                                                        Intent intent = new Intent(BindingPhoneActivity.this, TestActivity.class);
                                                        intent.putExtra("type", 1);
                                                        startActivity(intent);
                                                    } else {
                                                        startActivity(HomeActivity.class);
                                                    }
                                                }
                                            }
                                        };
                                        timer.schedule(timerTask, 1000);
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        ProgressDialogUitl.dismissProgressDialog();
                                        // The two checks are independent: "00" shows a toast, and
                                        // "02" relaunches this activity with the same login type
                                        // and open id. Any other code only dismisses the spinner.
                                        if ("00".equals(code)) {
                                            showToast("系统发生错误");
                                        }
                                        if ("02".equals(code)) {
                                            Intent intent = new Intent(BindingPhoneActivity.this, BindingPhoneActivity.class);
                                            intent.putExtra("mLoginType", mLoginType);
                                            intent.putExtra("mOpenId", mOpenId);
                                            startActivity(intent);
                                        }
                                    }

                                });
                    }

                });

    }

}
