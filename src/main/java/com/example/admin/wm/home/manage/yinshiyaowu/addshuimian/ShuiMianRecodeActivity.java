/*
 * Shows the user's sleep records as a paged list with pull-down refresh and pull-up loading of the
 * next page. A single page counter is shared: pull-up increments it, pull-down clears the list and
 * resets it to 1, and both then call postSleepRecode. Responses are merged into listBeen, skipping
 * records already present, and the adapter is redrawn. The refresh indicator is stopped by a
 * delayed handler message rather than by the response.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addshuimian;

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

public class ShuiMianRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Page number sent as current_Page; starts at 1.
     */
    private int page = 1;
    private List<ShuiMianRecodeResult.SleepDatasListBean> listBeen;
    private ShuiMianRecodeAdapter recodeAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables the pull-down and pull-up gestures handled below.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, ShuiMianRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, ShuiMianRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        listBeen = new ArrayList<>();
        recodeAdapter = new ShuiMianRecodeAdapter(this, listBeen, R.layout.item_shuimianrecode_lv);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view shown here is dismissed in both onError and onNext.
        addLodingView();
        postSleepRecode();
    }


    @OnClick({R.id.classrecode_back})
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * Message 1 ends the pull-to-refresh animation.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;
            }
        }
    };


    private void geneItems() {
        page++;
        postSleepRecode();
        // The 2000 ms delay is fixed and does not wait for the request to finish.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // Clearing first makes the reloaded page 1 replace the old rows instead of merging with
        // them.
        listBeen.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postSleepRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    private void postSleepRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // The user id comes from the stored parameter "id", default 0, sent as a string like the
        // page.
        stringMap.put("user_Id", (int) getParam("id", 0) + "");
        stringMap.put("current_Page", page + "");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postSleepRecode(stringMap)
                .compose(RetrofitClient.<ShuiMianRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<ShuiMianRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" shows a toast; other codes just dismiss the loading
                        // view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", ShuiMianRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(ShuiMianRecodeResult responseBody) {
                        dissmissLodingView();
                        for (int i = 0; i < responseBody.getSleepDatasList().size(); i++) {
                            // contains relies on SleepDatasListBean.equals, which compares
                            // sleepDate_Id, so a record already shown from an overlapping or
                            // reloaded page is not added twice.
                            if (!listBeen.contains(responseBody.getSleepDatasList().get(i))){
                                listBeen.add(responseBody.getSleepDatasList().get(i));
                            }
                        }
                       recodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
