/*
 * Fills each row of a list from a ZhiDaiXieResult.FatListBean. It writes the measurement time and
 * eleven lab values into text views, hides the companion view of any value that is empty, and
 * wires two buttons. The add button finishes the host Activity. The delete button sends the
 * record's lm_Id to the server and, only after a successful reply, removes the item from the
 * adapter's data list and refreshes the list. Every value check sets visibility in both branches,
 * so the result never depends on what an earlier call left on the same view.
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

public class ZhiDaiXieAdapter extends CommonAdapter<ZhiDaiXieResult.FatListBean> {
    public ZhiDaiXieAdapter(Context context, List<ZhiDaiXieResult.FatListBean> mDatas, int itemLayoutId) {
        // mDatas is the list that the delete callback later edits in place.
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final ZhiDaiXieResult.FatListBean item, final int position) {

        // The label (Chinese for "measurement time:") is prefixed to the raw lm_Time string
        // unchanged.
        helper.setText(R.id.zhidaixie_lv_time, "测量时间：" + item.getLm_Time());
        // TextUtils.isEmpty is true for both null and "". An absent cholesterol value hides the _1
        // view, and the value text is still written on the next line either way.
        if (TextUtils.isEmpty(item.getLm_TotalCholesterol())) {
            helper.setViewGone(R.id.zidaixie_lv_danguchun_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_danguchun_1);
        }
        // The same check-then-set pair repeats for each of the eleven values below, each with its
        // own _1 view id.
        helper.setText(R.id.zidaixie_lv_danguchun, item.getLm_TotalCholesterol());
        if (TextUtils.isEmpty(item.getLm_Triglyceride())) {
            helper.setViewGone(R.id.zidaixie_lv_ganyou_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_ganyou_1);
        }
        helper.setText(R.id.zidaixie_lv_ganyou, item.getLm_Triglyceride());
        if (TextUtils.isEmpty(item.getLm_LDL())) {
            helper.setViewGone(R.id.zidaixie_lv_dimidu_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_dimidu_1);
        }
        helper.setText(R.id.zidaixie_lv_dimidu, item.getLm_LDL());
        if (TextUtils.isEmpty(item.getLm_HDL())) {
            helper.setViewGone(R.id.zidaixie_lv_gaomidu_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_gaomidu_1);
        }
        helper.setText(R.id.zidaixie_lv_gaomidu, item.getLm_HDL());
        if (TextUtils.isEmpty(item.getLm_TCHDL())) {
            helper.setViewGone(R.id.zidaixie_lv_zongbigao_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_zongbigao_1);
        }
        helper.setText(R.id.zidaixie_lv_zongbigao, item.getLm_TCHDL());
        if (TextUtils.isEmpty(item.getLm_APoA())) {
            helper.setViewGone(R.id.zidaixie_lv_A1_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_A1_1);
        }
        helper.setText(R.id.zidaixie_lv_A1, item.getLm_APoA());
        if (TextUtils.isEmpty(item.getLm_APoB())) {
            helper.setViewGone(R.id.zidaixie_lv_B_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_B_1);
        }
        helper.setText(R.id.zidaixie_lv_B, item.getLm_APoB());
        if (TextUtils.isEmpty(item.getLm_APoAB())) {
            helper.setViewGone(R.id.zidaixie_lv_A1biB_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_A1biB_1);
        }
        helper.setText(R.id.zidaixie_lv_A1biB, item.getLm_APoAB());
        if (TextUtils.isEmpty(item.getLm_APoE())) {
            helper.setViewGone(R.id.zidaixie_lv_E_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_E_1);
        }
        helper.setText(R.id.zidaixie_lv_E, item.getLm_APoE());
        if (TextUtils.isEmpty(item.getLm_Lipoproteina())) {
            helper.setViewGone(R.id.zidaixie_lv_a_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_a_1);
        }
        helper.setText(R.id.zidaixie_lv_a, item.getLm_Lipoproteina());
        if (TextUtils.isEmpty(item.getLm_FreeFattyAcids())) {
            helper.setViewGone(R.id.zidaixie_lv_zhifangsuan_1);
        } else {
            helper.setViewVisible(R.id.zidaixie_lv_zhifangsuan_1);
        }
        helper.setText(R.id.zidaixie_lv_zhifangsuan, item.getLm_FreeFattyAcids());

        // The constructor's context must be an Activity, because it is cast to one here and
        // finished, which closes the screen.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row leaves the local list only once the server confirms the delete; an
                // error is shown to the user and the row stays.
                Map<String, String> params = new HashMap<>();
                // The numeric lm_Id is turned into a string by concatenating it with an empty
                // string.
                params.put("lm_Id", "" + item.getLm_Id());
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                        .deleteappFatRecode(params)
                        .compose(RetrofitClient.handleResult())
                        .subscribe(new BaseSubscriber<ZhiDaiXieResult>(mContext) {
                            @Override
                            public void onError(String code, String msg) {
                                // The server's message is shown as a short toast, and the list is
                                // left as it was.
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(ZhiDaiXieResult responseBody) {
                                // item is the object captured when this row was bound. Removal is
                                // by object rather than position, so the right entry is removed
                                // even if earlier rows disappeared while the request was in
                                // flight.
                                mDatas.remove(item);
                                // Redraws the list so the removed row disappears.
                                notifyDataSetChanged();
                            }
                        });


            }
        });
    }
}
