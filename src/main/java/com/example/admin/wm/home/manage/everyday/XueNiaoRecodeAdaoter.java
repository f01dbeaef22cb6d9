/*
 * Binds each record to a row that shows a fixed label, the measurement time, and the value in
 * mmol/L, and wires the row's two buttons. The add button closes the hosting activity. The delete
 * button opens a confirmation dialog. On confirm, the row is removed from the adapter's list at
 * once and a delete request is sent with the record's UA_Id. If the request fails, the row is put
 * back near its old position and the server message is shown as a toast.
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

public class XueNiaoRecodeAdaoter extends CommonAdapter<XueNiaoRecodeResult.BuaListBean> {

    public XueNiaoRecodeAdaoter(Context context, List<XueNiaoRecodeResult.BuaListBean> mDatas) {
        // The record list and the row layout are handed to the base adapter, which supplies the
        // mDatas and mContext used below.
        super(context, mDatas, R.layout.item_weightrecode_lv);
    }

    @Override
    public void convert(ViewHolder helper, final XueNiaoRecodeResult.BuaListBean item, int position) {
        helper.setText(R.id.weightrecode_name, "血尿酸");
        helper.setText(R.id.weightrecode_time, "测量时间：" + item.getUA_TestTime());
        // The double is appended with its default text form, so 0.35 is shown as "0.35mmol/L".
        helper.setText(R.id.weightrecode_num, item.getUA_Values() + "mmol/L");
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否删除该记录")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row leaves the list and is redrawn as soon as the user
                                // confirms. If the delete fails, it is put back and the message
                                // is shown.
                                final int index = mDatas.indexOf(item);
                                // The index is taken before removal so that a failed delete can
                                // reinsert the item where it was. indexOf and remove both match by
                                // UA_Id through BuaListBean.equals.
                                mDatas.remove(item);
                                notifyDataSetChanged();
                                Map<String, String> stringMap = new HashMap<>();
                                stringMap.put("UA_Id", "" + item.getUA_Id());
                                RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                                        .delXueNiaoRecode(stringMap)
                                        .compose(RetrofitClient.handleResult())
                                        .subscribe(new BaseSubscriber<GanResult>(mContext) {
                                            @Override
                                            public void onError(String errorCode, String msg) {
                                                // The index is clamped because the list may have
                                                // shrunk while the request was pending. With a saved
                                                // index of 5 and only 3 rows left, the item is
                                                // appended at position 3.
                                                mDatas.add(Math.min(index, mDatas.size()), item);
                                                notifyDataSetChanged();
                                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                            }

                                            // Nothing is needed on success, because the row was
                                            // already removed before the request.
                                            @Override
                                            public void onNext(GanResult responseBody) {

                                            }
                                        });
                                // The dialog closes right after the request is sent; the response
                                // is handled later in the callbacks above.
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
                dialog.show();
            }
        });
    }

}
