/*
 * Shows a user's records as a pull-to-refresh list that pages in both directions. initData creates
 * the list and adapter and fetches the first page. A pull-down clears the list and reloads from
 * page 1; a pull-up asks for the next page. Every fetch goes through postappInflammationRecode,
 * which appends only records not already present, and the shared page counter is stepped back when
 * a fetch fails. The refresh indicator is stopped by a delayed handler message, not by the
 * response.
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

public class YanZhengRecodeActivity extends BaseActivity {
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Shared with the adapter, which draws from it. onNext appends to it and refreshItems clears
     * it.
     */
    private List<YanZhengResult.ListBean> recordList;
    private YanZhengAdapter recodeAdapter;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down and pull-up, which map to refreshItems and geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 显示上次更新时间
                MethodUtil.setUpdateTime(refreshView, YanZhengRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 显示上次更新时间
                MethodUtil.setUpdateTime(refreshView, YanZhengRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        recordList = new ArrayList<>();
        recodeAdapter = new YanZhengAdapter(this, recordList);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view is dismissed in both onNext and onError.
        addLodingView();
        postappInflammationRecode();
    }

    @OnClick(R.id.zhengfu_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * page starts at 1, so the first load sends current_Page "1". A pull-down resets it to 1.
     */
    private int page = 1;
    /**
     * Message 1 ends the refresh animation; any other value is ignored. Built with no Looper
     * argument, so it runs on the thread that created the activity.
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
        // The page advances before the request and is rolled back in onError if the request fails.
        page = page + 1;
        postappInflammationRecode();
        // The indicator stops 2000 ms after the pull, whether or not the response has arrived.
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    private void refreshItems() {
        // The cleared list is redrawn at once and again when onNext calls notifyDataSetChanged.
        recordList.clear();
        recodeAdapter.notifyDataSetChanged();
        // Reset after clearing so the reload starts from the first page.
        page = 1;
        postappInflammationRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappInflammationRecode() {
        Map<String, String> params = new HashMap<>();
        params.put("user_Id", "" + (int) getParam("id", 0));
        // current_Page follows page, so a pull-up that moved page to 3 asks for the third page.
        params.put("current_Page", page + "");
        Log.e("TAG", "" + (int) getParam("id", 0));
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).appInflammationList(params)
                .compose(RetrofitClient.<YanZhengResult>handleResult())
                .subscribe(new BaseSubscriber<YanZhengResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Undoes the geneItems increment. The >1 guard keeps page at least 1, so a
                        // failed first load stays on page 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", YanZhengRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(YanZhengResult responseBody) {
                        dissmissLodingView();
                        // Skips records already in the list by equals, so a page that overlaps
                        // what is shown adds only the records not yet present.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            if (!recordList.contains(responseBody.getList().get(i))) {
                                recordList.add(responseBody.getList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });

    }

    @OnClick(R.id.save_recorder)
    public void saveRecorderBtClick() {
        finish();
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
