/*
 * Shows a user's measurement records in a pull-to-refresh list that loads pages from the server.
 * initData creates the record list and its adapter, then requests page 0. Pulling down resets the
 * page to 0 and requests again; pulling up raises the page and requests the next one. Each
 * response is merged into the list, skipping rows whose id is already there, and a page-0 response
 * clears the list first. A delayed handler message closes the refresh spinner two seconds after
 * each pull, whenever the response arrives.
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

public class XueNiaoRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    private XueNiaoRecodeAdaoter recodeAdapter;
    private List<XueNiaoRecodeResult.BuaListBean> stringList;
    /**
     * Page number sent as currentPage. It starts at 0, is raised by pull-up, is reset by
     * pull-down, and is lowered again when a request fails.
     */
    private int page = 0;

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

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pulling in either direction, so either callback below can fire.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, XueNiaoRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, XueNiaoRecodeActivity.this);
                // 上拉加载
                geneItems();
            }

        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        // The adapter is given this same list object, so the rows added or cleared in onNext
        // appear after notifyDataSetChanged.
        recodeAdapter = new XueNiaoRecodeAdaoter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view stays up until onNext or onError dismisses it.
        addLodingView();
        postXueNiaoRecode();
    }

    @OnClick(R.id.base_lefticon)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // The page is raised before the request so that the next page is sent; after page 0 has
        // loaded, a pull-up sends currentPage 1.
        page++;
        //请求数据发送1,并延时2秒
        postXueNiaoRecode();
        // The delay is fixed, so the spinner closes after 2 s even if the response has not arrived
        // yet.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is cleared when the page 0 response arrives, so a reload shows only the rows
        // returned for page 0.
        page = 0;
        postXueNiaoRecode();
        //请求数据发送1,并延时2秒
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    private void postXueNiaoRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // The user id comes from the stored parameter "id" (default 0), cast to int and sent as
        // text.
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        stringMap.put("currentPage", "" + page);
        // The page is captured at send time, so onNext decides whether to clear based on what this
        // request asked for, even if a later pull has changed the field since.
        final int requestPage = page;
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postXueNiaoRecode(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<XueNiaoRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // A failed load undoes the pull-up increment without going below 0. A
                        // pull-up from page 0 sends 1; if that fails, the field returns to 0 and
                        // the next pull-up asks for 1 again.
                        if (page > 0) {
                            page--;
                        }
                        // Only error code "00" shows a toast; other codes only dismiss the loading
                        // view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", XueNiaoRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(XueNiaoRecodeResult responseBody) {
                        dissmissLodingView();
                        if (requestPage == 0) {
                            stringList.clear();
                        }
                        for (int i = 0; i < responseBody.getBuaList().size(); i++) {
                            // contains relies on BuaListBean.equals, which compares UA_Id only. A
                            // row returned again on a later page, with an id already listed, is
                            // skipped.
                            if (!stringList.contains(responseBody.getBuaList().get(i))) {
                                stringList.add(responseBody.getBuaList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }


}
