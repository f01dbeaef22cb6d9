/*
 * Shows a weekly or monthly report of fasting glucose, two-hour glucose, weight, systolic and
 * diastolic pressure and uric acid, and lets the user page back and forth through periods.
 * getInstance stores the report type in the arguments; initData reads it, shows the week or month
 * header, works out the period bounds and sends the first request. The previous and next buttons
 * shift the period state, refuse moves before the stored registration time or into the future,
 * then request again. Both request paths fill one shared set of value cells and description texts,
 * hiding averages and descriptions when a period has too few measurements.
 */
package com.example.admin.wm.home.my.baobiao;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.baselibrary.log.LogUtils;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.Map;

public class BaoBiaoFragment extends BaseFragment {

    //报表类型   0 代表显示周报表 1 代表显示月报表
    private int type = 0;
    private String sunday, saturday;
    /**
     * Used by the month path: Time and lastTime are yyyy-MM strings set in initData, and
     * currentYear and currentMonth hold the month whose report is shown and sent to the server.
     * monthmorning and monthnight are month bounds in seconds used for the paging limits.
     */
    private String Time, lastTime;
    private int currentYear, currentMonth, monthmorning, monthnight;
    private int sundaytime, saturdaytime;

    /**
     * Label for the displayed week range, written as "sunday ~ saturday" each time the week
     * changes.
     */
    @BindView(R.id.zhoubaobiao_time)
    TextView zhoubaobiaoTime;
    /**
     * Each measurement has three value cells, suffixed a, b and c, plus a description text
     * suffixed shuoming. The a cell is filled from FirstList, the b cell from the previous period
     * and the c cell from the current period's averages. The monthly report writes into these same
     * views, so renaming or removing one affects both report types.
     */
    @BindView(R.id.zhoubaobiao_kongfua)
    TextView zhoubaobiaoKongfua;
    @BindView(R.id.zhoubaobiao_kongfub)
    TextView zhoubaobiaoKongfub;
    @BindView(R.id.zhoubaobiao_kongfuc)
    TextView zhoubaobiaoKongfuc;
    @BindView(R.id.zhoubaobiao_kongfushuoming)
    TextView zhoubaobiaoKongfushuoming;
    @BindView(R.id.zhoubaobiao_2xiaoshia)
    TextView zhoubaobiao2xiaoshia;
    @BindView(R.id.zhoubaobiao_2xiaoshib)
    TextView zhoubaobiao2xiaoshib;
    @BindView(R.id.zhoubaobiao_2xiaoshic)
    TextView zhoubaobiao2xiaoshic;
    @BindView(R.id.zhoubaobiao_2xiaoshishuoming)
    TextView zhoubaobiao2xiaoshishuoming;
    @BindView(R.id.zhoubaobiao_weigtha)
    TextView zhoubaobiaoWeigtha;
    @BindView(R.id.zhoubaobiao_weigthb)
    TextView zhoubaobiaoWeigthb;
    @BindView(R.id.zhoubaobiao_weigthc)
    TextView zhoubaobiaoWeigthc;
    @BindView(R.id.zhoubaobiao_weightshuoming)
    TextView zhoubaobiaoWeightshuoming;
    @BindView(R.id.weight_tip_tv)
    TextView weight_tip_tv;
    @BindView(R.id.zhoubaobiao_layout)
    LinearLayout zhoubaobiaoLayout;
    @BindView(R.id.zhoubaobiao_shousuoa)
    TextView zhoubaobiaoShousuoa;
    @BindView(R.id.zhoubaobiao_shousuob)
    TextView zhoubaobiaoShousuob;
    @BindView(R.id.zhoubaobiao_shousuoc)
    TextView zhoubaobiaoShousuoc;
    @BindView(R.id.zhoubaobiao_shousuoshuoming)
    TextView zhoubaobiaoShousuoshuoming;
    @BindView(R.id.zhoubaobiao_shuzhanga)
    TextView zhoubaobiaoShuzhanga;
    @BindView(R.id.zhoubaobiao_shuzhangb)
    TextView zhoubaobiaoShuzhangb;
    @BindView(R.id.zhoubaobiao_shuzhangc)
    TextView zhoubaobiaoShuzhangc;
    @BindView(R.id.zhoubaobiao_shuzhangshuoming)
    TextView zhoubaobiaoShuzhangshuoming;
    @BindView(R.id.zhoubaobiao_niaosuana)
    TextView zhoubaobiaoNiaosuana;
    @BindView(R.id.zhoubaobiao_niaosuanb)
    TextView zhoubaobiaoNiaosuanb;
    @BindView(R.id.zhoubaobiao_niaosuanc)
    TextView zhoubaobiaoNiaosuanc;
    @BindView(R.id.zhoubaobiao_niaosuanshuoming)
    TextView zhoubaobiaoNiaosuanshuoming;
    /**
     * No-data panel. It is shown when either request fails with error code "22" and hidden again
     * on every successful response, for both weekly and monthly reports.
     */
    @BindView(R.id.zhoubaobiao_nodata)
    LinearLayout zhoubaobiaoNodata;
    /**
     * Month label whose text is the real source of the paged month. The month buttons parse the
     * year and month back out of it by splitting on 年 and 月, so any change to its format must keep
     * that parsing working.
     */
    @BindView(R.id.yuebaobiao_time)
    TextView yuebaobiaoTime;
    @BindView(R.id.yuebaobiao_layout)
    LinearLayout yuebaobiaoLayout;
    /**
     * Row captions that initData relabels as last month and this month in monthly mode. In weekly
     * mode they keep whatever text the layout gives them.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    /**
     * Builds the fragment with the report type in its arguments: 0 for weekly, anything else for
     * monthly. The int is boxed and stored with putSerializable, and Bundle.getInt in initData
     * reads the boxed Integer back.
     */
    public static BaoBiaoFragment getInstance(int type) {
        BaoBiaoFragment fragment = new BaoBiaoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_baobiao;
    }


    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Reads the report type and sets up the first period. A type of 0 shows the week layout, takes
     * the current week's bounds and requests the week report with the loading view shown. Any
     * other value shows the month layout and requests the month report.
     */
    @Override
    public void initData() {
        type = getArguments().getInt("type");
        if (type == 0) {
            zhoubaobiaoLayout.setVisibility(View.VISIBLE);
            // Week bounds come back as second-based ints. They are turned into strings so
            // DateUtils.times can format them, giving the MM-dd label here and the yyyy-MM-dd
            // request dates in postweekReportList.
            sundaytime = DateUtils.getTimesWeekmorning();
            saturdaytime = DateUtils.getTimesWeeknight();
            sunday = DateUtils.times(String.valueOf(sundaytime), "MM-dd");
            saturday = DateUtils.times(String.valueOf(saturdaytime), "MM-dd");
            zhoubaobiaoTime.setText(sunday + " ~ " + saturday);
            addLodingView();
            postweekReportList();
        } else {
            yuebaobiaoLayout.setVisibility(View.VISIBLE);
            monthmorning = DateUtils.getTimesMonthmorning();
            monthnight = DateUtils.getTimesMonthnight();
            // The month label is written in the yyyy年MM月 form that the month buttons later parse.
            // The year-month string is split on "-" to seed currentYear and currentMonth, which
            // monthReportList sends to the server.
            yuebaobiaoTime.setText(DateUtils.times(String.valueOf(monthmorning), "yyyy年MM月"));
            Time = DateUtils.times(String.valueOf(monthmorning), "yyyy-MM");
            lastTime = DateUtils.times(String.valueOf(DateUtils.getSupportEndDayofMonth(Integer.valueOf(Time.split("-")[0]), Integer.valueOf(Time.split("-")[1]))), "yyyy-MM");
            currentYear = Integer.parseInt(Time.split("-")[0]);
            currentMonth = Integer.parseInt(Time.split("-")[1]);
            monthReportList();
            tv_1.setText("上月");
            tv_2.setText("本月");
        }
        // The weight tip is set for both report types. The stored mb_weight value is appended to
        // the fixed prefix.
        weight_tip_tv.setText("（3）体重正常范围" + getParam("mb_weight", ""));
    }

