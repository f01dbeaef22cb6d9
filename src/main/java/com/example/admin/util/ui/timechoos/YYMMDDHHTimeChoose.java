/*
 * Shows a bottom, full-width dialog with year, month, day and hour wheels, preloaded from a string
 * whose fields end in 年, 月, 日 and 时, and reports the confirmed selection in that labelled form.
 * The constructor records the current time up to the hour as the upper bound, parses the input and
 * builds the label lists. showDialog fills and preselects the wheels and registers listeners. Each
 * change on any wheel updates its field and then runs dayData, which keeps the selection no later
 * than the current hour and the day within the month's length. Confirm joins the four fields
 * unchanged and passes them to the listener.
 */
package com.example.admin.util.ui.timechoos;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.example.admin.util.R;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.WheelView;
import com.example.admin.util.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description：年月日时选择
 */

public class YYMMDDHHTimeChoose {

    private Context context;
    private TimeChooseListrner timeChooseListrner;
    private WheelView viewyear, viewmonth, viewday, viewhour;

    /**
     * 根据当前时间进行动态时间选择
     */
    private String maxyear;
    private String maxmonth;
    private String maxday;
    private String maxhour;
    /**
     * Current time with labels, up to the hour. The max* fields are cut from it once, so the bound
     * is the construction time, not the time the dialog opens.
     */
    private String maxtime;

    /**
     * 动态信息
     */
    private String year;
    private String month;
    private String day;
    private String hour;

    /**
     * 动态范围
     */
    private List<String> listyear;
    private List<String> listmonth;
    private List<String> listday;
    private List<String> listhour;

    public void setTimeChooseListrner(TimeChooseListrner timeChooseListrner) {
        this.timeChooseListrner = timeChooseListrner;
    }

    public YYMMDDHHTimeChoose(Context context, String time) {
        this.context = context;
        // Each max* value is the text between two consecutive labels; leading zeros such as "06"
        // are kept and read as numbers later.
        maxtime = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时");
        maxyear = maxtime.substring(0, maxtime.indexOf("年"));
        maxmonth = maxtime.substring(maxtime.indexOf("年") + 1, maxtime.indexOf("月"));
        maxday = maxtime.substring(maxtime.indexOf("月") + 1, maxtime.indexOf("日"));
        maxhour = maxtime.substring(maxtime.indexOf("日") + 1, maxtime.indexOf("时"));

        // Re-adds the labels after parsing. The input must contain all four labels in order, or
        // indexOf returns -1 and substring throws.
        this.year = time.substring(0, time.indexOf("年")) + "年";
        this.month = time.substring(time.indexOf("年") + 1, time.indexOf("月")) + "月";
        this.day = time.substring(time.indexOf("月") + 1, time.indexOf("日")) + "日";
        this.hour = time.substring(time.indexOf("日") + 1, time.indexOf("时")) + "时";
        setBirthdayInfos();
    }

    /**
     * 动态赋值
     */
    private void setBirthdayInfos() {
        listyear = new ArrayList<>();
        listmonth = new ArrayList<>();
        listday = new ArrayList<>();
        listhour = new ArrayList<>();
        // Holds 101 years, maxyear - 100 through maxyear, so showDialog selects a year at its
        // value minus (maxyear - 100).
        for (int i = Integer.valueOf(maxyear) - 100; i < Integer.valueOf(maxyear) + 1; i++) {
            String birth = i + "年";
            listyear.add(birth);
        }

        for (int i = 1; i < 13; i++) {
            String birth = i + "月";
            listmonth.add(birth);
        }
        // Days 1-31 without padding, so the index is the day minus one. Month length is enforced
        // later by dayData rather than by this list.
        for (int i = 1; i < 32; i++) {
            String birth = i + "日";
            listday.add(birth);
        }
        for (int i = 0; i < 24; i++) {
            String birth;
            if (i < 10) {
                birth = "0" + i + "时";
            } else {
                birth = i + "时";
            }
            listhour.add(birth);
        }
    }

