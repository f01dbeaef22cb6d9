/*
 * List adapter for string results that shows each item with every character found in the search
 * string wrapped in a fixed font color.
 */
package com.example.admin.util.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.example.admin.util.R;

import java.util.List;

public class SeekCompanyAdapter extends CommonAdapter<String> {

    /**
     * Search string, fixed at construction.
     */
    private String mMatchingStr;

    public SeekCompanyAdapter(Context context, List<String> mDatas, String matchingStr) {
        super(context, mDatas, R.layout.item_search_lv);
        this.mMatchingStr = matchingStr;
    }

    @Override
    public void convert(ViewHolder helper, String item, int position) {
        TextView itemTv = helper.getView(R.id.search_list_tv);
        itemTv.setText(Html.fromHtml(highKey(item)));
    }

    /**
     * Matching is per character, not per substring. For example, with search "ac", the item "abc"
     * gets a and c wrapped in font tags and b left plain.
     */
    public String highKey(String item) {
        // 逐字构建，避免已插入的标签被后续匹配字符再次替换
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < item.length(); i++) {
            String itemChar = item.charAt(i) + "";
            if (mMatchingStr.contains(itemChar)) {
                sb.append("<font color='#1f37b2'>").append(itemChar).append("</font>");
            } else {
                sb.append(itemChar);
            }
        }
        return sb.toString();
    }


}
