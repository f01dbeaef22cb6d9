/*
 * Shows the current user's glucose records as a paged list with pull-to-refresh in both
 * directions. Pulling down clears the list and reloads page 0; pulling up requests the next page.
 * Every response appends records that have at least one reading and are not already listed, and a
 * first page that yields nothing causes the following page to be fetched automatically. The page
 * counter is shared between the pull handlers and the request callbacks. A delayed handler message
 * ends the refresh indicator 2 s after each pull.
 */
package com.example.admin.wm.home.manage.everyday;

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

public class XueTangRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    private XueTangRecodeAdapter tangRecodeAdapter;
    /**
     * This same list instance is given to the adapter, so it is changed here and then announced
     * with notifyDataSetChanged.
     */
    private List<XueTangRecodeResult.ListBean> stringList;
    /**
     * Sent as currentPage on every request; it starts at 0 for the first page.
     */
    private int page = 0;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Message 1 ends the pull indicator; it is posted after a fixed 2000 ms delay, not
                // when the response lands.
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
        // BOTH enables pull-down and pull-up, which map to refreshItems and geneItems below.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, XueTangRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,XueTangRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        // Built over stringList before any request, so records appended in onNext appear once the
        // adapter is notified.
        tangRecodeAdapter = new XueTangRecodeAdapter(this, stringList, R.layout.item_xuetangrecode_lv);
        weightrecodeLv.setAdapter(tangRecodeAdapter);
        // The loading view appears only for the first load; both callbacks dismiss it.
        addLodingView();
        postXueTongRecode();
    }

    @OnClick(R.id.back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * page is advanced before the request is sent, and onError steps it back if the request fails.
     */
    private void geneItems() {
        page++;
        postXueTongRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }

    private void refreshItems() {
        // The list is cleared before page 0 arrives, and the adapter is notified right away.
        stringList.clear();
        tangRecodeAdapter.notifyDataSetChanged();
        page = 0;
        postXueTongRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }

    private void postXueTongRecode(){
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", ""+((Integer)getParam("id", 0)).intValue());
        Log.e("TAG", "page -> " + page);
        stringMap.put("currentPage", ""+page);
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postXueTangRecode(stringMap)
                .compose(RetrofitClient.<XueTangRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<XueTangRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Stepping back keeps page at the last page that loaded. For example, if
                        // page 3 fails, page becomes 2, and the next pull-up asks for page 3
                        // again. On the first page it stays at 0.
                        if(page > 0){
                            page--;
                        }
                        // Only code "00" shows a toast; other errors just restore the page and
                        // dismiss the loading view.
                        if(errorCode.equals("00")){
                            MethodUtil.showToast("系统错误", XueTangRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(XueTangRecodeResult responseBody) {
                        dissmissLodingView();
                        // Stops on a null list, or on an empty list for page 0. An empty later
                        // page runs the loop with nothing to add and only notifies the adapter.
                        if(responseBody.getList() == null || (page == 0 && responseBody.getList().size() <= 0)){
                            return;
                        }
                        for(int i = 0; i < responseBody.getList().size(); i++){
                            XueTangRecodeResult.ListBean listBean = responseBody.getList().get(i);
                            // A record whose eight readings are all empty strings is not listed.
                            if(listBean.getGLU_BreakfastHalfhour().isEmpty() && listBean.getGLU_BreakfastOne().isEmpty() &&
                                    listBean.getGLU_Bedtime().isEmpty() && listBean.getGLU_Fasting().isEmpty() && listBean.getGLU_BreakfastTwo().isEmpty() && listBean.getGLU_BreakfastThree().isEmpty()
                                    && listBean.getGLU_LunchTwo().isEmpty() && listBean.getGLU_DinnerTwo().isEmpty()){
                                continue;
                            }
                            // contains relies on the equals of XueTangRecodeResult.ListBean, which
                            // is object identity unless that class overrides it.
                            if(!stringList.contains(responseBody.getList().get(i))){
                                    stringList.add(responseBody.getList().get(i));
                            }
                        }
                        // nothing to show yet: try the next page
                        if(stringList.size() == 0 && responseBody.getList().size() > 0){
                            // For example, page 0 returns five records that all lack readings: the
                            // list stays empty, so page 1 is requested. This continues until a
                            // page adds a record or returns an empty or null list.
                            page = page + 1;
                            postXueTongRecode();
                        }
                        // Runs on every accepted response, even when nothing was added.
                        tangRecodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
