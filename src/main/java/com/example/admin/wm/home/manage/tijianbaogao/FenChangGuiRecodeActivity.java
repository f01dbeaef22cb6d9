/*
 * Shows the user's saved records in a pull-to-refresh list, one page per request, with
 * FenChangGuiAdapter drawing the rows. initData creates the list and adapter and loads the first
 * page. Pull-down clears the list and reloads from page 1, and pull-up asks for the next page.
 * postappDungRecode sends user_Id and current_Page, appends records not already present, and steps
 * page back on failure. Each pull also schedules a message that ends the refresh animation after
 * two seconds, regardless of when the request finishes.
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

public class FenChangGuiRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Shared with recodeAdapter; each change made to it in this class is followed by
     * notifyDataSetChanged.
     */
    private List<FenChangGuiResult.ListBean> stringList;
    private FenChangGuiAdapter recodeAdapter;
    /**
     * The first load sends current_Page=1. Pull-down sets it to 1 again, and pull-up adds 1 to
     * whatever it holds.
     */
    private int page = 1;
    /**
     * A message with what 1 ends the list's refresh indicator; other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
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

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down and pull-up, which lead to refreshItems and geneItems
        // respectively.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,FenChangGuiRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,FenChangGuiRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        // Requires weightrecodeLv to be bound already, since the adapter is attached to it here.
        stringList = new ArrayList<>();
        recodeAdapter = new FenChangGuiAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        addLodingView();
        postappDungRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * 上拉加载更多
     */
    private void geneItems() {
        // The page is raised before the request; if the request fails, onError lowers it again so
        // the next pull retries the same page, e.g. 2 goes to 3 and back to 2.
        page++;
        postappDungRecode();
        // The indicator stops after 2000 ms whether or not the response has arrived.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * 下拉刷新
     */

    private void refreshItems() {
        // Rows are cleared before the request, so the list stays empty until page 1 returns.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postappDungRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappDungRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // The same getParam call with fallback 0 supplies the id for the request and for the log
        // line.
        stringMap.put("user_Id", "" + ((int) getParam("id", 0)));
        stringMap.put("current_Page", "" + page);
        Log.e("TAG", "" + ((int) getParam("id", 0)));
        RetrofitClient.getInstance(this).createService(BaseApiService.class).
                appDungList(stringMap).
                compose(RetrofitClient.<FenChangGuiResult>handleResult()).
                subscribe(new BaseSubscriber<FenChangGuiResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // The guard keeps page from dropping below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", FenChangGuiRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(FenChangGuiResult responseBody) {
                        dissmissLodingView();
                        // An empty page adds nothing but still triggers the redraw below.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            // contains compares by the records' equals; with identity equality,
                            // every record from a fresh response counts as new.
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
        // Nothing is sent here; the button only closes the screen and shows a toast.
        finish();
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
