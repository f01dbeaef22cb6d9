/*
 * Fills each row of a tumour-marker list from a ListBean. The test time is always written. For
 * each of the fifteen marker strings, the view with the "_1" id is hidden when the value is null
 * or empty and shown otherwise, and the value is written into the paired view. Each row also has
 * two buttons. The add button finishes the hosting Activity. The delete button removes the row
 * from mDatas at once and then asks the server to delete it by tumour_Id. A failed delete puts the
 * row back and toasts the server message.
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

public class ZhongLiuBiaoJiWuAdapter extends CommonAdapter<ZhongLiuBiaoJiWuResult.ListBean> {
    public ZhongLiuBiaoJiWuAdapter(Context context, List<ZhongLiuBiaoJiWuResult.ListBean> mDatas) {
        // Every row uses the item_zhong_liu_biao_ji_wu_lv layout, and rows are read from mDatas.
        super(context, mDatas, R.layout.item_zhong_liu_biao_ji_wu_lv);
    }

    @Override
    public void convert(ViewHolder helper, final ZhongLiuBiaoJiWuResult.ListBean item, final int position) {
        helper.setText(R.id.gan_lv_time,"测试时间："+item.getTumour_TestTime());
        // TextUtils.isEmpty is true for both null and "", so a missing marker hides its view the
        // same way an empty one does.
        if (TextUtils.isEmpty(item.tumour_CA199))
        {
            // Both branches set visibility explicitly. If a row view is reused for another item,
            // its earlier hidden or shown state is replaced either way.
            helper.setViewGone(R.id.gan_zongdanbai_1);
        }else{
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        // The value is written even when its view is hidden, so nothing from a previously bound
        // item stays in the text.
        helper.setText(R.id.gan_zongdanbai,item.tumour_CA199);
        if (TextUtils.isEmpty(item.tumour_CEA))
        {
            helper.setViewGone(R.id.gan_baidanbai_1);
        }else{
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai,item.tumour_CEA);
        if (TextUtils.isEmpty(item.tumour_CA))
        {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        }else{
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai,item.tumour_CA);
        if (TextUtils.isEmpty(item.tumour_Keratin))
        {
            helper.setViewGone(R.id.gan_baibiqiu_1);
        }else{
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu,item.tumour_Keratin);
        if (TextUtils.isEmpty(item.tumour_B1))
        {
            helper.setViewGone(R.id.gan_qiandanbai_1);
        }else{
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai,item.tumour_B1);
        if (TextUtils.isEmpty(item.tumour_AFP))
        {
            helper.setViewGone(R.id.gan_danzhisuan_1);
        }else{
            helper.setViewVisible(R.id.gan_danzhisuan_1);
        }
        helper.setText(R.id.gan_danzhisuan,item.tumour_AFP);
        if (TextUtils.isEmpty(item.tumour_Pepsinogen1))
        {
            helper.setViewGone(R.id.gan_zongdanhong_1);
        }else{
            helper.setViewVisible(R.id.gan_zongdanhong_1);
        }
        helper.setText(R.id.gan_zongdanhong,item.tumour_Pepsinogen1);
        if (TextUtils.isEmpty(item.tumour_Pepsinogen2))
        {
            helper.setViewGone(R.id.gan_zhidanhong_1);
        }else{
            helper.setViewVisible(R.id.gan_zhidanhong_1);
        }
        helper.setText(R.id.gan_zhidanhong,item.tumour_Pepsinogen2);

        // The same hide-or-show pattern continues for the remaining markers, each pairing a "_1"
        // view with its value view.
        if (TextUtils.isEmpty(item.tumour_PG))
        {
            helper.setViewGone(R.id.gan_jiandanhong_1);
        }else{
            helper.setViewVisible(R.id.gan_jiandanhong_1);
        }
        helper.setText(R.id.gan_jiandanhong,item.tumour_PG);
        if (TextUtils.isEmpty(item.tumour_NES))
        {
            helper.setViewGone(R.id.gan_tiandong_1);
        }else{
            helper.setViewVisible(R.id.gan_tiandong_1);
        }
        helper.setText(R.id.gan_tiandong,item.tumour_NES);
        if (TextUtils.isEmpty(item.tumour_CA153))
        {
            helper.setViewGone(R.id.gan_bingan_1);
        }else{
            helper.setViewVisible(R.id.gan_bingan_1);
        }
        helper.setText(R.id.gan_bingan,item.tumour_CA153);
        if (TextUtils.isEmpty(item.tumour_SCCA))
        {
            helper.setViewGone(R.id.gan_tianbibing_1);
        }else{
            helper.setViewVisible(R.id.gan_tianbibing_1);
        }
        helper.setText(R.id.gan_tianbibing,item.tumour_SCCA);
        if (TextUtils.isEmpty(item.tumour_SCCA153))
        {
            helper.setViewGone(R.id.gan_guan_1);
        }else{
            helper.setViewVisible(R.id.gan_guan_1);
        }
        helper.setText(R.id.gan_guan,item.tumour_SCCA153);
        if (TextUtils.isEmpty(item.tumour_PSA))
        {
            helper.setViewGone(R.id.gan_xiangan_1);
        }else{
            helper.setViewVisible(R.id.gan_xiangan_1);
        }
        helper.setText(R.id.gan_xiangan,item.tumour_PSA);
        // The last pair uses the yixingkangyuan ids rather than the gan_ prefix but follows the
        // same rule.
        if (TextUtils.isEmpty(item.tumour_TPSA))
        {
            helper.setViewGone(R.id.yixingkangyuan_1);
        }else{
            helper.setViewVisible(R.id.yixingkangyuan_1);
        }
        helper.setText(R.id.yixingkangyuan,item.tumour_TPSA);
        // The cast requires mContext to be an Activity; any other Context makes this click throw
        // ClassCastException.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. The row leaves the list
                // before the server answers; if the delete fails, onError puts the row back and
                // shows the message.
                mDatas.remove(position);
                notifyDataSetChanged();
                // The server identifies the record by tumour_Id, sent as a string.
                Map<String,String> stringMap=new HashMap<>();
                stringMap.put("tumour_Id",""+item.getTumour_Id());
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                        .delTumourList(stringMap)
                        .compose(RetrofitClient.<ZhongLiuBiaoJiWuResult> handleResult())
                        .subscribe(new BaseSubscriber<ZhongLiuBiaoJiWuResult>(mContext) {
                            @Override
                            public void onError(String errorCode, String msg) {
                                // Math.min clamps the insert index to the current size. If row 5
                                // was removed and the list has since shrunk to 3 items, the row
                                // goes back at index 3, the end, instead of throwing
                                // IndexOutOfBoundsException.
                                mDatas.add(Math.min(position, mDatas.size()), item);
                                notifyDataSetChanged();
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            // Nothing is needed on success, because the row was already removed
                            // from the list before the request.
                            @Override
                            public void onNext(ZhongLiuBiaoJiWuResult responseBody) {

                            }
                        });
            }
        });
    }
}
