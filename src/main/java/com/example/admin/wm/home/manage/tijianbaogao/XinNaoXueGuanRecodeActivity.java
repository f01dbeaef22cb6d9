/*
 * Shows a pageable list of XinNaoXueGuanResult.ListBean records fetched for the current user, and
 * lets the user pull down to reload or pull up to load more. initData creates the list and adapter
 * and sends the first request. Pull-down and pull-up change the page counter and call the same
 * request method, whose response either replaces or extends stringList. The Handler ends the pull
 * indicator after a fixed delay that does not wait for the response.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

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

public class XinNaoXueGuanRecodeActivity extends BaseActivity {


    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    private XinNaoXueGuanAdapter recodeAdapter;
    /**
     * Rows behind recodeAdapter; onNext clears and appends to it, so initData must create it
     * before any request goes out.
     */
    private List<XinNaoXueGuanResult.ListBean> stringList;
    /**
     * Page number sent with the next request. The first load from initData sends 1, pull-down
     * resets it to 1, and pull-up adds one, so a load followed by two pull-ups sends 1, 2, 3.
     */
    private int page = 1;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        // Binding needs the layout set by setRootView, because the binding looks up
        // weightrecode_lv in the window's decor view.
        ButterKnife.bind(this);
        // BOTH enables pull-down, which leads to refreshItems, and pull-up, which leads to
        // geneItems, on the one listener below.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,XinNaoXueGuanRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,XinNaoXueGuanRecodeActivity.this);
                geneItems();
            }
        });
        //解决listView为空时无提示
        MethodUtil.initListViewTipText(weightrecodeLv);

    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        recodeAdapter = new XinNaoXueGuanAdapter(this,stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        // Both onError and onNext remove this loading view, so it goes away whether the first
        // request succeeds or fails.
        addLodingView();
        postappCardiovascularRecode();//得到数据的方法
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }
    /**
     * 上拉加载方法
     */
    private void geneItems() {
        page++;
        postappCardiovascularRecode();//得到数据的方法
        // Ends the pull indicator after 2000 ms, even if the request is still running or has
        // failed.
        handler.sendEmptyMessageDelayed(1,2000);
    }

    /**
     * 下拉刷新方法
     */
    private void refreshItems() {
        // The list is cleared when the response arrives so that page 1 replaces it rather than being appended to it.
        page = 1;
        postappCardiovascularRecode();//得到数据的方法
        handler.sendEmptyMessageDelayed(1,2000);
    }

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

    private void postappCardiovascularRecode() {
        Map<String,String> stringMap = new HashMap<>();
        stringMap.put("user_Id", getParam("id",0)+"");
        stringMap.put("current_Page", page+"");
        // Captured so that onNext decides by the page this request asked for, not by the value
        // page holds when the response arrives after later pulls.
        final int requestPage = page;
        Log.e("TAG",getParam("id",0)+"");
        RetrofitClient.getInstance(XinNaoXueGuanRecodeActivity.this);
        RetrofitClient.createService(BaseApiService.class).appCardiovascularList(stringMap)
                .compose(RetrofitClient.<XinNaoXueGuanResult>handleResult())
                .subscribe(new BaseSubscriber<XinNaoXueGuanResult>(XinNaoXueGuanRecodeActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Undoes the increment from a failed pull-up so the next pull-up asks for
                        // the same page again: page 3 failing leaves 2, and the retry sends 3.
                        if (page > 1) {
                            page--;
                        }
                        // Only code "00" produces a toast here; other codes end in this callback
                        // without a message.
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误",XinNaoXueGuanRecodeActivity.this);
                        }
                    }
                    @Override
                    public void onNext(XinNaoXueGuanResult responseBody) {
                        dissmissLodingView();
                        if (requestPage == 1) {
                            stringList.clear();
                        }
                        // contains relies on ListBean.equals, which compares cc_Id only, so a
                        // record already present is skipped: if the list holds ids 5 and 6 and the
                        // response has 6 and 7, only 7 is added.
                        for (int i = 0; i < responseBody.getList().size(); i++){
                            if (!stringList.contains(responseBody.getList().get(i))) {
                        stringList.add(responseBody.getList().get(i));
                            }
                                    }
                      recodeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.save_recorder)
    public void saveRecorderBtClick(){
        // Closes the screen with finish rather than through AppManagerUtil as the back button
        // does, and then shows the toast with this activity as context.
        finish();
        Toast.makeText(this,"保存成功",Toast.LENGTH_LONG).show();
    }
}
