/*
 * Binds liver-test records of type GanResult.LiverListBean into list rows and handles each row's
 * two buttons. For every one of the 17 measured values, convert hides that value's row when it is
 * empty, shows it otherwise, and then sets its text. The add button closes the hosting activity.
 * The delete button sends the record's id to the server and, on success, removes the item from the
 * list the base adapter holds and redraws the list. mContext and mDatas are inherited from
 * CommonAdapter and shared by all rows.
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

public class GanAdapter extends CommonAdapter<GanResult.LiverListBean> {


    /**
     * The base class keeps the context and list; delete later removes from that list in place
     * rather than building a new one.
     */
    public GanAdapter(Context context, List<GanResult.LiverListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final GanResult.LiverListBean item, final int position) {
        // The time is shown behind a fixed label and is never hidden, unlike the measured values.
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getLiver_Time());
        // Both branches are needed because row views are reused: a container hidden for an earlier
        // empty item must be made visible again for an item that has a value. TextUtils.isEmpty
        // treats null and "" alike.
        if (TextUtils.isEmpty(item.getLiver_TotalProtein()))helper.setViewGone(R.id.gan_lv_zongdanbai_1);
        else helper.setViewVisible(R.id.gan_lv_zongdanbai_1);
        // The text is set even when its container is hidden, so a hidden row simply holds the
        // empty or null value.
        helper.setText(R.id.gan_lv_zongdanbai, item.getLiver_TotalProtein());
        if (TextUtils.isEmpty(item.getLiver_Albumin()))helper.setViewGone(R.id.gan_lv_baidanbai_1);
        else helper.setViewVisible(R.id.gan_lv_baidanbai_1);
        helper.setText(R.id.gan_lv_baidanbai, item.getLiver_Albumin());
        if (TextUtils.isEmpty(item.getLiver_Globulin()))helper.setViewGone(R.id.gan_lv_qiudanbai_1);
        else helper.setViewVisible(R.id.gan_lv_qiudanbai_1);
        helper.setText(R.id.gan_lv_qiudanbai, item.getLiver_Globulin());
        if (TextUtils.isEmpty(item.getLiver_AG()))helper.setViewGone(R.id.gan_lv_baibiqiu_1);
        else helper.setViewVisible(R.id.gan_lv_baibiqiu_1);
        helper.setText(R.id.gan_lv_baibiqiu, item.getLiver_AG());
        if (TextUtils.isEmpty(item.getLiver_Prealbumin()))helper.setViewGone(R.id.gan_lv_qiandanbai_1);
        else helper.setViewVisible(R.id.gan_lv_qiandanbai_1);
        helper.setText(R.id.gan_lv_qiandanbai, item.getLiver_Prealbumin());
        if (TextUtils.isEmpty(item.getLiver_TBA()))helper.setViewGone(R.id.gan_lv_danzhisuan_1);
        else helper.setViewVisible(R.id.gan_lv_danzhisuan_1);
        helper.setText(R.id.gan_lv_danzhisuan, item.getLiver_TBA());
        if (TextUtils.isEmpty(item.getLiver_TotalBilirubin()))helper.setViewGone(R.id.gan_lv_zongdanhong_1);
        else helper.setViewVisible(R.id.gan_lv_zongdanhong_1);
        helper.setText(R.id.gan_lv_zongdanhong, item.getLiver_TotalBilirubin());
        if (TextUtils.isEmpty(item.getLiver_BilirubinDirect()))helper.setViewGone(R.id.gan_lv_zhidanhong_1);
        else helper.setViewVisible(R.id.gan_lv_zhidanhong_1);
        helper.setText(R.id.gan_lv_zhidanhong, item.getLiver_BilirubinDirect());
        if (TextUtils.isEmpty(item.getLiver_BilirubinIndirect()))helper.setViewGone(R.id.gan_lv_jiandanhong_1);
        else helper.setViewVisible(R.id.gan_lv_jiandanhong_1);
        helper.setText(R.id.gan_lv_jiandanhong, item.getLiver_BilirubinIndirect());
        if (TextUtils.isEmpty(item.getLiver_AspartateAminotransferase()))helper.setViewGone(R.id.gan_lv_tiandong_1);
        else helper.setViewVisible(R.id.gan_lv_tiandong_1);
        helper.setText(R.id.gan_lv_tiandong, item.getLiver_AspartateAminotransferase());
        if (TextUtils.isEmpty(item.getLiver_AAT()))helper.setViewGone(R.id.gan_lv_bingan_1);
        else helper.setViewVisible(R.id.gan_lv_bingan_1);
        helper.setText(R.id.gan_lv_bingan, item.getLiver_AAT());
        if (TextUtils.isEmpty(item.getLiver_ASTALT()))helper.setViewGone(R.id.gan_lv_tianbibing_1);
        else helper.setViewVisible(R.id.gan_lv_tianbibing_1);
        helper.setText(R.id.gan_lv_tianbibing, item.getLiver_ASTALT());
        if (TextUtils.isEmpty(item.getLiver_GammaGlutamylTransPeptidase()))helper.setViewGone(R.id.gan_lv_guan_1);
        else helper.setViewVisible(R.id.gan_lv_guan_1);
        helper.setText(R.id.gan_lv_guan, item.getLiver_GammaGlutamylTransPeptidase());
        if (TextUtils.isEmpty(item.getLiver_AlkalinePhosphatase()))helper.setViewGone(R.id.gan_lv_linsuanmei_1);
        else helper.setViewVisible(R.id.gan_lv_linsuanmei_1);
        helper.setText(R.id.gan_lv_linsuanmei, item.getLiver_AlkalinePhosphatase());
        if (TextUtils.isEmpty(item.getLiver_AdenosineDeaminase()))helper.setViewGone(R.id.gan_lv_xiangan_1);
        else helper.setViewVisible(R.id.gan_lv_xiangan_1);
        helper.setText(R.id.gan_lv_xiangan, item.getLiver_AdenosineDeaminase());
        if (TextUtils.isEmpty(item.getLiver_AlphaLGlycosidase()))helper.setViewGone(R.id.gan_lv_yanzao_1);
        else helper.setViewVisible(R.id.gan_lv_yanzao_1);
        helper.setText(R.id.gan_lv_yanzao, item.getLiver_AlphaLGlycosidase());
        if (TextUtils.isEmpty(item.getLiver_Cholinesterase()))helper.setViewGone(R.id.gan_lv_danjian_1);
        else helper.setViewVisible(R.id.gan_lv_danjian_1);
        helper.setText(R.id.gan_lv_danjian, item.getLiver_Cholinesterase());

        // The cast assumes mContext is an Activity; any other context type would fail here with a
        // ClassCastException.
        helper.setOnClickListener(R.id.add_recorder,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed and the list redrawn only once the server confirms the
                // delete. On an error the row stays and the message is shown.
                Map<String, String> stringMap = new HashMap<>();
                // The id is turned into a string by concatenation, for example 42 becomes "42",
                // because the request map holds only strings.
                stringMap.put("liver_Id", item.getLiver_Id() + "");
                RetrofitClient client = RetrofitClient.getInstance(mContext);
                // handleResult sends server-side failures to onError with a code and message, and
                // successful responses to onNext.
                client.createService(BaseApiService.class).deleteappLiversRecode(stringMap)
                        .compose(RetrofitClient.<GanResult>handleResult())
                        .subscribe(new BaseSubscriber<GanResult>(mContext) {

                            @Override
                            public void onError(String errorCode, String msg) {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(GanResult responseBody) {
                                // List.remove(Object) drops the first element equal to item;
                                // notifyDataSetChanged then rebuilds the visible rows from the
                                // shortened list.
                                mDatas.remove(item);
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
