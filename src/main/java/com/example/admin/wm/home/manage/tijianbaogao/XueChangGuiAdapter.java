/*
 * Binds saved blood-routine records to list rows and lets each row delete its record on the
 * server. For each row, convert writes the test time. Then, for each lab value, it hides the
 * labelled container whose id is the value's id plus _1 when the value is empty, shows it
 * otherwise, and always sets the value's text. The row's delete button sends the record id to the
 * delete endpoint, and only on success removes the item from mDatas and refreshes the adapter. The
 * other button closes the host Activity.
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
 * Each element is one saved record, and the layout item_xue_chang_gui_lv must supply every view id
 * that convert looks up.
 */
public class XueChangGuiAdapter extends CommonAdapter<XueChangGuiResult.ListBean> {
    public XueChangGuiAdapter(Context context, List<XueChangGuiResult.ListBean> mDatas) {
        super(context, mDatas, R.layout.item_xue_chang_gui_lv);


    }

    @Override
    public void convert(ViewHolder helper, final XueChangGuiResult.ListBean item, final int position) {
        // The test time is shown exactly as the record holds it, only prefixed with a label, with
        // no reformatting.
        helper.setText(R.id.gan_lv_time, "测试时间：" + item.getBr_TestTime());
        // TextUtils.isEmpty is true for both null and "", so a missing value and a blank one both
        // collapse the row; the same hide-or-show step repeats for every value below.
        if (TextUtils.isEmpty(item.br_RBC)) {
            helper.setViewGone(R.id.gan_zongdanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanbai_1);
        }
        // Text is set whether or not the container is hidden, so a reused row view never keeps a
        // previous record's value in a hidden field that later becomes visible.
        helper.setText(R.id.gan_zongdanbai, item.br_RBC);


        if (TextUtils.isEmpty(item.br_HB)) {
            helper.setViewGone(R.id.gan_baidanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_baidanbai_1);
        }
        helper.setText(R.id.gan_baidanbai, item.br_HB);


        if (TextUtils.isEmpty(item.br_PLTSum)) {
            helper.setViewGone(R.id.gan_qiudanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiudanbai_1);
        }
        helper.setText(R.id.gan_qiudanbai, item.br_PLTSum);


        if (TextUtils.isEmpty(item.br_LEUNumber)) {
            helper.setViewGone(R.id.gan_baibiqiu_1);
        } else {
            helper.setViewVisible(R.id.gan_baibiqiu_1);
        }
        helper.setText(R.id.gan_baibiqiu, item.br_LEUNumber);


        if (TextUtils.isEmpty(item.br_PMN)) {
            helper.setViewGone(R.id.gan_qiandanbai_1);
        } else {
            helper.setViewVisible(R.id.gan_qiandanbai_1);
        }
        helper.setText(R.id.gan_qiandanbai, item.br_PMN);


        if (TextUtils.isEmpty(item.br_LY)) {
            helper.setViewGone(R.id.gan_danzhisuan_1);
        } else {
            helper.setViewVisible(R.id.gan_danzhisuan_1);
        }
        helper.setText(R.id.gan_danzhisuan, item.br_LY);



        if (TextUtils.isEmpty(item.br_MNC)) {
            helper.setViewGone(R.id.gan_zongdanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zongdanhong_1);
        }
        helper.setText(R.id.gan_zongdanhong, item.br_MNC);


        if (TextUtils.isEmpty(item.br_EOS)) {
            helper.setViewGone(R.id.gan_zhidanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_zhidanhong_1);
        }
        helper.setText(R.id.gan_zhidanhong, item.br_EOS);



        if (TextUtils.isEmpty(item.br_BAS)) {
            helper.setViewGone(R.id.gan_jiandanhong_1);
        } else {
            helper.setViewVisible(R.id.gan_jiandanhong_1);
        }
        helper.setText(R.id.gan_jiandanhong, item.br_BAS);


        if (TextUtils.isEmpty(item.br_PMNB)) {
            helper.setViewGone(R.id.gan_tiandong_1);
        } else {
            helper.setViewVisible(R.id.gan_tiandong_1);
        }
        helper.setText(R.id.gan_tiandong, item.br_PMNB);


        if (TextUtils.isEmpty(item.br_LYB)) {
            helper.setViewGone(R.id.gan_bingan_1);
        } else {
            helper.setViewVisible(R.id.gan_bingan_1);
        }
        helper.setText(R.id.gan_bingan, item.br_LYB);


        if (TextUtils.isEmpty(item.br_PNCB)) {
            helper.setViewGone(R.id.gan_tianbibing_1);
        } else {
            helper.setViewVisible(R.id.gan_tianbibing_1);
        }
        helper.setText(R.id.gan_tianbibing, item.br_PNCB);


        if (TextUtils.isEmpty(item.br_EOSB)) {
            helper.setViewGone(R.id.gan_guan_1);
        } else {
            helper.setViewVisible(R.id.gan_guan_1);
        }
        helper.setText(R.id.gan_guan, item.br_EOSB);


        if (TextUtils.isEmpty(item.br_BASB)) {
            helper.setViewGone(R.id.gan_yanzao_1);
        } else {
            helper.setViewVisible(R.id.gan_yanzao_1);
        }
        helper.setText(R.id.gan_yanzao, item.br_BASB);


        if (TextUtils.isEmpty(item.br_RBCFL)) {
            helper.setViewGone(R.id.gan_xiangan_1);
        } else {
            helper.setViewVisible(R.id.gan_xiangan_1);
        }
        helper.setText(R.id.gan_xiangan, item.br_RBCFL);


        if (TextUtils.isEmpty(item.br_RBCHCT)) {
            helper.setViewGone(R.id.gan_linsuanmei_1);
        } else {
            helper.setViewVisible(R.id.gan_linsuanmei_1);
        }
        helper.setText(R.id.gan_linsuanmei, item.br_RBCHCT);


        if (TextUtils.isEmpty(item.br_RBCSD)) {
            helper.setViewGone(R.id.gan_danjian_1);
        } else {
            helper.setViewVisible(R.id.gan_danjian_1);
        }
        helper.setText(R.id.gan_danjian, item.br_RBCSD);


        // This value and the two xuexiaoban ones near the end use ids without the gan_ prefix but
        // keep the same value-id and _1 container pairing.
        if (TextUtils.isEmpty(item.br_RBCCV)) {
            helper.setViewGone(R.id.yaxiaoshuangyan_1);
        } else {
            helper.setViewVisible(R.id.yaxiaoshuangyan_1);
        }
        helper.setText(R.id.yaxiaoshuangyan, item.br_RBCCV);


        if (TextUtils.isEmpty(item.br_AVGHGB)) {
            helper.setViewGone(R.id.gan_niaotongti_1);
        } else {
            helper.setViewVisible(R.id.gan_niaotongti_1);
        }
        helper.setText(R.id.gan_niaotongti, item.br_AVGHGB);


        if (TextUtils.isEmpty(item.br_HGBPPM)) {
            helper.setViewGone(R.id.gan_niaodanyuan_1);
        } else {
            helper.setViewVisible(R.id.gan_niaodanyuan_1);
        }
        helper.setText(R.id.gan_niaodanyuan, item.br_HGBPPM);


        if (TextUtils.isEmpty(item.br_MPLT)) {
            helper.setViewGone(R.id.gan_danhongshu_1);
        } else {
            helper.setViewVisible(R.id.gan_danhongshu_1);
        }
        helper.setText(R.id.gan_danhongshu, item.br_MPLT);


        if (TextUtils.isEmpty(item.br_AVGPLTFL)) {
            helper.setViewGone(R.id.gan_niaobaixibao_1);
        } else {
            helper.setViewVisible(R.id.gan_niaobaixibao_1);
        }
        helper.setText(R.id.gan_niaobaixibao, item.br_AVGPLTFL);


        if (TextUtils.isEmpty(item.br_OLTFL)) {
            helper.setViewGone(R.id.xuexiaobanyaji_1);
        } else {
            helper.setViewVisible(R.id.xuexiaobanyaji_1);
        }
        helper.setText(R.id.xuexiaobanyaji, item.br_OLTFL);


        if (TextUtils.isEmpty(item.br_PLTSD)) {
            helper.setViewGone(R.id.xuexiaobankuandu_1);
        } else {
            helper.setViewVisible(R.id.xuexiaobankuandu_1);
        }
        helper.setText(R.id.xuexiaobankuandu, item.br_PLTSD);


        // The cast requires the adapter to be built with an Activity as its context; any other
        // Context throws ClassCastException when this button is tapped.
        helper.setOnClickListener(R.id.add_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        helper.setOnClickListener(R.id.delete_recorder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row leaves the local list and is redrawn only once the server confirms the
                // delete.
                Map<String, String> stringMap = new HashMap<>();
                // Concatenating with an empty string turns the id into its string form, because
                // the delete request takes a map of string fields.
                stringMap.put("br_Id", "" + item.getBr_Id());
                RetrofitClient.getInstance(mContext).createService(BaseApiService.class)
                        .delBloodroutineList(stringMap)
                        .compose(RetrofitClient.<XueChangGuiResult>handleResult())
                        .subscribe(new BaseSubscriber<XueChangGuiResult>(mContext) {
                            // On error the row stays in the list and the message is shown to the
                            // user.
                            @Override
                            public void onError(String errorCode, String msg) {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(XueChangGuiResult responseBody) {
                                // remove drops the first element equal to the captured item, which
                                // is that same instance unless ListBean defines its own equals;
                                // notifyDataSetChanged then redraws all rows so the gap closes.
                                mDatas.remove(item);
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }
}
