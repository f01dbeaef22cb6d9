/*
 * Runs the login screen: a user signs in with account and password, or through QQ or WeChat
 * authorization handled by the Umeng SDK. Each login posts to the server through Retrofit; the
 * LoginResult is written into saved parameters, shows a success dialog, and after one second a
 * Timer task closes this activity and picks the next screen. The next screen is the
 * profile-completion page when personal data is missing, otherwise the test page or the home page.
 * The third-party path is chained across several callbacks: onClick starts authorization, the SDK
 * result comes back through onActivityResult, and onComplete then posts the obtained open id to
 * the server.
 */
package com.example.admin.wm.start;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cybevel.baselibrary.GeneralUtil;
import com.cybevel.baselibrary.permission.PermissionSucceed;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.test.TestActivity;
import com.example.admin.wm.home.manage.test.TestResult;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own UMAuthListener. Every doOauthVerify and getPlatformInfo call passes
 * this, so onStart, onComplete, onError and onCancel below receive the SDK results for both
 * platforms.
 */
public class LoginActivity extends BaseActivity implements UMAuthListener {
    private static final int QQ_PERMISSION_CODE = 100;
    private static final int EMAIL_PERMISSION_CODE = 200;
    /**
     * The two views are filled by ButterKnife.bind in initView and stay null until that call has
     * run.
     */
    @BindView(R.id.login_username)
    EditText loginUsername;
    @BindView(R.id.login_password)
    EditText loginPassword;
    /**
     * Assigned in initData. onClick and both permission handlers dereference it, so they depend on
     * initData having run first.
     */
    private  UMShareAPI mUmShareAPI;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_login);
    }


    @Override
    protected void initView() {
        // Binds the @BindView fields. initData formats loginUsername, so this binding must precede
        // any use of the fields.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // Gets the shared SDK handle once and keeps it for all later authorization calls on this
        // screen.
        mUmShareAPI=UMShareAPI.get(LoginActivity.this);
        //友盟登陆个人信息清空
        mUmShareAPI.deleteOauth(LoginActivity.this, SHARE_MEDIA.QQ,null);
        // Passing a null listener clears any earlier QQ and WEIXIN authorization without waiting
        // for a callback. Each third-party login therefore starts a fresh authorization.
        mUmShareAPI.deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN,null);
        //手机号空格显示
        GeneralUtil.phoneAddSpace(loginUsername);
        // Prefills the account from a saved phone_number parameter. The default is an empty
        // string, so the field is left untouched when nothing has been saved.
        String phoneNumber = (String) getParam("phone_number", "");
        if (!TextUtils.isEmpty(phoneNumber)){
            loginUsername.setText(phoneNumber);
        }

    }

    /**
     * Handles all clicks listed in the annotation. Password login, register and forgot-password
     * stay on this class's own flow, while QQ and WEIXIN hand off to the SDK.
     */
    @OnClick({R.id.login_sure, R.id.login_register, R.id.login_forgetpassword,R.id.login_qq,R.id.login_weixin,R.id.login_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_sure:
                // login runs only when checkEditTextIsEmpty returns false for both fields.
                // Otherwise no request is made and no dialog is shown.
                if(!checkEditTextIsEmpty(loginUsername)&&!checkEditTextIsEmpty(loginPassword)){
                    // The progress dialog opened here is dismissed in both onError and onNext of
                    // the login subscriber.
                    ProgressDialogUitl.showProgressDialog(this, "正在登录...");
                    login();
                }
                break;
            case R.id.login_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.login_forgetpassword:
                startActivity(ForgetActivity.class);
                break;
            case R.id.login_qq:
                // Starts SDK authorization. The outcome arrives later in onComplete, onError or
                // onCancel, and only after onActivityResult has forwarded the returned activity
                // result to the SDK.
                mUmShareAPI.doOauthVerify(LoginActivity.this,SHARE_MEDIA.QQ,this);
                break;
            case R.id.login_weixin:
                mUmShareAPI.doOauthVerify(LoginActivity.this,SHARE_MEDIA.WEIXIN,this);
                break;
        }
    }
    /**
     * Invoked by the permission framework when request code 100 is granted. It fetches QQ user
     * info, with results delivered to this listener.
     */
    @PermissionSucceed(requestCode = QQ_PERMISSION_CODE)
    public void qqLoginPermission(){
        mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, this);
    }
    /**
     * Invoked for request code 200. Despite the constant's name, it fetches WEIXIN platform info.
     */
    @PermissionSucceed(requestCode = EMAIL_PERMISSION_CODE)
    public void wxLoginPermission(){
        mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, this);
    }


    /**
     * 登录
     */
    private void login() {
        // Builds the form map from the fields. The account is stripped of the spaces that
        // phoneAddSpace inserts, so an entry of "138 0000 0000" is sent as "13800000000".
        Map<String, String> map = new HashMap();
        String userName = loginUsername.getText().toString();
        userName= GeneralUtil.removeAllSpace(userName);
        map.put("user_Account", userName);
        map.put("user_Password", loginPassword.getText().toString());
        // The stripped username and the raw password are saved before the request is made. They
        // stay stored even when the login fails.
        saveParam("username",userName);
        saveParam("password",loginPassword.getText().toString());
        // The return value is discarded. The call is made right before createService, and the same
        // pattern repeats for every request in this class.
        RetrofitClient.getInstance(LoginActivity.this);
        // handleResult turns the response into either onNext with a LoginResult or onError with
        // the server's error code and message.
        RetrofitClient.createService(BaseApiService.class).postLogin(map)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(LoginActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only the codes "00" and "02" produce a toast. Any other code just closes
                        // the progress dialog without telling the user anything.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误",LoginActivity.this);

                        }
                        if (errorCode.equals("02")) {
                            MethodUtil.showToast("账号或者密码错误",LoginActivity.this);
                        }

                    }

                    @Override
                    public void onNext(LoginResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        //极光推送注册个人别名
                        JPushInterface.setAlias(LoginActivity.this,1,responseBody.getUser_Id()+"");
                        // The registration time string is parsed with the pattern yyyy-MM-dd
                        // HH:mm:ss and stored as a timestamp.
                        saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(),"yyyy-MM-dd HH:mm:ss"));
                        saveParam("id",responseBody.getUser_Id());
                        saveParam("test_Desc", responseBody.getTest_Desc());
                        saveParam("user_pushFlag",responseBody.getUser_pushFlag());//推送参数

                        //登陆之后将此人的VIP与否值存入sp中
                        PreferencesUtil.getInstance(LoginActivity.this).saveVip(responseBody.user_Rank);

                        if (responseBody.getUser_Sex() != null) {
                            saveParam("user_Sex", responseBody.getUser_Sex());

                        }
                        // user_Nickname is first set from the user name. The next check overwrites
                        // it when a nickname exists, so a non-empty nickname always wins.
                        if (!TextUtils.isEmpty(responseBody.getUser_Name())) {
                            saveParam("user_Nickname", responseBody.getUser_Name());

                        }
                        if (!TextUtils.isEmpty(responseBody.getUser_Nickname())) {
                            saveParam("user_Nickname", responseBody.getUser_Nickname());
                        }
                        if (!TextUtils.isEmpty(responseBody.getUser_Birthday())) {
                            // The age is taken from the year before the first "-" of the birthday.
                            // For example, "1990-05-01" in calendar year 2024 gives 2024 - 1990 =
                            // 34, stored as "34".
                            int startAge = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                            Calendar cal = Calendar.getInstance();
                            int endAge = cal.get(Calendar.YEAR);
                            saveParam("user_Age", endAge - startAge + "");
                        }
                        // A non-zero server age overwrites the age computed from the birthday. The
                        // computed value survives only when the server age is 0.
                        if (responseBody.getUser_Age()!=0){
                            saveParam("user_Age",responseBody.getUser_Age()+"");
                        }
                        if (responseBody.getUser_Tel() != null) {
                            saveParam("user_Tel", responseBody.getUser_Tel());

                        }
                        if (responseBody.getUser_Email() != null) {
                            saveParam("user_Email", responseBody.getUser_Email());

                        }
                        if (responseBody.getUser_Icon() != null) {
                            // The server returns a relative icon path. It is stored with the
                            // server base address prefixed, so consumers get a full image address.
                            String imagePath="http://app.health-service.example/"+responseBody.getUser_Icon();
                            saveParam("user_Icon", imagePath);
                        }
                        if (responseBody.getUser_VitType() != null) {
                            saveParam("user_VitType", responseBody.getUser_VitType());

                        }
                        // Fixed positions in dmegList map to fixed keys: index 1 to mb_weight
                        // through index 5 to mb_xutong. Index 0 and index 6 are used below only
                        // for units.
                        saveParam("mb_weight", responseBody.getDmegList().get(1).getDMEG_Control());
                        saveParam("mb_sousuo", responseBody.getDmegList().get(2).getDMEG_Control());
                        saveParam("mb_shuzhang", responseBody.getDmegList().get(3).getDMEG_Control());
                        saveParam("mb_xueniao", responseBody.getDmegList().get(4).getDMEG_Control());
                        saveParam("mb_xutong", responseBody.getDmegList().get(5).getDMEG_Control());
                        //a
                        if (responseBody.getTest_Desc().equals("a")) {
                            // Each value is the control value joined directly to a unit string
                            // with no separator. For example, a control of "6.1" and a unit of
                            // "mmol/L" give "6.1mmol/L".
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            // Unlike the five entries above, which take their unit from dmegList
                            // index 0, this key takes its unit from index 6. The list therefore
                            // needs at least seven entries, or get throws
                            // IndexOutOfBoundsException.
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_A()+responseBody.getDmegList().get(6).getDMEG_Unit());
                            //b
                        } else if (responseBody.getTest_Desc().equals("b")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_B()+responseBody.getDmegList().get(6).getDMEG_Unit());
                            //c
                        } else if (responseBody.getTest_Desc().equals("c")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit() );
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_C()+responseBody.getDmegList().get(6).getDMEG_Unit());
                            //d
                        } else if (responseBody.getTest_Desc().equals("d")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_D()+responseBody.getDmegList().get(6).getDMEG_Unit());
                            //e
                        } else if (responseBody.getTest_Desc().equals("e")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit() );
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_E()+responseBody.getDmegList().get(6).getDMEG_Unit());
                        }


                        //登录成功之后，dialog，倒计时消失
                        final CommonDialog.Builder builder = new CommonDialog.Builder(LoginActivity.this);
                        final CommonDialog loginPrompt = builder.setView(R.layout.dialog_login)

                                //设置宽度为屏幕宽度的0.8
                                .setWidth((int) (ScreenUtils.getScreenWidth(LoginActivity.this) * 0.8))
                                .fromBottomToMiddle()
                                .create();
                        loginPrompt.show();
                        //倒计时
                        final Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                // The task runs once, 1000 ms after scheduling, on the Timer's own
                                // thread rather than the main thread.
                                timer.cancel();
                                builder.dismiss();
                                // The activity is finished through the app manager before the next
                                // screen is started.
                                AppManagerUtil.instance().finishActivity(LoginActivity.this);
                                //如果有一个说没填个人资料则去到个人资料完善页面
                                if (TextUtils.isEmpty(responseBody.getUser_Birthday()) && responseBody.getUser_Age()==0|| TextUtils.isEmpty(responseBody.getUser_Sex()) || TextUtils.isEmpty(responseBody.getUser_Name())) {
                                    startActivity(ImprovedCustomerInformationActivity.class);
                                }else {
                                    //获取测试结果
                                    Map<String, String> testmap = new HashMap();
                                    // Reads back the id saved in onNext above. The int default
                                    // makes the cast valid, and it gives 0 if nothing was stored.
                                    int userId = (int) getParam("id", 0);
                                    testmap.put("user_Id", userId + "");
                                    RetrofitClient.getInstance(LoginActivity.this);
                                    RetrofitClient.createService(BaseApiService.class).postTestResult(testmap)
                                            .compose(RetrofitClient.handleResult())
                                            .subscribe(new BaseSubscriber<TestResult>(LoginActivity.this) {
                                                @Override
                                                public void onError(String errorCode, String msg) {
                                                    ProgressDialogUitl.dismissProgressDialog();
                                                    // This nested subscriber reuses the two error codes.
                                                    // Here "02" means the user has no test result yet.
                                                    if (errorCode.equals("00")) {
                                                        MethodUtil.showToast("系统错误",LoginActivity.this);
                                                    }
                                                    // The test page is opened with type 1, and this
                                                    // activity has already been finished by the time it
                                                    // opens.
                                                    if (errorCode.equals("02")) {
                                                        //没有测试数据，跳转测试页面
                                                        Intent intent = new Intent(LoginActivity.this, TestActivity.class);
                                                        intent.putExtra("type", 1);
                                                        startActivity(intent);
                                                    }
                                                }

                                                @Override
                                                public void onNext(TestResult responseBody) {
                                                    ProgressDialogUitl.dismissProgressDialog();
                                                    startActivity(HomeActivity.class);
                                                }
                                            });
                                }

                            }
                        };
                        // The delay gives the user one second to see the success dialog before
                        // navigation.
                        timer.schedule(task, 1000);
                    }
                });

    }


    /**
     * 友盟登录回调
     * @param share_media
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The SDK calls this when authorization begins. It only logs.
        Log.e("TAG","onStart");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Map<String, String> loginMap = new HashMap();
        Log.e("TAG","onComplete");
        String loginType=null;
        String oPenid=null;
        if (share_media==SHARE_MEDIA.QQ){
            loginType="1";
            oPenid=map.get("openid");
        }
        if (share_media==SHARE_MEDIA.WEIXIN){
            loginType="2";
            oPenid=map.get("unionid");
        }
        // For any other platform, both values stay null and are still put into the map and sent.
        loginMap.put("open_id",oPenid);
        loginMap.put("login_Type",loginType);
        // Final copies are made so the anonymous subscriber and its callbacks can capture the
        // values.
        final String finalLoginType = loginType;
        final String finalOpenid = oPenid;
        // The progress dialog is dismissed in both onNext and onError of this subscriber.
        ProgressDialogUitl.showProgressDialog(LoginActivity.this,"请稍后...");
        RetrofitClient.getInstance(LoginActivity.this);
        RetrofitClient.createService(BaseApiService.class).postThirdLogin(loginMap)
                .compose(RetrofitClient.handleResult()).subscribe(new BaseSubscriber<LoginResult>(LoginActivity.this){
            @Override
            public void onNext(LoginResult responseBody) {
                ProgressDialogUitl.dismissProgressDialog();
                //极光推送注册个人别名
                JPushInterface.setAlias(LoginActivity.this,1,responseBody.getUser_Id()+"");
                // The third-party flag, the open id and the login type are saved alongside the
                // profile. The rest of this method repeats the saving steps of the password login.
                saveParam("isThirdLogin",true);
                saveParam("open_id", finalOpenid);
                saveParam("login_Type", finalLoginType);
                saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(),"yyyy-MM-dd HH:mm:ss"));
                saveParam("id",responseBody.getUser_Id());
                saveParam("test_Desc", responseBody.getTest_Desc());
                saveParam("user_pushFlag", responseBody.getUser_pushFlag());
                PreferencesUtil.getInstance(LoginActivity.this).saveVip(responseBody.user_Rank);
                if (responseBody.getUser_Sex() != null) {
                    saveParam("user_Sex", responseBody.getUser_Sex());

                }
                if (!TextUtils.isEmpty(responseBody.getUser_Name())) {
                    saveParam("user_Nickname", responseBody.getUser_Name());

                }
                if (!TextUtils.isEmpty(responseBody.getUser_Nickname())) {
                    saveParam("user_Nickname", responseBody.getUser_Nickname());
                }
                if (!TextUtils.isEmpty(responseBody.getUser_Birthday())) {
                    int startAge = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                    Calendar cal = Calendar.getInstance();
                    int endAge = cal.get(Calendar.YEAR);
                    saveParam("user_Age", endAge - startAge + "");
                }
                if (responseBody.getUser_Age()!=0){
                    saveParam("user_Age",responseBody.getUser_Age()+"");
                }
                if (responseBody.getUser_Tel() != null) {
                    saveParam("user_Tel", responseBody.getUser_Tel());

                }
                if (responseBody.getUser_Email() != null) {
                    saveParam("user_Email", responseBody.getUser_Email());

                }
                if (responseBody.getUser_Icon() != null) {
                    String imagePath="http://app.health-service.example/"+responseBody.getUser_Icon();
                    saveParam("user_Icon", imagePath);
                }
                if (responseBody.getUser_VitType() != null) {
                    saveParam("user_VitType", responseBody.getUser_VitType());

                }
                saveParam("mb_weight", responseBody.getDmegList().get(1).getDMEG_Control());
                saveParam("mb_sousuo", responseBody.getDmegList().get(2).getDMEG_Control());
                saveParam("mb_shuzhang", responseBody.getDmegList().get(3).getDMEG_Control());
                saveParam("mb_xueniao", responseBody.getDmegList().get(4).getDMEG_Control());
                saveParam("mb_xutong", responseBody.getDmegList().get(5).getDMEG_Control());
                //a
                if (responseBody.getTest_Desc().equals("a")) {
                    saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_ban", responseBody.getGluList().get(1).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_A()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_A()+responseBody.getDmegList().get(6).getDMEG_Unit());
                    //b
                } else if (responseBody.getTest_Desc().equals("b")) {
                    saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_ban", responseBody.getGluList().get(1).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_B()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_B()+responseBody.getDmegList().get(6).getDMEG_Unit());
                    //c
                } else if (responseBody.getTest_Desc().equals("c")) {
                    saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit() );
                    saveParam("mb_ban", responseBody.getGluList().get(1).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_C()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_C()+responseBody.getDmegList().get(6).getDMEG_Unit());
                    //d
                } else if (responseBody.getTest_Desc().equals("d")) {
                    saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_ban", responseBody.getGluList().get(1).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_D()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_D()+responseBody.getDmegList().get(6).getDMEG_Unit());
                    //e
                } else if (responseBody.getTest_Desc().equals("e")) {
                    saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit() );
                    saveParam("mb_ban", responseBody.getGluList().get(1).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_E()+responseBody.getDmegList().get(0).getDMEG_Unit());
                    saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_E()+responseBody.getDmegList().get(6).getDMEG_Unit());
                }
                //登录成功之后，dialog，倒计时消失
                final CommonDialog.Builder builder = new CommonDialog.Builder(LoginActivity.this);
                final CommonDialog loginPrompt = builder.setView(R.layout.dialog_login)

                        //设置宽度为屏幕宽度的0.8
                        .setWidth((int) (ScreenUtils.getScreenWidth(LoginActivity.this) * 0.8))
                        .fromBottomToMiddle()
                        .create();
                loginPrompt.show();
                //倒计时
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        builder.dismiss();
                        AppManagerUtil.instance().finishActivity(LoginActivity.this);
                        //如果有一个说没填个人资料则去到个人资料完善页面,没有则跳转到首页
                        if (responseBody.getUser_Birthday() == null
                                ||responseBody.getUser_Sex() == null
                                ||responseBody.getUser_Name() == null
                                ){
                            startActivity(ImprovedCustomerInformationActivity.class);
                        }else {
                            // An empty test_Desc sends the user to the test page with type 1.
                            // Otherwise the user goes straight home, with no second test-result
                            // request as in the password path.
                            if (responseBody.getTest_Desc().equals("")){
                                Intent intent = new Intent(LoginActivity.this, TestActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }else {
                                startActivity(HomeActivity.class);
                            }
                        }

                    }
                };
                // Same one-second delay as the password login, before this activity is finished.
                timer.schedule(task, 1000);

            }

            @Override
            public void onError(String errorCode, String msg) {
                ProgressDialogUitl.dismissProgressDialog();
                // A "02" error here means the open id is not yet linked to an account.
                if ("00".equals(errorCode)){
                    showToast("系统发生错误");
                }
                if ("02".equals(errorCode)){
                    //未绑定用户跳到页面进行手机号绑定
                    Intent intent = new Intent(LoginActivity.this, BindingPhoneActivity.class);
                    intent.putExtra("mLoginType", finalLoginType);
                    intent.putExtra("mOpenId", finalOpenid);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Log.e("TAG","onError" );
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // Cancelling authorization only logs. The screen stays as it was.
        Log.e("TAG","onCancel");

    }
    /**
     * 回调数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result of the QQ or WeChat screen to the SDK. Without this forwarding,
        // onComplete, onError and onCancel would not be called after doOauthVerify.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }



}
