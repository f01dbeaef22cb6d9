/*
 * Shows the user's messages in a pull-to-refresh list and opens one in MessageDetalisActivity when
 * it is tapped. initData binds a MessageAdapter to the shared messageResults list and makes the
 * first postmessage call. Pulling down clears the list and reloads page 1, and pulling up asks for
 * the next page. Each response is merged into messageResults, skipping entries that
 * ListBean.equals counts as already present (same send time), and the adapter is told to redraw. A
 * delayed handler message ends the pull animation two seconds after each pull.
 */
package com.example.admin.wm.home.my.messgae;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshBase;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in initView, so every later use of messageLv needs initView to
     * have run first.
     */
    @BindView(R.id.message_lv)
    PullToRefreshListView messageLv;
    /**
     * The first load in initData sends 1. refreshItems resets it to 1 and geneItems adds one per
     * pull-up.
     */
    private int page = 1;
    private MessageAdapter messageAdapter;
    /**
     * The one list the adapter draws from. It is only filled or cleared in place and never
     * replaced after initData, so notifyDataSetChanged always reflects it.
     */
    private List<MessageResult.ListBean> messageResults;

    @Override
    public void setRootView() {

        setContentView(R.layout.activity_message);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down (refreshItems) and pull-up (geneItems) on the same list.
        messageLv.setMode(PullToRefreshBase.Mode.BOTH);
        messageLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,MessageActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,MessageActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(messageLv);
    }

    @Override
    public void initData() {

        messageResults = new ArrayList<>();
        messageAdapter = new MessageAdapter(this, messageResults, R.layout.item_message_lv);
        messageLv.setAdapter(messageAdapter);
        // The loading view is removed by dissmissLodingView in both onNext and onError of
        // postmessage.
        addLodingView();
        postmessage();
    }

    @OnClick(R.id.message_back)
    public void onClick() {

        AppManagerUtil.instance().finishActivity(MessageActivity.this);
    }

    /**
     * Only what == 1 is handled, and it stops the pull animation. geneItems and refreshItems post
     * it 2000 ms after starting a request, whether or not that request has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    messageLv.onRefreshComplete();
                    break;
            }
        }
    };

    private void geneItems() {
        // The page is raised before the request is sent. onError lowers it again, so a failed
        // pull-up retries the same page: page 3 fails, drops back to 2, and the next pull-up asks
        // for 3 again.
        page++;
        postmessage();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // Clearing first keeps the reloaded page 1 from being filtered against old entries by the
        // contains check in onNext.
        messageResults.clear();
        messageAdapter.notifyDataSetChanged();
        page = 1;
        postmessage();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * 获取消息
     */
    private void postmessage() {
        // Both values go as strings: user_Id from getParam with key "id" and fallback 0, and
        // currentPage from page.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id",getParam("id",0)+"");
        stringMap.put("currentPage",page+"");
        RetrofitClient.getInstance(MessageActivity.this)
                .createService(BaseApiService.class)
                .postmessage(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<MessageResult>(MessageActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Never lowered below 1, so a failed first load leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Only error code "00" shows a toast. Other codes just remove the loading
                        // view.
                        if (errorCode.equals("00")) {

                            MethodUtil.showToast("系统错误", MessageActivity.this);
                        }
                    }

                    @Override
                    public void onNext(MessageResult responseBody) {
                        dissmissLodingView();
                        // getList() must be non-null here. contains uses ListBean.equals, so an
                        // item whose send time matches one already in the list is not added again,
                        // including repeats from overlapping pages.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            if (!messageResults.contains(responseBody.getList().get(i))){
                                messageResults.add(responseBody.getList().get(i));
                            }

                        }
                        messageAdapter.notifyDataSetChanged();
                        // The listener is set again after every successful response. It reads
                        // messageResults at click time, so it sees the list as it is then.
                        messageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(MessageActivity.this, MessageDetalisActivity.class);
                                // The position is one ahead of the list index, so clicking
                                // position 1 opens messageResults.get(0). The bean travels as a
                                // Serializable extra under "data", which MessageDetalisActivity
                                // reads back.
                                intent.putExtra("data", (Serializable) messageResults.get(position - 1));
                                startActivity(intent);
                            }
                        });

                    }
                });
    }
}
