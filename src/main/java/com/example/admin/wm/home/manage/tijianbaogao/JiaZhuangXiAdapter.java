/*
 * Fills each row of a thyroid record list and handles the row's add and delete buttons. Each row
 * shows the test time and up to five values. The block around a value is hidden when that value is
 * null or empty. Add closes the current activity. Delete asks the server to delete the record and
 * removes the row only after the server succeeds.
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

/**
 * Adapter over JiaZhuangXiResult.ListBean; mContext and mDatas come from CommonAdapter.
 */
public class JiaZhuangXiAdapter extends CommonAdapter<JiaZhuangXiResult.ListBean> {


    public JiaZhuangXiAdapter(Context context, List<JiaZhuangXiResult.ListBean> mDatas) {
        // The row layout is fixed here, so callers supply only the context and the list.
        super(context, mDatas, R.layout.item_jia_zhuang_xi_lv);
    }

    @Override
    public void convert(ViewHolder helper, final JiaZhuangXiResult.ListBean item, final int position) {
        // The label and time are joined as given, so a null time shows as the text "null".
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getThyroid_TestTime());
        // isEmpty is true for null or "", and either case hides the value's whole block; the gan_*
        // ids hold thyroid values here.
        if (TextUtils.isEmpty(item.thyroid_Freetriiodide)) {
            helper.setViewGone(R.id.gan_zongdanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        // The text is set even when the block is hidden, so a reused row never keeps an earlier
        // record's value.
        helper.setText(R.id.gan_zongdanbai, item.thyroid_Freetriiodide);
        if (TextUtils.isEmpty(item.thyroid_FT)) {
            helper.setViewGone(R.id.gan_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.thyroid_FT);
        // The three remaining checks read fields spelled hyroid_, and each pairs one field with
        // one block the same way.
        if (TextUtils.isEmpty(item.hyroid_TotalTT3)) {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.hyroid_TotalTT3);
        if (TextUtils.isEmpty(item.hyroid_TT)) {
            helper.setViewGone(R.id.gan_baibiqiu_1);
        } else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu, item.hyroid_TT);
        if (TextUtils.isEmpty(item.hyroid_TSH)) {
            helper.setViewGone(R.id.gan_qiandanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai, item.hyroid_TSH);
        // The add button only finishes the screen; the cast needs mContext to be an Activity.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves mDatas only once the server confirms the delete.
                Map<String, String> stringMap = new HashMap<>();
                // Only the record id is sent, taken from the item this row was bound with.
                stringMap.put("thyroid_Id", "" + item.getThyroid_Id());
                RetrofitClient.getInstance(mContext);
                RetrofitClient.createService(BaseApiService.class).deleteThyroidList(stringMap)
                        .compose(RetrofitClient.<JiaZhuangXiResult>handleResult())
                        .subscribe(new BaseSubscriber<JiaZhuangXiResult>(mContext) {
                            @Override
                            public void onError(String errorCode, String msg) {
                                // Errors show the server's message and leave the row in place.
                                Toast.makeText(JiaZhuangXiAdapter.this.mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(JiaZhuangXiResult responseBody) {
                                // item is the bean captured when this row was bound, so the row
                                // removed is the one whose delete was tapped, even if positions
                                // shifted since.
                                JiaZhuangXiAdapter.this.mDatas.remove(item);
                                JiaZhuangXiAdapter.this.notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
