/*
 * Lets a signed-in user change the password. The confirm button checks the three inputs in order.
 * When all checks pass, it shows a progress dialog and posts the new and old passwords with the
 * stored user id. A successful reply clears the stored session values and opens the login screen,
 * while the back button only finishes the activity.
 */
package com.example.admin.wm.home.my;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.start.CodeResult;
import com.example.admin.wm.start.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class PassWordUpdataActivity extends BaseActivity {
    @BindView(R.id.passwordupdata_oldpassword)
    EditText passwordupdataOldpassword;  //原始密码
    @BindView(R.id.passwordupdata_newpassword)
    EditText passwordupdataNewpassword;  //新密码
    @BindView(R.id.passwordupdata_againpassword)
    EditText passwordupdataAgainpassword;  //确认密码
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_passworduptada);
    }

    @Override
    protected void initView() {
        // Binding here must come before any use of the three EditText fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.passwordupdata_back, R.id.passwordupdata_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passwordupdata_back://返回
                AppManagerUtil.instance().finishActivity(this);
                break;

            case R.id.passwordupdata_sure://确认修改
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty old password, empty new password, empty confirmation, then a mismatch.
                // Example: new "abc" and confirmation "abd" pass the first three checks and stop
                // at the mismatch toast.
                if (passwordupdataOldpassword.getText().toString().equals("")) {
                    MethodUtil.showToast("请输入原始密码", this);
                }else if (passwordupdataNewpassword.getText().toString().equals("")) {
                    MethodUtil.showToast("请输入新密码", this);
                }else if (passwordupdataAgainpassword.getText().toString().equals("")) {
                    MethodUtil.showToast("请再次输入新密码", this);
                }else if (!(passwordupdataNewpassword.getText().toString().equals(passwordupdataAgainpassword.getText().toString()))) {
                    MethodUtil.showToast("您2次输入的密码不一致", this);
                }else{
                    ProgressDialogUitl.showProgressDialog(this, "请稍等...");
                    postUpdataPassword();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 修改密码请求
     */
    private void postUpdataPassword() {
        Map<String, String> stringMap = new HashMap<>();
        // If no id is stored, the default 0 is sent as "0"; the map pairs the new password with
        // user_Password and the old one with user_formerPassword.
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        stringMap.put("user_Password", passwordupdataNewpassword.getText().toString());
        stringMap.put("user_formerPassword", passwordupdataOldpassword.getText().toString());
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postUpdataPassword(stringMap)
                .compose(RetrofitClient.<CodeResult>handleResult())
                .subscribe(new BaseSubscriber<CodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows a toast here; for any other code the dialog
                        // just closes and the form stays filled in.
                        if(errorCode.equals("00")){
                            MethodUtil.showToast("系统错误", PassWordUpdataActivity.this);
                        }
                    }

                    @Override
                    public void onNext(CodeResult responseBody) {
                        // The session keys cleared here match those cleared at logout except
                        // isThirdLogin, which is left as it was.
                        ProgressDialogUitl.dismissProgressDialog();
                            MethodUtil.showToast("修改密码成功", PassWordUpdataActivity.this);
                            saveParam("username", "");
                            saveParam("password", "");
                            saveParam("user_RegTime", "");
                            saveParam("id", 0);
                            saveParam("test_Desc", "");
                            saveParam("user_Sex", "");
                            saveParam("user_Nickname", "");
                            saveParam("user_Tel", "");
                            saveParam("user_Email", "");
                            saveParam("user_Icon", "");
                            startActivity(LoginActivity.class);
                    }
                });
    }
}
