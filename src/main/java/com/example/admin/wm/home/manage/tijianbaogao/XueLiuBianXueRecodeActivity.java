/*
 * Shows a pull-to-refresh list of the user's saved records, loaded one page at a time from
 * appHemorrheologyList. initData creates the list and the adapter and requests page 1. Pulling
 * down clears the list and restarts at page 1, and pulling up requests the next page. Both pull
 * actions and the request callback share the page counter, and the callback rolls it back on
 * error. Each pull also schedules a message that ends the refresh indicator after two seconds,
 * whenever the request itself finishes.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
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

public class XueLiuBianXueRecodeActivity extends BaseActivity {
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Shared with the adapter, so every change to it is followed by notifyDataSetChanged.
     */
    private List<XueLiuBianXueResult.ListBean> stringList;
    /**
     * Number of the last requested page, starting at 1 and sent as current_Page.
     */
    private int page = 1;
    private XueLiuBianXueAdapter recodeAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Mode BOTH enables both pull directions, which the listener below handles separately.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, XueLiuBianXueRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, XueLiuBianXueRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList=new ArrayList<>();
        recodeAdapter=new XueLiuBianXueAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        addLodingView();
        // The first load sends page 1. Pull-up increments before requesting, so the first pull-up
        // asks for page 2.
        postappHemorrheologyRecode();

    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * Advances the page before requesting. If the request fails, onError steps it back, so a
     * failed page 3 leaves page at 2 and the next pull-up asks for page 3 again.
     */
    private void geneItems() {
        ++page;
        postappHemorrheologyRecode();
        handler.sendEmptyMessageDelayed(1, 2 * 1000);
    }

    /**
     * Clears the rows first so page 1 replaces them instead of being merged in through the
     * duplicate check in onNext.
     */
    private void refreshItems() {
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postappHemorrheologyRecode();
        handler.sendEmptyMessageDelayed(1, 2 * 1000);
    }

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

    private void postappHemorrheologyRecode() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", (int) getParam("id", 0) + "");
        stringMap.put("current_Page", page + "");
        RetrofitClient.getInstance(XueLiuBianXueRecodeActivity.this).createService(BaseApiService.class)
                .appHemorrheologyList(stringMap)
                .compose(RetrofitClient.<XueLiuBianXueResult>handleResult())
                .subscribe(new BaseSubscriber<XueLiuBianXueResult>(XueLiuBianXueRecodeActivity.this) {
                    @Override
                    public void onError(String code, String msg) {
                        dissmissLodingView();
                        // Undoes the page step. After a failed pull-down, page drops from 1 to 0,
                        // so the next pull-up requests page 1.
                        --page;
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", XueLiuBianXueRecodeActivity.this);
                        }
                    }
                    @Override
                    public void onNext(XueLiuBianXueResult mBaseResult) {
                        dissmissLodingView();
                        // A null list is treated as empty. Rows already present, as judged by
                        // contains and ListBean equality, are skipped, so a repeated page adds
                        // nothing.
                        for (int i = 0; mBaseResult.getList() != null && i < mBaseResult.getList().size(); i++) {
                            if (!stringList.contains(mBaseResult.getList().get(i))) {
                                stringList.add(mBaseResult.getList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.save_recorder)
    public void saveRecorderBtClick() {
        finish();
        Toast.makeText(XueLiuBianXueRecodeActivity.this, "保存成功", Toast.LENGTH_LONG).show();

    }

}
