/*
 * Shows a user's test report fetched from the server and then refreshes the locally saved user
 * profile. Once the layout is bound, initData shows a loading view and posts the saved user id. A
 * successful reply stores the returned test_Desc, calls reLogin and renders the report HTML in the
 * WebView. reLogin chooses thirdLogin or gotoLogin from the saved isThirdLogin flag, and both
 * rewrite the same saveParam keys from a LoginResult, including target values whose column is
 * chosen by test_Desc. The int extra "type" decides the confirm button's label and where it leads.
 */
package com.example.admin.wm.home.manage.test;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.start.LoginResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen reached after a test. Its behaviour branches on the int extra "type": 1 leads one way,
 * and any other value, including the default 0 when the extra is absent, leads another.
 */
public class TestResultActivity extends BaseActivity {
    /**
     * Renders either the report text or the no-result message as HTML. Only the postTestResult
     * callbacks fill it.
     */
    @BindView(R.id.testresult_content)
    WebView testresultContent;
    /**
     * Confirm button. Its label is replaced in initView unless type is 1, and its click is handled
     * in onClick.
     */
    @BindView(R.id.testresult_sure)
    Button testresultSure;


    @Override
    public void setRootView() {
        setContentView(R.layout.activiity_testreslut);

    }

    @Override
    protected void initView() {
        // Binds the annotated fields and the onClick handler. It relies on the layout already
        // having been set by setRootView; without that the views cannot be found.
        ButterKnife.bind(this);
        // Any type other than 1, including a missing extra read as 0, relabels the button to
        // "重新测试". With type 1 the layout's own label stays.
        if (getIntent().getIntExtra("type", 0) != 1)
            testresultSure.setText("重新测试");

    }

    @Override
    public void initData() {
        // Both onNext and onError of postTestResult dismiss the loading view shown here.
        addLodingView();
        postTestResult();
    }

