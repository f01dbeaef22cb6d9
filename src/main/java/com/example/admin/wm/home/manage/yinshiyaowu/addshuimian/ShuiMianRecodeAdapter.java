/*
 * Fills one sleep-record row: the recording time with a "测量时间：" prefix, the sleep and get-up times
 * as given, and the total duration with a "共计：" prefix.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addshuimian;

import android.content.Context;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class ShuiMianRecodeAdapter extends CommonAdapter<ShuiMianRecodeResult.SleepDatasListBean> {

    public ShuiMianRecodeAdapter(Context context, List<ShuiMianRecodeResult.SleepDatasListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final ShuiMianRecodeResult.SleepDatasListBean item, int position) {
        helper.setText(R.id.sleeprecode_time,"测量时间："+item.getSleepDate_TextTime());
        helper.setText(R.id.sleeprecode_downtime,item.getSleepDate_SleepTime());
        helper.setText(R.id.sleeprecode_uptime, item.getSleepDate_GetUpTime());
        // The duration is stored as text, so it is shown as received with only the prefix added.
        helper.setText(R.id.sleeprecode_zongtime,"共计："+item.getSleepDate_Duration());
    }
}
