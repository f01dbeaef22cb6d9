/*
 * Shows exercise sessions as list rows, each row holding a nested list of that session's
 * exercises. For every session, convert writes the session time after a fixed label and gives the
 * row's inner ListView a new YunDongRecodeChildAdapter built from that session's exercise list.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import android.content.Context;
import android.widget.ListView;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class YunDongRecodeAdapter extends CommonAdapter<YunDongRecodeResult.SportListBean> {
    private Context context;
    private YunDongRecodeChildAdapter yunDongRecodeChildAdapter;

    public YunDongRecodeAdapter(Context context, List<YunDongRecodeResult.SportListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder helper, YunDongRecodeResult.SportListBean item, int position) {
         helper.setText(R.id.yaowurecode_time,"运动时间："+item.getSp_TextTime());

        ListView listView= (ListView) helper.getView(R.id.yaowurecoderecode_lv);
        // A new child adapter is built on each convert call, so this field only ever refers to the
        // adapter of the most recently bound row.
        yunDongRecodeChildAdapter=new YunDongRecodeChildAdapter(context,item.getSportExerciseList(),R.layout.item_yundongrecodechild);
        listView.setAdapter(yunDongRecodeChildAdapter);
    }
}
