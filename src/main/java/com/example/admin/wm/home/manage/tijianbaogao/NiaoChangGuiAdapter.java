/*
 * Binds each urinalysis result record to a list row: the test time, then one value per indicator,
 * where each indicator's wrapper row is hidden when its value is empty. Each row also has two
 * buttons: one closes the hosting Activity, and the other asks the server to delete that record.
 * Only when the delete succeeds is the record dropped from the adapter's data and the list
 * redrawn. The adapter relies on CommonAdapter to inflate the row layout and hand it a ViewHolder,
 * and on RetrofitClient and BaseSubscriber for the delete request and its callbacks.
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
 * 方法说明：尿常规结果列表
 **/


public class NiaoChangGuiAdapter extends CommonAdapter<NiaoChangGuiResult.ListBean> {


    /**
     * The row layout is fixed here, so callers supply only the context and the records. The
     * context must be an Activity, because the add button's handler casts it to one.
     */
    public NiaoChangGuiAdapter(Context context, List<NiaoChangGuiResult.ListBean> datas) {
        super(context, datas, R.layout.item_niao_chang_gui_lv);
    }

    @Override
    public void convert(ViewHolder helper, NiaoChangGuiResult.ListBean item, final int position) {
        // The time is appended to a fixed label by string concatenation, so a null time would
        // appear as the label followed by the text null.
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getTu_Time());
        // Example: a tu_Erythrocyte of "" or null makes TextUtils.isEmpty return true, so
        // gan_zongdanbai_1 is set gone. A value such as "+" leaves it visible.
        if (TextUtils.isEmpty(item.tu_Erythrocyte)) {
            helper.setViewGone(R.id.gan_zongdanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        helper.setText(R.id.gan_zongdanbai, item.tu_Erythrocyte);
        if (TextUtils.isEmpty(item.tu_Leukocyte)) {
            helper.setViewGone(R.id.gan_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.tu_Leukocyte);
        if (TextUtils.isEmpty(item.tu_Crystal)) {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.tu_Crystal);
        if (TextUtils.isEmpty(item.tu_Cast)) {
            helper.setViewGone(R.id.gan_baibiqiu_1);
        } else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu, item.tu_Cast);
        if (TextUtils.isEmpty(item.tu_Trichomonad)) {
            helper.setViewGone(R.id.gan_qiandanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai, item.tu_Trichomonad);
        if (TextUtils.isEmpty(item.tu_Epithelia)) {
            helper.setViewGone(R.id.gan_danzhisuan_1);
        } else {
            helper.setViewVisible(R.id.gan_danzhisuan_1);
        }
        helper.setText(R.id.gan_danzhisuan, item.tu_Epithelia);
        if (TextUtils.isEmpty(item.tu_MucousFilament)) {
            helper.setViewGone(R.id.gan_zongdanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanhong_1);
        }
        helper.setText(R.id.gan_zongdanhong, item.tu_MucousFilament);
        if (TextUtils.isEmpty(item.tu_Fungus)) {
            helper.setViewGone(R.id.gan_zhidanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zhidanhong_1);
        }
        helper.setText(R.id.gan_zhidanhong, item.tu_Fungus);
        if (TextUtils.isEmpty(item.tu_SGOU)) {
            helper.setViewGone(R.id.gan_jiandanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_jiandanhong_1);
        }
        helper.setText(R.id.gan_jiandanhong, item.tu_SGOU);
        if (TextUtils.isEmpty(item.tu_UrinePH)) {
            helper.setViewGone(R.id.gan_tiandong_1);
        } else {
            helper.setViewVisible(R.id.gan_tiandong_1);
        }
        helper.setText(R.id.gan_tiandong, item.tu_UrinePH);
        if (TextUtils.isEmpty(item.tu_UrinaryMicroalbumin)) {
            helper.setViewGone(R.id.gan_bingan_1);
        } else {
            helper.setViewVisible(R.id.gan_bingan_1);
        }
        helper.setText(R.id.gan_bingan, item.tu_UrinaryMicroalbumin);
        if (TextUtils.isEmpty(item.tu_UrineCreatinine)) {
            helper.setViewGone(R.id.gan_tianbibing_1);
        } else {
            helper.setViewVisible(R.id.gan_tianbibing_1);
        }
        helper.setText(R.id.gan_tianbibing, item.tu_UrineCreatinine);
        if (TextUtils.isEmpty(item.tu_Color)) {
            helper.setViewGone(R.id.gan_guan_1);
        } else {
            helper.setViewVisible(R.id.gan_guan_1);
        }
        helper.setText(R.id.gan_guan, item.tu_Color);
        if (TextUtils.isEmpty(item.tu_UrineProtein)) {
            helper.setViewGone(R.id.gan_yanzao_1);
        } else {
            helper.setViewVisible(R.id.gan_yanzao_1);
        }
        helper.setText(R.id.gan_yanzao, item.tu_UrineProtein);
        if (TextUtils.isEmpty(item.tu_Transparency)) {
            helper.setViewGone(R.id.gan_xiangan_1);
        } else {
            helper.setViewVisible(R.id.gan_xiangan_1);
        }
        helper.setText(R.id.gan_xiangan, item.tu_Transparency);
        if (TextUtils.isEmpty(item.tu_Niaotang)) {
            helper.setViewGone(R.id.gan_linsuanmei_1);
        } else {
            helper.setViewVisible(R.id.gan_linsuanmei_1);
        }
        helper.setText(R.id.gan_linsuanmei, item.tu_Niaotang);
        if (TextUtils.isEmpty(item.tu_BID)) {
            helper.setViewGone(R.id.gan_danjian_1);
        } else {
            helper.setViewVisible(R.id.gan_danjian_1);
        }
        helper.setText(R.id.gan_danjian, item.tu_BID);
        // Nitrite uses ids without the gan_ prefix, but the show/hide rule is the same as for the
        // other indicators.
        if (TextUtils.isEmpty(item.tu_Nitrite)) {
            helper.setViewGone(R.id.yaxiaoshuangyan_1);
        } else {
            helper.setViewVisible(R.id.yaxiaoshuangyan_1);
        }
        helper.setText(R.id.yaxiaoshuangyan, item.tu_Nitrite);
        if (TextUtils.isEmpty(item.tu_KetoneBodies)) {
            helper.setViewGone(R.id.gan_niaotongti_1);
        } else {
            helper.setViewVisible(R.id.gan_niaotongti_1);
        }
        helper.setText(R.id.gan_niaotongti, item.tu_KetoneBodies);
        if (TextUtils.isEmpty(item.tu_Urobilinogen)) {
            helper.setViewGone(R.id.gan_niaodanyuan_1);
        } else {
            helper.setViewVisible(R.id.gan_niaodanyuan_1);
        }
        helper.setText(R.id.gan_niaodanyuan, item.tu_Urobilinogen);
        if (TextUtils.isEmpty(item.tu_UrinaryBilirubin)) {
            helper.setViewGone(R.id.gan_danhongshu_1);
        } else {
            helper.setViewVisible(R.id.gan_danhongshu_1);
        }
        helper.setText(R.id.gan_danhongshu, item.tu_UrinaryBilirubin);
        if (TextUtils.isEmpty(item.tu_Leu)) {
            helper.setViewGone(R.id.gan_niaobaixibao_1);
        } else {
            helper.setViewVisible(R.id.gan_niaobaixibao_1);
        }
        helper.setText(R.id.gan_niaobaixibao, item.tu_Leu);
        // This button closes the hosting Activity instead of acting on the row. The cast fails at
        // run time if the adapter was built with a non-Activity context.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the list only once the server confirms the delete. It is removed
                // by identity, and notifyDataSetChanged rebinds every visible row so the other
                // rows pick up their shifted positions.
                Map<String, String> stringMap = new HashMap<>();
                // The id is converted to text by concatenation with an empty string, so it is sent
                // as its printed form.
                stringMap.put("tu_Id", "" + item.getTu_Id());
                // The call passes through handleResult before reaching the subscriber, and onNext
                // and onError receive the outcome. The response body itself is never read.
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                        .deleteUrinalysisList(stringMap)
                        .compose(RetrofitClient.<NiaoChangGuiResult>handleResult())
                        .subscribe(new BaseSubscriber<NiaoChangGuiResult>(mContext) {

                            // On failure the row stays in the list and the message is shown.
                            @Override
                            public void onError(String errorCode, String msg) {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(NiaoChangGuiResult responseBody) {
                                mDatas.remove(item);
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
