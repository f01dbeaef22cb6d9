/*
 * Shows the current user's medication records in a pull-to-refresh list, loaded from the server
 * one page at a time. initView wires pull-down to reload from page 0 and pull-up to ask for the
 * next page, and initData builds the shared list and adapter and sends the first request. Each
 * request sends the user id and the page number. A successful response is merged into listBeen and
 * the adapter is notified; a failed one moves the page back. After each pull, a handler message
 * two seconds later ends the refresh animation, whether or not the response has arrived.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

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

public class YaoWuRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Backing list shared with the adapter: it is changed in place, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<YaoWuRecodeResult.MedicineListBean> listBeen;
    /**
     * Zero-based page sent as currentPage: two pull-ups after the first load make it 2, and each
     * failed request moves it back by one but never below 0.
     */
    private int page = 0;
    private YaoWuRecodeAdapter wuRecodeAdapter;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH turns on pull-down (reload) and pull-up (next page) on the same list.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, YaoWuRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, YaoWuRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        listBeen = new ArrayList<>();
        // The adapter gets the same list instance that onNext clears and fills.
        wuRecodeAdapter = new YaoWuRecodeAdapter(this, listBeen, R.layout.item_yaowurecode_lv);
        weightrecodeLv.setAdapter(wuRecodeAdapter);
        // The loading view stays up until onNext or onError dismisses it.
        addLodingView();
        postaddYaowuRecode();
    }

    @OnClick(R.id.main_back_iv)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // What 1 means: both geneItems and refreshItems post it with a 2000 ms delay to stop
            // the pull animation.
            switch(msg.what){
                case 1:
                    weightrecodeLv.onRefreshComplete();
                    break;
            }
        }
    };

    private void geneItems() {
        // The page goes up before the request so that the request asks for the next page; onError
        // moves it back if the request fails.
        page++;
        postaddYaowuRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // Paging restarts at 0 before the request. Shown rows are dropped when the reload arrives,
        // so it then holds only what the server returns now.
        page = 0;
        postaddYaowuRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * 用药记录
     */
    private void postaddYaowuRecode() {
        Map<String, String> map = new HashMap<>();
        // The "" + concatenation turns the value from getParam, called with 0 as its default
        // argument, into the string the map needs.
        map.put("user_Id", "" + getParam("id", 0));
        map.put("currentPage", page + "");
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postaddYaowuRecode(map).compose(RetrofitClient.<YaoWuRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<YaoWuRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // The rollback keeps a retry on the same page: if loading page 3 fails,
                        // page becomes 2, and the next pull-up asks for page 3 again.
                        if (page > 0) {
                            page--;
                        }
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误", YaoWuRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(YaoWuRecodeResult responseBody) {
                        dissmissLodingView();
                        // Page 0 means a first load or a reload, so old rows go first; if a page-0
                        // request fails, the rows already shown stay.
                        if (page == 0) {
                            listBeen.clear();
                        }
                        for (int i = 0; i < responseBody.getMedicineList().size(); i++) {
                            // contains relies on MedicineListBean.equals, which compares only
                            // me_Id, so a record returned on two pages is listed once.
                            if (!listBeen.contains(responseBody.getMedicineList().get(i))){
                                listBeen.add(responseBody.getMedicineList().get(i));
                            }
                        }
                        wuRecodeAdapter.notifyDataSetChanged();
                    }
                });
    }
}
