/*
 * Shows each blood-pressure record as a row with its test time and both readings in mmHg, and
 * handles the row's add and delete buttons. Add closes the hosting screen. Delete asks for
 * confirmation and removes the record from the displayed list before the server request is made,
 * so the row disappears at once.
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

public class XueYaRecodeAdapter extends CommonAdapter<XueYaRecodeResult.ListBean> {
    /**
     * Always inflates item_xueyarecode_lv, whatever itemLayoutId is passed.
     */
    public XueYaRecodeAdapter(Context context, List<XueYaRecodeResult.ListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, R.layout.item_xueyarecode_lv);
    }
    @Override
    public void convert(ViewHolder helper, final XueYaRecodeResult.ListBean item, int position) {
        helper.setText(R.id.create_time_tv,"测量时间："+item.getBpData_TestTime());
        // bpData_Shrink holds the systolic (high) value, bpData_Promote the diastolic (low) one
        helper.setText(R.id.xueya_recode_lv_gaoxueya,item.getBpData_Shrink()+"mmHg");
        helper.setText(R.id.xueya_recode_lv_dixueya,item.getBpData_Promote()+"mmHg");
        // Casts mContext to Activity, so the adapter needs an Activity context for this tap to
        // work.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button, labelled 确定, performs the deletion; the positive one,
                // labelled 取消, only dismisses.
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示").setMessage("是否删除该记录")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Captured before removal so a failed request can put the row back
                                // in place; indexOf and remove rely on the record class's equals.
                                final int index = mDatas.indexOf(item);
                                mDatas.remove(item);
                                notifyDataSetChanged();
                                /**
                                 *删除服务器
                                 */
                                Map<String, String> stringMap = new HashMap<>();
                                // The server deletes by bpData_Id. If it reports an error, the
                                // row is put back where it was and the message is shown.
                                stringMap.put("bpData_Id", item.getBpData_Id() + "");
                                RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                                        .deleteXueYaRecode(stringMap)
                                        .compose(RetrofitClient.<GanResult>handleResult())
                                        .subscribe(new BaseSubscriber<GanResult>(mContext) {
                                            @Override
                                            public void onError(String errorCode, String msg) {
                                                // Math.min clamps to the current size when rows were
                                                // removed meanwhile: index 4 with 2 rows left
                                                // inserts at 2, the end. The toast shows the msg
                                                // passed to the callback rather than a fixed text.
                                                mDatas.add(Math.min(index, mDatas.size()), item);
                                                notifyDataSetChanged();
                                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                            }

                                            // Success needs no action because the row was removed
                                            // already.
                                            @Override
                                            public void onNext(GanResult responseBody) {

                                            }
                                        });
                                // The dialog closes once the request is sent, not when it
                                // completes.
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
