/*
 * Fills one inner-list row with one exercise: its title, its duration followed by the minutes
 * unit, and its energy followed by the kilocalorie unit.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import android.content.Context;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YunDongRecodeChildAdapter extends CommonAdapter<YunDongRecodeResult.SportListBean.SportExerciseListBean> {
    public YunDongRecodeChildAdapter(Context context, List<YunDongRecodeResult.SportListBean.SportExerciseListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, YunDongRecodeResult.SportListBean.SportExerciseListBean item, int position) {
        helper.setText(R.id.yundongrecodechild_name,item.getExercise_Title());
        // The int values are joined to a unit suffix, so a duration of 30 shows as "30分钟" and an
        // ability of 120 shows as "120千卡".
        helper.setText(R.id.yundongrecodechild_minute,item.getSe_Duration()+"分钟");
        helper.setText(R.id.yundongrecodechild_energy,item.getSe_Ability()+"千卡");
    }
}
