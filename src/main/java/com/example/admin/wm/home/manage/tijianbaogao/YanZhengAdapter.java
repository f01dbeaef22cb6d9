/*
 * Binds each record of a list to a row and lets the user delete it. For each row, convert fills
 * the test time and three values, hiding a value's container when that value is empty. It also
 * wires two buttons: one closes the hosting screen, and the other asks the server to delete the
 * record by its inflammation_Id. Only on success does it drop the record from the adapter's data
 * list and redraw.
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

public class YanZhengAdapter extends CommonAdapter<YanZhengResult.ListBean> {
    public YanZhengAdapter(Context context, List<YanZhengResult.ListBean> mDatas) {
        // Every row uses the item_yan_zheng_lv layout.
        super(context, mDatas, R.layout.item_yan_zheng_lv);
    }

    @Override
    public void convert(ViewHolder helper, final YanZhengResult.ListBean item, final int position) {
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getInflammation_TestTime());
        // An empty or null CRP hides the whole gan_zongdanbai_1 container. The text is still set
        // below, so the hidden view keeps the value. The next two blocks repeat this for HSCRP and
        // Heat.
        if (TextUtils.isEmpty( item.inflammation_CRP)) {
            helper.setViewGone(R.id.gan_zongdanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        helper.setText(R.id.gan_zongdanbai, item.inflammation_CRP);
        if (TextUtils.isEmpty( item.inflammation_HSCRP)) {
            helper.setViewGone(R.id.gan_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.inflammation_HSCRP);
        if (TextUtils.isEmpty( item.inflammation_Heat)) {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.inflammation_Heat);
        // The context must be an Activity, since the click casts mContext to Activity before
        // finishing it.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                Map<String, String> params = new HashMap<>();
                // item was captured when the row was bound; the row is removed only once the server
                // confirms the deletion.
                params.put("inflammation_Id", item.getInflammation_Id() + "");
                // Called only for its effect before createService; its return value is discarded.
                RetrofitClient.getInstance(mContext);
                RetrofitClient.createService(BaseApiService.class).deleteInflammationList(params)
                        .compose(RetrofitClient.<YanZhengResult>handleResult())
                        .subscribe(new BaseSubscriber<YanZhengResult>(mContext) {
                            // A failed delete does nothing here, so the row stays visible.
                            @Override
                            public void onError(String errorCode, String msg) {
                            }

                            @Override
                            public void onNext(YanZhengResult responseBody) {
                                // Removal works by object equality rather than by position, so a
                                // row whose position shifted since binding is still found.
                                mDatas.remove(item);
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
