/*
 * Renders SugarListBean records one per list row and lets the user delete a record on the server.
 * For each value, convert writes the text into a _nums view, then shows or hides the matching
 * _nums_1 view depending on whether that value is empty. Two row buttons are wired on every bind:
 * add_recorder closes the host screen, and delete_recorder sends the record's gm_Id to the delete
 * endpoint. A successful reply removes the item from mDatas and refreshes the list; a failed one
 * changes nothing.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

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
 * Each row shows one TangDaiXieResult.SugarListBean, and the layout id passed to the constructor
 * must contain every view id that convert uses.
 */
public class TangDaiXieAdapter extends CommonAdapter<TangDaiXieResult.SugarListBean> {

    /**
     * The context must be an Activity, because the add_recorder handler casts mContext to Activity
     * in order to finish it.
     */
    public TangDaiXieAdapter(Context context, List<TangDaiXieResult.SugarListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    /**
     * Handles 17 values in one pattern: set the text first, then set the companion view's
     * visibility from that same value.
     */
    @Override
    public void convert(ViewHolder helper, final TangDaiXieResult.SugarListBean item, final int position) {
        helper.setText(R.id.tangdaixie_time,"测量时间："+item.getGm_Time());

        helper.setText(R.id.tangdaixie_hongdanbai_nums,item.getGm_GlycosylatedHemoglobin());
        // TextUtils.isEmpty is true for null or a zero-length string. A value of a single space
        // therefore counts as present and keeps the companion view visible.
        if (TextUtils.isEmpty(item.getGm_GlycosylatedHemoglobin())){
            helper.setViewGone(R.id.tangdaixie_hongdanbai_nums_1);
        }else{
            // The visible branch is needed as well as the gone one. If a row view is reused for a
            // later item, a companion hidden for an earlier empty value would otherwise stay
            // hidden.
            helper.setViewVisible(R.id.tangdaixie_hongdanbai_nums_1);
        }

        helper.setText(R.id.tangdaixie_baidanbai_nums,item.getGm_GlycatedAlbumin());
        if (TextUtils.isEmpty(item.getGm_GlycatedAlbumin())){
            helper.setViewGone(R.id.tangdaixie_baidanbai_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_baidanbai_nums_1);
        }

        helper.setText(R.id.tangdaixie_kongfu_nums,item.getGm_FastingPlasmaGlucose());
        if (TextUtils.isEmpty(item.getGm_FastingPlasmaGlucose())){
            helper.setViewGone(R.id.tangdaixie_kongfu_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_kongfu_nums_1);
        }

        helper.setText(R.id.tangdaixie_banxiaoshi_nums,item.getGm_HalfBloodSugar());
        if (TextUtils.isEmpty(item.getGm_HalfBloodSugar())){
            helper.setViewGone(R.id.tangdaixie_banxiaoshi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_banxiaoshi_nums_1);
        }

        helper.setText(R.id.tangdaixie_yixiaoshi_nums,item.getGm_Hours1BloodSugar());
        if (TextUtils.isEmpty(item.getGm_Hours1BloodSugar())){
            helper.setViewGone(R.id.tangdaixie_yixiaoshi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_yixiaoshi_nums_1);
        }

        helper.setText(R.id.tangdaixie_erxiaoshi_nums,item.getGm_Hours2BloodSugar());
        if (TextUtils.isEmpty(item.getGm_Hours2BloodSugar())){
            helper.setViewGone(R.id.tangdaixie_erxiaoshi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_erxiaoshi_nums_1);
        }

        helper.setText(R.id.tangdaixie_sanxiaoshi_nums,item.getGm_Hours3BloodSugar());
        if (TextUtils.isEmpty(item.getGm_Hours3BloodSugar())){
            helper.setViewGone(R.id.tangdaixie_sanxiaoshi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_sanxiaoshi_nums_1);
        }

        helper.setText(R.id.tangdaixie_kongfuyi_nums,item.getGm_FastingInsulin());
        if (TextUtils.isEmpty(item.getGm_FastingInsulin())){
            helper.setViewGone(R.id.tangdaixie_kongfuyi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_kongfuyi_nums_1);
        }

        helper.setText(R.id.tangdaixie_banxiaoshiyi_nums,item.getGm_HalfInsulin());
        if (TextUtils.isEmpty(item.getGm_HalfInsulin())){
            helper.setViewGone(R.id.tangdaixie_banxiaoshiyi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_banxiaoshiyi_nums_1);
        }

        helper.setText(R.id.tangdaixie_yixiaoshiyi_nums,item.getGm_Hours1Insulin());
        if (TextUtils.isEmpty(item.getGm_Hours1Insulin())){
            helper.setViewGone(R.id.tangdaixie_yixiaoshiyi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_yixiaoshiyi_nums_1);
        }

        helper.setText(R.id.tangdaixie_erxiaoshiyi_nums,item.getGm_Hours2Insulin());
        if (TextUtils.isEmpty(item.getGm_Hours2Insulin())){
            helper.setViewGone(R.id.tangdaixie_erxiaoshiyi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_erxiaoshiyi_nums_1);
        }

        helper.setText(R.id.tangdaixie_sanxiaoshiyi_nums,item.getGm_Hours3Insulin());
        if (TextUtils.isEmpty(item.getGm_Hours3Insulin())){
            helper.setViewGone(R.id.tangdaixie_sanxiaoshiyi_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_sanxiaoshiyi_nums_1);
        }

        // In the CPeptide group the Half field is bound last, after the three hourly ones. In the
        // sugar and insulin groups it comes right after the fasting value.
        helper.setText(R.id.tangdaixie_kongfuc_nums,item.getGm_FastingCPeptide());
        if (TextUtils.isEmpty(item.getGm_FastingCPeptide())){
            helper.setViewGone(R.id.tangdaixie_kongfuc_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_kongfuc_nums_1);
        }

        helper.setText(R.id.tangdaixie_yixiaoshic_nums,item.getGm_Hours1CPeptide());
        if (TextUtils.isEmpty(item.getGm_Hours1CPeptide())){
            helper.setViewGone(R.id.tangdaixie_yixiaoshic_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_yixiaoshic_nums_1);
        }

        helper.setText(R.id.tangdaixie_erxiaoshic_nums,item.getGm_Hours2CPeptide());
        if (TextUtils.isEmpty(item.getGm_Hours2CPeptide())){
            helper.setViewGone(R.id.tangdaixie_erxiaoshic_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_erxiaoshic_nums_1);
        }

        helper.setText(R.id.tangdaixie_sanxiaoshic_nums,item.getGm_Hours3CPeptide());
        if (TextUtils.isEmpty(item.getGm_Hours3CPeptide())){
            helper.setViewGone(R.id.tangdaixie_sanxiaoshic_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_sanxiaoshic_nums_1);
        }

        helper.setText(R.id.tangdaixie_banxiaoshic_nums,item.getGm_HalfCPeptide());
        if (TextUtils.isEmpty(item.getGm_HalfCPeptide())){
            helper.setViewGone(R.id.tangdaixie_banxiaoshic_nums_1);
        }else{
            helper.setViewVisible(R.id.tangdaixie_banxiaoshic_nums_1);
        }

        // Finishes the hosting Activity; the item is not read and no record is added here.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
            }
        });

        // Listeners are built anew on every bind, each capturing the item of that bind, so a
        // reused row deletes the record it currently shows.
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> stringMap = new HashMap<>();
                // gm_Id is turned into text by concatenation, and it is the only value sent.
                stringMap.put("gm_Id",""+item.getGm_Id());
                // The row is removed locally only once the server confirms the delete; on error
                // it stays in the list.
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class).deleteappSugarRecode(stringMap)
                        .compose(RetrofitClient.<TangDaiXieResult>handleResult())
                        .subscribe(new BaseSubscriber<TangDaiXieResult>(mContext){
                            // Nothing is shown to the user when the delete fails.
                            @Override
                            public void onError(String errorCode, String msg) {

                            }

                            @Override
                            public void onNext(TangDaiXieResult responseBody) {
                                // The reply body is not read; its arrival alone triggers removal.
                                // List.remove drops the first element equal to item, so the match
                                // follows SugarListBean's equality.
                                TangDaiXieAdapter.this.mDatas.remove(item);
                                // Redraws the list so the removed row disappears.
                                TangDaiXieAdapter.this.notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
