/*
 * Fills each hot-search row by setting its search_lv_name text to the item's keyword, with
 * CommonAdapter handling the list data and row inflation.
 */
package com.example.admin.wm.home.baike;

import android.content.Context;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class BaikeHotSearchAdapter extends CommonAdapter<BaiKeHotResult.ListBean> {

    public BaikeHotSearchAdapter(Context context, List<BaiKeHotResult.ListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, BaiKeHotResult.ListBean item, int position) {
        // The position argument is not used; each row shows only the keyword.
        helper.setText(R.id.search_lv_name, item.getTk_KeyWord());
    }
}
