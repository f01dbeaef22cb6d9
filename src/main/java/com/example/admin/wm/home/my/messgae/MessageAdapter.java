/*
 * Draws each message row for MessageActivity's list. CommonAdapter hands convert the row's
 * ViewHolder and matching ListBean, and convert copies the bean's theme, content and send time
 * into the row's three text views.
 */
package com.example.admin.wm.home.my.messgae;

import android.content.Context;

import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.R;

import java.util.List;

public class MessageAdapter extends CommonAdapter<MessageResult.ListBean>{
    public MessageAdapter(Context context, List<MessageResult.ListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, MessageResult.ListBean item, int position) {
        helper.setText(R.id.message_title,item.getMessage_Theme());
        helper.setText(R.id.message_content,item.getMessage_Content());
        helper.setText(R.id.message_time,item.getMessage_SendTime());
    }
}
