/*
 * Binds XueLiuBianXueResult.ListBean records to rows of a list and lets the user delete a record.
 * For each row, convert writes the test time. Then, for fourteen hh_ readings, it hides a value's
 * _1 container when the value is null or empty, shows it otherwise, and writes the value. The
 * delete button removes the row from mDatas at once, asks the server to delete by hh_Id, and
 * re-inserts the row on error; the add button finishes the hosting Activity.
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
 * Uses mDatas and mContext inherited from CommonAdapter; mContext must be an Activity, since the
 * add_recorder handler casts it.
 */
public class XueLiuBianXueAdapter extends CommonAdapter<XueLiuBianXueResult.ListBean> {

    public XueLiuBianXueAdapter(Context context, List<XueLiuBianXueResult.ListBean> mDatas) {
        super(context, mDatas, R.layout.item_xue_liu_bian_xue_lv);
    }

    @Override
    public void convert(final ViewHolder helper, final XueLiuBianXueResult.ListBean item, final int position) {

        // If getHh_TestTime returns null, string concatenation shows the label followed by the
        // text null.
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getHh_TestTime());
        // TextUtils.isEmpty is true for both null and ""; for example, hh_RBC equal to "" hides
        // gan_zongdanbai_1, while a value such as "4.5" shows it.
        if (TextUtils.isEmpty(item.hh_RBC)) {
            helper.setViewGone(R.id.gan_zongdanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        // The text is written whether or not its container is shown, so a reused row receives this
        // record's value.
        helper.setText(R.id.gan_zongdanbai, item.hh_RBC);
        if (TextUtils.isEmpty(item.hh_HCT)) {
            helper.setViewGone(R.id.gan_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.hh_HCT);
        if (TextUtils.isEmpty(item.hh_BG)) {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.hh_BG);
        if (TextUtils.isEmpty(item.hh_BZ)) {
            helper.setViewGone(R.id.gan_baibiqiu_1);
        } else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu, item.hh_BZ);
        if (TextUtils.isEmpty(item.hh_BD)) {
            helper.setViewGone(R.id.gan_qiandanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai, item.hh_BD);
        if (TextUtils.isEmpty(item.hh_WBRVG)) {
            helper.setViewGone(R.id.gan_danzhisuan_1);
        } else {
            helper.setViewVisible(R.id.gan_danzhisuan_1);
        }
        helper.setText(R.id.gan_danzhisuan, item.hh_WBRVG);
        if (TextUtils.isEmpty(item.hh_WBRVZ)) {
            helper.setViewGone(R.id.gan_zongdanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanhong_1);
        }
        helper.setText(R.id.gan_zongdanhong, item.hh_WBRVZ);
        if (TextUtils.isEmpty(item.hh_WBRVD)) {
            helper.setViewGone(R.id.gan_zhidanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zhidanhong_1);
        }
        helper.setText(R.id.gan_zhidanhong, item.hh_WBRVD);
        if (TextUtils.isEmpty(item.hh_ESR)) {
            helper.setViewGone(R.id.gan_jiandanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_jiandanhong_1);
        }
        helper.setText(R.id.gan_jiandanhong, item.hh_ESR);
        if (TextUtils.isEmpty(item.hh_ESRK)) {
            helper.setViewGone(R.id.gan_tiandong_1);
        } else {
            helper.setViewVisible(R.id.gan_tiandong_1);
        }
        helper.setText(R.id.gan_tiandong, item.hh_ESRK);
        if (TextUtils.isEmpty(item.hh_PV)) {
            helper.setViewGone(R.id.gan_bingan_1);
        } else {
            helper.setViewVisible(R.id.gan_bingan_1);
        }
        helper.setText(R.id.gan_bingan, item.hh_PV);
        if (TextUtils.isEmpty(item.hh_ERYB)) {
            helper.setViewGone(R.id.gan_tianbibing_1);
        } else {
            helper.setViewVisible(R.id.gan_tianbibing_1);
        }
        helper.setText(R.id.gan_tianbibing, item.hh_ERYB);
        if (TextUtils.isEmpty(item.hh_ERYJ)) {
            helper.setViewGone(R.id.gan_guan_1);
        } else {
            helper.setViewVisible(R.id.gan_guan_1);
        }
        helper.setText(R.id.gan_guan, item.hh_ERYJ);
        if (TextUtils.isEmpty(item.hh_ERYG)) {
            helper.setViewGone(R.id.gan_xiangan_1);
        } else {
            helper.setViewVisible(R.id.gan_xiangan_1);
        }
        helper.setText(R.id.gan_xiangan, item.hh_ERYG);


        // Closes the hosting Activity; the cast throws ClassCastException if the adapter was built
        // with a context that is not an Activity.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });

        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. notifyDataSetChanged rebinds every row, so
                // later taps use current positions. The row leaves the local list before the
                // server request and is put back if that request fails.
                mDatas.remove(position);
                notifyDataSetChanged();

                // The only request field is hh_Id, turned into a String by concatenation; an hh_Id
                // of 7 is sent as "7".
                Map<String, String> stringMap = new HashMap<>();//创建Map对象
                stringMap.put("hh_Id", item.getHh_Id() + "");//将Map的key value加入
                // Its return value is discarded; the call is kept ahead of the static
                // createService call that follows.
                RetrofitClient.getInstance(mContext);
                RetrofitClient.createService(BaseApiService.class).delHemorrheologyList(stringMap)
                        .compose(RetrofitClient.<XueLiuBianXueResult>handleResult())
                        .subscribe(new BaseSubscriber<XueLiuBianXueResult>(mContext) {

                            // A failed delete puts the row back and shows the message to the user.
                            @Override
                            public void onError(String errorCode, String msg) {
                                // Math.min clamps the index: if position was 5 and the list has
                                // since shrunk to 3 rows, the item goes in at index 3, the end,
                                // instead of add throwing IndexOutOfBoundsException.
                                mDatas.add(Math.min(position, mDatas.size()), item);
                                notifyDataSetChanged();
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            // Nothing is done on success, because the row already left the list
                            // when the button was tapped.
                            @Override
                            public void onNext(XueLiuBianXueResult responseBody) {

                            }
                        });

            }
        });
    }


}
