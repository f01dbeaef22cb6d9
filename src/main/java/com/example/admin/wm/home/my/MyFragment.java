/*
 * Builds the user's profile screen and routes its actions. Layout set-up reads stored profile
 * values to pick the female or the other theme, show one of two push switches and fill in avatar,
 * nickname, phone and email. initData then wires both switches to the push-setting request and
 * refreshes the cached download link used for sharing. Each request follows one pattern:
 * initialise RetrofitClient, create the BaseApiService, pass the call through handleResult, and
 * handle onError and onNext in a BaseSubscriber. Logout and the update check show a progress
 * dialog before their request runs, and both of that request's callbacks dismiss it.
 */
package com.example.admin.wm.home.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.SlideSwitch;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.util.util.UpdateManager;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.ShareUtils;
import com.example.admin.wm.SlideSwitchNan;
import com.example.admin.wm.SlideSwitchNv;
import com.example.admin.wm.home.my.baobiao.BaoBiaoActivity;
import com.example.admin.wm.home.my.collect.CollectActivity;
import com.example.admin.wm.home.my.messgae.MessageActivity;
import com.example.admin.wm.home.my.messgae.MessageResult;
import com.example.admin.wm.start.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class MyFragment extends BaseFragment {
    @BindView(R.id.my_user_img) //头像
    ImageView myUserImg;
    @BindView(R.id.my_user_nick) //用户名
    TextView myUserNick;
    @BindView(R.id.my_user_sex)  //性别
            ImageView imageView;
    @BindView(R.id.my_user_phonenums) //电话号码
    TextView myUserPhonenums;
    @BindView(R.id.my_user_email)   //邮件
    TextView myUserEmail;
    @BindView(R.id.my_exit)   //退出
    Button myExit;
    @BindView(R.id.my_user_switchnan) //男推送设置
    SlideSwitchNan myUserSwitchnan;
    @BindView(R.id.my_user_switchnv) //女推送设置
    SlideSwitchNv myUserSwitchnv;

    @BindView(R.id.my_user_topbackground)//顶部背景
    LinearLayout myUserTopbackground;

    /**
     * Download link handed to the share dialog; it starts as the stored "versionPath" value and is
     * replaced when the version request in initData returns.
     */
    String versionPath;

    /**
     * No arguments are attached; the fragment reads everything it shows from stored values, not
     * from a Bundle.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragemnt_my;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must run before any @BindView field is touched below, since those fields are
        // null until then.
        ButterKnife.bind(this, view);
        // Only a stored sex of exactly "女" selects the female background, button, icon and switch;
        // any other value, including the empty default, shows the other switch and keeps the
        // layout's default look.
        if (getParam("user_Sex", "").equals("女")) {
            myUserTopbackground.setBackgroundResource(R.mipmap.wd_bj_nv);
            myExit.setBackgroundResource(R.drawable.btn_shape_fen);
            imageView.setBackgroundResource(R.mipmap.wd_nv);
            myUserSwitchnv.setVisibility(View.VISIBLE);
            // Any stored push flag other than 0 shows the switch as on: 1 gives on, while 0 or the
            // default when no flag is stored gives off.
            if ((int) getParam("user_pushFlag", 0) == 0) {
                myUserSwitchnv.setToggleState(false);
            } else {
                myUserSwitchnv.setToggleState(true);
            }
        } else {
            myUserSwitchnan.setVisibility(View.VISIBLE);
            if ((int) getParam("user_pushFlag", 0) == 0) {
                myUserSwitchnan.setToggleState(false);
            } else {
                myUserSwitchnan.setToggleState(true);
            }
        }
        MethodUtil.loadRoundImage(getActivity(), (String) getParam("user_Icon", ""), myUserImg);
        myUserNick.setText((String) getParam("user_Nickname", ""));
        myUserPhonenums.setText((String) getParam("user_Tel", ""));
        myUserEmail.setText((String) getParam("user_Email", ""));
    }

    /**
     * 数据请求
     */
    @Override
    public void initData() {
        // The cached link is loaded first so that sharing has a link before the version request
        // below answers.
        versionPath = (String) PreferencesUtil.getInstance(mContext).getParam("versionPath", "");
        // Both switches send the same request: on maps to push flag 1 and off to 0.
        myUserSwitchnv.setChangedListener(new SlideSwitch.OnToggleStateChangedListener() {
            @Override
            public void onToggleStateChanged(boolean state) {
                if (state) {
                    geteditPush(1);
                } else {
                    geteditPush(0);
                }
            }
        });
        myUserSwitchnan.setChangedListener(new SlideSwitch.OnToggleStateChangedListener() {
            @Override
            public void onToggleStateChanged(boolean state) {
                if (state) {
                    geteditPush(1);
                } else {
                    geteditPush(0);
                }
            }
        });
        // getInstance is called for its effect before createService; its return value is not used.
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .getVersion()
                .compose(RetrofitClient.<VersionResult>handleResult())
                .subscribe(new BaseSubscriber<VersionResult>(getActivity()) {
                    // Failures of this background refresh are ignored, so versionPath keeps the
                    // cached value.
                    @Override
                    public void onError(String errorCode, String msg) {

                    }

                    @Override
                    public void onNext(VersionResult responseBody) {
                        // Only the Android entry's link is used. A null or empty link is replaced
                        // by a fixed fallback address before being cached, so the next launch also
                        // reads a non-empty value.
                        versionPath = responseBody.getAndroidVersion().getVersion_Link();//获取下载地址
                        if (TextUtils.isEmpty(versionPath)) {
                            versionPath = "www.baidu.com";
                        }
                        PreferencesUtil.getInstance(mContext).saveParam("versionPath", versionPath);
                    }
                });
    }

    /**
     * One handler serves every listed view id; the default branch does nothing.
     */
    @OnClick({R.id.my_user_share, R.id.my_user_jiankangbaog, R.id.my_user_xiugaimima, R.id.my_user_shoucang, R.id.my_user_lianxi, R.id.my_user_message, R.id.my_exit, R.id.user_agreement, R.id.my_user_updata, R.id.enter_mine_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_user_share://分享
                // The share dialog is built from dialog_share, spans the full width and opens from
                // the bottom; each of its two buttons shares the current versionPath and then
                // closes the dialog.
                CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
                builder.setView(R.layout.dialog_share)
                        .setOnClickListener(R.id.qq_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All other share arguments are null, so the link is the only
                                // content supplied.
                                ShareUtils.shareQQ((Activity) mContext, versionPath, null, null, null, null);
                                builder.dismiss();
                            }
                        }).setOnClickListener(R.id.wx_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils.shareWX((Activity) mContext, versionPath, null, null, null, null);
                        builder.dismiss();
                    }
                }).fullWidth().fromBottom();
                builder.create().show();
                break;

            case R.id.my_user_jiankangbaog: //健康报告
                // The report screen opens only when PreferencesUtil reports VIP status; otherwise
                // a toast is shown and nothing starts.
                if (PreferencesUtil.getInstance(mContext).isVip()) {
                    Intent baogaointent = new Intent(getActivity(), BaoBiaoActivity.class);
                    startActivity(baogaointent);
                } else {
                    showToast("该功能仅对VIP用户开放");
                }
                break;
            case R.id.enter_mine_center: //个人资料
                Intent dataintent = new Intent(getActivity(), DataUpdataActivity.class);
                startActivity(dataintent);
                break;

            case R.id.my_user_xiugaimima://修改密码
                Intent passwordintent = new Intent(getActivity(), PassWordUpdataActivity.class);
                startActivity(passwordintent);
                break;

            case R.id.my_user_shoucang://收藏
                Intent collectintent = new Intent(getActivity(), CollectActivity.class);
                startActivity(collectintent);
                break;
            case R.id.my_user_lianxi://关于我们
                Intent lianxitintent = new Intent(getActivity(), LianXiActivity.class);
                startActivity(lianxitintent);
                break;
            case R.id.user_agreement://用户协议
                // Uses the startActivity overload that takes a class instead of building an
                // Intent.
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.my_user_updata://检测更新
                // getVersion dismisses this dialog in both its error and success callbacks.
                ProgressDialogUitl.showProgressDialog(getActivity(), "请稍等...");
                getVersion();
                break;
            case R.id.my_user_message://消息
                Intent messageintent = new Intent(getActivity(), MessageActivity.class);
                startActivity(messageintent);
                break;
            case R.id.my_exit://退出
                // postExit dismisses this dialog in both its error and success callbacks.
                ProgressDialogUitl.showProgressDialog(getActivity(), "请稍等...");
                postExit();
                break;
            default:
                break;
        }
    }

    /**
     * 推送设置
     */
    private void geteditPush(final int type) {
        // Sends the switch state for the stored user id, with a missing id sent as "0". The reply
        // body is not used; the stored user_pushFlag is updated once the request succeeds.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        stringMap.put("user_pushFlag", "" + type);
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .geteditPush(stringMap)
                .compose(RetrofitClient.<VersionResult>handleResult())
                .subscribe(new BaseSubscriber<VersionResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows a toast; any other failure code shows
                        // nothing, and the stored flag is left unchanged.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(VersionResult responseBody) {
                        saveParam("user_pushFlag", type);
                    }
                });
    }

    /**
     * Fetches the version record and compares the server's Android version number with the
     * installed app's version as reported by MethodUtil.
     */
    private void getVersion() {
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .getVersion()
                .compose(RetrofitClient.<VersionResult>handleResult())
                .subscribe(new BaseSubscriber<VersionResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Same error rule as the other requests: only code "00" produces a toast,
                        // after the dialog is closed.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(VersionResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Example: server 5 and app 4 starts UpdateManager with the download link;
                        // 5 and 5 shows the latest-version toast; server 3 and app 4 matches
                        // neither branch and shows nothing.
                        if (responseBody.getAndroidVersion().getAndroidVersionNumber() > MethodUtil.getAppVersion(getActivity())) {
                            UpdateManager manager = new UpdateManager(getActivity());
                            // 检查软件更新
                            manager.checkUpdateInfo(responseBody.getAndroidVersion().getVersion_Link(), 0);
                        } else if (responseBody.getAndroidVersion().getAndroidVersionNumber() == MethodUtil.getAppVersion(getActivity())) {
                            MethodUtil.showToast("当前版本已经是最新版本", getActivity());
                        }
                    }
                });
    }

    /**
     * Logs out on the server and, on success, wipes the stored session and opens the login screen.
     */
    private void postExit() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        // The push alias is removed before the request is sent, so it is already gone even if the
        // logout call then fails.
        JPushInterface.deleteAlias(mContext, 1);
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postExit(stringMap)
                .compose(RetrofitClient.<MessageResult>handleResult())
                .subscribe(new BaseSubscriber<MessageResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(MessageResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Each profile key is reset to an empty string, id to 0 and isThirdLogin
                        // to false; any later request that reads id would then send "0".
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
                        saveParam("isThirdLogin", false);
                        // The activity matching the host context's class is finished before the
                        // login screen is started.
                        AppManagerUtil.instance().finishActivity(mContext.getClass());
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
    }


}
