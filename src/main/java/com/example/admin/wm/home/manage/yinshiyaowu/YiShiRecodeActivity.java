/*
 * Shows the user's diet records one page at a time, with pull-to-refresh at both ends of the list.
 * Pulling down clears the list and reloads page 0; pulling up asks for the next page.
 * postFoodRecode sends the user id and the current page, rolls the page back on failure and
 * appends only records not already listed. Each pull also schedules a message that ends the
 * refresh animation after two seconds, whether or not the response has arrived.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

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

public class YiShiRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    /**
     * The same list is handed to the adapter in initData; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<YinShiRecodeResult.DietlistBean> dietList;

    private YinShiRecodeAdapter recodeAdapter;
    /**
     * Zero-based page sent as currentPage; reset to 0 by pull-down and raised by pull-up.
     */
    private int page = 0 ;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Ends the pull-to-refresh animation after the delay.
                    weightrecodeLv.onRefreshComplete();
                    break;

                default:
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
        // BOTH enables pull-down, which goes to refreshItems, and pull-up, which goes to
        // geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, YiShiRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, YiShiRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);

    }

    @Override
    public void initData() {
     dietList = new ArrayList<>();
        recodeAdapter = new YinShiRecodeAdapter(this, dietList, R.layout.item_yishirecode);
        weightrecodeLv.setAdapter(recodeAdapter);
        // The loading view is closed in both the error and success callbacks of postFoodRecode.
        addLodingView();
        postFoodRecode();
    }

    @OnClick(R.id.topbar_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // The page number is raised before the request and lowered again if the request fails.
        page ++;
        postFoodRecode();
        // The refresh ends on a fixed 2000 ms timer, not when the response arrives.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is cleared before reloading and the adapter is notified at once, so the old
        // rows are removed until the response arrives.
        dietList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 0 ;
        postFoodRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postFoodRecode(){
        Map<String,String> params = new HashMap<>();
        // The user id stored as an int is sent as a decimal string.
        params.put("user_Id" , (int)getParam("id",0)+"");
        params.put("currentPage" , page+"");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postFoodRecode(params).compose(RetrofitClient.<YinShiRecodeResult>handleResult()).subscribe(new BaseSubscriber<YinShiRecodeResult>(this) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView() ;
                // Undoes the increment from geneItems without going below 0: a failed pull-up from
                // page 2 to 3 returns to 2, and a failed load at page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
                // Only code "00" shows a toast; other errors just close the loading view and roll
                // back the page.
                if (errorCode.equals("00")){
                    MethodUtil.showToast("系统错误" , YiShiRecodeActivity.this);
                }
            }

            @Override
            public void onNext(YinShiRecodeResult responseBody) {
                dissmissLodingView() ;
                for (int i = 0 ; i < responseBody.getDietlist().size() ; i ++){
                    // contains compares with equals, so a record is skipped only when an equal one
                    // is already shown; this keeps a re-fetched page from adding rows twice as far
                    // as equals matches them.
                    if (!dietList.contains(responseBody.getDietlist().get(i))){
                        dietList.add(responseBody.getDietlist().get(i));
                    }
                }
                recodeAdapter.notifyDataSetChanged();
            }
        });
    }
}
