/*
 * Shows a user's glucose-metabolism records in a pull-to-refresh list with paging. Pulling down
 * clears the list and reloads page 0. Pulling up asks for the next page. Each response is merged
 * into the shared stringList, skipping entries the list already contains. The back button closes
 * the screen through AppManagerUtil.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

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

public class TangDaiXieRecodeActivity extends BaseActivity {


    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    /**
     * This adapter is replaced with a new one whenever page 0 loads.
     */
    private TangDaiXieAdapter daiXieAdapter;
    /**
     * Holds the list that both adapter instances display, so clearing or appending it changes what
     * is shown.
     */
    private List<TangDaiXieResult.SugarListBean> stringList;
    /**
     * A zero-based page index sent as currentPage. It is incremented before a load and stepped
     * back if that load fails.
     */
    private int page = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down refresh and pull-up loading of more items.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, TangDaiXieRecodeActivity.this);
                refreshItems();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, TangDaiXieRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        daiXieAdapter = new TangDaiXieAdapter(TangDaiXieRecodeActivity.this, stringList, R.layout.item_tangdaixie_lv);
        weightrecodeLv.setAdapter(daiXieAdapter);

        // The loading view is shown before the first request and hidden in either callback.
        addLodingView();
        postappSugarRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * Advances the page before requesting. A failed request undoes the increment in onError.
     */
    private void geneItems() {
        page++;
        postappSugarRecode();
    }

    private void refreshItems() {
        // Clears the list and notifies the adapter first, so stale rows vanish while page 0
        // reloads.
        stringList.clear();
        daiXieAdapter.notifyDataSetChanged();
        page = 0;
        postappSugarRecode();

    }

    private void postappSugarRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // A missing user id is sent as "0" through getParam's default.
        stringMap.put("user_Id", getParam("id", 0) + "");
        stringMap.put("currentPage", page + "");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postappSugarRecode(stringMap)//请求的方法
                .compose(RetrofitClient.<TangDaiXieResult>handleResult())
                .subscribe(new BaseSubscriber<TangDaiXieResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        // Steps back from a failed pull-up, so retrying asks for the same page.
                        // Page 0 is never taken below zero.
                        if (page > 0) {
                            page--;
                        }
                        // Ends the pull gesture on failure too, so the list does not stay in its
                        // refreshing state.
                        weightrecodeLv.onRefreshComplete();
                        dissmissLodingView();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", TangDaiXieRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(TangDaiXieResult responseBody) {
                        weightrecodeLv.onRefreshComplete();
                        dissmissLodingView();

                        for (int i = 0; i < responseBody.getSugarList().size(); i++) {
                            // contains depends on the record type's equals, so a page that
                            // overlaps earlier data does not add those records twice.
                            if (!stringList.contains(responseBody.getSugarList().get(i))) {
                                stringList.add(responseBody.getSugarList().get(i));
                            }
                        }
                        // On page 0 a fresh adapter over the same list is set on the view.
                        if (page == 0) {
                            daiXieAdapter = new TangDaiXieAdapter(TangDaiXieRecodeActivity.this, stringList, R.layout.item_tangdaixie_lv);
                            weightrecodeLv.setAdapter(daiXieAdapter);
                        }
                        daiXieAdapter.notifyDataSetChanged();

                    }
                });
    }

    @OnClick(R.id.save_recorder)
    public void saveRecorderBtClick() {
        finish();
        Toast.makeText(TangDaiXieRecodeActivity.this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
