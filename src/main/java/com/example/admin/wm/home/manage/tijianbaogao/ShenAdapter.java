/*
 * Binds kidney test records to list rows and handles each row's two buttons. For each of the
 * sixteen measurements, `convert` shows or hides a container view (the id ending in `_1`)
 * depending on whether the value is empty, then sets the value text. One button finishes the
 * hosting activity. The other removes the row from the shared `mDatas` list at once, then asks the
 * server to delete the record, and puts the row back if that call fails. `mDatas` and `mContext`
 * come from `CommonAdapter` and are changed directly here, followed by `notifyDataSetChanged`.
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

public class ShenAdapter extends CommonAdapter<ShenResult.KidneyListBean> {

    public ShenAdapter(Context context, List<ShenResult.KidneyListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final ShenResult.KidneyListBean item, final int position) {
        // The stored time string is shown after a fixed label prefix with no reformatting, so it
        // appears exactly as the server returned it.
        helper.setText(R.id.shen_lv_time, "测试时间：" + item.getKidney_Time());
        // Each measurement follows the same pattern. `TextUtils.isEmpty` counts both null and ""
        // as empty, and an empty value hides its `_1` container. The text is still set either way,
        // so a reused row never keeps the previous record's value.
        if (TextUtils.isEmpty(item.getKidney_UricAcid())) {
            helper.setViewGone(R.id.shen_lv_niaosuan_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaosuan_1);
        }
        helper.setText(R.id.shen_lv_niaosuan, item.getKidney_UricAcid());
        if (TextUtils.isEmpty(item.getKidney_Creatinine())) {
            helper.setViewGone(R.id.shen_lv_jigan_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_jigan_1);
        }
        helper.setText(R.id.shen_lv_jigan, item.getKidney_Creatinine());
        if (TextUtils.isEmpty(item.getKidney_UreaNitrogen())) {
            helper.setViewGone(R.id.shen_lv_niaosu_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaosu_1);
        }
        helper.setText(R.id.shen_lv_niaosu, item.getKidney_UreaNitrogen());
        if (TextUtils.isEmpty(item.getKidney_CO2())) {
            helper.setViewGone(R.id.shen_lv_co_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_co_1);
        }
        helper.setText(R.id.shen_lv_co, item.getKidney_CO2());
        if (TextUtils.isEmpty(item.getKidney_CystatinC())) {
            helper.setViewGone(R.id.shen_lv_guangyisu_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_guangyisu_1);
        }
        helper.setText(R.id.shen_lv_guangyisu, item.getKidney_CystatinC());
        if (TextUtils.isEmpty(item.getKidney_B2M())) {
            helper.setViewGone(R.id.shen_lv_weiqiu_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_weiqiu_1);
        }
        helper.setText(R.id.shen_lv_weiqiu, item.getKidney_B2M());
        if (TextUtils.isEmpty(item.getKidney_UrinaryMicroalbumin())) {
            helper.setViewGone(R.id.shen_lv_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_baidanbai_1);
        }
        helper.setText(R.id.shen_lv_baidanbai, item.getKidney_UrinaryMicroalbumin());
        if (TextUtils.isEmpty(item.getKidney_UrineProtein())) {
            helper.setViewGone(R.id.shen_lv_niaodanbai_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaodanbai_1);
        }
        helper.setText(R.id.shen_lv_niaodanbai, item.getKidney_UrineProtein());
        // The Greek letters in these getter names also appear in the form keys sent by
        // `ShenFragment`, so both spellings must stay in step.
        if (TextUtils.isEmpty(item.getKidney_Microsphereα())) {
            helper.setViewGone(R.id.shen_lv_niaoa1_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaoa1_1);
        }
        helper.setText(R.id.shen_lv_niaoa1, item.getKidney_Microsphereα());
        if (TextUtils.isEmpty(item.getKidney_Microsphereβ())) {
            helper.setViewGone(R.id.shen_lv_niaob2_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaob2_1);
        }
        helper.setText(R.id.shen_lv_niaob2, item.getKidney_Microsphereβ());
        if (TextUtils.isEmpty(item.getKidney_UrineImmunoglobulinG())) {
            helper.setViewGone(R.id.shen_lv_niaomianyi_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaomianyi_1);
        }
        helper.setText(R.id.shen_lv_niaomianyi, item.getKidney_UrineImmunoglobulinG());
        if (TextUtils.isEmpty(item.getKidney_UrinaryCreatinine())) {
            helper.setViewGone(R.id.shen_lv_niaojigan_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaojigan_1);
        }
        helper.setText(R.id.shen_lv_niaojigan, item.getKidney_UrinaryCreatinine());
        if (TextUtils.isEmpty(item.getKidney_Transferrin())) {
            helper.setViewGone(R.id.shen_lv_tiedanbai_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_tiedanbai_1);
        }
        helper.setText(R.id.shen_lv_tiedanbai, item.getKidney_Transferrin());
        if (TextUtils.isEmpty(item.getKidney_UrineNAG())) {
            helper.setViewGone(R.id.shen_lv_niaonag_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaonag_1);
        }
        helper.setText(R.id.shen_lv_niaonag, item.getKidney_UrineNAG());
        if (TextUtils.isEmpty(item.getKidney_RBP())) {
            helper.setViewGone(R.id.shen_lv_niaoshi_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaoshi_1);
        }
        helper.setText(R.id.shen_lv_niaoshi, item.getKidney_RBP());
        if (TextUtils.isEmpty(item.getKidney_UrinaryAlbuminUCr())) {
            helper.setViewGone(R.id.shen_lv_niaobaidanbai_1);
        } else {
            helper.setViewVisible(R.id.shen_lv_niaobaidanbai_1);
        }
        helper.setText(R.id.shen_lv_niaobaidanbai, item.getKidney_UrinaryAlbuminUCr());
        // The cast assumes the context passed to the constructor is an `Activity`; any other
        // context would throw `ClassCastException` on click.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        // The `position` and `item` captured here belong to the row as it was bound. The listener
        // removes by that index and reinserts that same item object.
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row disappears before the request is sent, so the list updates at once
                // without waiting on the network.
                mDatas.remove(position);//将该条数据移除，记录更新
                notifyDataSetChanged();
                Map<String, String> stringMap = new HashMap();
                // The id is turned into a string by concatenation because the request map holds
                // only string values.
                stringMap.put("kidney_Id", "" + item.getKidney_Id());
                // `getInstance` is called with the context first, and its return value is unused,
                // before the static `createService`. `ShenFragment` uses the same order.
                RetrofitClient.getInstance(mContext);
                RetrofitClient.createService(BaseApiService.class)
                        .deleteappKidneyRecode(stringMap)
                        .compose(RetrofitClient.<ShenResult>handleResult())
                        .subscribe(new BaseSubscriber<ShenResult>(mContext) {
                            // On error the row is put back and the message is shown; the result
                            // itself is ignored.
                            @Override
                            public void onError(String errorCode, String msg) {
                                // `Math.min` clamps the index in case the list shrank while the
                                // request was pending. For example, if row 2 of 3 was deleted and
                                // another delete left 1 row, min(2, 1) = 1 and the item is
                                // appended at the end instead of `add` throwing
                                // `IndexOutOfBoundsException`.
                                mDatas.add(Math.min(position, mDatas.size()), item);
                                notifyDataSetChanged();
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            // Nothing is needed on success because the row was already removed
                            // before the request.
                            @Override
                            public void onNext(ShenResult responseBody) {
                            }
                        });
            }
        });
    }
}
