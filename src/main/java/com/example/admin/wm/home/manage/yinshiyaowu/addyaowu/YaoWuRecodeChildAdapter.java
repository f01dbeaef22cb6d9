/*
 * Binds one drug inside a record: its name, and its amount followed by its unit.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import android.content.Context;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YaoWuRecodeChildAdapter extends CommonAdapter<YaoWuRecodeResult.MedicineListBean.MedicineDrugListBean>{
    public YaoWuRecodeChildAdapter(Context context, List<YaoWuRecodeResult.MedicineListBean.MedicineDrugListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, YaoWuRecodeResult.MedicineListBean.MedicineDrugListBean item, int position) {
        helper.setText(R.id.yaowurecodechild_name, item.getDrug_Name());
        // The double and the unit string are joined with no space, so an amount of 2.0 with unit
        // "mg" shows as "2.0mg".
        helper.setText(R.id.yaowurecodechild_num, item.getMd_Number()+item.getDrug_Unit());
    }
}
