/*
 * Shows a bottom, full-width dialog with hour and minute wheels, preloaded from an "HH:mm" string,
 * and reports the confirmed time back in the same form. The constructor turns the input into
 * labelled strings such as "09时" and "05分" and builds the two label lists. showDialog fills the
 * wheels, preselects the entries equal to those strings, and updates the strings as the wheels
 * report selections. Confirm strips the labels and passes the result to the listener, which has to
 * be set through setTimeChooseListrner before confirm is tapped.
 */
package com.example.admin.util.ui.timechoos;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.example.admin.util.R;
import com.example.admin.util.ui.WheelView;
import com.example.admin.util.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class HHMMTimeChoose {

    private Context context;
    /**
     * Receives the confirmed time; the confirm handler calls it without a null check.
     */
    private HourTimeChooseListrner timeChooseListrner;
    private WheelView viewhour;
    private WheelView viewminute;

    /**
     * 动态信息
     */
    private String hour;
    private String minute;

    /**
     * 动态范围
     */
    private List<String> listhour;
    private List<String> listminute;

    public void setTimeChooseListrner(HourTimeChooseListrner timeChooseListrner) {
        this.timeChooseListrner = timeChooseListrner;
    }

    public HHMMTimeChoose(Context context, String time) {
        this.context = context;
        // Splits on ":" and appends 时/分 so the values have the same shape as the list entries. An
        // input without a colon makes index [1] throw. Preselection later matches only two-digit
        // parts, such as "09:05" but not "9:5".
        this.hour = time.split(":")[0] + "时";
        this.minute = time.split(":")[1] + "分";
        setBirthdayInfos();
    }

    /**
     * 动态赋值
     */
    private void setBirthdayInfos() {
        listhour = new ArrayList<>();
        listminute = new ArrayList<>();
        // Hours 0-23 are padded to two digits, so index k holds hour k (index 9 holds "09时");
        // minutes 0-59 below follow the same scheme.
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
                .setView(R.layout.item_hhmmtime)
                .fromBottom()
                .fullWidth()
                .create();
        commonDialog.show();

        viewhour = builder.getView(R.id.id_hour);
        viewminute = builder.getView(R.id.id_minute);

        Button mBtnConfirm = builder.getView(R.id.btn_confirm);
        Button dismissbtn = builder.getView(R.id.btn_dismiss);
        //设置界面波浪效果(间隔数)
        viewhour.setOffset(3);
        viewminute.setOffset(3);

        //滚轮显示
        viewhour.setItems(listhour);
        // Searches for the entry equal to the parsed hour; if none matches, no selection call is
        // made for this wheel.
        for (int k = 0; k < listhour.size(); k++) {
            if (listhour.get(k).equals(hour)) {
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
        viewhour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Only the stored string changes here, and confirm reads it, so a wheel that is
                // never moved keeps the constructor's value.
                hour = item;
            }
        });
        viewminute.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                minute = item;
            }
        });

        /**
         * 确定
         */
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Strips the labels back off, so "09时" and "05分" become "09:05", then passes that
                // to the listener and closes the dialog.
                timeChooseListrner.time(hour.split("时")[0] + ":" + minute.split("分")[0]);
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
     * 自定义接口，时间选择
     */
    public interface HourTimeChooseListrner {
        void time(String time);
    }
}
