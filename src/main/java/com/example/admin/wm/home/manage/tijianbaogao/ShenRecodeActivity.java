/*
 * Lists kidney records for the user id stored under "id", fetched page by page into a list that
 * can be pulled down and pulled up. initView wires the two pull gestures, and initData builds the
 * adapter over stringList and loads page 1. Both gestures go through postappKidneyRecode, which
 * sends the current page and merges the reply into stringList. A page-1 reply replaces the list's
 * contents, while later pages append only records whose kidney_Id is not yet present. The pull
 * spinner is not tied to the request: a handler message posted two seconds after each gesture
 * stops it.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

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

/**
 * 肾功能纪录
 */
public class ShenRecodeActivity extends BaseActivity{

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    /**
     * Page counter, sent as current_Page: reset to 1 on pull-down and raised by one on each pull-up.
     */
    private int page = 1;
    /**
     * Rows behind recodeAdapter. onNext clears and extends this list, then notifies the adapter;
     * it is null until initData runs.
     */
    private List<ShenResult.KidneyListBean> stringList;
    private ShenAdapter recodeAdapter;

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
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which asks for the next
        // page.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);

        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,ShenRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,ShenRecodeActivity.this);
                geneItems();
            }
        });

        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        // stringList must exist before the adapter is built on it and before the first request,
        // because onNext writes into it.
        stringList = new ArrayList<>();
        recodeAdapter = new ShenAdapter(ShenRecodeActivity.this,stringList,R.layout.item_shen_lv);
        weightrecodeLv.setAdapter(recodeAdapter);

        addLodingView();
        postappKidneyRecode();
    }

    @OnClick(R.id.common_recodre_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // Example: after the first load page is 1; a pull-up makes it 2 and requests page 2. The
        // counter is not lowered if that page fails or comes back empty, so the next pull-up asks
        // for page 3.
        page++;
        postappKidneyRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }

    private void refreshItems() {
        // The list is emptied when the first page arrives because onNext skips any record whose
        // kidney_Id is already present. Without this, a refresh would keep the old rows and add nothing.
        page = 1;
        postappKidneyRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }

    private void postappKidneyRecode() {
        // The page is copied at send time so onNext tests the page this request asked for. If the
        // user pulls again before the reply arrives, the field may already hold another value.
        final int requestPage = page;
        Map<String,String> stringMap = new HashMap<>();
        // The stored id is cast to int and sent as text, like the page number, because the request
        // map holds strings only.
        stringMap.put("user_Id",""+(int)getParam("id",0));
        stringMap.put("current_Page",""+page);

        RetrofitClient.getInstance(this).createService(BaseApiService.class).postappKidneyRecode(stringMap)
                .compose(RetrofitClient.<ShenResult>handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(this){
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" shows a message; for any other code the loading
                        // view is dismissed with no message.
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误",ShenRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(ShenResult responseBody) {
                        dissmissLodingView();
                        if (requestPage == 1){
                            stringList.clear();
                        }
                        // skip records that are already listed (same kidney_Id)
                        for (int i=0;i<responseBody.getKidneyList().size();i++){
                            // Example: page 1 returns ids 5 and 4, then page 2 returns 4 and 3;
                            // the list ends as 5, 4, 3. contains calls KidneyListBean.equals,
                            // which compares kidney_Id alone.
                            if (!stringList.contains(responseBody.getKidneyList().get(i))){
                                stringList.add(responseBody.getKidneyList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
