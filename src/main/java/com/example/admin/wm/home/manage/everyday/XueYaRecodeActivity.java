/*
 * Shows the user's blood-pressure records in a list that can be pulled from both ends. The first
 * load requests page 0; pulling down clears the list and requests page 0 again, while pulling up
 * requests the next page. Each response's records are appended unless contains() already finds
 * them, then the adapter is told to redraw. The refresh indicator is ended by a handler message 2
 * seconds after each pull, independent of when the response arrives.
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

public class XueYaRecodeActivity extends BaseActivity {
    private XueYaRecodeAdapter yaRecodeAdapter;
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Page number sent as currentPage; incremented before a load-more request and stepped back if
     * that request fails.
     */
    private int page=0;
    /**
     * Message 1 ends the pull indicator; both pull paths post it with a fixed 2000 ms delay.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;
            }
        }
    };

    private List<XueYaRecodeResult.ListBean> stringList;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime (refreshView,XueYaRecodeActivity.this );
                refreshItems();

            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime (refreshView,XueYaRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        // Passed to the adapter as its data list, so appends here followed by notifyDataSetChanged
        // show up in the view.
        stringList = new ArrayList<>();
        yaRecodeAdapter = new XueYaRecodeAdapter(this, stringList, R.layout.item_xueyarecode_lv);
        weightrecodeLv.setAdapter(yaRecodeAdapter);

        // The loading view added here is removed in both callbacks of the request.
        addLodingView();
        postXueYaRecode();

    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }
    private void geneItems() {
        // For example page 2 becomes 3 for this request; if it fails, onError steps it back to 2
        // so the next pull asks for page 3 again.
        ++page;
        postXueYaRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }
    private void refreshItems() {
        // Clearing first means records deleted elsewhere since the last load do not linger in the
        // list.
        stringList.clear();
        yaRecodeAdapter.notifyDataSetChanged();
        page=0;
        postXueYaRecode();
        handler.sendEmptyMessageDelayed(1,2000);
    }

    private void postXueYaRecode() {
        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("user_Id",((Integer) getParam("id",0)).intValue()+"");
        stringMap.put("currentPage",page+"");
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postXueYaRecode(stringMap)
                .compose(RetrofitClient.<XueYaRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<XueYaRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only rolls back above 0, so a failed first load or refresh leaves page
                        // at 0.
                        if (page > 0) {
                            page--;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", XueYaRecodeActivity.this);

                        }
                    }

                    @Override
                    public void onNext(XueYaRecodeResult responseBody) {
                        dissmissLodingView();
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            // Skips records that contains() already finds, so a page fetched twice
                            // adds nothing new.
                            if (!stringList.contains(responseBody.getList().get(i))) {
                                stringList.add(responseBody.getList().get(i));
                            }
                        }
                        yaRecodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
