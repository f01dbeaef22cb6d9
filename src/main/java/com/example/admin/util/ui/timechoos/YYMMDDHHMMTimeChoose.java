/*
 * Shows a bottom, full-width dialog with year, month, day, hour and minute wheels, preloaded from
 * a string whose fields end in 年, 月, 日, 时 and 分, and reports the confirmed value in that labelled
 * form. The constructor records the current time as upper bounds, parses the input into labelled
 * fields and builds the five label lists. showDialog fills and preselects the wheels and registers
 * listeners that update the fields. When mIsSelectBehindData is true, each change on the year,
 * month, day or hour wheel runs dayData, which pulls the selection back to no later than the
 * current hour and keeps the day within the month's length. Confirm pads month and day to two
 * digits and passes the joined string to the listener.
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
 * description：带有分选择的年月日时分选择
 */

public class YYMMDDHHMMTimeChoose {

    private Context context;
    private TimeChooseListrner timeChooseListrner;
    private WheelView viewyear, viewmonth, viewday, viewhour, viewminute;
    /**
     * Decides whether scrolling clamps the date. It is set only by showDialog(boolean) and starts
     * as true, so the no-argument showDialog clamps.
     */
    private boolean mIsSelectBehindData = true;

    /**
     * 根据当前时间进行动态时间选择
     */
    private String maxyear;
    private String maxmonth;
    private String maxday;
    private String maxhour;
    private String maxminute;
    /**
     * Current time with labels. The max* fields above are cut from it once in the constructor, so
     * the upper bound is the moment the object was built, not the moment the dialog opens.
     */
    private String maxtime;

    /**
     * 动态信息
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String minute;

    /**
     * 动态范围
     */
    private List<String> listyear;
    private List<String> listmonth;
    private List<String> listday;
    private List<String> listhour;
    private List<String> listminute;

    public void showDialog(boolean isSelectBehindData) {
        // Stores the flag before the dialog is built, because the listeners read it on every
        // scroll.
        mIsSelectBehindData = isSelectBehindData;
        showDialog();
    }

    public void setTimeChooseListrner(TimeChooseListrner timeChooseListrner) {
        this.timeChooseListrner = timeChooseListrner;
    }

    public YYMMDDHHMMTimeChoose(Context context, String time) {
        this.context = context;
        // Formats the current time in seconds with a pattern that labels each field. Each
        // substring below takes the text between two consecutive labels, so a value such as
        // maxmonth can keep a leading zero like "06", which Integer.valueOf later reads as 6.
        maxtime = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分");
        maxyear = maxtime.substring(0, maxtime.indexOf("年"));
        maxmonth = maxtime.substring(maxtime.indexOf("年") + 1, maxtime.indexOf("月"));
        maxday = maxtime.substring(maxtime.indexOf("月") + 1, maxtime.indexOf("日"));
        maxhour = maxtime.substring(maxtime.indexOf("日") + 1, maxtime.indexOf("时"));
        maxminute = maxtime.substring(maxtime.indexOf("时") + 1, maxtime.indexOf("分"));

        // Parses the input the same way and re-adds each label. If a label is missing, indexOf
        // returns -1 and substring throws.
        this.year = time.substring(0, time.indexOf("年")) + "年";
        this.month = time.substring(time.indexOf("年") + 1, time.indexOf("月")) + "月";
        this.day = time.substring(time.indexOf("月") + 1, time.indexOf("日")) + "日";
        this.hour = time.substring(time.indexOf("日") + 1, time.indexOf("时")) + "时";
        this.minute = time.substring(time.indexOf("时") + 1, time.indexOf("分")) + "分";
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
        listminute = new ArrayList<>();
        // Years run from maxyear - 100 through maxyear inclusive, 101 entries, so a year's wheel
        // index is its value minus (maxyear - 100).
        for (int i = Integer.valueOf(maxyear) - 100; i < Integer.valueOf(maxyear) + 1; i++) {
            String birth = i + "年";
            listyear.add(birth);
        }

        // Months and days have no leading zero, so the index is the value minus one: index 1 is
        // "2月" and index 28 is "29日".
        for (int i = 1; i < 13; i++) {
            String birth = i + "月";
            listmonth.add(birth);
        }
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
        for (int i = 0; i < 60; i++) {
            String birth;
            if (i < 10) {
                birth = "0" + i + "分";
            } else {
                birth = i + "分";
            }
            listminute.add(birth);
        }
    }

