/*
 * Renders each saved organ check record as one list row and lets the user delete a row or close
 * the screen from it. The host list is passed in at construction, and convert fills one row from
 * one record. Each of the four measurement values is written to its text view, and a companion
 * view is shown only when that value is present. Delete removes the row from the list at once,
 * then sends the record's ov_Id to the delete endpoint, restoring the row if the call reports an
 * error.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiGuanAdapter extends CommonAdapter<QiGuanResult.ListBean> {
    public QiGuanAdapter(Context context, List<QiGuanResult.ListBean> datas) {
        super(context, datas, R.layout.item_qi_guan_lv);
    }

    /**
     * Called once per visible row; item and position are final because the click listeners below
     * read them after convert returns.
     */
    @Override
    public void convert(ViewHolder helper, final QiGuanResult.ListBean item, final int position) {
        helper.setText(R.id.gan_lv_time,"测试时间："+item.getOv_TestTime());
        // TextUtils.isEmpty treats both null and "" as empty. An empty value hides its "_1"
        // companion view, while the value view is still set, so a row shows companions only for
        // measured values.
        if (TextUtils.isEmpty(item.ov_Pulse)){
            helper.setViewGone(R.id.gan_zongdanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        helper.setText(R.id.gan_zongdanbai, item.ov_Pulse);
        if (TextUtils.isEmpty(item.ov_ECG)){
            helper.setViewGone(R.id.gan_baidanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.ov_ECG);
        if (TextUtils.isEmpty(item.ov_CU)){
            helper.setViewGone(R.id.gan_qiudanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.ov_CU);
        if (TextUtils.isEmpty(item.ov_FC)){
            helper.setViewGone(R.id.gan_baibiqiu_1);
        }else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu, item.ov_FC);
        // Casts mContext to Activity and finishes it, so the adapter must be built with an
        // Activity context or the click throws ClassCastException.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed and redrawn before the request is sent. If the request
                // fails, the row is put back and the message is shown.
                mDatas.remove(position);
                notifyDataSetChanged();
                Map<String, String> map = new HashMap<>();
                // ov_Id is an int, turned into the request's string value by appending "".
                map.put("ov_Id",item.getOv_Id()+"");
                // getInstance is called for its effect on the client before createService; its
                // return value is not used.
                RetrofitClient.getInstance(mContext);
                RetrofitClient.createService(BaseApiService.class)
                        .deleteOrganvisceraList(map).compose(RetrofitClient.handleResult())
                        .subscribe(new BaseSubscriber<QiGuanResult>(mContext) {

                            @Override
                            public void onError(String errorCode, String msg) {
                                // Math.min keeps the insert index within 0..size so add cannot
                                // throw. For example, position 5 on a list that now has 3 rows
                                // inserts at index 3, the end.
                                mDatas.add(Math.min(position, mDatas.size()), item);
                                notifyDataSetChanged();
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            // The row was already removed before the request, so a successful
                            // response needs no further change.
                            @Override
                            public void onNext(QiGuanResult responseBody) {

                            }
                        });
            }
        });
    }
}