    /**
     * 初始化界面
     */
    public void showDialog() {
        final CommonDialog.Builder builder = new CommonDialog.Builder(context);
        CommonDialog commonDialog = builder
                .setView(R.layout.item_yymmddhhtime)
                .fromBottom()
                .fullWidth()
                .create();
        commonDialog.show();

        viewyear = builder.getView(R.id.yymmddhh_id_year);
        viewmonth = builder.getView(R.id.yymmddhh_id_month);
        viewday = builder.getView(R.id.yymmddhh_id_day);
        viewhour = builder.getView(R.id.yymmddhh_id_hour);

        Button mBtnConfirm = builder.getView(R.id.yymmddhh_btn_confirm);
        Button dismissbtn = builder.getView(R.id.yymmddhh_btn_dismiss);
        //设置界面波浪效果(间隔数)
        viewyear.setOffset(3);
        viewmonth.setOffset(3);
        viewday.setOffset(3);
        viewhour.setOffset(3);

        //滚轮显示
        viewyear.setItems(listyear);
        // 年份列表从 maxyear - 100 开始
        viewyear.setSeletion(Integer.valueOf(year.split("年")[0]) - (Integer.valueOf(maxyear) - 100));
        // Arithmetic selection accepts "03月" as index 2. The hour below needs an exact two-digit
        // match such as "09时", or no selection call is made for it.
        viewmonth.setItems(listmonth);
        viewmonth.setSeletion(Integer.valueOf(month.split("月")[0]) - 1);
        viewday.setItems(listday);
        viewday.setSeletion(Integer.valueOf(day.split("日")[0]) - 1);
        viewhour.setItems(listhour);
        for (int k = 0; k < listhour.size(); k++) {
            if (hour.equals(listhour.get(k))) {
                viewhour.setSeletion(k);
            }
        }

        //滚轮滚动监听
        viewyear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                year = item;
                // No flag gates this: the clamp runs after every change on any of the four wheels.
                dayData();
            }
        });
        viewmonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                month = item;
                dayData();
            }
        });
        viewday.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                day = item;
                dayData();
            }
        });
        viewhour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                hour = item;
                dayData();
            }
        });

        /**
         * 确定
         */
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the fields as stored, with no padding. Constructor values keep the
                // caller's digits, while a month or day picked on the wheel has no leading zero,
                // as in "…3月7日09时".
                timeChooseListrner.time(year + month + day + hour);
                builder.dismiss();
            }
        });
        /**
         * 关闭
         */
        dismissbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    /**
     * 滚轮滚动监听方法
     */
    private void dayData() {
        /**
         * 判断当前年月日是否大于现在日期的年月日
         * 当前年月日小于等于现在日期的年月日可以滚动到启动日期
         * 当前年小于现在日期的年及滚动范围内
         */
        if (year.equals(maxyear + "年")) {
            /**
             * 现在年与最大年相等设置月份最大值
             */
            if (viewmonth.getSeletedIndex() >= Integer.valueOf(maxmonth) - 1) {
                // Current year with the month at or past the current month: the month is pinned to
                // the current month and its string is reset from the list.
                viewmonth.setSeletion(Integer.valueOf(maxmonth) - 1);
                month = listmonth.get(Integer.valueOf(maxmonth) - 1);
                /**
                 * 月份到最大值时日期到最大值
                 */
                if (viewday.getSeletedIndex() >= Integer.valueOf(maxday) - 1) {
                    // The day is bounded only while the month is pinned; with maxday "15", a day
                    // index of 20 becomes 14 ("15日").
                    viewday.setSeletion(Integer.valueOf(maxday) - 1);
                    day = listday.get(Integer.valueOf(maxday) - 1);
                    /**
                     * 月份到最大值时日期到最大值时设置小时
                     */
                    if (viewhour.getSeletedIndex() > Integer.valueOf(maxhour)) {
                        // Strictly greater, so the current hour itself is kept; the hour index
                        // equals the hour value.
                        viewhour.setSeletion(Integer.valueOf(maxhour));
                        hour = listhour.get(Integer.valueOf(maxhour));
                    }
                }
            }
        }

        /**
         * 完整版月份天数判断滚动
         */
        if (viewmonth.getSeletedIndex() == 1) {
            // February: leap years (divisible by 4 but not by 100, or divisible by 400) cap the
            // day at index 28 ("29日") and other years cap it at 27 ("28日"). This applies after the
            // current-date clamp.
            String[] strarray = year.split("年");
            if (((Integer.valueOf(strarray[0]) % 4 == 0) && !(Integer.valueOf(strarray[0]) % 100 == 0))
                    || Integer.valueOf(strarray[0]) % 400 == 0) {
                if (viewday.getSeletedIndex() > 28) {
                    viewday.setSeletion(28);
                    day = listday.get(28);
                }
            } else {
                if (viewday.getSeletedIndex() > 27) {
                    viewday.setSeletion(27);
                    day = listday.get(27);
                }
            }
        } else if (viewmonth.getSeletedIndex() == 3 || viewmonth.getSeletedIndex() == 5
                || viewmonth.getSeletedIndex() == 8 || viewmonth.getSeletedIndex() == 10) {
            // April, June, September and November (indices 3, 5, 8, 10) cap the day at index 29
            // ("30日").
            if (viewday.getSeletedIndex() > 29) {
                viewday.setSeletion(29);
                day = listday.get(29);
            }
        }


    }

    /**
     * 自定义接口，时间选择
     */
    public interface TimeChooseListrner {
        /**
         * Called from confirm without a null check, so it has to be set through
         * setTimeChooseListrner first.
         */
        void time(String time);
    }
}
