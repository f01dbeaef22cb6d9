/*
 * Shows the current user's defecation history as a paged, pull-to-refresh list. Pulling down
 * clears the rows and reloads from page 0, while pulling up advances the page and appends. Both
 * paths go through postPaiBianRecode, which posts user_Id and currentPage and merges the returned
 * rows into stringList, the list the adapter displays. The refresh spinner is not tied to the
 * request: a handler message stops it two seconds after each pull.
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

public class PaiBianRecodeActiivty extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Shared with the adapter, so rows are added to this same list and notifyDataSetChanged is
     * then called, rather than the list being replaced.
     */
    private List<PaiBianRecodeResult.ShitListBean> stringList;
    private PaiBianRecodeAdapter recodeAdapter;
    /**
     * The page to request next; it starts at 0 and changes only in the pull handlers and the error
     * rollback.
     */
    private int page = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down refresh as well as pull-up loading.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, PaiBianRecodeActiivty.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, PaiBianRecodeActiivty.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        recodeAdapter = new PaiBianRecodeAdapter(this, stringList, R.layout.item_paibianrecode_lv);
        weightrecodeLv.setAdapter(recodeAdapter);
        addLodingView();
        postPaiBianRecode();
    }

    @OnClick(R.id.history_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // The page number goes up before the request. If the request fails, it is stepped back so
        // the next pull-up asks for the same page again.
        page++;
        postPaiBianRecode();
        // Ends the refresh animation after 2000 ms, whether or not the request has finished by
        // then.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // Rows are cleared before reloading so that rows the server no longer returns go away;
        // onNext only appends missing rows and never removes any.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 0;
        postPaiBianRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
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

    private void postPaiBianRecode() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", (int) getParam("id", 0) + "");
        stringMap.put("currentPage", page + "");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postPaiBianRecode(stringMap).compose(RetrofitClient.<PaiBianRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<PaiBianRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // The guard keeps page from going below 0 when a refresh at page 0 fails.
                        if (page > 0) {
                            page--;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", PaiBianRecodeActiivty.this);
                        }
                    }

                    @Override
                    public void onNext(PaiBianRecodeResult responseBody) {
                        dissmissLodingView();
                        // Merges rather than replaces: a returned row is added only if
                        // stringList.contains finds no equal row, using ShitListBean's own equals,
                        // so a page fetched twice after a rollback does not duplicate rows.
                        for (int i = 0; i < responseBody.getShitList().size(); i++) {
                            if (stringList.contains(responseBody.getShitList().get(i)) == false) {
                                stringList.add(responseBody.getShitList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