    @OnClick({R.id.testresult_back, R.id.testresult_sure})
    public void onClick(View view) {
        // Both buttons first finish this screen through AppManagerUtil. Only the confirm button
        // then opens another screen.
        switch (view.getId()) {
            case R.id.testresult_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.testresult_sure:
                AppManagerUtil.instance().finishActivity(this);
                // Worked case: type 1 opens HomeActivity, while type 0 or 2 starts TestActivity
                // with the extra type set to 2.
                if (getIntent().getIntExtra("type", 0) == 1)
                    startActivity(HomeActivity.class);
                else {
                    Intent intent = new Intent(this, TestActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    private void postTestResult() {
        // The request body holds only user_Id, taken from the saved id and sent as decimal text.
        // For example, a stored 42 is sent as "42", and with nothing saved the default 0 is sent
        // as "0".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", (int) getParam("id", 0) + "");

        // Called before createService for its side effect; the returned instance is not kept. The
        // same pattern repeats in thirdLogin and gotoLogin.
        RetrofitClient.getInstance(this);
        // handleResult is composed before subscribing. The typed reply then arrives in onNext as a
        // TestResult, while failures reach onError with a code string.
        RetrofitClient.createService(BaseApiService.class)
                .postTestResult(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<TestResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only two codes get extra handling: "00" shows the toast "系统错误", and "02"
                        // writes a no-result message into the WebView. Any other code only hides
                        // the loading view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", TestResultActivity.this);
                        }else if (errorCode.equals("02"))
                            testresultContent.loadDataWithBaseURL(null, "无结果，请再次测试", "text/html", "UTF-8", null);

                    }

                    @Override
                    public void onNext(TestResult responseBody) {
                        dissmissLodingView();
                        // The style block and the font tag both set the text colour to #666666.
                        // Paragraphs inside the report HTML and loose text therefore share one
                        // grey.
                        String CSS_STYLE = "<style>* p {color:#666666;}</style>";
                        // test_Desc is saved before reLogin, so the stored value is updated even
                        // if the login request fails. The login replies write it again on success.
                        saveParam("test_Desc", responseBody.getTest_Desc());
                        // reLogin only starts an asynchronous request, so the report below is
                        // loaded without waiting for the profile refresh.
                        reLogin();
                        // The HTML is loaded as UTF-8 with a null base URL, so relative links
                        // inside the report have no base to resolve against.
                        testresultContent.loadDataWithBaseURL(null, CSS_STYLE + "<font color='#666666'>"+responseBody.getText_Report()+"</font>", "text/html", "UTF-8", null);
                    }


                });
    }

    /**
     * 测试结束，重新拉取一次用户信息
     */
    private void reLogin() {
        // thirdLogin and gotoLogin write this flag on success. If it was never saved, the default
        // false routes to gotoLogin.
        boolean isThirdLogin = (boolean) getParam("isThirdLogin", false);
        if (isThirdLogin) {
            thirdLogin();
        } else
            gotoLogin();
    }

    private void thirdLogin() {
        // Sends the saved open_id and login_Type, each defaulting to an empty string when absent.
        final Map<String, String> map = new HashMap<>();
        map.put("open_id", (String) getParam("open_id", ""));
        map.put("login_Type", (String) getParam("login_Type", ""));
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postThirdLogin(map)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(this) {
                    @Override
                    public void onNext(LoginResult responseBody) {
                        // Success marks the session as a third-party login, so the next reLogin
                        // takes this branch again.
                        saveParam("isThirdLogin", true);
                        saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(), "yyyy-MM-dd HH:mm:ss"));
                        saveParam("id", responseBody.getUser_Id());
                        saveParam("test_Desc", responseBody.getTest_Desc());
                        saveParam("user_pushFlag", responseBody.getUser_pushFlag());
                        // vip comes from the public user_Rank field. Only this path stores it;
                        // gotoLogin leaves the key unchanged.
                        saveParam("vip", responseBody.user_Rank);
                        if (responseBody.getUser_Sex() != null)
                            saveParam("user_Sex", responseBody.getUser_Sex());
                        // user_Name is stored under user_Nickname first, and a non-empty
                        // user_Nickname then overwrites it. When both exist, the nickname wins.
                        if (!TextUtils.isEmpty(responseBody.getUser_Name()))
                            saveParam("user_Nickname", responseBody.getUser_Name());
                        if (!TextUtils.isEmpty(responseBody.getUser_Nickname()))
                            saveParam("user_Nickname", responseBody.getUser_Nickname());
                        // Age is the current calendar year minus the number before the first
                        // hyphen of the birthday, stored as text. Integer.parseInt throws
                        // NumberFormatException if that part is not a whole number.
                        if (!TextUtils.isEmpty(responseBody.getUser_Birthday())) {
                            int startAge = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                            int current = Calendar.getInstance().get(Calendar.YEAR);
                            saveParam("user_Age", (current - startAge) + "");
                        }
                        // A non-zero user_Age from the reply overrides the age just derived from
                        // the birthday. A zero keeps the derived age, or the earlier saved one if
                        // no birthday came back.
                        if (responseBody.getUser_Age() != 0)
                            saveParam("user_Age", responseBody.getUser_Age() + "");
                        if (responseBody.getUser_Tel() != null)
                            saveParam("user_Tel", responseBody.getUser_Tel());
                        if (responseBody.getUser_Email() != null)
                            saveParam("user_Email", responseBody.getUser_Email());
                        // The stored icon value is the server base address followed by the
                        // returned icon path.
                        if (responseBody.getUser_Icon() != null) {
                            String imagePath = "http://app.host.example/" + responseBody.getUser_Icon();
                            saveParam("user_Icon", imagePath);
                        }
                        if (responseBody.getUser_VitType() != null)
                            saveParam("user_VitType", responseBody.getUser_VitType());
                        // dmegList is read at fixed positions. Entries 1 to 5 give these control
                        // values, entry 0 gives the unit for the first five target values, and
                        // entry 6 gives the unit for mb_hongdanbai. The list therefore needs at
                        // least 7 entries and gluList at least 6, or get throws
                        // IndexOutOfBoundsException.
                        saveParam("mb_weight", responseBody.getDmegList().get(1).getDMEG_Control());
                        saveParam("mb_sousuo", responseBody.getDmegList().get(2).getDMEG_Control());
                        saveParam("mb_shuzhang", responseBody.getDmegList().get(3).getDMEG_Control());
                        saveParam("mb_xueniao", responseBody.getDmegList().get(4).getDMEG_Control());
                        saveParam("mb_xutong", responseBody.getDmegList().get(5).getDMEG_Control());
                        // test_Desc picks which column of each gluList entry is saved: "a" uses
                        // Control_A, and so on up to "e" with Control_E. Any other value saves
                        // none of these six keys and leaves earlier values in place. Each value
                        // has its unit appended, so a control of "5" with unit "x" stores "5x".
                        if (responseBody.getTest_Desc().equals("a")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_A() + responseBody.getDmegList().get(0).getDMEG_Unit());
                            // Unlike the five keys above, this value takes its unit from dmegList
                            // entry 6 rather than entry 0.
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
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // Failure only shows a toast. Keys saved earlier, including the test_Desc
                        // written in postTestResult, keep their current values.
                        MethodUtil.showToast("用户信息更新失败，请重新登录", TestResultActivity.this);
                    }
                });
    }

    private void gotoLogin() {
        Map<String, String> stringMap = new HashMap<>();
        // Credentials come from the saved username and password, each an empty string if absent.
        stringMap.put("user_Account", (String) getParam("username", ""));
        stringMap.put("user_Password", (String) getParam("password", ""));

        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postLogin(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        MethodUtil.showToast("用户信息更新失败，请重新登录", TestResultActivity.this);
                    }

                    @Override
                    public void onNext(LoginResult responseBody) {
                        // This success path dismisses the shared progress dialog; the onError
                        // callback above does not call it.
                        ProgressDialogUitl.dismissProgressDialog();
                        // Marks the session as an account login, so the next reLogin returns to
                        // gotoLogin.
                        saveParam("isThirdLogin", false);
                        saveParam("test_Desc", responseBody.getTest_Desc());
                        saveParam("user_RegTime", DateUtils.getTimestamp(responseBody.getUser_RegTime(), "yyyy-MM-dd HH:mm:ss"));
                        saveParam("id", responseBody.getUser_Id());
                        saveParam("user_pushFlag", responseBody.getUser_pushFlag());
                        if (responseBody.getUser_Sex() != null)
                            saveParam("user_Sex", responseBody.getUser_Sex());
                        if (!TextUtils.isEmpty(responseBody.getUser_Name()))
                            saveParam("user_Nickname", responseBody.getUser_Name());
                        if (!TextUtils.isEmpty(responseBody.getUser_Nickname()))
                            saveParam("user_Nickname", responseBody.getUser_Nickname());
                        // Same age rule as thirdLogin: current year minus the leading number of
                        // the birthday, later replaced by a non-zero user_Age.
                        if (!TextUtils.isEmpty(responseBody.getUser_Birthday())) {
                            int startAge = Integer.parseInt(responseBody.getUser_Birthday().split("-")[0]);
                            int current = Calendar.getInstance().get(Calendar.YEAR);
                            saveParam("user_Age", (current - startAge) + "");
                        }
                        if (responseBody.getUser_Age() != 0)
                            saveParam("user_Age", responseBody.getUser_Age() + "");
                        if (responseBody.getUser_Tel() != null)
                            saveParam("user_Tel", responseBody.getUser_Tel());
                        if (responseBody.getUser_Email() != null)
                            saveParam("user_Email", responseBody.getUser_Email());
                        if (responseBody.getUser_Icon() != null) {
                            String imagePath = "http://app.host.example/" + responseBody.getUser_Icon();
                            saveParam("user_Icon", imagePath);
                        }
                        if (responseBody.getUser_VitType() != null)
                            saveParam("user_VitType", responseBody.getUser_VitType());
                        // Same fixed positions as in thirdLogin. Here dmegList needs entries 1 to
                        // 5, and gluList needs entries 0 to 5 for the branches below.
                        saveParam("mb_weight", responseBody.getDmegList().get(1).getDMEG_Control());
                        saveParam("mb_sousuo", responseBody.getDmegList().get(2).getDMEG_Control());
                        saveParam("mb_shuzhang", responseBody.getDmegList().get(3).getDMEG_Control());
                        saveParam("mb_xueniao", responseBody.getDmegList().get(4).getDMEG_Control());
                        saveParam("mb_xutong", responseBody.getDmegList().get(5).getDMEG_Control());
                        // Same test_Desc column choice as thirdLogin, but values are saved without
                        // a unit. A control of "5" stores "5" here and "5x" after a third-party
                        // login with unit "x". Values other than "a" to "e" save none of these
                        // keys.
                        if (responseBody.getTest_Desc().equals("a")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_A());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_A());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_A());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_A());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_A());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_A());
                        } else if (responseBody.getTest_Desc().equals("b")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_B());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_B());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_B());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_B());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_B());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_B());
                        } else if (responseBody.getTest_Desc().equals("c")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_C());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_C());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_C());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_C());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_C());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_C());
                        } else if (responseBody.getTest_Desc().equals("d")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_D());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_D());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_D());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_D());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_D());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_D());
                        }else if (responseBody.getTest_Desc().equals("e")) {
                            saveParam("mb_kongfu", responseBody.getGluList().get(0).getControl_E());
                            saveParam("mb_ban", responseBody.getGluList().get(1).getControl_E());
                            saveParam("mb_1xiaoshi", responseBody.getGluList().get(2).getControl_E());
                            saveParam("mb_2xiaoshi", responseBody.getGluList().get(3).getControl_E());
                            saveParam("mb_3xiaoshi", responseBody.getGluList().get(4).getControl_E());
                            saveParam("mb_hongdanbai", responseBody.getGluList().get(5).getControl_E());
                        }
                    }
                });

    }
}
