/*
 * Shows one row per meal group: the row's time view is hidden, the meal name is shown, and the
 * group's dietFoodList is placed in a nested MyListView through its own child adapter. The child
 * adapter field is overwritten on every bind, so it only ever refers to the adapter of the row
 * bound last.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Context;

import com.example.admin.util.ui.MyListView;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YinShiYaoWuyinshiAdapter extends CommonAdapter<YinShiYaoWuRecodeResult.DietlistBean> {
    private Context context;
    private YinShiYaoWuYinShiChildAdapter yinShiYaoWuYinShiChildAdapter;

    public YinShiYaoWuyinshiAdapter(Context context, List<YinShiYaoWuRecodeResult.DietlistBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, YinShiYaoWuRecodeResult.DietlistBean item, int position) {
        helper.setViewGone(R.id.yinshirecode_time);
        helper.setText(R.id.yinshirecode_type, item.getMeal());
        MyListView myListView = (MyListView) helper.getView(R.id.yinshirecode_lv);
        // A new child adapter is built on each bind because a recycled row view may previously
        // have shown a different meal's foods.
        yinShiYaoWuYinShiChildAdapter = new YinShiYaoWuYinShiChildAdapter(context, item.dietFoodList, R.layout.item_yinshiyaowuyinshi_lv);
        myListView.setAdapter(yinShiYaoWuYinShiChildAdapter);
    }
}
