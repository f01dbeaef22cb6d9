/*
 * Shows a bottom dialog with three wheels for year, month and day, and hands the chosen date to a
 * listener as one string. The constructor reads today's date as the upper limit and the starting
 * date from a birthday string, then fills the wheel item lists. showDialog has to be called next:
 * it inflates the wheels and sets their starting positions. Each wheel's selection writes into the
 * shared year, month and day strings and then runs dayData, which moves the wheels back when the
 * choice is invalid. Confirm passes year+month+day to the listener.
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

public class YYMMDDTimeChoose {
    /**
     * Assigned only in showDialog; dayData reads them, so it can run only after the dialog is
     * shown.
     */
    private WheelView viewyear, viewmonth, viewday;
    /**
     * Each value keeps its suffix character (年, 月, 日), because it is compared with the list items
     * and joined into the result.
     */
    private String year, month, day, maxtime;
    private String maxyear ;
    private String maxmonth;
    private String maxday ;
    private List<String> listyear;
    private List<String> listmonth;
    private List<String> listday;
    private Context context;

    private TimeChooseListrner timeChooseListrner;

    public void setTimeChooseListrner(TimeChooseListrner timeChooseListrner) {
        this.timeChooseListrner = timeChooseListrner;
    }

    public YYMMDDTimeChoose(Context context, String birthday) {
        this.context = context;
        // The substrings below expect the formatted text to hold 年, 月 and 日 in that order, with
        // digits before each one.
        maxtime = DateUtils.times(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日");
        maxyear = maxtime.substring(0, maxtime.indexOf("年"));
        maxmonth = maxtime.substring(maxtime.indexOf("年") + 1, maxtime.indexOf("月"));
        maxday = maxtime.substring(maxtime.indexOf("月") + 1, maxtime.indexOf("日"));
        // indexOf > 0 means 年 appears after at least one character. Any other input must be
        // "y-m-d" with three dash-separated parts, or days[2] throws. Leading zeros are kept, so
        // "05" becomes "05月", which is not equal to the list item "5月".
        if (birthday.indexOf("年") > 0) {
            year = birthday.substring(0, birthday.indexOf("年")) + "年";
            month = birthday.substring(birthday.indexOf("年") + 1, birthday.indexOf("月")) + "月";
            day = birthday.substring(birthday.indexOf("月") + 1, birthday.indexOf("日")) + "日";
        } else {
            String[] days = birthday.split("-");
            year = days[0] + "年";
            month = days[1] + "月";
            day = days[2] + "日";
        }
        setBirthdayInfos();
    }
    private void setBirthdayInfos() {
        listyear = new ArrayList<>();
        listmonth = new ArrayList<>();
        listday = new ArrayList<>();
        String s;
        // Builds 100 years, newest first, so index 0 is the current year and index 99 is 99 years
        // earlier.
        for (int i = Integer.valueOf(maxyear); i > Integer.valueOf(maxyear) - 100; i--) {
            s = i + "年";
            listyear.add(s);
        }
        for (int i = 1; i < 13; i++) {
            s = i + "月";
            listmonth.add(s);
        }
        // Always 31 days; dayData trims the selection for shorter months.
        for (int i = 1; i < 32; i++) {
            s = i + "日";
            listday.add(s);
        }
    }

    public void showDialog() {
        final CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setView(R.layout.item_time_choose).fromBottom().fullWidth().create().show();
        viewyear = (WheelView) builder.getView(R.id.id_year);
        viewmonth = (WheelView) builder.getView(R.id.id_month);
        viewday = (WheelView) builder.getView(R.id.id_day);
        Button mBtnConfirm = (Button) builder.getView(R.id.btn_confirm);
        Button dismissbtn = (Button) builder.getView(R.id.btn_dismiss);

        viewyear.setOffset(3);
        viewmonth.setOffset(3);
        viewday.setOffset(3);

        viewyear.setItems(listyear);
        // A year outside the 100-year list, or written differently from its list item, matches
        // nothing, and the year wheel is not positioned.
        for (int i = 0; i < listyear.size(); i++) {
            if (listyear.get(i).equals(year)) {
                viewyear.setSeletion(i);
            }
        }
        viewmonth.setItems(listmonth);
        // Parses the number before 月 and converts it to a zero-based index, so "05月" selects index
        // 4.
        viewmonth.setSeletion(Integer.valueOf(month.split("月")[0]) - 1);
        viewday.setItems(listday);
        viewday.setSeletion(Integer.valueOf(day.split("日")[0]) - 1);
        viewyear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                year = item;
                dayData();
            }
        });
        viewmonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                month = item;
                dayData();
            }
        });
        viewday.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                day = item;
                dayData();
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setTimeChooseListrner must have been called before this click. The string has
                // the form <year>年<month>月<day>日.
                timeChooseListrner.time(year+month+day);
                builder.dismiss();
            }
        });
        dismissbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }
    // Keeps the selection no later than today and within the length of the chosen month
    private void dayData() {
        // Only the current year is limited. For example, if maxmonth is "05", the limit is index
        // 4. A month at or past index 4 is moved back to index 4. The day is clamped to maxday
        // only inside this branch, so an earlier month keeps any day.
        if (year.equals(maxyear + "年")) {
            if (viewmonth.getSeletedIndex() >= Integer.valueOf(maxmonth) - 1) {
                viewmonth.setSeletion(Integer.valueOf(maxmonth) - 1);
                month = listmonth.get(Integer.valueOf(maxmonth) - 1);
                if (viewday.getSeletedIndex() > Integer.valueOf(maxday) - 1) {
                    viewday.setSeletion(Integer.valueOf(maxday) - 1);
                    day = listday.get(Integer.valueOf(maxday) - 1);
                }
            }
        }
        // Index 1 is the second month. A year divisible by 4 but not by 100, or divisible by 400,
        // allows index 28 (29 days). Any other year allows index 27 (28 days).
        if (viewmonth.getSeletedIndex() == 1) {
            String[] days = year.split("年");
            if ((Integer.valueOf(days[0]) % 4 == 0 && Integer.valueOf(days[0]) % 100 != 0) || Integer.valueOf(days[0]) % 400 == 0) {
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
        } else if (viewmonth.getSeletedIndex() == 3 || viewmonth.getSeletedIndex() == 5 || viewmonth.getSeletedIndex() == 8 || viewmonth.getSeletedIndex() == 10) {
            if (viewday.getSeletedIndex() > 29) {
                viewday.setSeletion(29);
                day = listday.get(29);
            }
        }

    }
    /**
     * Receives the confirmed date as year+month+day, each part with its suffix.
     */
    public  interface TimeChooseListrner {
        void  time(String time);
    }

}
