/*
 * Shows each blood-ketone record in a row of the weight-record layout, with the fixed label 血酮,
 * the test time and the value followed by mmol/L, and handles the row's two buttons. The add
 * button closes the hosting screen. The delete button asks for confirmation, then removes the
 * record from the displayed list before any server request is made. A successful delete needs no
 * further step, while a server error puts the record back and shows a failure toast.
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

public class XueTongRecodeAdapter extends CommonAdapter<XueTongRecodeResult.ListBean> {
    /**
     * Always inflates item_weightrecode_lv, whatever itemLayoutId is passed.
     */
    public XueTongRecodeAdapter(Context context, List<XueTongRecodeResult.ListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, R.layout.item_weightrecode_lv);
    }
@Override
public void convert(ViewHolder helper, final XueTongRecodeResult.ListBean item, int position) {
    helper.setText(R.id.weightrecode_name,"血酮");
    helper.setText(R.id.weightrecode_time,"测量时间："+item.getBK_TestTime());
    helper.setText(R.id.weightrecode_num,item.getBK_Values()+"mmol/L");
    helper.setText(R.id.cate_name,"血酮数值：");
    // Casts mContext to Activity, so the adapter must be built with an Activity context or this
    // tap throws ClassCastException.
    helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((Activity)mContext).finish();
        }
    });
    helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The negative button carries the confirm label 确定 and runs the deletion; the positive
            // button, labelled 取消, only closes the dialog.
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle("提示").setMessage("是否删除该记录")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                               // The index is taken before removal so a failed request can restore
                               // the row in place; indexOf, remove and contains all match by BK_Id
                               // through ListBean.equals.
                               final int index = mDatas.indexOf(item);
                               mDatas.remove(item);
                            notifyDataSetChanged();
                                /**
                                 *删除服务器
                                 */
                            Map<String, String> stringMap = new HashMap<>();
                            // The server deletes by BK_Id alone. If it reports an error, the row
                            // is put back where it was and the user is told.
                            stringMap.put("BK_Id", item.getBK_Id() + "");
                            RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                                    .deleteXueTongRecode(stringMap)
                                    .compose(RetrofitClient.<GanResult>handleResult())
                                    .subscribe(new BaseSubscriber<GanResult>(mContext) {
                                        @Override
                                        public void onError(String errorCode, String msg) {
                                            // index is -1 when no record with this BK_Id was in
                                            // the list, and contains() skips the restore if a
                                            // reload has already brought the record back, so no
                                            // duplicate appears. Math.min clamps the position when
                                            // the list has since shrunk: index 5 with 3 rows left
                                            // inserts at 3, the end.
                                            if (index >= 0 && !mDatas.contains(item)) {
                                                mDatas.add(Math.min(index, mDatas.size()), item);
                                                notifyDataSetChanged();
                                            }
                                            Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                                        }

                                        // Nothing to do on success, since the row is already gone.
                                        @Override
                                        public void onNext(GanResult responseBody) {

                                        }
                                    });
                            // Closes the dialog as soon as the request is sent, without waiting
                            // for its result.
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
