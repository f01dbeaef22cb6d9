/*
 * Shows the user's saved organ check records as a pull-to-refresh list loaded page by page.
 * initData creates stringList, hands it to QiGuanAdapter and requests page 1. Pulling down empties
 * the list and reloads from page 1; pulling up moves to the next page. Each response appends
 * records not already listed, and a failed request steps page back. Either pull also schedules a
 * handler message that ends the refresh indicator 2000 ms later, whether or not the request has
 * finished.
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

public class QiGuanRecodeActivity extends BaseActivity {
    /**
     * The first load in initData requests page 1. Later reloads start again at 1.
     */
    private int page = 1;
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    private QiGuanAdapter recodeAdapter;
    /**
     * Created in initData and passed to the adapter; onNext appends to it and refreshItems clears
     * it, each followed by notifyDataSetChanged.
     */
    private List<QiGuanResult.ListBean> stringList;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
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
        // BOTH enables pull-down, which calls refreshItems, and pull-up, which calls geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, QiGuanRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, QiGuanRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        recodeAdapter = new QiGuanAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view shown here is dismissed in both request callbacks.
        addLodingView();
        postappOrganvisceraRecode();
    }

    @OnClick({R.id.weightrecode_back})
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // page is advanced before the request. If that page fails, onError steps it back, so the
        // next pull-up asks for the same page again; for example 3 fails, page returns to 2, and
        // the next pull-up requests 3.
        page++;
        postappOrganvisceraRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    private void refreshItems() {
        // The list is cleared before the reload, and the adapter is notified right away.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postappOrganvisceraRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappOrganvisceraRecode() {
        Map<String, String> map = new HashMap<>();
        // Both the user id (0 when no id is stored) and the page number are sent as strings.
        map.put("user_Id", ((int)getParam("id",0))+"");
        map.put("current_Page", page + "");
        Log.e("TAG",((int)getParam("id",0))+"");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .appOrganvisceraList(map).compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<QiGuanResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only steps back above 1, so page never drops below 1 on a failed first
                        // load or refresh.
                        if (page > 1) {
                            page--;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", QiGuanRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(QiGuanResult responseBody) {
                        dissmissLodingView();
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            // contains relies on ListBean.equals, which compares ov_Id only, so a
                            // record already in the list is skipped even if its other values
                            // changed. The loop requires getList() to be non-null.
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
        // No request is sent here; the screen closes and a long toast is shown.
        finish();
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
