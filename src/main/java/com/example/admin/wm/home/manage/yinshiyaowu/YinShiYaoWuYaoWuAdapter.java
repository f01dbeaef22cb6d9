/*
 * Renders each medicine entry as a row with its name and amount, and deletes an entry after the
 * user confirms in a dialog. A confirmed delete removes the entry from the adapter's list, posts a
 * DeleteBean keyed medicineList with the JSON of what remains, then refreshes the rows.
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

public class YinShiYaoWuYaoWuAdapter extends CommonAdapter<YinShiYaoWuRecodeResult.MedicineListBean> {
    public YinShiYaoWuYaoWuAdapter(Context context, List<YinShiYaoWuRecodeResult.MedicineListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final YinShiYaoWuRecodeResult.MedicineListBean item, int position) {
        helper.setText(R.id.yaowurecodechild_name, item.getDrug_Name());
        // The amount is md_Number followed by the unit with no space, e.g. "2" and "mg" give
        // "2mg".
        helper.setText(R.id.yaowurecodechild_num, item.md_Number + item.getDrug_Unit());

        helper.getView(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button carries the delete; the positive button only closes the
                // dialog.
                AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该记录").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removal comes first so the JSON below leaves the entry out; remove
                        // matches by drug_Id through MedicineListBean.equals.
                        mDatas.remove(item);
                        YinShiYaoWuRecodeActivity.DeleteBean deleteBean = new YinShiYaoWuRecodeActivity.DeleteBean("medicineList", new Gson().toJson(mDatas));
                        EventBus.getDefault().post(deleteBean);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();
            }
        });
    }
}
