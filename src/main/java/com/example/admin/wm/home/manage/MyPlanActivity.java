/*
 * Shows the user's health plan, or a notice when the stored membership level is below 3. initData
 * checks the level first and, for lower levels, returns before any request is made. Otherwise it
 * shows a loading view and posts the user id to the plan endpoint. A successful response hides the
 * placeholder layout and shows the picture, the tip and the plan text parsed from HTML. An error
 * only hides the loading view and may show a toast.
 */
package com.example.admin.wm.home.manage;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.Map;

//健康方案
public class MyPlanActivity extends BaseActivity {
    @BindView(R.id.myplan_no_img)
    LinearLayout myplanNoImg;
    @BindView(R.id.myplan_content)
    TextView myplanContent;
    @BindView(R.id.myplan_img)
    ImageView myplanImg;
    @BindView(R.id.vip_tip_tv)
    TextView vip_tip_tv;
    @BindView(R.id.tip_tv)
    TextView tip_tv;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_myplan);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        try {
            // The stored level defaults to 1, so a user with no level saved sees the notice: level
            // 2 shows the notice and level 3 sends the request. If reading or casting the value
            // throws, the exception is printed and the code carries on to the request.
            if((int)PreferencesUtil.getInstance(this).getParam("vip",1)<3){
                vip_tip_tv.setText("健康方案需在我司全面评估您的身体情况和生活习惯后出具，目前暂时只对高级VIP用户开放。");
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        addLodingView();
        postTestResult();
    }

    @OnClick(R.id.myplan_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    //获取健康方案
    private void postTestResult() {
        Map<String, String> stringMap = new HashMap<>();
        // The stored "id" defaults to 0 and is sent as text, so 0 becomes "0".
        stringMap.put("user_Id",getParam("id",0)+"");
        RetrofitClient.getInstance(this).createService(BaseApiService.class).postMyPlan(stringMap)
                .compose(RetrofitClient.<MyPlanResult>handleResult())
                .subscribe(new BaseSubscriber<MyPlanResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // "00" shows a system-error toast and "02" shows a no-data toast; any
                        // other code leaves the placeholder showing with no message.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", MyPlanActivity.this);
                        } else if (errorCode.equals("02")) {
                            MethodUtil.showToast("无数据", MyPlanActivity.this);
                        }

                    }

                    @Override
                    public void onNext(MyPlanResult responseBody) {
                        dissmissLodingView();

                        // The placeholder and the content views switch visibility only on success,
                        // so after an error the placeholder stays on screen.
                        myplanNoImg.setVisibility(View.GONE);
                        myplanImg.setVisibility(View.VISIBLE);
                        tip_tv.setVisibility(View.VISIBLE);
                        myplanContent.setVisibility(View.VISIBLE);
                        // The plan content is HTML, which is turned into styled text before it is
                        // shown.
                        myplanContent.setText(Html.fromHtml(responseBody.getProgram_Content()));
                    }

                });
    }
}
