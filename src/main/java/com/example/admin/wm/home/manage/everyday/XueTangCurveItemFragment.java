/*
 * Fetches the current user's glucose records and plots one kind of reading as a line chart with a
 * shaded target band. newInstance stores a type in the fragment arguments, and initData reads it
 * back before sending the first request. When the response arrives, onNext rebuilds mChartDatas
 * from the records that carry the chosen reading and calls drawLineChart. drawLineChart turns that
 * list into axis labels and values, and reads the band bounds from stored params. refreshData
 * repeats the same request-and-draw cycle.
 */
package com.example.admin.wm.home.manage.everyday;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.baselibrary.chart.AxisX;
import com.cybevel.baselibrary.chart.AxisY;
import com.cybevel.baselibrary.chart.Line;
import com.cybevel.baselibrary.chart.LineChartView;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XueTangCurveItemFragment extends BaseFragment {

    @BindView(R.id.xuetangcurve_line_chart)
    LineChartView lineChart;

    /**
     * Selects which reading is plotted: 0 uses the fasting value and 1 uses the breakfast-two
     * value. Any other value matches no switch case, so no points are added and nothing is drawn.
     */
    private int mType;
    /**
     * Filled only in onNext and read only in drawLineChart. It is created in initData, so
     * refreshData needs initData to have run first.
     */
    private List<ChartData> mChartDatas;

    /**
     * The type is passed through the arguments Bundle under "type", the same key initData reads,
     * so the fragment should be created here rather than with the bare constructor.
     */
    public static XueTangCurveItemFragment newInstance(int type) {

        XueTangCurveItemFragment fragment = new  XueTangCurveItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xuetangcurve;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must happen before any response arrives, because drawLineChart writes to
        // lineChart.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // getArguments is set only by newInstance, so this line relies on the fragment having been
        // created through it.
        mType = getArguments().getInt("type");
        mChartDatas = new ArrayList<>();
        postGraphsListAll();
    }

    private void postGraphsListAll(){
        Map<String, String> stringMap = new HashMap<>();
        // The id param is read as an Integer, default 0, and sent as its decimal string, so a
        // missing id sends "0".
        stringMap.put("user_Id", ""+((Integer)getParam("id", 0)).intValue());
        Log.e("TAG", ""+getParam("id", 0));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postGraphsListAll(stringMap)
                .compose(RetrofitClient.<XueTangCurveResult>handleResult())
                .subscribe(new BaseSubscriber<XueTangCurveResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only codes "00" and "02" show a toast; any other code just dismisses the
                        // loading view.
                        if(errorCode.equals("00")){
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                        if(errorCode.equals("02")){
                            MethodUtil.showToast("没有数据", getActivity());
                        }
                    }

                    @Override
                    public void onNext(XueTangCurveResult responseBody) {
                        dissmissLodingView();
                        // Clearing first makes a refresh replace the points instead of appending
                        // to the previous ones.
                        mChartDatas.clear();
                        List<XueTangCurveResult.ListBean> data = responseBody.getList();
                        for(XueTangCurveResult.ListBean listBean : data){

                            // Keeps everything after the first '-', so a year-month-day value
                            // becomes month-day. Without a '-', indexOf gives -1, the start index
                            // becomes 0 and the whole string is kept. The shortened label is
                            // written back into the bean itself.
                            listBean.setGLU_TestTime(listBean.getGLU_TestTime().substring(listBean.getGLU_TestTime().indexOf('-')+1,listBean.getGLU_TestTime().length()));
                            ChartData chartData = null;
                            switch (mType){
                                case 0:
                                    // A record whose chosen reading is null or empty adds no
                                    // point, so the x labels list only the records that have that
                                    // reading.
                                    if(!TextUtils.isEmpty(listBean.getGLU_Fasting())){
                                        chartData = new ChartData(listBean.getGLU_TestTime(), Float.parseFloat(listBean.getGLU_Fasting()));
                                        mChartDatas.add(chartData);
                                    }
                                    break;
                                case 1:
                                    if(!TextUtils.isEmpty(listBean.getGLU_BreakfastTwo())){
                                        chartData = new ChartData(listBean.getGLU_TestTime(), Float.parseFloat(listBean.getGLU_BreakfastTwo()));
                                        mChartDatas.add(chartData);
                                    }
                                    break;
                            }
                        }

                        // Called even when no record qualified. drawLineChart then does nothing,
                        // and the chart keeps whatever it drew last.
                        drawLineChart();
                    }
                });
    }

    private void drawLineChart(){
        // An empty list skips all drawing, including the band lookup.
        if(mChartDatas.size() > 0){
            List<String> xItems = new ArrayList<>();
            List<Float> values = new ArrayList<>();
            // Values and labels are appended in the same pass, so index i of xItems labels index i
            // of values, in response order.
            for(ChartData chartData : mChartDatas){
                values.add(chartData.data);
                xItems.add(chartData.date);
            }
            float areaMin = 0;
            float areaMax = 0;

            // The band param is read as "min-max", with spaces and the unit stripped: "3.9 - 6.1
            // mmol/L" becomes "3.9-6.1", giving 3.9 and 6.1. If it doesn't parse, the band is
            // left at 0 and the chart is still drawn.
            try {
                if (mType == 0) {
                    String kongfu = ((String)getParam("mb_kongfu", "")).replace(" ", "").replace("mmol/L", "");
                    areaMin = Float.parseFloat(kongfu.split("-")[0]);
                    areaMax = Float.parseFloat(kongfu.split("-")[1]);
                }
                if (mType == 1) {
                    String hour2 = ((String)getParam("mb_2xiaoshi", "")).replace(" ", "").replace("mmol/L", "");
                    areaMin = Float.parseFloat(hour2.split("-")[0]);
                    areaMax = Float.parseFloat(hour2.split("-")[1]);
                }
            } catch (Exception e){
                e.printStackTrace();
                areaMin = 0;
                areaMax = 0;
            }
            try {
                // Each setter returns the Line, which lets the point values, colours, text size
                // and band bounds be chained onto one object.
                Line line = new Line()
                        .setPointValues(values)
                        .setLineColor(Color.parseColor("#ff0024"))
                        .setAreaMin(areaMin)
                        .setPointTextSize(getResources().getDimensionPixelSize(R.dimen.text_12_sp))
                        .setAreaMax(areaMax)
                        .setAreaColor(Color.parseColor("#ebfeea"));

                // The Y range is fixed from 0 to 44 with an interval of 4, whatever the data
                // holds, so successive refreshes keep the same scale.
                AxisY axisY = new AxisY()
                        .setAxisInterval(4)
                        .setAxisMinNumber(0)
                        .setAxisMaxNumber(44)
                        .setAxisTextSize(getResources().getDimensionPixelSize(R.dimen.text_12_sp));

                AxisX axisX = new AxisX().semAxisXTexts(xItems).pageShowNumber(8).setAxisTextSize(getResources().getDimensionPixelSize(R.dimen.text_10_sp))
                        .setAxisValueSize(getResources().getDimensionPixelSize(R.dimen.text_12_sp));

                // Any exception thrown while building or drawing is only printed, so a chart
                // failure does not reach the subscriber.
                lineChart.setLine(line).setAxisY(axisY).setAxisX(axisX).startDraw();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-sends the request; onNext clears the old points and redraws with the new ones.
     */
    public void refreshData(){
        postGraphsListAll();
    }

    /**
     * Pairs one x label with its reading. The class is an inner, non-static class, so each
     * instance holds a reference to the fragment.
     */
    public class ChartData {
        public String date;
        public float data;

        public ChartData(String date, float data){
            this.date = date;
            this.data = data;
        }
    }
}
