/*
 * Shows one user's liver records in a pull-to-refresh list, one server page at a time. Opening the
 * screen requests page 1. Pulling down empties the list and goes back to page 1, and pulling up
 * asks for the next page. Every response is appended to stringList, which the adapter also reads,
 * with records already present skipped by their liver_Id. Each pull schedules a message that stops
 * the refresh indicator two seconds later, whether or not the request has finished.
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

public class GanRecodeActivity extends BaseActivity {

    /**
     * Page sent as current_Page, starting at 1, raised by each pull-up and reset to 1 by
     * pull-down.
     */
    private int page = 1;

    /**
     * Message 1 ends the list's refresh animation; any other message is ignored.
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

    /**
     * stringList is the same list the adapter displays, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<GanResult.LiverListBean> stringList;
    private GanAdapter recodeAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    @Override
    protected void initView() {
        ButterKnife.bind(this);


        // BOTH turns on pull-down and pull-up, which map to refreshItems and geneItems below.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新操作
                MethodUtil.setUpdateTime(refreshView, GanRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉加载操作
                MethodUtil.setUpdateTime(refreshView, GanRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();

        // The adapter is built over the empty list before the first request, so rows appear as
        // onNext fills it.
        recodeAdapter = new GanAdapter(this, stringList, R.layout.item_gan_lv);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view stays up until the request calls onNext or onError, both of which
        // dismiss it.
        addLodingView();
        postappLiversRecode();
    }

    @OnClick({R.id.back})
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // The page is raised before the request, so the call asks for the next page; after page 1
        // loaded, it asks for page 2.
        page++;
        postappLiversRecode();
        // The refresh indicator stops after 2000 ms whatever the response time.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is cleared before the page-1 request, so that page's records are added again
        // rather than skipped by the duplicate check.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postappLiversRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappLiversRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // The user id comes from getParam with a default of 0 and is cast to int before being sent
        // as text.
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        stringMap.put("current_Page", page + "");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postappLiversRecode(stringMap)
                .compose(RetrofitClient.<GanResult>handleResult())
                .subscribe(new BaseSubscriber<GanResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();

                        // Only error code "00" shows a toast; any other error just closes the
                        // loading view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", GanRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(GanResult responseBody) {
                        dissmissLodingView();
                        // contains uses LiverListBean.equals, which compares only liver_Id. If the
                        // list holds ids 5 and 4 and the page returns 4 and 3, only 3 is appended.
                        for (int i = 0; i < responseBody.getLiverList().size(); i++) {
                            if (!stringList.contains(responseBody.getLiverList().get(i))) {
                                stringList.add(responseBody.getLiverList().get(i));
                            }
                        }

                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