    /**
     * Handles the four paging buttons. Each one validates the target period before changing
     * anything visible, so a refused move shows a toast and leaves the label and the loaded data
     * unchanged.
     */
    @OnClick({R.id.zhoubaobiao_last, R.id.zhoubaobiao_next, R.id.yuebaobiao_last, R.id.yuebaobiao_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhoubaobiao_last://上一周统计
                // The stored registration time is divided by 1000 so that it can be compared in
                // seconds. Once the shown week starts at or before registration, going further
                // back is refused.
                if (sundaytime <= Long.valueOf((String) getParam("user_RegTime", "")) / 1000) {
                    MethodUtil.showToast("不能选择您注册账号前的时间", getActivity());
                    return;
                }
                // 7 * 24 * 60 * 60 = 604800 seconds. Both bounds move by exactly one week, which
                // keeps the range seven days wide. For example, a start value of 1000000 becomes
                // 395200.
                sundaytime -= 7 * 24 * 60 * 60;
                saturdaytime -= 7 * 24 * 60 * 60;
                sunday = DateUtils.times(String.valueOf(sundaytime), "MM-dd");
                saturday = DateUtils.times(String.valueOf(saturdaytime), "MM-dd");
                zhoubaobiaoTime.setText(sunday + " ~ " + saturday);
                addLodingView();
                postweekReportList();
                break;
            case R.id.zhoubaobiao_next://下一周统计
                // Going forward is refused while the shown week's end is at or after the current
                // time in seconds, so the current week is the latest one reachable.
                if (saturdaytime >= System.currentTimeMillis() / 1000) {
                    MethodUtil.showToast("不能选择未来的时间", getActivity());
                    return;
                }
                sundaytime += 7 * 24 * 60 * 60;
                saturdaytime += 7 * 24 * 60 * 60;
                sunday = DateUtils.times(String.valueOf(sundaytime), "MM-dd");
                saturday = DateUtils.times(String.valueOf(saturdaytime), "MM-dd");
                zhoubaobiaoTime.setText(sunday + " ~ " + saturday);
                addLodingView();
                postweekReportList();
                break;
            case R.id.yuebaobiao_last://月上月统计
                // The year and month are re-read from the label rather than from the fields. This
                // discards any value left in the fields by an earlier refused move, because the
                // label only changes when a move succeeds.
                currentYear = Integer.valueOf(yuebaobiaoTime.getText().toString().split("年")[0]);
                currentMonth = Integer.valueOf(yuebaobiaoTime.getText().toString().split("年")[1].split("月")[0]);
                LogUtils.e("yuebaobiao_last" + currentYear + " - " + currentMonth);
                currentMonth--;
                // 一月之前是上一年的十二月
                if (currentMonth < 1) {
                    currentMonth = 12;
                    currentYear--;
                }
                // The end of the target month is checked against the registration time in seconds.
                // A month is reachable only if it ends after registration.
                monthnight = DateUtils.getSupportEndDayofMonth(currentYear, currentMonth);
                LogUtils.e(monthnight + " : " + Long.valueOf((String) getParam("user_RegTime", "")) / 1000);
                if (monthnight <= Long.valueOf((String) getParam("user_RegTime", "")) / 1000) {
                    MethodUtil.showToast("不能选择您注册账号前的时间", getActivity());
                    return;
                }
                // The label is written without zero padding, for example 3月, which the parsing on
                // the next click still reads as 3. It is set before the request so that the next
                // click starts from the new month.
                yuebaobiaoTime.setText(currentYear + "年" + currentMonth + "月");
                addLodingView();
                monthReportList();
                break;
            case R.id.yuebaobiao_next://月下月统计
                // The same label parsing as the previous-month case. The month rolls over from 12
                // to 1 of the next year.
                currentYear = Integer.valueOf(yuebaobiaoTime.getText().toString().split("年")[0]);
                currentMonth = Integer.valueOf(yuebaobiaoTime.getText().toString().split("年")[1].split("月")[0]);
                currentMonth++;
                // 十二月之后是下一年的一月
                if (currentMonth > 12) {
                    currentMonth = 1;
                    currentYear++;
                }
                // The start of the target month is checked against the current time, so moving to
                // a month that has not begun yet is refused.
                monthmorning = DateUtils.getSupportStartDayofMonth(currentYear, currentMonth);
                if (monthmorning >= System.currentTimeMillis() / 1000) {
                    MethodUtil.showToast("不能选择未来的时间", getActivity());
                    return;
                }
                yuebaobiaoTime.setText(currentYear + "年" + currentMonth + "月");
                addLodingView();
                monthReportList();
                break;
        }
    }

