/*
 * Binds each medication record row: it sets the labelled take time and gives the row's nested
 * ListView its own child adapter over that record's drug list.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import android.content.Context;
import android.widget.ListView;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YaoWuRecodeAdapter extends CommonAdapter<YaoWuRecodeResult.MedicineListBean> {
    private Context context;
    private YaoWuRecodeChildAdapter yaoWuRecodeChildAdapter;
    public YaoWuRecodeAdapter(Context context, List<YaoWuRecodeResult.MedicineListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, YaoWuRecodeResult.MedicineListBean item, int position) {
        helper.setText(R.id.yaowurecode_time, "用药时间："+item.getMe_TakeTime());
        ListView listView = helper.getView(R.id.yaowurecoderecode_lv);
        // Each convert call builds a new child adapter, so the field holds only the one for the
        // most recently bound row.
        yaoWuRecodeChildAdapter = new YaoWuRecodeChildAdapter(context, item.getMedicineDrugList(), R.layout.item_yaowurecodechild_1);
        listView.setAdapter(yaoWuRecodeChildAdapter);
    }
}
