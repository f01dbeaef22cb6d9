/*
 * Fills one list row per XinNaoXueGuanResult.ListBean and handles the row's two buttons. convert
 * writes the test time, then for each of ten value fields hides a container view when the value is
 * empty and writes the value into its text view. The add button closes the host Activity, and the
 * delete button removes the row locally before asking the server to delete it by cc_Id. The
 * adapter's mDatas list is shared by binding and by the delete callbacks, so the removal and any
 * later reinsert act on the same list.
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
 *
 * 心脑血管记录的适配器
 */

public class XinNaoXueGuanAdapter extends CommonAdapter<XinNaoXueGuanResult.ListBean> {
    /**
     * Each row is inflated from item_xin_nao_xue_guan_lv, which must contain every view id used in
     * convert.
     */
    public XinNaoXueGuanAdapter(Context context, List<XinNaoXueGuanResult.ListBean> mDatas) {
        super(context, mDatas, R.layout.item_xin_nao_xue_guan_lv);
    }

    @Override
    public void convert(ViewHolder helper, XinNaoXueGuanResult.ListBean item, int position) {
        // A null test time shows as the word null after the label, because Java string
        // concatenation turns null into that text.
        helper.setText(R.id.gan_lv_time, "测试时间："+item.getCc_TestTime());

        // TextUtils.isEmpty is true for both null and "", so for example a null cc_SBp hides
        // gan_zongdanbai_1; visibility is set in both branches so that a reused row view does not
        // keep the previous item's state.
        if (TextUtils.isEmpty(item.cc_SBp)){
            helper.setViewGone(R.id.gan_zongdanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        helper.setText(R.id.gan_zongdanbai,item.cc_SBp);
        if (TextUtils.isEmpty(item.cc_DBP)){
            helper.setViewGone(R.id.gan_baidanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai,item.cc_DBP);
        if (TextUtils.isEmpty(item.cc_Artery)){
            helper.setViewGone(R.id.gan_qiudanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai,item.cc_Artery);
        if (TextUtils.isEmpty(item.cc_AGEs)){
            helper.setViewGone(R.id.gan_baibiqiu_1);
        }else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu,item.cc_AGEs);
        if (TextUtils.isEmpty(item.cc_ABI)){
            helper.setViewGone(R.id.gan_qiandanbai_1);
        }else {
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai,item.cc_ABI);
        if (TextUtils.isEmpty(item.cc_ABIF)){
            helper.setViewGone(R.id.gan_danzhisuan_1);
        }else {
            helper.setViewVisible(R.id.gan_danzhisuan_1);
        }
        helper.setText(R.id.gan_danzhisuan,item.cc_ABIF);
        if (TextUtils.isEmpty(item.cc_ABIL)){
            helper.setViewGone(R.id.gan_zongdanhong_1);
        }else {
            helper.setViewVisible(R.id.gan_zongdanhong_1);
        }
        helper.setText(R.id.gan_zongdanhong,item.cc_ABIL);
        if (TextUtils.isEmpty(item.cc_baPWV)){
            helper.setViewGone(R.id.gan_zhidanhong_1);
        }else {
            helper.setViewVisible(R.id.gan_zhidanhong_1);
        }
        helper.setText(R.id.gan_zhidanhong,item.cc_baPWV);
        if (TextUtils.isEmpty(item.cc_baPWVF)){
            helper.setViewGone(R.id.gan_jiandanhong_1);
        }else {
            helper.setViewVisible(R.id.gan_jiandanhong_1);
        }
        helper.setText(R.id.gan_jiandanhong,item.cc_baPWVF);
        if (TextUtils.isEmpty(item.cc_baPWVL)){
            helper.setViewGone(R.id.jianchazuo_1);
        }else {
            helper.setViewVisible(R.id.jianchazuo_1);
        }
        helper.setText(R.id.jianchazuo,item.cc_baPWVL);



        // Casts mContext to Activity, so the adapter must be built with an Activity context or
        // this click throws ClassCastException.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((Activity)mContext).finish();
            }
        });
        //删除
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the list and the view refreshes before the server request is
                // sent; if the request fails, the row is put back and the message is shown. The
                // position is the one captured when this row was bound.
                mDatas.remove(position);
                notifyDataSetChanged();

                Map<String, String> stringMap = new HashMap<>();
                // cc_Id is sent as its decimal string form.
                stringMap.put("cc_Id",item.getCc_Id()+"");
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class).delCardiovascularList(stringMap)
                        .compose(RetrofitClient.<XinNaoXueGuanResult>handleResult())
                        .subscribe(new BaseSubscriber<XinNaoXueGuanResult>(mContext) {
                            @Override
                            public void onError(String errorCode, String msg) {
                                // Math.min keeps the index in range if the list shrank in the
                                // meantime: with position 4 and only 2 rows left, the item goes
                                // back at index 2, the end of the list.
                                mDatas.add(Math.min(position, mDatas.size()), item);
                                notifyDataSetChanged();
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }


                            // Nothing to do on success, because the row was already removed before
                            // the request.
                            @Override
                            public void onNext(XinNaoXueGuanResult responseBody) {
                            }
                        });
            }
        });
    }
}
