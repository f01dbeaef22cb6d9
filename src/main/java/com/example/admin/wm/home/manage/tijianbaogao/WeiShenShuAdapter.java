/*
 * Binds vitamin result rows to item_wei_shen_shu_lv list items and handles each row's add and
 * delete buttons. convert shows the test time, then for each vitamin shows or hides a row
 * depending on whether its value is empty, and sets the value text. Delete removes the row locally
 * at once, then asks the server to delete it by vitamin_Id.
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

public class WeiShenShuAdapter extends CommonAdapter<WeiShenShuResult.ListBean> {

    public WeiShenShuAdapter(Context context, List<WeiShenShuResult.ListBean> mDatas) {
        super(context, mDatas, R.layout.item_wei_shen_shu_lv);
    }

    @Override
    public void convert(ViewHolder helper, final WeiShenShuResult.ListBean item, final int position) {
        helper.setText(R.id.gan_lv_time, "测试时间："+item.getVitamin_TestTime());
        // TextUtils.isEmpty treats null and the empty string alike, so a missing or blank value
        // hides its whole _1 container; each branch sets visibility both ways, so a view hidden
        // for one item is shown again when bound to an item that has the value.
        if (TextUtils.isEmpty(item.vitamin_A)) helper.setViewGone(R.id.gan_zongdanbai_1);
        else helper.setViewVisible(R.id.gan_zongdanbai_1);
        helper.setText(R.id.gan_zongdanbai, item.vitamin_A);
        if (TextUtils.isEmpty(item.vitamin_D)) helper.setViewGone(R.id.gan_baidanbai_1);
        else helper.setViewVisible(R.id.gan_baidanbai_1);
        helper.setText(R.id.gan_baidanbai, item.vitamin_D);
        if (TextUtils.isEmpty(item.vitamin_E)) helper.setViewGone(R.id.gan_qiudanbai_1);
        else helper.setViewVisible(R.id.gan_qiudanbai_1);
        helper.setText(R.id.gan_qiudanbai, item.vitamin_E);
        if (TextUtils.isEmpty(item.vitamin_C)) helper.setViewGone(R.id.gan_baibiqiu_1);
        else helper.setViewVisible(R.id.gan_baibiqiu_1);
        helper.setText(R.id.gan_baibiqiu, item.vitamin_C);
        if (TextUtils.isEmpty(item.vitamin_B1)) helper.setViewGone(R.id.gan_qiandanbai_1);
        else helper.setViewVisible(R.id.gan_qiandanbai_1);
        helper.setText(R.id.gan_qiandanbai, item.vitamin_B1);
        if (TextUtils.isEmpty(item.vitamin_B2)) helper.setViewGone(R.id.gan_danzhisuan_1);
        else helper.setViewVisible(R.id.gan_danzhisuan_1);
        helper.setText(R.id.gan_danzhisuan, item.vitamin_B2);
        if (TextUtils.isEmpty(item.vitamin_B6)) helper.setViewGone(R.id.gan_zongdanhong_1);
        else helper.setViewVisible(R.id.gan_zongdanhong_1);
        helper.setText(R.id.gan_zongdanhong, item.vitamin_B6);
        if (TextUtils.isEmpty(item.vitamin_B9)) helper.setViewGone(R.id.gan_zhidanhong_1);
        else helper.setViewVisible(R.id.gan_zhidanhong_1);
        helper.setText(R.id.gan_zhidanhong, item.vitamin_B9);
        if (TextUtils.isEmpty(item.vitamin_B12)) helper.setViewGone(R.id.gan_jiandanhong_1);
        else helper.setViewVisible(R.id.gan_jiandanhong_1);
        helper.setText(R.id.gan_jiandanhong, item.vitamin_B12);
        // The add button closes the host screen by casting the context to Activity, so this
        // adapter needs an Activity context.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes before the request is sent, so the row disappears at once whatever the
                // server answers.
                mDatas.remove(position);
                notifyDataSetChanged();
                Map<String,String> stringMap=new HashMap<>();
                // Appending an empty string turns the id into its text form, so an id of 42 is
                // sent as "42".
                stringMap.put("vitamin_Id",item.getVitamin_Id()+"");
                // Its return value is discarded; the call runs only for its effect, before the
                // static createService below.
                RetrofitClient.getInstance(mContext);
                RetrofitClient.createService(BaseApiService.class)
                        .delVitaminList(stringMap)
                        .compose(RetrofitClient.handleResult())
                        .subscribe(new BaseSubscriber<WeiShenShuResult>(mContext) {
                            // onNext does nothing. onError puts the row back, so the list shown
                            // keeps a record the server did not delete.
                            @Override
                            public void onError(String errorCode, String msg) {
                                // Math.min clamps the reinsert index to the current size: if the
                                // row was at 5 and the list now has 3 items, it goes back at 3,
                                // the end, instead of throwing IndexOutOfBoundsException.
                                mDatas.add(Math.min(position, mDatas.size()), item);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onNext(WeiShenShuResult responseBody) {

                            }
                        });
            }
        });
    }
}
