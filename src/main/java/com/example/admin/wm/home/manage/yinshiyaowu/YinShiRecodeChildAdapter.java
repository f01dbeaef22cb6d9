/*
 * Shows one recorded food per row: its name, plus df_Number, df_Weight and df_Energy followed by
 * 份, 克 and 千卡. These are totals as stored in the bean. Beans built on confirm in
 * YinShiChildAdapter already hold them scaled, e.g. 1.5 portions of 100 g show "1.5份" and
 * "150.0克".
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Context;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YinShiRecodeChildAdapter extends CommonAdapter<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> {

    public YinShiRecodeChildAdapter(Context context, List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean item, int position) {
        helper.setText(R.id.yinshirecodechild_name,item.getFood_Name());
        helper.setText(R.id.yinshirecodechild_num,item.df_Number+"份");
        helper.setText(R.id.yinshirecodechild_weight,item.df_Weight+"克");
        helper.setText(R.id.yinshirecodechild_energy,item.df_Energy+"千卡");

    }
}
