/*
 * Shows the current user's urine test records as a paged pull-to-refresh list. initView binds the
 * views and wires both pull directions. initData creates stringList, hands that same list to the
 * adapter and asks for the first page. Pull-down empties the list and reloads page 1, while
 * pull-up moves page forward; onNext appends each returned record unless an equal one, matched by
 * tu_Id, is already shown. page and stringList are the state these paths share, and a delayed
 * handler message ends the refresh animation.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

public class NiaoChangGuiRecodeActivity extends BaseActivity {
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    private NiaoChangGuiAdapter recodeAdapter;
    /**
     * The adapter holds this same list object, so rows added or cleared here appear after
     * notifyDataSetChanged without handing over a new list.
     */
    private List<NiaoChangGuiResult.ListBean> stringList;
    /**
     * Sent as current_Page. The first load in initData sends 1, a refresh sets 1 and each pull-up
     * adds 1.
     */
    private int page = 1;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down and pull-up; the listener below routes them to refreshItems and
        // geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,NiaoChangGuiRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,NiaoChangGuiRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        recodeAdapter = new NiaoChangGuiAdapter(NiaoChangGuiRecodeActivity.this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        // Both onNext and onError dismiss this loading view, so it goes away whatever the first
        // request's outcome.
        addLodingView();
        postappUrinalysisRecode();
    }

    @OnClick(R.id.button_left)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * Message 1 stops the list's refresh indicator. Both pull handlers post it 2000 ms later,
     * whether or not the request has answered by then.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;
                default:
                    break;
            }
        }
    };


    private void geneItems() {
        page = page+1;
        postappUrinalysisRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is emptied before the request, so a refresh replaces the old rows instead of
        // adding to them. The adapter is notified at once so the list view matches its data.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page  = 1;
        postappUrinalysisRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     user_Id	用户id
     current_Page	当前页
     * */
    private void postappUrinalysisRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // Both values are sent as strings; the user id comes from getParam with 0 passed as the
        // fallback.
        stringMap.put("user_Id", ((Integer) getParam("id", 0)).intValue()+"");
        stringMap.put("current_Page", page+"");
        Log.e("TAG", ((Integer) getParam("id", 0)).intValue()+"");
        // Captured at send time so onError can tell whether page has moved since. Example: a
        // pull-up sends page 3 and fails; page is still 3 and drops to 2. If a refresh had already
        // set page to 1, then 1 is not 3 and page stays 1.
        final int requestedPage = page;
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .appUrinalysisList(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<NiaoChangGuiResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Error code "00" shows a system error message. Any other error shows its
                        // own message. The page counter steps back so the failed page is asked again.
                        if (page == requestedPage && page > 0) {
                            page = page - 1;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", NiaoChangGuiRecodeActivity.this);
                        } else {
                            MethodUtil.showToast(msg, NiaoChangGuiRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(NiaoChangGuiResult responseBody) {
                        dissmissLodingView();
                        // Expects a non-null list in the reply; a null list throws
                        // NullPointerException here.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            // contains relies on ListBean.equals, which compares only tu_Id, so a
                            // record already shown from an earlier page or a repeated request is
                            // skipped. Example: a list holding tu_Id 4 and 7 that receives 7 and 9
                            // ends as 4, 7, 9.
                            if (!stringList.contains(responseBody.getList().get(i))) {
                                stringList.add(responseBody.getList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }

}
