/*
 * Shows one message in full. initData reads the ListBean that MessageActivity put under the "data"
 * extra and writes its send time, theme and content into three text views. Those views are bound
 * by ButterKnife.bind in initView, which must happen before initData uses them. The back button
 * finishes the screen through AppManagerUtil.
 */
package com.example.admin.wm.home.my.messgae;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

public class MessageDetalisActivity extends BaseActivity {

    @BindView(R.id.messagedetalis_time)
    TextView messagedetalisTime;
    @BindView(R.id.messagedetalis_title)
    TextView messagedetalisTitle;
    @BindView(R.id.messagedetalis_content)
    TextView messagedetalisContent;
    private MessageResult.ListBean listBean;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_messagedetalis);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // This screen must be started with a ListBean under "data", as MessageActivity does,
        // because the lines below use listBean without a null check.
        listBean = (MessageResult.ListBean) getIntent().getSerializableExtra("data");
        messagedetalisTime.setText(listBean.getMessage_SendTime());
        messagedetalisTitle.setText(listBean.getMessage_Theme());
        messagedetalisContent.setText(listBean.getMessage_Content());
    }

    @OnClick(R.id.messagedetalis_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(MessageDetalisActivity.this);
    }
}
