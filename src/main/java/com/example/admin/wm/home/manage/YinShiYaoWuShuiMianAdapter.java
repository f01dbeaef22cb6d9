/*
 * Lists sleep records as rows with a label and a duration, and lets the user delete one row after
 * confirming in a dialog. When a row is deleted, the item is removed from the shared list, and the
 * remaining list is serialised to JSON with Gson. That JSON is posted on the default EventBus as a
 * DeleteBean tagged "sleepList", and the list view is refreshed. Whoever receives the event gets
 * the full surviving list, not just the removed item.
 */
package com.example.admin.wm.home.manage;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YinShiYaoWuShuiMianAdapter extends CommonAdapter<YinShiYaoWuRecodeResult.SleepDatasListBean> {


    /**
     * The itemLayoutId argument is ignored; every row is always inflated from
     * item_yaowurecodechild.
     */
    public YinShiYaoWuShuiMianAdapter(Context context, List<YinShiYaoWuRecodeResult.SleepDatasListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, R.layout.item_yaowurecodechild);
    }

    @Override
    public void convert(ViewHolder helper, final YinShiYaoWuRecodeResult.SleepDatasListBean item, final int position) {
        // Sets a fallback label first. If the time parsing below fails, the row still shows "睡眠时长"
        // instead of stale text from a recycled view.
        helper.setText(R.id.yaowurecodechild_name, "睡眠时长");
        helper.setText(R.id.yaowurecodechild_num, item.getSleepDate_Duration());
        // Each timestamp is split on spaces and its second token is kept, so "A 22:30" and "B
        // 07:00" become "22:30~07:00". A value with no space, or a null value, throws, and the
        // catch leaves the fallback label in place.
        try {
            String[] str1=item.sleepDate_SleepTime.split(" ");
            String[] str2=item.sleepDate_GetUpTime.split(" ");
            // Writes to the same name view as the fallback, so a successful parse replaces "睡眠时长"
            // with the time range.
            helper.setText(R.id.yaowurecodechild_name,str1[1]+"~"+str2[1]);
        } catch (Exception e) {
        }
        helper.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否删除该记录")

                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removal must come before serialisation so that the JSON posted
                                // next excludes the deleted record.
                                mDatas.remove(item);
                                // The event carries the whole remaining list as JSON under the
                                // "sleepList" key; an empty list is still posted after the last
                                // row is deleted.
                                YinShiYaoWuRecodeActivity.DeleteBean deleteBean = new YinShiYaoWuRecodeActivity.DeleteBean("sleepList", new Gson().toJson(mDatas));
                                EventBus.getDefault().post(deleteBean);
                                // Refreshes the rows only after the event is posted, so the list
                                // and the posted JSON both reflect the same removal.
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                alertDialog.show();
            }
        });
    }
}
