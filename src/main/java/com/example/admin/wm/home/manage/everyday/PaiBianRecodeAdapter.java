/*
 * Binds each bowel-movement record (ShitListBean) to a list row and lets the user delete it.
 * convert fills seven text views from the bean and wires two buttons: one finishes the hosting
 * activity, and the other asks for confirmation before deleting. On confirmation the row is
 * removed from mDatas at once, then a delete request carrying the record's defecation_Id is sent.
 * Because the list changes before the request completes, a failed request reinserts the bean, so
 * the list and the server can briefly differ.
 */
package com.example.admin.wm.home.manage.everyday;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.cybevel.baselibrary.log.LogUtils;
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

public class PaiBianRecodeAdapter extends CommonAdapter<PaiBianRecodeResult.ShitListBean> {


    /**
     * Rows always inflate item_paibianrecode_lv; the itemLayoutId argument is not forwarded to the
     * superclass.
     */
    public PaiBianRecodeAdapter(Context context, List<PaiBianRecodeResult.ShitListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, R.layout.item_paibianrecode_lv);
    }

    /**
     * Called for each bound row; item and position are final because the click listeners below
     * capture them, so each listener acts on the row as it was when bound.
     */
    @Override
    public void convert(ViewHolder helper, final PaiBianRecodeResult.ShitListBean item, final int position) {
        //时间
        helper.setText(R.id.paibian_recode_lv_time, "测量时间:" + item.getDefecation_TestTime());
        //重量
        helper.setText(R.id.paibian_recode_lv_weight, item.getDefecation_Weight() + "g");
        //形状
        helper.setText(R.id.paibian_recode_lv_form, item.getDefecation_Form());
        //手感
        helper.setText(R.id.paibian_recode_lv_feel, item.getDefecation_Feel());
        //浓稠
        helper.setText(R.id.paibian_recode_lv_viscosity, item.getDefecation_Viscosity());
        //气味
        helper.setText(R.id.paibian_recode_lv_odour, item.getDefecation_Odour());
        //颜色
        helper.setText(R.id.paibian_recode_lv_colour, item.getDefecation_Colour());

        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();


            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button labelled 确定 is registered as the negative button and 取消 as the
                // positive one; only the 确定 handler deletes anything.
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("提示")//标题
                        .setMessage("是否删除该记录")//内容

                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removing by index before the request gives immediate feedback;
                                // position is the index captured when the row was bound.
                                mDatas.remove(position);
                                notifyDataSetChanged();
                                Map<String, String> stringMap = new HashMap<>();
                                // The int id is sent as a decimal string, e.g. 42 becomes "42".
                                stringMap.put("defecation_Id", item.getDefecation_Id() + "");
                                LogUtils.e(item.getDefecation_Id() + "");
                                RetrofitClient.getInstance(mContext);
                                RetrofitClient.createService(BaseApiService.class).deletePaiBianRecode(stringMap).compose(RetrofitClient.<GanResult>handleResult())
                                        .subscribe(new BaseSubscriber<GanResult>(mContext) {
                                            // A failed request puts the row back in the list.
                                            @Override
                                            public void onError(String errorCode, String msg) {
                                                // Math.min clamps the index so reinsertion cannot
                                                // throw if the list shrank meanwhile: with three
                                                // rows, deleting position 2 leaves size 2, and
                                                // min(2, 2) puts the bean back at the end.
                                                mDatas.add(Math.min(position, mDatas.size()), item);
                                                PaiBianRecodeAdapter.this.notifyDataSetChanged();
                                            }

                                            // Success needs no UI work because the row was already
                                            // removed before the request.
                                            @Override
                                            public void onNext(GanResult responseBody) {
                                            }
                                        });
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
