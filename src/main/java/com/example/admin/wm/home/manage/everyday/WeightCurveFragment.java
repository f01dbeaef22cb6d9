/*
 * Fetches the current user's weight history and draws it as a line chart. initData shows the
 * loading view and calls postWightListAll, whose success callback passes the list to
 * showLineChart. showLineChart turns each entry into a point and a month-day label, adds a shaded
 * band from the mb_weight parameter and draws with a fixed 0–210 Y axis. reLoadList repeats the
 * request, and WeightActivity calls it each time the curve tab is selected.
 */
package com.example.admin.wm.home.manage.everyday;

import android.graphics.Color;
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

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

public class WeightCurveFragment extends BaseFragment {
    @BindView(R.id.weightcurve_line_chart)
    LineChartView weightcurveLineChart;
    /**
     * Both lists are created in initData; showLineChart builds its own local lists instead of
     * filling these.
     */
    private List<PointValue> mPointValues;//点
    private List<AxisValue> mAxisXValues;//x轴

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_weightcurve;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        //点
        mPointValues = new ArrayList<>();
        //x轴
        mAxisXValues = new ArrayList<>();
        addLodingView();
        postWightListAll();

    }


    /**
     * 获取体重列表
     */
    private void postWightListAll() {

        Map<String, String> stringMap = new HashMap<>();
        // The user id comes from the id parameter with 0 as the default, cast to int and sent as a
        // string, e.g. 15 becomes "15".
        stringMap.put("user_Id", "" + (int) getParam("id", 0));

        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postWightListAll(stringMap).compose(RetrofitClient.<WeightCurveResult>handleResult())
                .subscribe(new BaseSubscriber<WeightCurveResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error codes "00" and "02" show a toast; any other code only hides
                        // the loading view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());

                        }
                        if (errorCode.equals("02")) {
                            MethodUtil.showToast("没有数据", getActivity());
                        }
                    }

                    @Override
                    public void onNext(WeightCurveResult responseBody) {
                        // The loading view is hidden before drawing, so it also goes away when the
                        // list is empty and nothing is drawn.
                        dissmissLodingView();
                        showLineChart(responseBody.getWeightList());
                    }
                });
    }

    /**
     * 显示折线图
     *
     * @param shitListBeans
     */
    private void showLineChart(List<WeightCurveResult.WeightListBean> shitListBeans) {
        // An empty list draws nothing and leaves the chart as it was.
        if (shitListBeans.size() > 0) {
            //点的数据
            List<Float> mValues = new ArrayList<>();
            //轴的数据
            List<String> bottomXTextList = new ArrayList<>();

            for (int i = 0; i < shitListBeans.size(); i++) {

                // Each weight becomes one point in the order returned, so points and labels share
                // indexes.
                mValues.add(shitListBeans.get(i).getWeight_Values());

                // The label keeps the part before the first space, then everything after its first
                // dash, so "yyyy-MM-dd HH:mm" gives "MM-dd"; with no dash, indexOf returns -1, +1
                // makes it 0, and the whole date part is kept.
                String string = shitListBeans.get(i).getWeight_TestTime().split(" ")[0];
                string = string.substring(string.indexOf('-') + 1, string.length());
                bottomXTextList.add(string);
            }
            // Any exception while building or drawing the chart is caught by this try and printed,
            // leaving the chart undrawn.
            try {
                // "50 - 60Kg" becomes "50-60", so the area runs from 50 to 60. An empty, dash-less
                // or unparsable value leaves the area unset and the line is still drawn.
                String weight = ((String) getParam("mb_weight", "")).replace(" ", "").replace("Kg", "");

                Line xcLine = new Line()
                        //点集合
                        .setPointValues(mValues)
                        //线条颜色
                        .setLineColor(Color.parseColor("#ff0024"))
                        //点的值显示大小
                        .setPointTextSize(getResources().getDimensionPixelSize(R.dimen.text_12_sp))
                        .setAreaColor(Color.parseColor("#ebfeea"));
                String[] range = weight.split("-");
                if (range.length > 1) {
                    try {
                        float areaMin = Float.parseFloat(range[0]);
                        float areaMax = Float.parseFloat(range[1]);
                        xcLine.setAreaMin(areaMin);
                        xcLine.setAreaMax(areaMax);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // The scale is fixed whatever the data: 0 to 210 with interval 30, giving the
                // values 0, 30, …, 210.
                AxisY axisY = new AxisY()
                        .setAxisInterval(30)
                        .setAxisMinNumber(0)
                        .setAxisMaxNumber(210)
                        .setAxisTextSize(getResources().getDimensionPixelSize(R.dimen.text_12_sp));

                AxisX mAxisX = new AxisX()
                        //X轴显示文字
                        .semAxisXTexts(bottomXTextList)
                        .pageShowNumber(8)
                        //每一个单位的底部数据
                        .setAxisTextSize(getResources().getDimensionPixelSize(R.dimen.text_10_sp))
                        //点上面的数据大小
                        .setAxisValueSize(getResources().getDimensionPixelSize(R.dimen.text_12_sp));


                weightcurveLineChart.setLine(xcLine).setAxisY(axisY).setAxisX(mAxisX).startDraw();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Unlike initData, this does not call addLodingView first, though both callbacks still call
     * dissmissLodingView.
     */
    public void reLoadList() {
        postWightListAll();
    }
}
