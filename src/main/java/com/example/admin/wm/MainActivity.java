/*
 * Splash screen that shows a welcome image and, after a one-second delay, chooses the next screen
 * from flags kept in preferences: the intro on first launch, a silent third-party re-login, a
 * silent account/password re-login, or the login screen. Both re-login paths copy profile fields
 * and target values from the LoginResult into preferences through saveParam. They then either open
 * the profile-completion screen or request a test result whose outcome selects the home or test
 * screen. The follow-up request reads back the "id" value the login handler has just saved, so it
 * must run after that save. Every failed login ends on LoginActivity.
 */
package com.example.admin.wm;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.test.TestActivity;
import com.example.admin.wm.home.manage.test.TestResult;
import com.example.admin.wm.start.AppIconResult;
import com.example.admin.wm.start.ImprovedCustomerInformationActivity;
import com.example.admin.wm.start.IntroduceActivity;
import com.example.admin.wm.start.LoginActivity;
import com.example.admin.wm.start.LoginResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity{

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initView() {
        // Empty request body: the icon endpoint is called with no fields.
        Map<String, String> map = new HashMap<>();
        final ImageView imageView = (ImageView) findViewById(R.id.image_iv);
        // Image name cached by the previous successful icon request; the default "" means nothing
        // is loaded, so the layout's own image stays until the request below answers.
        String img = (String) PreferencesUtil.getInstance(this).getParam("img", "");
        if (!TextUtils.isEmpty(img)) {
            // Placeholder and error both use the welcome mipmap, so the same picture shows while
            // loading and when the load fails.
            Glide.with(this).load("http://app.example/" + img).
                    placeholder(R.mipmap.welcome).error(R.mipmap.welcome).fitCenter().into(imageView);
        }
        // Every request in this class calls getInstance with a context before createService; keep
        // that order when adding calls.
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postAppIcon(map)
                .compose(RetrofitClient.<AppIconResult>handleResult())
                .subscribe(new BaseSubscriber<AppIconResult>(this) {
                    @Override
                    public void onNext(AppIconResult responseBody) {
                        // Replaces whatever the cached name loaded above with the server's current
                        // image, relative to the same base address.
                        Glide.with(MainActivity.this).load("http://app.example/" + responseBody.img)
                                .placeholder(R.mipmap.welcome).error(R.mipmap.welcome).fitCenter().into(imageView);
                        PreferencesUtil.getInstance(MainActivity.this).saveParam("img", responseBody.img);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // Dismisses the progress dialog on failure; the image simply stays on its
                        // cached or placeholder picture.
                        ProgressDialogUitl.dismissProgressDialog();
                        // Written as "00".equals(...) so a null errorCode only skips the toast;
                        // only code "00" produces a message, and any other code fails silently.
                        if ("00".equals(errorCode)) {
                            showToast("系统发生错误");
                        }
                    }
                });

    }

    @Override
    public void initData() {
        // The no-argument Handler binds to the looper of the thread that constructs it, so the
        // routing runnable runs on that same thread 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default true means a fresh install with no stored flag counts as a first
                // launch.
                boolean isFirst = (boolean) getParam("isFirst",true);
                if (isFirst){
                    // Cleared before leaving, so the intro appears only once; later launches take
                    // the else branch.
                    saveParam("isFirst",false);
                    AppManagerUtil.instance().finishActivity(MainActivity.this);
                    startActivity( IntroduceActivity.class);
                }else {
                    String username = (String) getParam("username","");
                    // The third-party flag is checked before the username, so a stored username is
                    // ignored while isThirdLogin is true.
                    boolean isThirdLogin = (boolean) getParam("isThirdLogin",false);
                    if (isThirdLogin){
                        thirdLogin();

                    }else {
                        // With no saved username there is nothing to re-login with, so the user
                        // goes straight to the login screen.
                        if(TextUtils.isEmpty(username)){
                            AppManagerUtil.instance().finishActivity(MainActivity.this);
                            startActivity(LoginActivity.class);
                        }else {
                         // Silent login with the saved username and password; gotoLogin itself
                         // sends the user to LoginActivity if the server rejects them.
                         gotoLogin();
                        }
                    }
                }
            }
        },1000);
    }



    /**
     * 第三方登录
     */
    private void thirdLogin() {
        // Re-sends the open_id and login_Type saved by an earlier third-party sign-in; missing
        // keys are sent as empty strings.
        Map<String,String> map = new HashMap<>();
        map.put("open_id", (String) getParam("open_id", ""));
        map.put("login_Type", (String) getParam("login_Type", ""));
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postThirdLogin(map)
                .compose(RetrofitClient.<LoginResult>handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(this) {
                    @Override
                    public void onNext(LoginResult responseBody) {
                        // Keeps the flag true, so the next launch again takes the third-party
                        // branch in initData.
                        saveParam("isThirdLogin",true);
                        //保存用户注册时间
                        saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(), "yyyy-MM-dd HH:mm:ss"));
                        saveParam("id",responseBody.getUser_Id());
                        saveParam("test_Desc",responseBody.getTest_Desc());
                        saveParam("user_pushFlag",responseBody.getUser_pushFlag());
                        // The rank is stored under the plain "vip" key here, while gotoLogin
                        // stores it through PreferencesUtil.saveVip.
                        saveParam("vip",responseBody.user_Rank);

                        // Optional fields are written only when present, so a null from the server
                        // leaves any previously stored value in place.
                        if (responseBody.getUser_Sex() != null){
                            saveParam("user_Sex",responseBody.getUser_Sex());
                        }
                        // user_Name is written first and user_Nickname second under the same key,
                        // so a non-empty nickname always wins and the name is only a fallback.
                        if (!TextUtils.isEmpty(responseBody.getUser_Name())){
                            saveParam("user_Nickname",responseBody.getUser_Name());
                        }
                        if (!TextUtils.isEmpty(responseBody.getUser_Nickname())){
                            saveParam("user_Nickname",responseBody.getUser_Nickname());
                        }

                        // Age comes from the text before the first hyphen of the birthday,
                        // subtracted from the current calendar year. If the current year is 30
                        // more than that field, "30" is stored. A non-numeric leading field makes
                        // Integer.parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(responseBody.getUser_Birthday())){
                            int i = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                            Calendar cal = Calendar.getInstance();
                            int year = cal.get(Calendar.YEAR);
                            saveParam("user_Age",""+(year-i)+"");
                        }
                        // A non-zero age from the server overrides the one derived from the
                        // birthday just above, so the birthday is used only when the age is 0.
                        if (responseBody.getUser_Age() != 0){
                            saveParam("user_Age",""+responseBody.getUser_Age());
                        }

                        if (responseBody.getUser_Tel() != null){
                            saveParam("user_Tel",responseBody.getUser_Tel());
                        }

                        if (responseBody.getUser_Email() != null){
                            saveParam("user_Email",responseBody.getUser_Email());
                        }

                        if (responseBody.getUser_Icon() != null){
                            // Unlike the welcome image, the icon is stored as a full address with
                            // the base prefixed.
                            String str = "http://app.example/" + responseBody.getUser_Icon();
                            saveParam("user_Icon", str);
                        }
                        if (responseBody.getUser_VitType() != null){
                            saveParam("user_VitType", responseBody.getUser_VitType());
                        }

                        // Reads dmegList entries 1 to 5 by fixed position. Together with entries 0
                        // and 6 used below, dmegList needs at least seven items, and gluList at
                        // least six, or get throws IndexOutOfBoundsException.
                        saveParam("mb_weight",responseBody.getDmegList().get(1).getDMEG_Control());
                        saveParam("mb_sousuo",responseBody.getDmegList().get(2).getDMEG_Control());
                        saveParam("mb_shuzhang",responseBody.getDmegList().get(3).getDMEG_Control());
                        saveParam("mb_xueniao",responseBody.getDmegList().get(4).getDMEG_Control());
                        saveParam("mb_xutong",responseBody.getDmegList().get(5).getDMEG_Control());
                        // test_Desc chooses which column of gluList supplies the six targets: "a"
                        // uses Control_A through "e" using Control_E. Any other value writes none
                        // of the six keys, so older stored values remain.
                        if (responseBody.getTest_Desc().equals("a")){
                            // The target value and the unit text from dmegList entry 0 are joined
                            // as strings, so a control of 6.1 with unit text u is stored as
                            // "6.1u". This path stores value plus unit, whereas gotoLogin stores
                            // the bare value.
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_A()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_A()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_A()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_A()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_A()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            // The sixth target takes its unit from dmegList entry 6, not entry 0
                            // like the other five.
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_A()+
                                    responseBody.getDmegList().get(6).getDMEG_Unit());
                        }else if (responseBody.getTest_Desc().equals("b")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_B()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_B()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_B()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_B()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_B()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_B()+
                                    responseBody.getDmegList().get(6).getDMEG_Unit());
                        }else if (responseBody.getTest_Desc().equals("c")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_C()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_C()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_C()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_C()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_C()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_C()+
                                    responseBody.getDmegList().get(6).getDMEG_Unit());
                        }else if (responseBody.getTest_Desc().equals("d")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_D()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_D()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_D()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_D()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_D()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_D()+
                                    responseBody.getDmegList().get(6).getDMEG_Unit());
                        }else if (responseBody.getTest_Desc().equals("e")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_E()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_E()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_E()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_E()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_E()+
                                    responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_E()+
                                    responseBody.getDmegList().get(6).getDMEG_Unit());
                        }
                        // The splash is finished before any next screen is chosen, so none of the
                        // branches below return to it.
                        AppManagerUtil.instance().finishActivity(MainActivity.this);
                        // Requires birthday, sex and name to be non-null; empty strings still pass
                        // here, unlike the emptiness test in gotoLogin.
                        if (
                                responseBody.getUser_Birthday() != null &&
                                responseBody.getUser_Sex() != null &&
                                responseBody.getUser_Name() != null) {
                            Map<String,String> map = new HashMap<>();
                            map.put("user_Id",""+(int)getParam("id",0));
                            RetrofitClient.getInstance(MainActivity.this);
                            RetrofitClient.createService(BaseApiService.class)
                                    .postTestResult(map)
                                    .compose(RetrofitClient.<TestResult>handleResult())
                                    .subscribe(new BaseSubscriber<TestResult>(MainActivity.this) {
                                        @Override
                                        public void onNext(TestResult responseBody) {
                                            ProgressDialogUitl.dismissProgressDialog();
                                            // A result exists, so the user goes to the home
                                            // screen.
                                            startActivity(HomeActivity.class);
                                        }
                                        @Override
                                        public void onError(String errorCode, String msg) {
                                            ProgressDialogUitl.dismissProgressDialog();
                                            // Code "00" shows only a toast and "02" opens
                                            // TestActivity with type 1; any other code starts no
                                            // screen.
                                            if (errorCode.equals("00")){
                                                MethodUtil.showToast("系统错误", MainActivity.this);
                                            }else if (errorCode.equals("02")){
                                                Intent intent = new Intent(MainActivity.this, TestActivity.class);
                                                intent.putExtra("type",1);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                        }else {

                            // At least one of birthday, sex or name is null, so the user is sent
                            // to finish their profile before the result check.
                            startActivity(ImprovedCustomerInformationActivity.class);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // A failed third-party login always ends on the login screen; a toast
                        // appears only for code "00", and the null-tolerant form covers a missing
                        // code.
                        ProgressDialogUitl.dismissProgressDialog();
                        if ("00".equals(errorCode)) {
                            showToast("系统发生错误");
                        }
                        startActivity(LoginActivity.class);
                        AppManagerUtil.instance().finishActivity(MainActivity.this);
                    }
                });
    }


    /**
     * 正常用户登录
     */
    private void gotoLogin() {
        // Re-sends the account and password saved under "username" and "password"; initData only
        // calls this when the username is non-empty.
        Map<String,String> map = new HashMap<>();
        map.put("user_Account", (String) getParam("username", ""));
        map.put("user_Password", (String) getParam("password", ""));
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postLogin(map)
                .compose(RetrofitClient.<LoginResult>handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(this) {
                    @Override
                    public void onNext(LoginResult responseBody) {
                        // Unlike thirdLogin, this path dismisses the progress dialog as soon as
                        // the login succeeds.
                        ProgressDialogUitl.dismissProgressDialog();
                        // Clearing the flag makes the next launch try account login again instead
                        // of the third-party branch.
                        saveParam("isThirdLogin",false);
                        saveParam("test_Desc",responseBody.getTest_Desc());
                        //保存用户注册时间
                        saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(), "yyyy-MM-dd HH:mm:ss"));
                        saveParam("id",responseBody.getUser_Id());
                        saveParam("user_pushFlag",responseBody.getUser_pushFlag());
                        // The rank goes through saveVip instead of saveParam("vip", ...), so any
                        // reader must use the matching PreferencesUtil accessor.
                        PreferencesUtil.getInstance(MainActivity.this)
                                .saveVip(responseBody.user_Rank);
                        if (responseBody.getUser_Sex() != null){
                            saveParam("user_Sex",responseBody.getUser_Sex());
                        }
                        // Same override order as thirdLogin: the nickname replaces the name when
                        // both are non-empty.
                        if (!TextUtils.isEmpty(responseBody.getUser_Name())){
                            saveParam("user_Nickname",responseBody.getUser_Name());
                        }
                        if (!TextUtils.isEmpty(responseBody.getUser_Nickname())){
                            saveParam("user_Nickname",responseBody.getUser_Nickname());
                        }

                        // Same derivation as thirdLogin: current year minus the leading birthday
                        // field, replaced below by a non-zero server age.
                        if (!TextUtils.isEmpty(responseBody.getUser_Birthday())){
                            int i = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                            Calendar cal = Calendar.getInstance();
                            int year = cal.get(Calendar.YEAR);
                            saveParam("user_Age",""+(year-i)+"");
                        }
                        if (responseBody.getUser_Age() != 0){
                            saveParam("user_Age",""+responseBody.getUser_Age());
                        }

                        if (responseBody.getUser_Tel() != null){
                            saveParam("user_Tel",responseBody.getUser_Tel());
                        }

                        if (responseBody.getUser_Email() != null){
                            saveParam("user_Email",responseBody.getUser_Email());
                        }

                        if (responseBody.getUser_Icon() != null){
                            String str = "http://app.example/" + responseBody.getUser_Icon();
                            saveParam("user_Icon", str);
                        }
                        if (responseBody.getUser_VitType() != null){
                            saveParam("user_VitType", responseBody.getUser_VitType());
                        }

                        // Same fixed positions as thirdLogin; dmegList must hold at least six
                        // items here and gluList at least six.
                        saveParam("mb_weight",responseBody.getDmegList().get(1).getDMEG_Control());
                        saveParam("mb_sousuo",responseBody.getDmegList().get(2).getDMEG_Control());
                        saveParam("mb_shuzhang",responseBody.getDmegList().get(3).getDMEG_Control());
                        saveParam("mb_xueniao",responseBody.getDmegList().get(4).getDMEG_Control());
                        saveParam("mb_xutong",responseBody.getDmegList().get(5).getDMEG_Control());
                        // Here the target values are stored bare, with no unit text appended.
                        // Screens reading mb_kongfu and the related keys therefore get a different
                        // format depending on which login path ran last.
                        if (responseBody.getTest_Desc().equals("a")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_A());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_A());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_A());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_A());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_A());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_A());
                        }else if (responseBody.getTest_Desc().equals("b")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_B());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_B());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_B());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_B());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_B());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_B());
                        }else if (responseBody.getTest_Desc().equals("c")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_C());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_C());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_C());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_C());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_C());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_C());
                        }else if (responseBody.getTest_Desc().equals("d")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_D());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_D());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_D());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_D());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_D());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_D());
                        }else if (responseBody.getTest_Desc().equals("e")){
                            saveParam("mb_kongfu",responseBody.getGluList().get(0).getControl_E());
                            saveParam("mb_ban",responseBody.getGluList().get(1).getControl_E());
                            saveParam("mb_1xiaoshi",responseBody.getGluList().get(2).getControl_E());
                            saveParam("mb_2xiaoshi",responseBody.getGluList().get(3).getControl_E());
                            saveParam("mb_3xiaoshi",responseBody.getGluList().get(4).getControl_E());
                            saveParam("mb_hongdanbai",responseBody.getGluList().get(5).getControl_E());
                        }
                        AppManagerUtil.instance().finishActivity(MainActivity.this);
                        // The profile counts as incomplete when there is neither a birthday nor a
                        // non-zero age, or when sex or name is empty. For example, an empty
                        // birthday with age 25 and non-empty sex and name skips this screen.
                        if ((TextUtils.isEmpty(responseBody.getUser_Birthday()) && responseBody.getUser_Age() == 0)
                                || TextUtils.isEmpty(responseBody.getUser_Sex())
                                || TextUtils.isEmpty(responseBody.getUser_Name())) {
                            startActivity(ImprovedCustomerInformationActivity.class);
                        } else {
                            Map<String,String> map = new HashMap<>();
                            // Must follow the saveParam("id", ...) call above, because the request
                            // body is built from the stored id rather than from the response.
                            map.put("user_Id",""+(int)getParam("id",0));
                            RetrofitClient.getInstance(MainActivity.this);
                            RetrofitClient.createService(BaseApiService.class)
                                    .postTestResult(map)
                                    .compose(RetrofitClient.<TestResult>handleResult())
                                    .subscribe(new BaseSubscriber<TestResult>(MainActivity.this) {
                                        @Override
                                        public void onNext(TestResult responseBody) {
                                            ProgressDialogUitl.dismissProgressDialog();
                                            startActivity( HomeActivity.class);
                                        }

                                        @Override
                                        public void onError(String errorCode, String msg) {
                                            ProgressDialogUitl.dismissProgressDialog();
                                            // Mirrors the thirdLogin handler: "02" opens
                                            // TestActivity with type 1, and codes other than "00"
                                            // and "02" leave the user on no new screen.
                                            if (errorCode.equals("00")){
                                                MethodUtil.showToast("系统错误", MainActivity.this);
                                            }else if (errorCode.equals("02")){
                                                Intent intent = new Intent(MainActivity.this, TestActivity.class);
                                                intent.putExtra("type",1);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                        }
                    }
                    @Override
                    public void onError(String errorCode, String msg) {
                        // Error codes "00" and "02" each get their own toast; every failure,
                        // whatever its code, then returns the user to the login screen and
                        // finishes the splash.
                        ProgressDialogUitl.dismissProgressDialog();
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误", MainActivity.this);
                        }else if (errorCode.equals("02")){
                            MethodUtil.showToast("账号或者密码错误", MainActivity.this);
                        }
                        startActivity( LoginActivity.class);
                        AppManagerUtil.instance().finishActivity(MainActivity.this);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond BaseActivity's own teardown.
        super.onDestroy();
    }
}
