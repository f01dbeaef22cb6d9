/*
 * Shows a paged list of the user's thyroid records with pull-down to reload and pull-up to load
 * the next page. initData binds the adapter to stringList and fetches the first page; the refresh
 * callbacks change page and call postappThyroidRecode again, which appends only records whose
 * thyroid_Id is not already listed. A failed request rolls page back so the same page is requested
 * next time. A Handler stops the refresh spinner on a fixed delay, independent of when the request
 * finishes.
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

public class JiaZhuangXiRecodeActivity extends BaseActivity {
    /**
     * Filled only by onNext and emptied only by refreshItems; the adapter shows this same list, so
     * changes are followed by notifyDataSetChanged.
     */
    private List<JiaZhuangXiResult.ListBean> stringList;
    private JiaZhuangXiAdapter recodeAdapter;
    /**
     * The first load requests page 1. Pull-down sets it to 1 again, and each pull-up adds one
     * before requesting.
     */
    private int page = 1;
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // BOTH turns on pull-down and pull-up, which the listener maps to refreshItems and
        // geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, JiaZhuangXiRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, JiaZhuangXiRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        // The adapter gets stringList itself, so later in-place edits to the list show after
        // notifyDataSetChanged.
        recodeAdapter = new JiaZhuangXiAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);

        addLodingView();
        postappThyroidRecode();//联网获取数据
    }

    /**
     * listview刷新处理的handler
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // what 1 ends the pull-to-refresh animation; it is sent by both refresh paths 2000 ms
        // after they start, whether or not the response has arrived.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;
            }
        }
    };


    @OnClick({R.id.weightrecode_back})
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);

    }

    /**
     * 上拉刷新
     */
    private void geneItems() {
        // The page is advanced before the request; if the request fails, onError steps it back.
        page++;
        postappThyroidRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    /**
     * 下拉刷新操作
     */
    private void refreshItems() {
        // Clearing first matters because onNext skips records already in the list, so stale
        // entries would otherwise hide reloaded ones.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postappThyroidRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappThyroidRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // Both values go as strings: the stored user id, 0 if none, and the current page number.
        stringMap.put("user_Id", (int) getParam("id", 0) + "");
        stringMap.put("current_Page", page + "");
        Log.e("TAG", (int) getParam("id", 0) + "");
        RetrofitClient.getInstance(JiaZhuangXiRecodeActivity.this).createService(BaseApiService.class)
                .appThyroidList(stringMap)
                .compose(RetrofitClient.<JiaZhuangXiResult>handleResult())
                .subscribe(new BaseSubscriber<JiaZhuangXiResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        JiaZhuangXiRecodeActivity.this.dissmissLodingView();
                        // Rolls back the increment from a failed pull-up, e.g. page 3 fails, page
                        // returns to 2, and the next pull-up asks for 3 again; page 1 is never
                        // lowered.
                        if (page > 1)
                            page--;
                        if (errorCode.equals("00"))
                            MethodUtil.showToast("系统错误", JiaZhuangXiRecodeActivity.this);
                    }

                    @Override
                    public void onNext(JiaZhuangXiResult responseBody) {
                        JiaZhuangXiRecodeActivity.this.dissmissLodingView();
                        // contains uses ListBean.equals, which compares thyroid_Id, so a record
                        // returned again on an overlapping page is added only once.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            if (!stringList.contains(responseBody.getList().get(i))) {
                                stringList.add(responseBody.getList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.save_recorder)
    public void saveRecorderBtClick() {
        // Closes the screen and shows a toast; no request is sent here.
        finish();
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
