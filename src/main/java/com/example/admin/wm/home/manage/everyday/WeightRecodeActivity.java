/*
 * Shows the weight records of the user whose id getParam returns, in a pull-to-refresh list that
 * loads pages from the server. initView wires pull-down to refreshItems and pull-up to geneItems,
 * and initData creates the list and adapter and then fetches page 0. Both refresh paths call
 * postHeightRecode, which appends unseen records to stringList, and both queue a delayed message
 * so the handler closes the spinner. When the adapter deletes a row it posts the record's id as a
 * String, and removeItem receives that id and sends the delete request.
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
import com.example.admin.wm.home.manage.tijianbaogao.GanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeightRecodeActivity extends BaseActivity {
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Backing list handed to the adapter; postHeightRecode appends to it and refreshItems clears
     * it.
     */
    private List<WeightRecodeResult.WeightListBean> stringList;
    private WeightRecodeAdapter recodeAdapter;
    /**
     * Page index sent as currentPage, starting at 0; pull-up raises it before the request, and a
     * failed request lowers it again.
     */
    private int page=0;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weightrecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // This registration is what lets removeItem receive the id strings the adapter posts;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, WeightRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, WeightRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The list and adapter must exist before the first request, because onNext writes into
        // stringList and notifies recodeAdapter.
        stringList=new ArrayList<>();
        recodeAdapter=new WeightRecodeAdapter(this,stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        addLodingView();
        postHeightRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * Example: at page 1 a pull-up asks for page 2; if that fails, onError sets page back to 1, so
     * the next pull-up asks for 2 again.
     */
    private void geneItems() {
        page=page+1;
        postHeightRecode();
        // The spinner is closed after a fixed 2000 ms, whether or not the response has arrived.
        handler.sendEmptyMessageDelayed(1, 2000);
    }
    private void refreshItems() {
        // Clearing first removes stale rows at once, and page 0 makes the request fetch the first
        // page again.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page=0;
        postHeightRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * Only message 1 is handled: it ends the pull started by either refresh path.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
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

    private void postHeightRecode(){
        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("user_Id",getParam("id",0)+"");
        stringMap.put("currentPage",""+page);
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postHeightRecode(stringMap)
                .compose(RetrofitClient.<WeightRecodeResult>handleResult())
                .subscribe(new BaseSubscriber<WeightRecodeResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Undoes the increment made by geneItems; page 0 is left alone, so page
                        // never goes below 0.
                        if(page>0){
                            page=page-1;
                        }
                        // Only error code 00 shows a toast.
                        if(errorCode.equals("00")){
                            MethodUtil.showToast("系统错误",WeightRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(WeightRecodeResult responseBody) {
                        dissmissLodingView();
                        // contains relies on WeightListBean.equals, which compares weight_Id only,
                        // so a record returned again on another page is not added a second time.
                        for(int i=0;i<responseBody.getWeightList().size();i++){
                            if(!stringList.contains(responseBody.getWeightList().get(i))){
                                stringList.add(responseBody.getWeightList().get(i));
                            }
                        }
                        recodeAdapter.notifyDataSetChanged();
                    }
                });
    }
    /**
     * Called for any String posted on the default EventBus while this activity is registered; the
     * adapter posts a record's weight_Id this way, and it is sent as weight_Id.
     */
    @Subscribe
    public void removeItem(String weightId) {
        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("weight_Id",weightId);
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .delWeightRecode(stringMap)
                .compose(RetrofitClient.<GanResult>handleResult())
                .subscribe(new BaseSubscriber<GanResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                    }

                    @Override
                    public void onNext(GanResult responseBody) {

                    }
                });
    }
}
