/*
 * Screen for entering one reading. A scale scroller reports the chosen value through a listener
 * into mcurrentNum, and a date-time chooser writes the chosen time into hongdanbaiTime. Submit
 * needs a time, then shows a progress dialog and posts the user id, value, remark and reformatted
 * time. On success the history screen opens, and either callback closes the dialog.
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

public class HongDanBaiActivity extends BaseActivity {


    @BindView(R.id.hongdanbai_mubiao)
    TextView hongdanbaiMubiao;
    @BindView(R.id.hongdanbai_scale)
    OvalScaleScroller hongdanbaiScale;
    @BindView(R.id.hongdanbai_scaletext)
    TextView hongdanbaiScaletext;
    @BindView(R.id.hongdanbai_remark)
    EditText hongdanbaiRemark;
    @BindView(R.id.hongdanbai_time)
    TextView hongdanbaiTime;

    /**
     * Last value reported by the scale listener; it stays 0.0 until the listener first fires, and
     * that is the value postHongDanBai sends.
     */
    private double mcurrentNum;
    /**
     * A new chooser is built on every tap of the time field.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;


    @Override
    public void setRootView() {
        setContentView(R.layout.actiivty_hongdanbai);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The target text comes from a stored parameter, with "" passed as the default.
        hongdanbaiMubiao.setText((String) getParam("mb_hongdanbai", ""));
        // The scale runs from 0 to 15 in steps of 0.1 and is centred at 6.5, so the range spans 15
        // / 0.1 = 150 steps.
        hongdanbaiScale.setMaxNumber(15);
        hongdanbaiScale.setMinNumber(0);
        hongdanbaiScale.setScaleNumber(0.1);
        hongdanbaiScale.setAllBlockNum(25);
        hongdanbaiScale.setTextSize(40);
        hongdanbaiScale.setCenterNum(6.5);
        // The listener both shows and stores the value, so what is submitted matches what is
        // displayed.
        hongdanbaiScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                // The double is printed as Java formats it, e.g. 7.0 shows as "7.0", not "7".
                hongdanbaiScaletext.setText(mCurrentNum + "");
                mcurrentNum = mCurrentNum;
            }
        });
    }

    @OnClick({R.id.hongdanbai_back, R.id.hongdanbai_lishijl, R.id.hongdanbai_left, R.id.hongdanbai_right,
            R.id.hongdanbai_time, R.id.hongdanbai_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hongdanbai_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.hongdanbai_lishijl://历史记录
                startActivity(HongDanBaiRecodeActivity.class);
                break;
            case R.id.hongdanbai_left:
                // Left and right scroll by the same getDis() amount, and the sign alone sets the
                // direction.
                hongdanbaiScale.onScroll(hongdanbaiScale.getDis());
                break;
            case R.id.hongdanbai_right:
                hongdanbaiScale.onScroll(-hongdanbaiScale.getDis());
                break;
            case R.id.hongdanbai_time://测量时间
                // An empty field opens the chooser at the current time; otherwise it reopens at
                // the shown text, which is in the pattern the chooser writes back.
                if (hongdanbaiTime.getText().toString().equals("")) {
                    // The current time is passed in whole seconds as a string and formatted with
                    // 年月日时分 markers, the same ones postHongDanBai later rewrites.
                    String currenttime = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000L), "yyyy年MM月dd日HH时mm分");
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, currenttime);
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, hongdanbaiTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is set right after showDialog, and a picked time reaches
                // hongdanbaiTime only through it.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        hongdanbaiTime.setText(time);
                    }
                });
                break;
            case R.id.hongdanbai_sure://提交
                // The time is the only required input; the value and remark are sent as they are,
                // even 0.0 or an empty remark.
                if (hongdanbaiTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测量时间", this);
                } else {
                    // The dialog stays up until onError or onNext dismisses it.
                    ProgressDialogUitl.showProgressDialog(this, "正在提交，请稍等...");
                    postHongDanBai();
                }
                break;
        }
    }


    private void postHongDanBai() {
        Map<String, String> stringMap = new HashMap<>();
        // The user id is read from a stored int parameter with 0 as the default and sent as text.
        stringMap.put("user_Id", ((int) getParam("id", 0)) + "");
        stringMap.put("HBALC_Values", mcurrentNum + "");
        stringMap.put("HBALC_Remark", hongdanbaiRemark.getText().toString());
        // 年 and 月 become dashes, 日 a space, 时 a colon and 分 is dropped, so the chooser text turns
        // into the form yyyy-MM-dd HH:mm.
        stringMap.put("HBALC_TestTime", hongdanbaiTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", ""));
        // getInstance is called with this context before createService is used, and its return
        // value is not kept.
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postHongDanBai(stringMap).compose(RetrofitClient.<WeightResult>handleResult())
                .subscribe(new BaseSubscriber<WeightResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Here only errorCode "00" shows a toast; any other code just closes the
                        // progress dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", HongDanBaiActivity.this);
                        }
                    }

                    @Override
                    public void onNext(WeightResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", HongDanBaiActivity.this);
                        // After success the history screen is opened, and the inputs on this
                        // screen are not reset.
                        startActivity(HongDanBaiRecodeActivity.class);
                    }

                });
    }
}
