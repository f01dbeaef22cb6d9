/*
 * Shows each exercise entry as a list row with its title, duration in minutes and ability value in
 * kilocalories, and lets the user delete a row after confirming in a dialog. On confirmation the
 * entry is removed from the adapter's list and the remaining list is serialized to JSON with Gson.
 * That JSON is posted on the default EventBus as a DeleteBean tagged "sportList" so a subscriber
 * can persist the change, and then the rows are redrawn.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YinShiYaoWuYunDongAdapter extends CommonAdapter<YinShiYaoWuRecodeResult.SportListBean> {

    public YinShiYaoWuYunDongAdapter(Context context, List<YinShiYaoWuRecodeResult.SportListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(final ViewHolder helper, final YinShiYaoWuRecodeResult.SportListBean item, int position) {
        helper.setText(R.id.yaowurecodechild_name, item.exercise_Title);
        // Joins duration and ability with unit suffixes, e.g. 30 and 150 give "30分钟    150千卡".
        helper.setText(R.id.yaowurecodechild_num, item.se_Duration + "分钟    " + item.getSe_Ability() + "千卡");
        helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button carries the delete action and the positive button only
                // closes the dialog.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示")
                        .setMessage("是否删除该记录").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removal comes before serialization so the posted JSON holds only
                                // the remaining entries; notifyDataSetChanged then redraws from
                                // the same shortened list.
                                mDatas.remove(item);
                                YinShiYaoWuRecodeActivity.DeleteBean deleteBean = new YinShiYaoWuRecodeActivity.DeleteBean("sportList", new Gson().toJson(mDatas));
                                EventBus.getDefault().post(deleteBean);
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();

            }
        });
    }
}
