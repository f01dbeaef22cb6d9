/*
 * Shows a pull-to-refresh list of encyclopedia entries for one second-level category, whose code
 * comes in through the fragment arguments. initData reads that code and wires pull-down and
 * pull-up listeners. It then binds an adapter over a shared list and fires the first request.
 * postbaiketypelist sends the current page with the category code; on success it appends entries
 * the list does not already hold, and on error it steps the page back. Every pull also posts
 * message 1 to the handler two seconds later, which closes the refresh indicator whether or not
 * the request has finished.
 */
package com.example.admin.wm.home.baike;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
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

public class BaikeClassifyClassifyFragemnt extends BaseFragment {

    /**
     * Assigned by BaikeClassifyClassifyFragemnt_ViewBinding when ButterKnife.bind runs in
     * initViewsAndEvents.
     */
    @BindView(R.id.baikeclassify_lv)
    PullToRefreshListView baikeclassifyLv;

    /**
     * The adapter is given this same list instance, so clearing or adding here and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private List<BaileListResult.ListBean> stringList;
    private BaikeClassifyClassifyAdapter classifyAdapter;
    private String index;
    /**
     * Zero-based page number sent as currentPage; pull-up raises it, pull-down resets it, and
     * onError undoes a raise.
     */
    private int page = 0;


    /**
     * The category code is stored in the arguments Bundle under "index", where initData reads it
     * back, so the value survives fragment recreation.
     */
    public static BaikeClassifyClassifyFragemnt getInstance(String index) {
        BaikeClassifyClassifyFragemnt baikeFragment = new BaikeClassifyClassifyFragemnt();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        baikeFragment.setArguments(bundle);
        return baikeFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_baikeclassifyclassify;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    public void initData() {
        // getArguments is only filled when the fragment was built through getInstance.
        index = getArguments().getString("index");
        stringList = new ArrayList<>();

        // BOTH enables pull-down (refreshItems) and pull-up (geneItems) on the same list.
        baikeclassifyLv.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新监听
        /**
         * 下拉刷新显示的数据
         * 上拉刷新添加更多的数据
         */
        baikeclassifyLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, getActivity());
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, getActivity());
                geneItems();
            }
        });

        MethodUtil.initListViewTipText(baikeclassifyLv);
        // The adapter shares stringList with this fragment and draws each row with
        // item_home_baike.
        classifyAdapter = new BaikeClassifyClassifyAdapter(getActivity(), stringList, R.layout.item_home_baike);
        baikeclassifyLv.setAdapter(classifyAdapter);
        // The loading view is dismissed in both onError and onNext of the first request.
        addLodingView();
        postbaiketypelist();
    }

    /**
     * 加载更多的数据
     */
    private void geneItems() {
        // The page is raised before the request so it asks for the next page; for example, page 2
        // becomes 3, and if that call fails onError sets it back to 2.
        page++;
        postbaiketypelist();
        // The indicator closes after a fixed 2000 ms, independent of when the response arrives.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * 下拉刷新数据
     */
    private void refreshItems() {
        // The list must be emptied before reloading page 0, because onNext skips entries already
        // contained and would otherwise add nothing.
        stringList.clear();
        classifyAdapter.notifyDataSetChanged();
        page = 0;
        postbaiketypelist();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * Only message 1 is handled, and it closes the pull-to-refresh indicator on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //关闭刷新提示
                    baikeclassifyLv.onRefreshComplete();
                    break;
            }
        }
    };


    private void postbaiketypelist() {
        Map<String, String> stringMap = new HashMap<>();
        // The page is sent as a decimal string; page 0 is sent as "0".
        stringMap.put("currentPage", page + "");
        stringMap.put("Baike_TypeTwo", index);
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postbaiketypelist(stringMap).compose(
                RetrofitClient.<BaileListResult>handleResult())
                .subscribe(new BaseSubscriber<BaileListResult>(getActivity()) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView();
                // The guard keeps page from dropping below 0 when the first page fails.
                if (page > 0) {
                    page--;
                }
                // A toast is shown only for error code "00"; other codes just dismiss the loading
                // view.
                if (errorCode.equals("00")) {
                    MethodUtil.showToast("系统错误", getActivity());
                }
            }

            @Override
            public void onNext(BaileListResult responseBody) {
                dissmissLodingView();
                // contains relies on ListBean equality, so entries that reappear on a later page
                // are not added twice.
                for (int i = 0; i < responseBody.getList().size(); i++) {
                    if (!stringList.contains(responseBody.getList().get(i))) {
                        stringList.add(responseBody.getList().get(i));
                    }
                }
                classifyAdapter.notifyDataSetChanged();

                // The click listener is set again on every response and its handler is empty, so
                // tapping a row does nothing.
                baikeclassifyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
            }
        });
    }
}
