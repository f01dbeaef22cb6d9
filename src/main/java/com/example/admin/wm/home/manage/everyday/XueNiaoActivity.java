/*
 * Records one XueNiao reading: the user scrolls a scale from 0 to 1, picks a measurement time,
 * adds a remark and submits. initData fills the target label and sets up the scale, whose listener
 * keeps mcurrentNum and the number label in step. onClick handles the back, history, arrow, time
 * and confirm views, and its time and confirm handling matches WeightTableFragment. postXueNiao
 * sends the values under UA_ keys and opens XueNiaoRecodeActivity on success.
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

public class XueNiaoActivity extends BaseActivity {
    @BindView(R.id.xueniao_scale)
    OvalScaleScroller xueniaoScale;
    @BindView(R.id.xueniao_scaletext)
    TextView xueniaoScaletext;
    @BindView(R.id.xueniao_time)
    TextView xueyaTime;
    @BindView(R.id.xueniao_mubiao)
    TextView xueyaMubiao;
    @BindView(R.id.xueniao_remark)
    EditText xueyaRemark;
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Last scale value, 0.0 until the listener first fires; this is the number submitted as
     * UA_Values.
     */
    private double mcurrentNum;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_xueniao);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        //初始化目标
        xueyaMubiao.setText((String) getParam("mb_xueniao",""));
        // The scale runs from 0 to 1 in steps of 0.01 and starts centred on 0.3.
        xueniaoScale.setMaxNumber(1f);
        xueniaoScale.setMinNumber(0f);
        xueniaoScale.setScaleNumber(0.01);
        xueniaoScale.setAllBlockNum(25);
        xueniaoScale.setTextSize(40);
        xueniaoScale.setCenterNum(0.3);
        xueniaoScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                xueniaoScaletext.setText(mCurrentNum + "");
                mcurrentNum=mCurrentNum;
            }
        });

    }

    @OnClick({R.id.xueniao_back, R.id.xueniao_lishijl, R.id.xueniao_left, R.id.xueniao_right, R.id.xueniao_time, R.id.xueniao_sure})
    public void onClick(View view) {
        // There is no default branch; only the six ids bound in the annotation reach this method.
        switch (view.getId()) {
            case R.id.xueniao_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.xueniao_lishijl:
                // Opens the history list directly, without submitting anything.
                startActivity(XueNiaoRecodeActivity.class);
                break;
            case R.id.xueniao_left:
                // The arrows pass getDis() with opposite signs, so they move the scale the same
                // distance in opposite directions.
                xueniaoScale.onScroll(xueniaoScale.getDis());
                break;
            case R.id.xueniao_right:
                xueniaoScale.onScroll(-xueniaoScale.getDis());
                break;
            case R.id.xueniao_time:
                // With no time chosen yet, the chooser starts at the current time in seconds,
                // formatted like its own output; otherwise it reopens at the chosen text.
                if(xueyaTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                }else{
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, xueyaTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The chosen time is written to the label that the confirm branch checks and
                // postXueNiao converts.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        xueyaTime.setText(time);
                    }
                });
                break;
            case R.id.xueniao_sure:
                // An empty time blocks submission with a toast; the progress dialog shown
                // otherwise is dismissed in either postXueNiao callback.
                if(xueyaTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测量时间", this);
                }else{
                    ProgressDialogUitl.showProgressDialog(XueNiaoActivity.this, "正在提交，请稍等...");
                    postXueNiao();
                }
                break;
        }
    }

    private void postXueNiao() {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("user_Id", getParam("id", 0) + "");
        stringMap.put("UA_Values", mcurrentNum+"");
        stringMap.put("UA_Desc", xueyaRemark.getText().toString());
        // Same character replacement as the weight screen: yyyy年MM月dd日HH时mm分 becomes yyyy-MM-dd
        // HH:mm.
        stringMap.put("UA_TestTime",xueyaTime.getText().toString()
                .replace("年","-")
                .replace("月","-")
                .replace("日"," ")
                .replace("时",":")
                .replace("分",""));
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postXueNiao(stringMap)
                .compose(RetrofitClient.<WeightResult>handleResult())
                .subscribe(new BaseSubscriber<WeightResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code 00 produces a toast; any other failure just closes the
                        // dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", XueNiaoActivity.this);
                        }
                    }

                    @Override
                    public void onNext(WeightResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", XueNiaoActivity.this);
                        // On success the history screen opens, and this activity itself is not
                        // finished.
                        startActivity(XueNiaoRecodeActivity.class);
                    }
                });
    }
}
