/*
 * Lets the user pick a sleep time and a get-up time, shows the difference between them, and hands
 * the record to the rest of the app. Each time tap opens a fresh date-time picker whose callback
 * writes the chosen text and, once both times are present, recomputes sleepDate_Duration and the
 * "共计：" summary. Submitting checks both times and a positive duration, then postaddSleep builds a
 * SleepDatasListBean from the shown texts, posts it on the default EventBus and closes the screen.
 * The history button opens ShuiMianRecodeActivity.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addshuimian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuActivity1;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;

import org.greenrobot.eventbus.EventBus;

public class AddShuiMianAcivity extends BaseActivity {
    @BindView(R.id.addsleep_downtime)
    TextView addsleepDowntime;
    @BindView(R.id.addsleep_uptime)
    TextView addsleepUptime;
    @BindView(R.id.addsleep_result_type)
    TextView addsleepResultType;
    /**
     * Holds the picker opened most recently; each tap on a time field replaces it.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Milliseconds from sleep time to get-up time, shared by both picker callbacks and the submit
     * check; it starts at 0, so submitting is refused until a positive value has been computed.
     */
    private long sleepDate_Duration;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_shuimian);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.addsleep_back, R.id.addsleep_lishijl, R.id.addsleep_downtime, R.id.addsleep_uptime, R.id.addsleep_result_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addsleep_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.addsleep_lishijl:
                startActivity(ShuiMianRecodeActivity.class);
                break;
            case R.id.addsleep_downtime:
                // An empty field starts the picker at the current time, formatted in the same
                // "yyyy年MM月dd日HH时mm分" pattern the picker returns; otherwise the picker starts at
                // the field's current text.
                if (addsleepDowntime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, addsleepDowntime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        addsleepDowntime.setText(time);
                        if (!addsleepUptime.getText().toString().equals("") && !addsleepDowntime.getText().toString().equals("")) {
                            // Get-up timestamp minus sleep timestamp, both parsed from the field
                            // texts with the same pattern.
                            sleepDate_Duration = Long.valueOf(DateUtils.getTimestamp(addsleepUptime.getText().toString(), "yyyy年MM月dd日HH时mm分")) - Long.valueOf(DateUtils.getTimestamp(addsleepDowntime.getText().toString(), "yyyy年MM月dd日HH时mm分"));
                            if (sleepDate_Duration > 0) {
                                addsleepResultType.setVisibility(View.VISIBLE);
                                // The value is treated as milliseconds: e.g. 27000000 ms is 27000
                                // s, giving 27000 / 3600 = 7 hours and (27000 % 3600) / 60 = 30
                                // minutes, shown as "共计：7小时30分钟".
                                addsleepResultType.setText("共计：" + sleepDate_Duration / 1000 / 3600 + "小时" + (sleepDate_Duration / 1000 % 3600) / 60 + "分钟");
                            } else {
                                // An equal or earlier get-up time hides the summary and warns the
                                // user, leaving sleepDate_Duration at that non-positive value.
                                addsleepResultType.setVisibility(View.INVISIBLE);
                                MethodUtil.showToast("您的起床时间不能在入睡时间之前哦", AddShuiMianAcivity.this);
                            }
                        }
                    }
                });
                break;
            case R.id.addsleep_uptime:
                if (addsleepUptime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog(false);
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, addsleepUptime.getText().toString());
                    YYMMDDTimeChoose.showDialog(false);
                }
                // This callback repeats the sleep-time calculation, so picking the two times in
                // either order yields the same duration.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        addsleepUptime.setText(time);
                        if (!addsleepUptime.getText().toString().equals("") && !addsleepDowntime.getText().toString().equals("")) {
                            sleepDate_Duration = Long.valueOf(DateUtils.getTimestamp(addsleepUptime.getText().toString(), "yyyy年MM月dd日HH时mm分")) - Long.valueOf(DateUtils.getTimestamp(addsleepDowntime.getText().toString(), "yyyy年MM月dd日HH时mm分"));
                            if (sleepDate_Duration > 0) {
                                addsleepResultType.setVisibility(View.VISIBLE);
                                addsleepResultType.setText("共计：" + sleepDate_Duration / 1000 / 3600 + "小时" + (sleepDate_Duration / 1000 % 3600) / 60 + "分钟");
                            } else {
                                addsleepResultType.setVisibility(View.INVISIBLE);
                                MethodUtil.showToast("您的起床时间不能在入睡时间之前哦", AddShuiMianAcivity.this);
                            }
                        }
                    }
                });
                break;
            case R.id.addsleep_result_sure:
                // Checks run in order: sleep time missing, get-up time missing, then non-positive
                // duration; only when all pass is the record posted.
                if (addsleepDowntime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择入睡时间", this);
                } else if (addsleepUptime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择起床时间", this);
                } else if (sleepDate_Duration <= 0) {
                    MethodUtil.showToast("您的起床时间不能在入睡时间之前哦", this);
                } else {
                    postaddSleep();
                }
                break;
        }
    }

    private void postaddSleep() {
        YinShiYaoWuActivity1.ItemRecorderEntity itemRecorderEntity = new YinShiYaoWuActivity1.ItemRecorderEntity();
        itemRecorderEntity.sleepListBean = new YinShiYaoWuRecodeResult.SleepDatasListBean();
        // Turns "yyyy年MM月dd日HH时mm分" into "yyyy-MM-dd HH:mm" by replacing each unit character.
        itemRecorderEntity.sleepListBean.sleepDate_SleepTime = addsleepDowntime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "");
        itemRecorderEntity.sleepListBean.sleepDate_GetUpTime = addsleepUptime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "");
        // Takes the text after the full-width colon, e.g. "7小时30分钟"; the summary was set to that
        // form whenever the duration became positive, which the submit check requires.
        itemRecorderEntity.sleepListBean.sleepDate_Duration = addsleepResultType.getText().toString().split("：")[1];
        // The user id comes from the stored parameter "id", falling back to 0.
        itemRecorderEntity.sleepListBean.setUser_Id((Integer) getParam("id", 0));
        itemRecorderEntity.sleepListBean.sleepDate_TextTime = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy-MM-dd HH:mm");
        // The record is only posted to EventBus subscribers here and this screen then finishes, so
        // saving it is left to whoever receives the ItemRecorderEntity.
        EventBus.getDefault().post(itemRecorderEntity);
        AppManagerUtil.instance().finishActivity(this);
    }

}