    /**
     * 初始化界面
     */
    public void showDialog() {
        final CommonDialog.Builder builder = new CommonDialog.Builder(context);
        CommonDialog commonDialog = builder
                .setView(R.layout.item_yymmddhhmmtime)
                .fromBottom()
                .fullWidth()
                .create();
        commonDialog.show();

        viewyear = builder.getView(R.id.yymmddhhmm_id_year);
        viewmonth = builder.getView(R.id.yymmddhhmm_id_month);
        viewday = builder.getView(R.id.yymmddhhmm_id_day);
        viewhour = builder.getView(R.id.yymmddhhmm_id_hour);
        viewminute = builder.getView(R.id.yymmddhhmm_id_minute);

        Button mBtnConfirm = builder.getView(R.id.yymmddhhmm_btn_confirm);
        Button dismissbtn = builder.getView(R.id.yymmddhhmm_btn_dismiss);
        //设置界面波浪效果(间隔数)
        viewyear.setOffset(3);
        viewmonth.setOffset(3);
        viewday.setOffset(3);
        viewhour.setOffset(3);
        viewminute.setOffset(3);

        //滚轮显示
        viewyear.setItems(listyear);
        // 年份列表从 maxyear - 100 开始
        viewyear.setSeletion(Integer.valueOf(year.split("年")[0]) - (Integer.valueOf(maxyear) - 100));
        // Month and day are selected by arithmetic rather than by search, so an input "03月" still
        // lands on index 2. Hour and minute below need an exact two-digit string match.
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
        viewminute.setItems(listminute);
        for (int k = 0; k < listminute.size(); k++) {
            if (listminute.get(k).equals(minute)) {
                viewminute.setSeletion(k);
            }
        }

        //滚轮滚动监听
        viewyear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                year = item;
                // When the flag is false, no clamping runs. Any day 1-31 can then pair with any
                // month, and times after the construction moment can be picked within the current
                // year.
                if (mIsSelectBehindData) {
                    dayData();
                }
            }
        });
        viewmonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                month = item;
                if (mIsSelectBehindData) {
                    dayData();
                }
            }
        });
        viewday.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                day = item;
                if (mIsSelectBehindData) {
                    dayData();
                }
            }
        });
        viewhour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                hour = item;
                if (mIsSelectBehindData) {
                    dayData();
                }
            }
        });
        viewminute.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // The minute wheel never calls dayData, so minutes are not bounded by the current
                // minute even when the hour has been pinned.
                minute = item;
            }
        });

        /**
         * 确定
         */
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month and day are padded here ("3月" becomes "03月"), while year, hour and minute
                // are used as stored, giving a result like "…年03月07日09时05分".
                int m = Integer.parseInt(month.split("月")[0]);
                String i = autoGenericCode(m, 2);

                int d = Integer.parseInt(day.split("日")[0]);
                String id = autoGenericCode(d, 2);

                timeChooseListrner.time(year + i + "月" + id + "日" + hour + minute);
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
     * String 自动补零
     */
    private String autoGenericCode(int code, int num) {
        //0表示前面补0，num表示长度，d代表参数为整数型
        String result = String.format("%0" + num + "d", code);
        // For num 2 the format is "%02d", which turns 7 into "07"; values with more digits than
        // num are not cut.
        return result;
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
                // Reached when the current year is selected and the month wheel is at or past the
                // current month. The month is pinned to the current month and its string is reset
                // from the list, so confirm sees the same value as the wheel.
                viewmonth.setSeletion(Integer.valueOf(maxmonth) - 1);
                month = listmonth.get(Integer.valueOf(maxmonth) - 1);
                /**
                 * 月份到最大值时日期到最大值
                 */
                if (viewday.getSeletedIndex() >= Integer.valueOf(maxday) - 1) {
                    // The day is bounded only once the month is pinned, so earlier months of the
                    // current year keep their full range. For example, with maxday "15" a day
                    // index of 20 is reset to 14, which is "15日".
                    viewday.setSeletion(Integer.valueOf(maxday) - 1);
                    day = listday.get(Integer.valueOf(maxday) - 1);
                    /**
                     * 月份到最大值时日期到最大值时设置小时
                     */
                    if (viewhour.getSeletedIndex() > Integer.valueOf(maxhour)) {
                        // The hour index equals the hour value, so maxhour "09" pins index 9
                        // ("09时"). The current hour itself is kept because the test is strictly
                        // greater.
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
            // Index 1 is February. Leap years (divisible by 4 but not by 100, or divisible by 400)
            // cap the day at index 28 ("29日") and other years cap it at 27 ("28日"), so 1900 gets
            // 28 days. This runs after the current-date clamp, so both limits apply.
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
            // Indices 3, 5, 8 and 10 are April, June, September and November, which cap the day at
            // index 29 ("30日"); other months keep all 31 days.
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
         * Receives the labelled string on confirm. It must be set before confirm is tapped because
         * it is called without a null check.
         */
        void time(String time);
    }
}
