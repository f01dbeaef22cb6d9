/*
 * Lists meal records. Each row shows 用餐时间： followed by the meal time, then the meal name, and a
 * nested ListView. On every bind, that ListView gets a new YinShiRecodeChildAdapter over the
 * record's food list.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Context;
import android.widget.ListView;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YinShiRecodeAdapter extends CommonAdapter<YinShiRecodeResult.DietlistBean> {
    /**
     * Overwritten on each bind, so it refers only to the adapter of the row bound most recently.
     */
    private YinShiRecodeChildAdapter yinShiRecodeChildAdapter;
    private Context context;

    public YinShiRecodeAdapter(Context context, List<YinShiRecodeResult.DietlistBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context=context;

    }

    @Override
    public void convert(ViewHolder helper, YinShiRecodeResult.DietlistBean item, int position) {
        helper.setText(R.id.yinshirecode_time,"用餐时间："+item.getDt_MealTime());
        helper.setText(R.id.yinshirecode_type,item.getMeal());
        ListView listView=helper.getView(R.id.yinshirecode_lv);
        yinShiRecodeChildAdapter=new YinShiRecodeChildAdapter(context,item.getDietFoodList(),R.layout.item_yinshirecodechild);
        listView.setAdapter(yinShiRecodeChildAdapter);

    }
}
