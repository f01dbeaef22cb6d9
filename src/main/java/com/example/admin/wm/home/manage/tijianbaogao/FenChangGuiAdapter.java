/*
 * Binds each record of the list to a row of item_fen_chang_gui_lv and wires two buttons per row.
 * Eight text fields are filled, and each field's container view is hidden when its value is empty.
 * The delete button sends the record's id to the server. On success it removes that record from
 * the adapter's mDatas and redraws the list.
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

public class FenChangGuiAdapter extends CommonAdapter<FenChangGuiResult.ListBean> {
    public FenChangGuiAdapter(Context context, List<FenChangGuiResult.ListBean> mDatas) {
        super(context, mDatas, R.layout.item_fen_chang_gui_lv);
    }

    @Override
    public void convert(ViewHolder helper, final FenChangGuiResult.ListBean item, final int position) {
        // The time is appended to the label as it is; if getFc_Time returns null, string
        // concatenation shows the text null.
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getFc_Time());
        // TextUtils.isEmpty treats null and "" alike, so a missing fc_Mucus hides gan_zongdanbai_1
        // the same way a blank one does; the text below is still set even when hidden.
        if (TextUtils.isEmpty(item.fc_Mucus)) {
            helper.setViewGone(R.id.gan_zongdanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        helper.setText(R.id.gan_zongdanbai, item.fc_Mucus);
        if (TextUtils.isEmpty(item.fc_Atac)) {
            helper.setViewGone(R.id.gan_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.fc_Atac);
        if (TextUtils.isEmpty(item.fc_OccultBlood)) {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.fc_OccultBlood);
        if (TextUtils.isEmpty(item.fc_ParasitesEggs)) {
            helper.setViewGone(R.id.gan_baibiqiu_1);
        } else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu, item.fc_ParasitesEggs);
        if (TextUtils.isEmpty(item.fc_Swbc)) {
            helper.setViewGone(R.id.gan_qiandanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai, item.fc_Swbc);
        if (TextUtils.isEmpty(item.fc_Srbc)) {
            helper.setViewGone(R.id.gan_danzhisuan_1);
        } else {
            helper.setViewVisible(R.id.gan_danzhisuan_1);
        }
        helper.setText(R.id.gan_danzhisuan, item.fc_Srbc);
        if (TextUtils.isEmpty(item.fc_Color)) {
            helper.setViewGone(R.id.gan_zongdanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanhong_1);
        }
        helper.setText(R.id.gan_zongdanhong, item.fc_Color);
        if (TextUtils.isEmpty(item.fc_Traits)) {
            helper.setViewGone(R.id.gan_zhidanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zhidanhong_1);
        }
        helper.setText(R.id.gan_zhidanhong, item.fc_Traits);
        // This button only closes the hosting screen; the cast requires the adapter's context to
        // be an Activity, otherwise a ClassCastException is thrown on click.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });

        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the local list only after the server confirms the delete. On
                // error the list is kept and the message is shown. The row is removed by item,
                // since its bound position may be stale by the time the answer arrives.
                Map<String, String> stringMap = new HashMap<>();
                // The empty-string prefix turns the id into text whatever its type, so an id of 42
                // is sent as "42".
                stringMap.put("fc_Id", "" + item.getFc_Id());
                // The request starts on subscribe, and its outcome arrives in exactly one of the
                // two callbacks below.
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class).
                        deleteDungList(stringMap).
                        compose(RetrofitClient.<FenChangGuiResult>handleResult()).
                        subscribe(new BaseSubscriber<FenChangGuiResult>(mContext) {
                            @Override
                            public void onError(String errorCode, String msg) {
                                // Only the message is shown; errorCode is not inspected here,
                                // unlike the list screen.
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(FenChangGuiResult responseBody) {
                                // List.remove(Object) matches by equals; if no equal record is
                                // left in the list, nothing changes.
                                mDatas.remove(item);
                                // A full redraw is used because every row after the removed one
                                // shifts up by one position.
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
