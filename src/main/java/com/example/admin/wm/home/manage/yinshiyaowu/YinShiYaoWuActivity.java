/*
 * Screen for the diet and medication section that routes six buttons through one ButterKnife click
 * handler. Back closes the screen through the shared activity manager. The time button opens a
 * month calendar dialog, and picking a day opens the record screen for that day. The four add
 * buttons each open a screen for entering a diet, medication, exercise or sleep plan. Nothing is
 * loaded in initData, so the screen keeps no state of its own.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.addshuimian.AddShuiMianAcivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.AddYaoWuActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyundong.AddYunDongActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * desc 管控-饮食药物模块事件
 */
public class YinShiYaoWuActivity extends BaseActivity {
    @Override
    public void setRootView() {
        // The layout must contain every id listed in the click annotation below.
        setContentView(R.layout.activity_yinshiyaowu);
    }

    @Override
    protected void initView() {
        // Binding here wires the annotated onClick method to its views, so without it no button
        // responds.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all six ids and chooses its action by the clicked view's id.
     */
    @OnClick({R.id.yinshiyaowu_back, R.id.yinshiyaowu_addyinshi, R.id.yinshiyaowu_addyaowu,R.id.yinshiyaowu_addyundong,R.id.yinshiyaowu_addshuimian,R.id.yinshiyaowu_time })
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.yinshiyaowu_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            // 记录
            case R.id.yinshiyaowu_time:
                final CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setView(R.layout.dialog_dateall).fromBottomToMiddle().fullWidth().create().show();
                MaterialCalendarView calendarDialog = (MaterialCalendarView) builder.getView(R.id.yinshiyaowu_dateall);
                calendarDialog.setShowOtherDates(7);
                // Today starts out selected, so the listener fires only when the user taps a day.
                calendarDialog.setSelectedDate(new Date());
                // 设置星期天为一周的第一天
                calendarDialog.state().edit()
                        .setFirstDayOfWeek(1)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
                calendarDialog.setOnDateChangedListener(new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                        // The pattern zero-pads month and day, so the extra is always ten
                        // characters, like the yyyy-MM-dd text the record screen reads under the
                        // key "time".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Intent intent =new Intent(YinShiYaoWuActivity.this,YinShiYaoWuRecodeActivity.class);
                            intent.putExtra("time",sdf.format(date.getDate()));
                        startActivity(intent);
                        // The builder is final so this anonymous listener can capture it and close
                        // the dialog after navigating.
                        builder.dismiss();
                    }
                });
            // This break runs right after the listener is registered, so navigation happens later
            // in the callback.
            break;
            // 添加饮食计划
            case R.id.yinshiyaowu_addyinshi:
                // No extras are passed, so the new screen starts without a date.
                startActivity(AddYinShiActivity.class);
                break;
            // 添加服药计划
            case R.id.yinshiyaowu_addyaowu:
                startActivity(AddYaoWuActivity.class);
                break;
            // 添加运动计划
            case R.id.yinshiyaowu_addyundong:
                startActivity(AddYunDongActivity.class);
                break;
            // 添加睡眠计划
            case R.id.yinshiyaowu_addshuimian:
                startActivity(AddShuiMianAcivity.class);
                break;
        }
    }
}
