/*
 * Renders each history row with fixed labels, the test time and the value followed by a percent
 * sign. Each row gets two buttons: one finishes the hosting activity, and the other asks for
 * confirmation and deletes the record. The row leaves mDatas before the delete request is sent,
 * and a failed request puts it back at its old position.
 */
package com.example.admin.wm.home.manage.everyday;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.tijianbaogao.GanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HongDanBaiRecodeAdapter extends CommonAdapter<HongDanBaiRecodeResult.ListBean> {


    public HongDanBaiRecodeAdapter(Context context, List<HongDanBaiRecodeResult.ListBean> mDatas, int itemLayoutId) {
        // The itemLayoutId argument is ignored; the row layout is always item_weightrecode_lv.
        super(context, mDatas, R.layout.item_weightrecode_lv);
    }

    @Override
    public void convert(ViewHolder helper, final HongDanBaiRecodeResult.ListBean item, int position) {
        helper.setText(R.id.weightrecode_name, "糖化血红蛋白");
        helper.setText(R.id.weightrecode_time, "测量时间：" + item.getHBALC_TestTime());
        // The value is shown with % appended, e.g. 6.5 renders as 6.5%.
        helper.setText(R.id.weightrecode_num, item.getHBALC_Values() + "%");
        helper.setText(R.id.cate_name, "糖化血红蛋白数值：");

        // This button only casts mContext to Activity and finishes it, so the adapter must be
        // built with an Activity context.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete runs from the negative button, and the positive button only closes
                // the dialog.
                AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该记录").setNegativeButton("确定"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is removed locally before the delete request is sent.
                                // A failed request puts it back and shows the error.
                                final int index = mDatas.indexOf(item);
                                mDatas.remove(item);
                                notifyDataSetChanged();

                                Map<String, String> stringMap = new HashMap<>();
                                // The record id is sent as text under HBALC_Id.
                                stringMap.put("HBALC_Id", item.getHBALC_Id() + "");
                                RetrofitClient.getInstance(mContext);
                                RetrofitClient.createService(BaseApiService.class).deleteHongDanBaiRecode(stringMap)
                                        .compose(RetrofitClient.<GanResult>handleResult())
                                        .subscribe(new BaseSubscriber<GanResult>(mContext) {
                                            @Override
                                            public void onError(String errorCode, String msg) {
                                                // Math.min clamps the saved index to the current
                                                // size so add never goes out of range; e.g. index 5
                                                // with 3 rows left re-inserts at position 3, the
                                                // end.
                                                mDatas.add(Math.min(index, mDatas.size()), item);
                                                notifyDataSetChanged();
                                                // The message from the failed call is shown as is.
                                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                            }

                                            // Nothing is needed on success, since the row was
                                            // already removed.
                                            @Override
                                            public void onNext(GanResult responseBody) {
                                            }
                                        });
                                // The dialog closes as soon as the request is started and does not
                                // wait for its result.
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
