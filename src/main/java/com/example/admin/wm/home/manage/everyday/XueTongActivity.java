/*
 * Screen for entering one reading. A scale control picks a value between 0 and 5 in 0.1 steps, and
 * a dialog picks the date and time. The sure button posts the value, the remark and the converted
 * time through postXueTong. initData copies every scale change into mcurrentNum and a label, so
 * mcurrentNum is what gets sent. A successful post opens XueTongRecodeActivity, while an error
 * closes the progress dialog and shows a toast only for code "00".
 */
package com.example.admin.wm.home.manage.everyday;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.example.admin.util.ui.scale.OvalScaleScroller;
import com.example.admin.util.ui.scale.ScaleView;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.Map;

public class XueTongActivity extends BaseActivity {
    @BindView(R.id.xuetong_time)
    TextView xuetongTime;
    @BindView(R.id.xuetong_scale)
    OvalScaleScroller xuetongScale;
    @BindView(R.id.xuetong_remark)
    EditText xuetongRemark;
    @BindView(R.id.xuetong_scaletext)
    TextView xuetongScaletext;
    @BindView(R.id.xuetong_mubiao)
    TextView xuetongMubiao;
    /**
     * Last value reported by the scale listener; it stays 0.0 unless the scale has called
     * onChanged, and that 0.0 is what a submit would then send.
     */
    private double mcurrentNum;
    /**
     * Replaced by a new dialog object on every click of the time view.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_xuetong);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // getParam's result is cast to String, with "" as the fallback when nothing is stored
        // under mb_xutong.
        xuetongMubiao.setText((String) getParam("mb_xutong", ""));
        xuetongScale.setMaxNumber(5.0f);
        xuetongScale.setMinNumber(0);
        xuetongScale.setScaleNumber(0.1);
        xuetongScale.setAllBlockNum(25);
        xuetongScale.setTextSize(40);
        xuetongScale.setCenterNum(0.5);
        xuetongScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                // Concatenating with "" uses Double.toString, so a value that isn't exact in
                // binary can show a long tail of decimals in the label.
                xuetongScaletext.setText(mCurrentNum + "");
                XueTongActivity.this.mcurrentNum = mCurrentNum;
            }
        });
    }

    @OnClick({R.id.xuetong_back, R.id.xuetong_lishijl, R.id.xuetong_left, R.id.xuetong_right, R.id.xuetong_time, R.id.xuetong_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xuetong_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.xuetong_lishijl:
                startActivity(XueTongRecodeActivity.class);
                break;
            case R.id.xuetong_left:
                // Left scrolls by getDis() and right by its negation, so the two buttons move the
                // scale the same distance in opposite directions.
                xuetongScale.onScroll(xuetongScale.getDis());
                break;
            case R.id.xuetong_right:
                xuetongScale.onScroll(-xuetongScale.getDis());
                break;
            case R.id.xuetong_time:
                if (xuetongTime.getText().toString().equals("")) {
                    // With no time chosen yet, the dialog starts at now. Seconds since the epoch
                    // are formatted in the same 年月日时分 pattern that the dialog later writes back
                    // into xuetongTime.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, xuetongTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is attached after showDialog but only fires when the user confirms.
                // It writes the chosen time back to xuetongTime, which the next click then uses as
                // the dialog's start.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        xuetongTime.setText(time);
                    }
                });
                break;
            case R.id.xuetong_sure:
                // An empty time blocks the submit with a toast; the reading value itself is not
                // checked.
                if (xuetongTime.getText().toString().equals(""))
                    MethodUtil.showToast("请选择测量时间", this);
                else {
                    ProgressDialogUitl.showProgressDialog(this, "正在提交，请稍等...");
                    postXueTong();
                }
                break;
        }
    }

    private void postXueTong() {
        Map<String, String> stringMap = new HashMap<>();
        // getParam's result is cast to int, so a stored value of another type would throw
        // ClassCastException here.
        stringMap.put("user_Id", (((int) getParam("id", 0)) + ""));
        stringMap.put("BK_Values", mcurrentNum + "");
        stringMap.put("BK_Remark", xuetongRemark.getText().toString());
        // Rewrites the display pattern yyyy年MM月dd日HH时mm分 into yyyy-MM-dd HH:mm by swapping each
        // marker for its separator and dropping the final 分.
        stringMap.put("BK_TestTime", xuetongTime.getText().toString().replace("年", "-")
                .replace("月", "-").replace("日", " ")
                .replace("时", ":").replace("分", ""));
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postXueTong(stringMap).compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<WeightResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // In this override only errorCode "00" shows a toast; any other code just
                        // closes the progress dialog.
                        if (errorCode.equals("00"))
                            MethodUtil.showToast("系统错误", XueTongActivity.this);
                    }

                    @Override
                    public void onNext(WeightResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", XueTongActivity.this);
                        // Opens the history screen without finishing this one, so going back
                        // returns here with the previous entries still filled in.
                        startActivity(XueTongRecodeActivity.class);

                    }

                });
    }

}