    /**
     * Requests the weekly report for the sundaytime to saturdaytime range. The bounds are sent as
     * yyyy-MM-dd strings along with the stored user id. Callers show the loading view first, and
     * both callbacks dismiss it.
     */
    private void postweekReportList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", "" + getParam("id", 0));
        stringMap.put("startTime", DateUtils.times(String.valueOf(sundaytime), "yyyy-MM-dd"));
        stringMap.put("endTime", DateUtils.times(String.valueOf(saturdaytime), "yyyy-MM-dd"));
        // RetrofitClient.getInstance is given the activity before the service is created. Its
        // return value is not used, so only its side effect on the client matters to the next
        // call.
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postweekReportList(stringMap)
                .compose(RetrofitClient.handleResult()).subscribe(new BaseSubscriber<WeekResult>(getActivity()) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView();
                if (errorCode.equals("00")) {
                    MethodUtil.showToast("系统错误", getActivity());
                } else if (errorCode.equals("22")) {
                    zhoubaobiaoNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(WeekResult responseBody) {
                dissmissLodingView();
                zhoubaobiaoNodata.setVisibility(View.GONE);

                String Kongfua;
                //头部空腹血糖，餐后2小时， 体重， 收缩压， 舒张压， 尿酸
                Kongfua = "" + MethodUtil.changeDouble(responseBody.getFirstList().get(0).getTest_GLU());
                zhoubaobiaoKongfua.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getFirstList().get(0).getTest_GLUTwo());
                zhoubaobiao2xiaoshia.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getFirstList().get(0).getTest_Weight());
                zhoubaobiaoWeigtha.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + responseBody.getFirstList().get(0).getTest_SBp();
                zhoubaobiaoShousuoa.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + responseBody.getFirstList().get(0).getTest_ForPressure();
                zhoubaobiaoShuzhanga.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + MethodUtil.roundByScale(responseBody.getFirstList().get(0).getTest_UA(), 2);
                zhoubaobiaoNiaosuana.setText(MethodUtil.equalStr(Kongfua, "0.00"));

                // 中间上周 空腹血糖， 餐后2小时， 体重， 收缩压， 舒张压， 尿酸
                Kongfua = "" + MethodUtil.changeDouble(responseBody.getLastWeekList().get(0).getGLU_Fasting());
                zhoubaobiaoKongfub.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getLastWeekList().get(0).getGLU_BreakfastTwo());
                zhoubaobiao2xiaoshib.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getLastWeekList().get(0).getWeight());
                zhoubaobiaoWeigthb.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + responseBody.getLastWeekList().get(0).getBpData_Shrink();
                zhoubaobiaoShousuob.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + responseBody.getLastWeekList().get(0).getBpData_Promote();
                zhoubaobiaoShuzhangb.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + MethodUtil.roundByScale(responseBody.getLastWeekList().get(0).getUA(), 2);
                zhoubaobiaoNiaosuanb.setText(MethodUtil.equalStr(Kongfua, "0.00"));
                // 下边平均值
                if (responseBody.getWeekList().get(0).kfxtzs < 3) {
                    zhoubaobiaoKongfuc.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.changeDouble(responseBody.getWeekList().get(0).getGLU_Fasting());
                    zhoubaobiaoKongfuc.setText(MethodUtil.equalStr(Kongfua, "0.0"));
                }
                if (responseBody.getWeekList().get(0).chlxsxtzs < 3) {
                    zhoubaobiao2xiaoshic.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.changeDouble(responseBody.getWeekList().get(0).getGLU_BreakfastTwo());
                    zhoubaobiao2xiaoshic.setText(MethodUtil.equalStr(Kongfua, "0.0"));
                }
                if (responseBody.getWeekList().get(0).tzzs < 3) {
                    zhoubaobiaoWeigthc.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.changeDouble(responseBody.getWeekList().get(0).getWeight());
                    zhoubaobiaoWeigthc.setText(MethodUtil.equalStr(Kongfua, "0.0"));
                }
                if (responseBody.getWeekList().get(0).ssyzs < 3) {
                    zhoubaobiaoShousuoc.setText("-");
                } else {
                    Kongfua = "" + responseBody.getWeekList().get(0).getBpData_Shrink();
                    zhoubaobiaoShousuoc.setText(MethodUtil.equalStr(Kongfua, "0"));
                }
                if (responseBody.getWeekList().get(0).szyzs < 3) {
                    zhoubaobiaoShuzhangc.setText("-");
                } else {
                    Kongfua = "" + responseBody.getWeekList().get(0).getBpData_Promote();
                    zhoubaobiaoShuzhangc.setText(MethodUtil.equalStr(Kongfua, "0"));
                }
                if (responseBody.getWeekList().get(0).xnszs < 3) {
                    zhoubaobiaoNiaosuanc.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.roundByScale(responseBody.getWeekList().get(0).getUA(), 2);
                    zhoubaobiaoNiaosuanc.setText(MethodUtil.equalStr(Kongfua, "0.00"));
                }

                // 底部发言
                String Kongfub = "" + MethodUtil.changeDouble(responseBody.getWeekList().get(0).getGLU_Fasting());
                Kongfub = MethodUtil.equalStr(Kongfub, "0.0");
                // The description texts use the same count rule as the c cells. Below 3 they show
                // the not-enough-data note; otherwise they build a sentence from the count, the
                // unformatted average from the getter, the percentage from the bfb getter and the
                // server-supplied text field.
                if (responseBody.getWeekList().get(0).kfxtzs < 3) {
                    zhoubaobiaoKongfushuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoKongfushuoming.setText("（1）空腹血糖的测量次数是" + responseBody.getWeekList().get(0).kfxtzs + "次，平均值是" + responseBody.getWeekList().get(0).getGLU_Fasting() + "mmol/L，达标率" + responseBody.getWeekList().get(0).getKfxtbfb() + "%，" + responseBody.getWeekList().get(0).kfxt);
                }
                String kongfu2xiaoshi = "" + MethodUtil.changeDouble(responseBody.getWeekList().get(0).getGLU_BreakfastTwo());
                kongfu2xiaoshi = MethodUtil.equalStr(kongfu2xiaoshi, "0.0");
                if (responseBody.getWeekList().get(0).chlxsxtzs < 3) {
                    zhoubaobiao2xiaoshishuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiao2xiaoshishuoming.setText("（2）餐后2小时血糖的测量次数是" + responseBody.getWeekList().get(0).chlxsxtzs + "次，平均值是" + responseBody.getWeekList().get(0).getGLU_BreakfastTwo() + "mmol/L，达标率" + responseBody.getWeekList().get(0).getChlxsxtbfb() + "%，" + responseBody.getWeekList().get(0).chxt);
                }
                double weigthchage = Double.valueOf(responseBody.getFirstList().get(0).getTest_Weight()) - Double.valueOf(responseBody.getWeekList().get(0).getWeight());
                weigthchage = MethodUtil.changeDouble(weigthchage);
                String Weightb = "" + MethodUtil.changeDouble(responseBody.getWeekList().get(0).getWeight());
                Weightb = MethodUtil.equalStr(Weightb, "0.0");
                // The weight sentence includes responseBody.getTargetValue(), which is distinct
                // from the per-week list, and the tzbz text, under the same count threshold.
                if (responseBody.getWeekList().get(0).tzzs < 3) {
                    zhoubaobiaoWeightshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    if (weigthchage > 0)
                        zhoubaobiaoWeightshuoming.setText("体重的测量次数是" + responseBody.getWeekList().get(0).tzzs + "次，平均值是" + responseBody.getWeekList().get(0).getWeight() + "kg，距离目标体重" + responseBody.getTargetValue() + "kg，" + responseBody.getWeekList().get(0).tzbz);
                    else
                        zhoubaobiaoWeightshuoming.setText("体重的测量次数是" + responseBody.getWeekList().get(0).tzzs + "次，平均值是" + responseBody.getWeekList().get(0).getWeight() + "kg，距离目标体重" + responseBody.getTargetValue() + "kg，" + responseBody.getWeekList().get(0).tzbz);
                }

                String shousuob = "" + responseBody.getWeekList().get(0).getBpData_Shrink();
                shousuob = MethodUtil.equalStr(shousuob, "0");
                // The systolic and diastolic sentences report their averages in mmHg. Each is
                // gated by its own count, ssyzs or szyzs, so one can show details while the other
                // shows the not-enough-data note.
                if (responseBody.getWeekList().get(0).ssyzs < 3) {
                    zhoubaobiaoShousuoshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoShousuoshuoming.setText("（1）收缩压的测量次数是" + responseBody.getWeekList().get(0).ssyzs + "次，平均值是" + responseBody.getWeekList().get(0).getBpData_Shrink() + "mmHg，达标率" + responseBody.getWeekList().get(0).getSsybfb() + "%，" + responseBody.getWeekList().get(0).sxy);
                }
                String shuzhangb = "" + responseBody.getWeekList().get(0).getBpData_Promote();
                shuzhangb = MethodUtil.equalStr(shuzhangb, "0");
                if (responseBody.getWeekList().get(0).szyzs < 3) {
                    zhoubaobiaoShuzhangshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoShuzhangshuoming.setText("（2）舒张压的测量次数是" + responseBody.getWeekList().get(0).szyzs + "次，平均值是" + responseBody.getWeekList().get(0).getBpData_Promote() + "mmHg，达标率" + responseBody.getWeekList().get(0).getSzybfb() + "%，" + responseBody.getWeekList().get(0).zxy);
                }
                String Urateb = "" + MethodUtil.roundByScale(responseBody.getWeekList().get(0).getUA(), 2);
                Urateb = MethodUtil.equalStr(Urateb, "0.00");
                if (responseBody.getWeekList().get(0).xnszs < 3) {
                    zhoubaobiaoNiaosuanshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    // Unlike the glucose sentences, the uric acid sentence rounds its average to 2
                    // places, so the text matches the c cell.
                    zhoubaobiaoNiaosuanshuoming.setText("尿酸的测量次数是" + responseBody.getWeekList().get(0).xnszs + "次，平均值是" + MethodUtil.roundByScale(responseBody.getWeekList().get(0).getUA(), 2) + "mmol/L，达标率" + responseBody.getWeekList().get(0).getXnsbfb() + "%，" + responseBody.getWeekList().get(0).xns);
                }
            }
        });
    }

    /**
     * Requests the monthly report for currentYear and currentMonth. It uses the same callback
     * shape as the weekly request but reads MonthResult lists and a higher count threshold.
     */
    private void monthReportList() {
        Map<String, String> stringMap = new HashMap<>();
        // The stored id is cast to int before it is turned into a string. The weekly request
        // concatenates getParam's result directly.
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        // lastTime is the month before Time, and neither is zero padded. Month 3 of year Y gives
        // Time "Y-3" and lastTime "Y-2"; month 1 gives Time "Y-1" and lastTime "(Y-1)-12".
        stringMap.put("lastTime", currentMonth == 1 ? (currentYear - 1) + "-12" : currentYear + "-" + (currentMonth - 1));
        stringMap.put("Time", currentYear + "-" + currentMonth);
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).monthReportList(stringMap)
                .compose(RetrofitClient.handleResult()).subscribe(new BaseSubscriber<MonthResult>(getActivity()) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView();
                if (errorCode.equals("00")) {
                    MethodUtil.showToast("系统错误", getActivity());
                } else if (errorCode.equals("22")) {
                    zhoubaobiaoNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(MonthResult responseBody) {
                dissmissLodingView();
                zhoubaobiaoNodata.setVisibility(View.GONE);
                String Kongfua;
                //头部空腹血糖，餐后2小时， 体重， 收缩压， 舒张压， 尿酸
                Kongfua = "" + MethodUtil.changeDouble(responseBody.getFirstList().get(0).getTest_GLU());
                zhoubaobiaoKongfua.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getFirstList().get(0).getTest_GLUTwo());
                zhoubaobiao2xiaoshia.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getFirstList().get(0).getTest_Weight());
                zhoubaobiaoWeigtha.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + responseBody.getFirstList().get(0).getTest_SBp();
                zhoubaobiaoShousuoa.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + responseBody.getFirstList().get(0).getTest_ForPressure();
                zhoubaobiaoShuzhanga.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + MethodUtil.roundByScale(responseBody.getFirstList().get(0).getTest_UA(), 2);
                zhoubaobiaoNiaosuana.setText(MethodUtil.equalStr(Kongfua, "0.00"));

                // 中间上月 空腹血糖， 餐后2小时， 体重， 收缩压， 舒张压， 尿酸
                Kongfua = "" + MethodUtil.changeDouble(responseBody.getLastMonthList().get(0).getGLU_Fasting());
                zhoubaobiaoKongfub.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getLastMonthList().get(0).getGLU_BreakfastTwo());
                zhoubaobiao2xiaoshib.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + MethodUtil.changeDouble(responseBody.getLastMonthList().get(0).getWeight());
                zhoubaobiaoWeigthb.setText(MethodUtil.equalStr(Kongfua, "0.0"));

                Kongfua = "" + responseBody.getLastMonthList().get(0).getBpData_Shrink();
                zhoubaobiaoShousuob.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + responseBody.getLastMonthList().get(0).getBpData_Promote();
                zhoubaobiaoShuzhangb.setText(MethodUtil.equalStr(Kongfua, "0"));

                Kongfua = "" + MethodUtil.roundByScale(responseBody.getLastMonthList().get(0).getUA(), 2);
                zhoubaobiaoNiaosuanb.setText(MethodUtil.equalStr(Kongfua, "0.00"));
                // 下边平均值
                if (responseBody.getMonthList().get(0).kfxtzs < 5) {
                    zhoubaobiaoKongfuc.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.changeDouble(responseBody.getMonthList().get(0).getGLU_Fasting());
                    zhoubaobiaoKongfuc.setText(MethodUtil.equalStr(Kongfua, "0.0"));
                }
                if (responseBody.getMonthList().get(0).chlxsxtzs < 5) {
                    zhoubaobiao2xiaoshic.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.changeDouble(responseBody.getMonthList().get(0).getGLU_BreakfastTwo());
                    zhoubaobiao2xiaoshic.setText(MethodUtil.equalStr(Kongfua, "0.0"));
                }
                if (responseBody.getMonthList().get(0).tzzs < 5) {
                    zhoubaobiaoWeigthc.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.changeDouble(responseBody.getMonthList().get(0).getWeight());
                    zhoubaobiaoWeigthc.setText(MethodUtil.equalStr(Kongfua, "0.0"));
                }
                if (responseBody.getMonthList().get(0).ssyzs < 5) {
                    zhoubaobiaoShousuoc.setText("-");
                } else {
                    Kongfua = "" + responseBody.getMonthList().get(0).getBpData_Shrink();
                    zhoubaobiaoShousuoc.setText(MethodUtil.equalStr(Kongfua, "0"));
                }
                if (responseBody.getMonthList().get(0).szyzs < 5) {
                    zhoubaobiaoShuzhangc.setText("-");
                } else {
                    Kongfua = "" + responseBody.getMonthList().get(0).getBpData_Promote();
                    zhoubaobiaoShuzhangc.setText(MethodUtil.equalStr(Kongfua, "0"));
                }
                if (responseBody.getMonthList().get(0).xnszs < 5) {
                    zhoubaobiaoNiaosuanc.setText("-");
                } else {
                    Kongfua = "" + MethodUtil.roundByScale(responseBody.getMonthList().get(0).getUA(), 2);
                    zhoubaobiaoNiaosuanc.setText(MethodUtil.equalStr(Kongfua, "0.00"));
                }

                // 底部发言
                String Kongfub = "" + MethodUtil.changeDouble(responseBody.getMonthList().get(0).getGLU_Fasting());
                Kongfub = MethodUtil.equalStr(Kongfub, "0.0");
                // The monthly description texts follow the weekly pattern under the 5-count
                // threshold. Their server-supplied texts are read through getters such as getKfxt
                // rather than public fields.
                if (responseBody.getMonthList().get(0).kfxtzs < 5) {
                    zhoubaobiaoKongfushuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoKongfushuoming.setText("（1）空腹血糖的测量次数是" + responseBody.getMonthList().get(0).kfxtzs + "次，平均值是" + responseBody.getMonthList().get(0).getGLU_Fasting() + "mmol/L，" + "达标率" + responseBody.getMonthList().get(0).getKfxtbfb() + "%，" + responseBody.getMonthList().get(0).getKfxt());
                }
                String kongfu2xiaoshi = "" + MethodUtil.changeDouble(responseBody.getMonthList().get(0).getGLU_BreakfastTwo());
                kongfu2xiaoshi = MethodUtil.equalStr(kongfu2xiaoshi, "0.0");
                if (responseBody.getMonthList().get(0).chlxsxtzs < 5) {
                    zhoubaobiao2xiaoshishuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiao2xiaoshishuoming.setText("（2）餐后2小时血糖的测量次数是" + responseBody.getMonthList().get(0).chlxsxtzs + "次，平均值是" + responseBody.getMonthList().get(0).getGLU_BreakfastTwo() + "mmol/L，达标率" + responseBody.getMonthList().get(0).getChlxsxtbfb() + "%，" + responseBody.getMonthList().get(0).getChxt());
                }
                String Weightb = "" + MethodUtil.changeDouble(responseBody.getMonthList().get(0).getWeight());
                Weightb = MethodUtil.equalStr(Weightb, "0.0");
                // The weight sentence again combines the count, the unformatted average, the
                // target value and tzbz. It is shown only when tzzs reaches 5.
                if (responseBody.getMonthList().get(0).tzzs < 5) {
                    zhoubaobiaoWeightshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    double weigthchage = Double.valueOf(responseBody.getFirstList().get(0).getTest_Weight()) - Double.valueOf(responseBody.getMonthList().get(0).getWeight());
                    if (MethodUtil.changeDouble(weigthchage) > 0)
                        zhoubaobiaoWeightshuoming.setText("体重的测量次数是" + responseBody.getMonthList().get(0).tzzs + "次，平均值是" + responseBody.getMonthList().get(0).getWeight() + "kg，距离目标体重" + responseBody.getTargetValue() + "kg，" + responseBody.getMonthList().get(0).tzbz);
                    else
                        zhoubaobiaoWeightshuoming.setText("体重的测量次数是" + responseBody.getMonthList().get(0).tzzs + "次，平均值是" + responseBody.getMonthList().get(0).getWeight() + "kg，距离目标体重" + responseBody.getTargetValue() + "kg，" + responseBody.getMonthList().get(0).tzbz);

                }
                String shousuob = "" + responseBody.getMonthList().get(0).getBpData_Shrink();
                shousuob = MethodUtil.equalStr(shousuob, "0");
                // The systolic and diastolic descriptions are each gated by their own monthly
                // count, so they can differ from each other.
                if (responseBody.getMonthList().get(0).ssyzs < 5) {
                    zhoubaobiaoShousuoshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoShousuoshuoming.setText("（1）收缩压的测量次数是" + responseBody.getMonthList().get(0).ssyzs + "次，平均值是" + responseBody.getMonthList().get(0).getBpData_Shrink() + "mmHg，达标率" + responseBody.getMonthList().get(0).getSsybfb() + "%，" + responseBody.getMonthList().get(0).getSxy());
                }
                String shuzhangb = "" + responseBody.getMonthList().get(0).getBpData_Promote();
                shuzhangb = MethodUtil.equalStr(shuzhangb, "0");
                if (responseBody.getMonthList().get(0).szyzs < 5) {
                    zhoubaobiaoShuzhangshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoShuzhangshuoming.setText("（2）舒张压的测量次数是" + responseBody.getMonthList().get(0).szyzs + "次，平均值是" + responseBody.getMonthList().get(0).getBpData_Promote() + "mmHg，达标率" + responseBody.getMonthList().get(0).getSzybfb() + "%，" + responseBody.getMonthList().get(0).getZxy());
                }
                String Urateb = "" + MethodUtil.roundByScale(responseBody.getMonthList().get(0).getUA(), 2);
                Urateb = MethodUtil.equalStr(Urateb, "0.00");
                // The uric acid sentence rounds the monthly average to 2 places, as the c cell
                // does, and appends the getXns text.
                if (responseBody.getMonthList().get(0).xnszs < 5) {
                    zhoubaobiaoNiaosuanshuoming.setText("数据不足，该项无法出具详细报告");
                } else {
                    zhoubaobiaoNiaosuanshuoming.setText("尿酸的测量次数是" + responseBody.getMonthList().get(0).xnszs + "次，平均值是" + MethodUtil.roundByScale(responseBody.getMonthList().get(0).getUA(), 2) + "mmol/L，达标率" + responseBody.getMonthList().get(0).getXnsbfb() + "%，" + responseBody.getMonthList().get(0).getXns());
                }
            }
        });
    }
}
