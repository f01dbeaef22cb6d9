/*
 * Shows the paged history of submitted readings in a pull-to-refresh list. initData builds the
 * list and adapter, then loads page 1. Pulling down clears the list and reloads from page 1, and
 * pulling up asks for the next page. Both paths and the response callback share the page counter
 * and stringList, and a Handler stops the refresh indicator two seconds after each pull whether or
 * not the reply has arrived.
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

public class HongDanBaiRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    private HongDanBaiRecodeAdapter recodeAdapter;
    /**
     * Backing list handed to the adapter; every change to it is followed by notifyDataSetChanged
     * so the rows match.
     */
    private List<HongDanBaiRecodeResult.ListBean> stringList;

    /**
     * 1-based page number, sent as currentPage.
     */
    private int page = 1;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH turns on pull-down refresh and pull-up loading of more rows.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, HongDanBaiRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, HongDanBaiRecodeActivity.this);
                geneItems();
            }

        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        // The list must exist before the adapter is built and before the first request, because
        // onNext appends to it.
        stringList = new ArrayList<>();
        recodeAdapter = new HongDanBaiRecodeAdapter(this, stringList, R.layout.item_weightrecode_lv);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view is dismissed by whichever callback runs first.
        addLodingView();
        postHongDanBaiRecode();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 结束刷新
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // page is incremented before the request; it is rolled back if the request fails, but not
        // if it returns no rows.
        page++;
        postHongDanBaiRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is cleared and the adapter notified before the reload.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        // After a reset to 1, the next pull-up asks for page 2 again.
        page = 1;
        postHongDanBaiRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postHongDanBaiRecode() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", ((int) getParam("id", 0)) + "");
        stringMap.put("currentPage", page + "");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postHongDanBaiRecode(stringMap).compose(RetrofitClient.<HongDanBaiRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<HongDanBaiRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Never goes below 1; e.g. a failed load of page 3 leaves page at 2, and a
                        // failed refresh leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", HongDanBaiRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(HongDanBaiRecodeResult responseBody) {
                        dissmissLodingView();
                        // Rows already in the list, as judged by contains and so by ListBean's
                        // equals, are skipped; an empty page adds nothing but still notifies the
                        // adapter.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            if (!stringList.contains(responseBody.getList().get(i))) {
                                stringList.add(responseBody.getList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
