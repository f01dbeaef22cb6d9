/*
 * Runs the sign-up screen, where the user enters a phone number, requests a verification code,
 * types a password twice and accepts the user agreement. Requesting a code posts the phone with
 * spaces stripped and saves the checkCode from the reply into a field. The register button checks
 * its inputs, then posts that saved checkCode together with the typed code, phone and password. On
 * success it stores the phone under "phone_number" and closes the screen. Both requests show a
 * progress dialog first and dismiss it in either callback.
 */
package com.example.admin.wm.start;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.baselibrary.GeneralUtil;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.TimeCountUtil;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.my.UserAgreementActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.register_phonenums)
    EditText registerPhonenums;
    @BindView(R.id.register_getcode)
    Button registerGetcode;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_againpassword)
    EditText registerAgainpassword;
    @BindView(R.id.user_agreement_cb)
    CheckBox user_agreement_cb;
    /**
     * Starts as "" and is filled only by a successful postCode reply. Pressing register without
     * first getting a code therefore sends an empty checkCode, and a second code request
     * overwrites the first value.
     */
    private String checkCode = "";

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is used, because ButterKnife leaves those fields
        // null until bind fills them.
        ButterKnife.bind(this);
        // The agreement box starts ticked, so the agreement check in onClick only stops users who
        // untick it.
        user_agreement_cb.setChecked(true);
        GeneralUtil.phoneAddSpace(registerPhonenums);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.register_back, R.id.register_getcode, R.id.register_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.register_getcode:
                if (!checkEditTextIsEmpty(registerPhonenums)) {
                    // The countdown is created and started before the request goes out, and
                    // neither callback stops it. It therefore keeps running even when onError
                    // fires.
                    TimeCountUtil mTimeCountUtil = new TimeCountUtil(this, 60000L, 1000L, registerGetcode);
                    mTimeCountUtil.start();
                    ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                    postCode();
                }
                break;
            case R.id.register_sure:
                // The checks run in field order and stop at the first empty field, so nothing is
                // sent unless all four fields have text.
                if (!checkEditTextIsEmpty(registerPhonenums)) {
                    if (!checkEditTextIsEmpty(registerCode)) {
                        if (!checkEditTextIsEmpty(registerPassword)) {
                            if (!checkEditTextIsEmpty(registerAgainpassword)) {
                                // Exact string comparison, so "abc" and "abc " count as different
                                // passwords.
                                if (!registerPassword.getText().toString().equals(registerAgainpassword.getText().toString())) {
                                    MethodUtil.showToast("您2次输入的密码不一致", this);
                                } else {
                                    if (!user_agreement_cb.isChecked()) {
                                        showToast("请您同意注册协议");
                                    } else {
                                        ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                                        postRegister();
                                    }

                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @OnClick(R.id.user_agreement_tv)
    public void user_agreement_tvClick() {
        startActivity(UserAgreementActivity.class);
    }

    private void postCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", GeneralUtil.removeAllSpace(registerPhonenums.getText().toString()));
        map.put("sendFlag", "zc");
        // Called for its effect before createService, and its return value is ignored. The same
        // pair of calls appears in postRegister.
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postCode(map)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<CodeResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Code "00" gets a fixed system-error toast, and any other code shows the
                        // server's own message.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", RegisterActivity.this);
                        } else {
                            MethodUtil.showToast(msg, RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(CodeResult result) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Keeps the server's checkCode so that postRegister can send it back.
                        // Nothing else in this screen reads it.
                        checkCode = result.getCheckCode();
                        MethodUtil.showToast("验证码已发送，请注意查收", RegisterActivity.this);
                    }
                });
    }

    private void postRegister() {
        Map<String, String> map = new HashMap<>();
        map.put("user_Account", GeneralUtil.removeAllSpace(registerPhonenums.getText().toString()));  //手机号
        map.put("user_Password", registerPassword.getText().toString());  //密码
        map.put("code", registerCode.getText().toString());
        map.put("checkCode", checkCode);
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postRegister(map)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<RegisterResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Codes "03" and "11" both show the same already-registered message, "00"
                        // gets the system-error toast, and any other code falls through to the
                        // server message.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", RegisterActivity.this);
                        } else if (code.equals("03")) {
                            MethodUtil.showToast("手机号已注册", RegisterActivity.this);
                        } else if (code.equals("11")) {
                            MethodUtil.showToast("手机号已注册", RegisterActivity.this);
                        } else {
                            MethodUtil.showToast(msg, RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(RegisterResult result) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Saves the phone with spaces removed, the same value sent as
                        // user_Account. The screen then closes after the success toast.
                        RegisterActivity.this.saveParam("phone_number", GeneralUtil.removeAllSpace(registerPhonenums.getText().toString()));
                        RegisterActivity.this.showToast("恭喜您注册成功，请登录！");
                        AppManagerUtil.instance().finishActivity(RegisterActivity.this);
                    }
                });
    }
}
