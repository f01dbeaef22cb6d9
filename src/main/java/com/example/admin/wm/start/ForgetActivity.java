/*
 * Resets a forgotten password using a phone number and an SMS verification code. The get-code
 * button starts a 60-second countdown and posts the phone number with sendFlag "wj". The checkCode
 * from the response is kept in a field. The confirm button checks the phone number, the empty
 * fields and the matching passwords. It then posts the phone, the new password, the typed code and
 * that stored checkCode. On success a dialog appears whose link closes this screen. If confirm
 * runs before any code response has arrived, checkCode is still "" when it is sent.
 */
package com.example.admin.wm.start;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.baselibrary.GeneralUtil;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.util.util.TimeCountUtil;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.Map;

//忘记密码
public class ForgetActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in initView; until then these fields are null, so nothing may
     * read them earlier.
     */
    @BindView(R.id.forget_phonenums)
    EditText forgetPhonenums;
    @BindView(R.id.forget_code)
    EditText forgetCode;
    @BindView(R.id.forget_getcode)
    Button forgetGetcode;
    @BindView(R.id.forget_password)
    EditText forgetPassword;
    @BindView(R.id.forget_againpassword)
    EditText forgetAgainpassword;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_forget);
    }

    @Override
    protected void initView() {
        // Assigns the @BindView fields and wires the @OnClick handler below; code touching these
        // views must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // The phone field may hold spaces after this, which is why the request and validation code
        // strips them with removeAllSpace before using the number.
        GeneralUtil.phoneAddSpace(forgetPhonenums);
    }

    /**
     * One handler serves back, get-code and confirm, choosing the branch by the clicked view's id.
     */
    @OnClick({R.id.forget_back,  R.id.forget_getcode, R.id.forget_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.forget_getcode://获取验证码;
                // Only an exactly empty field is rejected here; the number's format is not checked
                // before a code is requested.
                if (forgetPhonenums.getText().toString().equals(""))
                    MethodUtil.showToast("请输入手机号码", this);
                else {
                    // Counts down 60 * 1000 = 60000 ms in 1000 ms ticks, tied to the get-code
                    // button; it starts before the request and neither callback stops it, so it
                    // runs its full span even when the request fails.
                    TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60 * 1000, 1000, forgetGetcode);//构造CountDownTimer对象
                    timeCountUtil.start();//开始计时
                    // Closed again in both postCode callbacks, whichever of onNext or onError
                    // arrives.
                    ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                    postCode();
                }
                break;
            case R.id.forget_sure://确定
                // Checks run in order: phone not empty, phone valid once spaces are removed, then
                // code, password and repeat all non-empty, then the two passwords equal; the first
                // failing check ends the branch without a request.
                if (!checkEditTextIsEmpty(forgetPhonenums)) {
                    String userName = forgetPhonenums.getText().toString().trim();
                    if (!GeneralUtil.judgePhoneQual(GeneralUtil.removeAllSpace(userName))) {
                        showToast("请输入正确的手机号码");
                        // Leaves the switch so nothing is posted for an invalid number.
                        break;
                    }
                    if (!checkEditTextIsEmpty(forgetCode) && !checkEditTextIsEmpty(forgetPassword) && !checkEditTextIsEmpty(forgetAgainpassword)) {
                        // Compared as typed, untrimmed, so "abc" and "abc " count as different
                        // passwords.
                        if (forgetPassword.getText().toString().equals(forgetAgainpassword.getText().toString())) {
                            ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                            postForegetPassword();
                        } else {
                            MethodUtil.showToast("您2次输入的密码不一致", this);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Empty until postCode's onNext stores the server's value; each new code request overwrites
     * it, so the reset sends the value from the latest successful request.
     */
    private String checkCode = "";

    //获取验证码
    private void postCode() {
        // Request body: the space-free phone number and sendFlag "wj"; the key names must match
        // what the server expects.
        Map<String, String> stringMap = new HashMap<>();
        String userName = forgetPhonenums.getText().toString().trim();
        userName = GeneralUtil.removeAllSpace(userName);
        stringMap.put("phone",userName );
        stringMap.put("sendFlag", "wj");
        // handleResult is composed in so the subscriber receives either a CodeResult in onNext or
        // an error code and message in onError.
        RetrofitClient.getInstance(this).createService(BaseApiService.class).
                postCode(stringMap).compose(RetrofitClient.<CodeResult>handleResult())
                .subscribe(new BaseSubscriber<CodeResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Code "00" gets the system-error toast; any other code gets the generic
                        // failure toast, and msg is not shown.
                        if (code.equals("00")) {//抛异常
                            MethodUtil.showToast("系统错误", ForgetActivity.this);
                        } else {
                            MethodUtil.showToast("获取验证码失败", ForgetActivity.this);
                        }
                    }

                    @Override
                    public void onNext(CodeResult body) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Saved for postForegetPassword, which sends it back alongside the code
                        // the user typed.
                        checkCode = body.getCheckCode();
                        MethodUtil.showToast("验证码已发送，请注意查收", ForgetActivity.this);
                    }
                });
    }

    //忘记密码
    private void postForegetPassword() {
        // Sends the space-free phone number, the password untrimmed as typed, the user's code and
        // the stored checkCode.
        Map<String, String> stringMap = new HashMap<>();
        String userName = forgetPhonenums.getText().toString().trim();
        userName = GeneralUtil.removeAllSpace(userName);
        stringMap.put("user_Tel",userName );
        stringMap.put("user_Password", forgetPassword.getText().toString());
        stringMap.put("code",forgetCode.getText().toString());
        stringMap.put("checkCode",checkCode);

        RetrofitClient.getInstance(this).createService(BaseApiService.class).
                postForegetPassword(stringMap).compose(RetrofitClient.<LoginResult>handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        // Dismissed on both paths so the progress dialog never outlives the
                        // request.
                        ProgressDialogUitl.dismissProgressDialog();
                        if (code.equals("00")) {//抛异常
                            MethodUtil.showToast("系统错误", ForgetActivity.this);
                        } else {
                            MethodUtil.showToast("修改失败", ForgetActivity.this);
                        }
                    }
                    @Override
                    public void onNext(LoginResult body) {
                        ProgressDialogUitl.dismissProgressDialog();

                        // The dialog is 80% of the screen width with the fraction truncated, e.g.
                        // a 1080 px screen gives (int) 864.0 = 864 px.
                        CommonDialog.Builder builder = new CommonDialog.Builder(ForgetActivity.this);
                        builder.setView(R.layout.dialog_login)
                                .setWidth((int) ((double) ScreenUtils.getScreenWidth(ForgetActivity.this) * 0.8)) // 宽度
                                .fromBottomToMiddle()
                                .create().show();
                        // The message view is read from the dialog layout only after the builder
                        // has created and shown the dialog.
                        TextView textView =  builder.getView(R.id.dialog_login_text);
                        SpannableString spannableString = new SpannableString("点击登录");
                        // The span covers characters 0 to 4, all of "点击登录", so the whole appended
                        // text is clickable and styled.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#216ae5"));   //部分文字颜色
                                ds.setUnderlineText(true);      //去除下划线 true为保留
                            }

                            @Override
                            public void onClick(View widget) {
                                // Closes the dialog first, then finishes the activity, so the
                                // dialog is not left attached to a finished screen.
                                builder.dismiss();
                                AppManagerUtil.instance().finishActivity(ForgetActivity.this);
                            }
                        }, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // setText then append keeps the success message plain; only the appended
                        // span carries the link.
                        textView.setText("恭喜，密码修改成功！");
                        textView.append(spannableString);
                        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered,
                        // and the link would do nothing.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });
    }
}
