/*
 * Shows a paged history list. initData binds an adapter over stringList and loads page 0. A
 * pull-down clears the list and reloads from page 0, and a pull-up raises page and loads the next
 * one. Each response's items are appended unless already present, and the adapter is then
 * notified. Both pulls stop their indicator through a handler message two seconds later, whatever
 * the request's progress, and a failed request steps page back by one.
 */
package com.example.admin.wm.home.manage.everyday;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XueTongRecodeActivity extends BaseActivity {
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Holds the same list instance the adapter was given, so every change goes through this list
     * followed by notifyDataSetChanged.
     */
    private List<XueTongRecodeResult.ListBean> stringList;
    private XueTongRecodeAdapter recodeAdapter;
    /**
     * Zero-based page number sent as currentPage; both pull directions and the error path change
     * it.
     */
    private int page = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 结束上拉/下拉刷新
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH mode enables both callbacks below, pull-down for refreshItems and pull-up for
        // geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH); //上拉下拉更新
        weightrecodeLv.setOnRefreshListener(new
                                                    PullToRefreshBase.OnRefreshListener2<ListView>() {
                                                        @Override
                                                        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                                                            MethodUtil.setUpdateTime(refreshView, XueTongRecodeActivity.this);
                                                            refreshItems();
                                                        }

                                                        @Override
                                                        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                                                            MethodUtil.setUpdateTime(refreshView, XueTongRecodeActivity.this);
                                                            geneItems();
                                                        }
                                                    });
        MethodUtil.initListViewTipText(weightrecodeLv); //显示上拉下拉不同的类容

    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        recodeAdapter = new XueTongRecodeAdapter(this, stringList, R.layout.item_weightrecode_lv);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view is added only for this first load, and both response callbacks remove
        // it.
        addLodingView();
        postXueTongRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * 上拉加载下一页
     */
    private void geneItems() {
        // page is raised before the request so postXueTongRecode asks for the next page; onError
        // lowers it again if the request fails.
        page++;
        postXueTongRecode();
        // The indicator stops after a fixed 2000 ms, whether or not the response has arrived.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * 下拉刷新，从第一页重新加载
     */
    private void refreshItems() {
        // The list is emptied before the request is sent, and the adapter is told at once.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        // Resetting page to 0 makes the reload start from the first page, which matches the now
        // empty list.
        page = 0;
        postXueTongRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postXueTongRecode() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", (((int) getParam("id", 0)) + ""));
        stringMap.put("currentPage", (page + ""));
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postXueTongRecode(stringMap).compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<XueTongRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // The guard keeps page at 0 or above. For example, after a failed pull-up
                        // from page 2 to 3, page returns to 2, so the next pull-up asks for 3
                        // again.
                        if (page > 0)
                            page--;
                        if (errorCode.equals("00"))
                            MethodUtil.showToast("系统错误", XueTongRecodeActivity.this);
                    }

                    @Override
                    public void onNext(XueTongRecodeResult responseBody) {
                        dissmissLodingView();
                        // Items already in the list by equals are skipped, so a page fetched twice
                        // adds no duplicate rows; what counts as equal depends on ListBean's
                        // equals.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            if (!stringList.contains(responseBody.getList().get(i)))
                                stringList.add(responseBody.getList().get(i));
                        }
                        // A single notify after the loop refreshes the list once per response,
                        // even when no items were added.
                        recodeAdapter.notifyDataSetChanged();
                    }

                });
    }

}
