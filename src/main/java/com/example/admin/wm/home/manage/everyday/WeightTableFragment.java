/*
 * Lets the user pick a weight on a scroll scale, choose a measurement time and add a remark, then
 * submits them. initData fills the target label and sets up the scale, whose listener keeps
 * mcurrentNum and the number label in step. The arrow buttons move the scale, and the time row
 * opens a date-time chooser. The confirm button checks that a time was chosen before postHeight
 * sends all three values. On success an empty Message is posted on EventBus for any subscriber to
 * that type.
 */
package com.example.admin.wm.home.manage.everyday;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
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

import org.greenrobot.eventbus.EventBus;

public class WeightTableFragment extends BaseFragment {
    @BindView(R.id.weighttable_scale)
    OvalScaleScroller weighttableScale;
    @BindView(R.id.weighttable_scaletext)
    TextView weighttableScaletext;
    @BindView(R.id.weighttable_time)
    TextView weighttableTime;
    @BindView(R.id.weighttable_mubiao)
    TextView weighttableMubiao;
    @BindView(R.id.weighttable_remark)
    EditText weighttableRemark;
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Last value reported by the scale listener; it stays 0.0 until the scale first reports, and
     * postHeight sends whatever it holds.
     */
    private double mcurrentNum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_weighttable;
    }

    @Override
    protected void initViewsAndEvents(View root) {
        ButterKnife.bind(this, root);
    }

    @Override
    public void initData() {
        //初始化目标
        weighttableMubiao.setText((String) getParam("mb_weight",""));
        // The scale runs from 20 to 200 in steps of 0.1 and starts centred on 50.
        weighttableScale.setMaxNumber(200f);
        weighttableScale.setMinNumber(20f);
        weighttableScale.setScaleNumber(0.1);
        weighttableScale.setAllBlockNum(25);
        weighttableScale.setTextSize(40);
        weighttableScale.setCenterNum(50);
        weighttableScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                weighttableScaletext.setText(mCurrentNum + "");
                mcurrentNum=mCurrentNum;
            }
        });
    }

    @OnClick({R.id.weighttable_left, R.id.weighttable_right, R.id.weighttable_time, R.id.weighttable_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weighttable_left:
                // The two arrows pass getDis() with opposite signs, so they move the scale the
                // same distance in opposite directions.
                weighttableScale.onScroll(weighttableScale.getDis());
                break;
            case R.id.weighttable_right:
                weighttableScale.onScroll(-weighttableScale.getDis());
                break;
            case R.id.weighttable_time:
                // An empty label means no time has been chosen yet. The chooser then opens at the
                // current time, converted from milliseconds to seconds and formatted in the same
                // pattern the chooser returns. Otherwise it reopens at the time already chosen.
                if (weighttableTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), weighttableTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener writes the chosen text back to the label, which is what the confirm
                // check and postHeight read.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        weighttableTime.setText(time);
                    }
                });
                break;
            case R.id.weighttable_sure:
                // Without a time nothing is sent; the progress dialog opened otherwise is closed
                // in both postHeight callbacks.
                if (weighttableTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测量时间", getActivity());
                } else {
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postHeight();
                }
                break;
            default:
                break;
        }
    }

    private void postHeight() {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("user_Id", getParam("id", 0) + "");
        stringMap.put("weight_Values", mcurrentNum+"");
        stringMap.put("weight_Desc", weighttableRemark.getText().toString());
        // Turns the chooser's yyyy年MM月dd日HH时mm分 text into yyyy-MM-dd HH:mm. The year and month
        // marks become dashes, the day mark a space and the hour mark a colon, and the minute mark
        // is dropped. The order of the replace calls does not matter, since the marks differ.
        stringMap.put("weight_TestTime",weighttableTime.getText().toString()
                .replace("年","-")
                .replace("月","-")
                .replace("日"," ")
                .replace("时",":")
                .replace("分",""));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postHeight(stringMap)
                .compose(RetrofitClient.<WeightResult>handleResult())
                .subscribe(new BaseSubscriber<WeightResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code 00 produces a toast; any other failure just closes the
                        // dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(WeightResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
