/*
 * Lets the user enter one blood-pressure reading and send it. Two oval scales pick the systolic
 * and diastolic values; each scale's listener writes the current value into a field and a label,
 * and arrow buttons nudge the scales. A time picker fills the time label, which must be set before
 * submitting. Submit shows a progress dialog, posts both values, the remark and the converted time
 * with the saved user id, and on success opens the blood-pressure record list.
 */
package com.example.admin.wm.home.manage.everyday;

import android.os.Bundle;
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

public class XueYaActivity extends BaseActivity {

    @BindView(R.id.gaoxueya_scale)
    OvalScaleScroller gaoxueyaScale;
    @BindView(R.id.gaoxueya_scaletext)
    TextView gaoxueyaScaletext;
    @BindView(R.id.dixueya_scale)
    OvalScaleScroller dixueyaScale;
    @BindView(R.id.dixueya_scaletext)
    TextView dixueyaScaletext;
    @BindView(R.id.xueya_time)
    TextView xueyaTime;
    @BindView(R.id.xueya_remark)
    EditText xueyaRemark;
    /**
     * Recreated on every tap of the time label, starting from the shown time or, if none, the
     * current time.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Last values the scale listeners reported; until a listener fires they stay 0.0, and that is
     * what would be posted.
     */
    private double gaoxueyaNum;
    private double dixueyaNum;
    @BindView(R.id.xueya_shousuo)
    TextView xueyaShousuo;
    @BindView(R.id.xueya_shuzhang)
    TextView xueyaShuzhang;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_xueya);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Fills the two labels from values stored under mb_sousuo and mb_shuzhang, with empty text
        // as the default.
        xueyaShousuo.setText((String) getParam("mb_sousuo",""));
        xueyaShuzhang.setText((String) getParam("mb_shuzhang",""));
        /**
         * 高血压，收缩压
         */
        gaoxueyaScale.setMaxNumber(260);
        gaoxueyaScale.setMinNumber(60);
        gaoxueyaScale.setScaleNumber(1);
        gaoxueyaScale.setAllBlockNum(25);
        gaoxueyaScale.setTextSize(40);
        gaoxueyaScale.setCenterNum(120);
        gaoxueyaScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                // Appending to an empty string prints the double the way Java does, so 120 shows
                // as 120.0.
                gaoxueyaScaletext.setText(mCurrentNum+"");
                gaoxueyaNum=mCurrentNum;
            }
        });
        /**
         * 低血压，扩张压
         */
        dixueyaScale.setMaxNumber(160);
        dixueyaScale.setMinNumber(20);
        dixueyaScale.setScaleNumber(1);
        dixueyaScale.setAllBlockNum(25);
        dixueyaScale.setTextSize(40);
        dixueyaScale.setCenterNum(80);
        dixueyaScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                dixueyaScaletext.setText(mCurrentNum+"");
                dixueyaNum=mCurrentNum;
            }
        });

    }
    @OnClick({R.id.xueya_back, R.id.xueya_lishijl, R.id.gaoxueya_left, R.id.gaoxueya_right, R.id.dixueya_left, R.id.dixueya_right,R.id.xueya_time,R.id.xueya_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xueya_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.xueya_lishijl:
                startActivity(XueYaRecodeActivity.class);
                break;
            case R.id.gaoxueya_left:
                // Left passes getDis() and right its negation, so the two buttons scroll the scale
                // by the same distance in opposite directions.
                gaoxueyaScale.onScroll(gaoxueyaScale.getDis());
                break;
            case R.id.gaoxueya_right:
                gaoxueyaScale.onScroll(-gaoxueyaScale.getDis());
                break;
            case R.id.dixueya_left:
                dixueyaScale.onScroll(dixueyaScale.getDis());
                break;
            case R.id.dixueya_right:
                dixueyaScale.onScroll(-dixueyaScale.getDis());
                break;
            case R.id.xueya_time:
                // With no time chosen yet, the picker starts at now: milliseconds are divided by
                // 1000 into seconds and formatted in the yyyy年MM月dd日HH时mm分 pattern the label also
                // uses.
                if (xueyaTime.getText().toString().equals("")){
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis()/1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                }else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, xueyaTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is attached after showDialog and writes the chosen text straight
                // into the label, which then seeds the next picker and feeds the submit.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                            xueyaTime.setText(time);
                    }
                });
                break;
            case R.id.xueya_sure:
                // Submit is refused with a toast while the time label is empty; otherwise the
                // progress dialog opened here is closed in either callback of postXueYa.
                if (xueyaTime.getText().toString().equals("")){
                    MethodUtil.showToast("请选择测量时间",this);
                }else {
                    ProgressDialogUitl.showProgressDialog(this,"正在提交，请稍等...");
                    postXueYa();
                }
                break;
        }
    }

    private void postXueYa() {
        Map<String,String> stringMap=new HashMap<>();
        // getParam returns an Object that is cast to Integer, with 0 as its default.
        stringMap.put("user_Id",((Integer) getParam("id",0)).intValue()+"");
        stringMap.put("bpData_Shrink",gaoxueyaNum+"");
        stringMap.put("bpData_Promote",dixueyaNum+"");
        stringMap.put("bpData_Remark",xueyaRemark.getText().toString());
        // Turns the picker text into yyyy-MM-dd HH:mm form: 年 and 月 become hyphens, 日 a space, 时 a
        // colon, and 分 is removed.
        stringMap.put("bpData_TestTime",xueyaTime.getText().toString().replace("年","-").
                replace("月","-").replace("日"," ").replace("时",":").replace("分",""));
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postXueYa(stringMap)
                .compose(RetrofitClient.<WeightResult>handleResult())
                .subscribe(new BaseSubscriber<WeightResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code 00 shows a toast here; for other codes this callback
                        // just closes the progress dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", XueYaActivity.this);

                        }
                    }

                    @Override
                    public void onNext(WeightResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功",XueYaActivity.this);
                        // Opens the record list on top; this screen is not finished here.
                        startActivity(XueYaRecodeActivity.class);
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind also runs in initView.
        ButterKnife.bind(this);
    }
}
