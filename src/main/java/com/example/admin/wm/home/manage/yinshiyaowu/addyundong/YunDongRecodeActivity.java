/*
 * Shows the logged-in user's exercise history as a paged list with pull-down refresh and pull-up
 * loading. Pulling down resets page to 1 and pulling up increments it, and both send the same
 * request with user_Id and current_Page. Each response is merged into listBeen, which the adapter
 * wraps. The list is cleared first when page is 1, and entries it already contains are skipped. A
 * handler message stops the refresh spinner two seconds after each pull, whatever the network
 * result.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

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

public class YunDongRecodeActivity extends BaseActivity{

    @BindView(R.id.weightrecode_lv) PullToRefreshListView weightrecodeLv;
    private YunDongRecodeAdapter dongRecodeAdapter;
    private List<YunDongRecodeResult.SportListBean> listBeen;
    /**
     * Shared between the request builder and onNext. onNext reads the value current when the
     * response arrives, not the one used to send the request.
     */
    private int page = 1;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    weightrecodeLv.onRefreshComplete();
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
        // BOTH turns on pull-down refresh and pull-up loading together.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, YunDongRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, YunDongRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        listBeen = new ArrayList<>();

        // The adapter is created once over listBeen. Later responses change that same list and
        // call notifyDataSetChanged.
        dongRecodeAdapter = new YunDongRecodeAdapter(this,listBeen,R.layout.item_yaowurecode_lv);
        weightrecodeLv.setAdapter(dongRecodeAdapter);
        addLodingView();
        postaddYundongRecode();
    }

    @OnClick(R.id.back_arrow)
    public void onClick(){
        AppManagerUtil.instance().finishActivity(this);
    }

    /*
    加载数据
     */
    private void geneItems() {
        // page is raised before the request, so after the first load a pull-up asks for page 2.
        page++;
        postaddYundongRecode();
        // The spinner stops after a fixed 2000 ms, not when the response arrives.
        handler.sendEmptyMessageDelayed(1,2000);
    }
    /*
    刷新数据
     */
    private void refreshItems() {
        // The next successful response for page 1 rebuilds the list from scratch.
        page = 1;
        postaddYundongRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }
    private void postaddYundongRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // The stored id is cast to int and sent as text, e.g. 42 becomes "42". current_Page
        // carries the page counter.
        stringMap.put("user_Id",""+(int)getParam("id",0));
        stringMap.put("current_Page",""+page);
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postaddYundongRecode(stringMap)
                .compose(RetrofitClient.<YunDongRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<YunDongRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误",YunDongRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(YunDongRecodeResult responseBody) {
                        dissmissLodingView();
                        // Only a page-1 response clears the list, so refreshing replaces old rows
                        // while later pages are appended.
                        if (page == 1) {
                            listBeen.clear();
                        }
                        for (int i = 0; i < responseBody.getSportList().size(); i++) {
                            // The duplicate check uses List.contains, so it depends on how
                            // SportListBean defines equals.
                            if (!listBeen.contains(responseBody.getSportList().get(i))){
                                listBeen.add(responseBody.getSportList().get(i));
                            }
                        }
                        dongRecodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
