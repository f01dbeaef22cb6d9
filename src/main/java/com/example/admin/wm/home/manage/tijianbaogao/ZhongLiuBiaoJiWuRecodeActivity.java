/*
 * Shows a paged list of the user's saved tumour-marker records in a pull-to-refresh list. initData
 * builds an empty list and its adapter and asks for the first page. Pulling down clears the list
 * and asks for page 1 again, and pulling up asks for the next page. Each reply is appended, with
 * items already in the list skipped. A delayed handler message ends the refresh animation two
 * seconds after either pull.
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

public class ZhongLiuBiaoJiWuRecodeActivity extends BaseActivity{

    @BindView(R.id.weightrecode_lv) PullToRefreshListView weightrecodeLv;

    @Override
    public void setRootView() {
        setContentView(
               R.layout.activity_tijian_recorder
        );
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH turns on pull-down and pull-up, which lead to refreshItems and geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,ZhongLiuBiaoJiWuRecodeActivity.this);
                refreshItems();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,ZhongLiuBiaoJiWuRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    /**
     * The first load in initData requests page 1. Pull-down resets to 1, and pull-up adds one to
     * the current value.
     */
    private int page=1;
    private ZhongLiuBiaoJiWuAdapter recodeAdapter;
    /**
     * Shared by the adapter and the request callback; the adapter shows whatever this list holds
     * after notifyDataSetChanged.
     */
    private List<ZhongLiuBiaoJiWuResult.ListBean> stringList;
    @Override
    public void initData() {
        stringList=new ArrayList<>();
        recodeAdapter = new ZhongLiuBiaoJiWuAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        // Shows the loading view, which both request outcomes dismiss.
        addLodingView();
        postappTumourRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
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

    private void geneItems() {
        page=page+1;
        postappTumourRecode();
        // The indicator is ended by a timer two seconds later, whether or not the request has
        // answered.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is cleared and the adapter notified before the request, so page 1 replaces the
        // old rows rather than merging with them.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page=1;
        postappTumourRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }



    private void postappTumourRecode(){
        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("user_Id",""+(int) getParam("id",0));
        stringMap.put("current_Page",""+page);
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .appTumourList(stringMap)
                .compose(RetrofitClient.<ZhongLiuBiaoJiWuResult>handleResult())
                .subscribe(new BaseSubscriber<ZhongLiuBiaoJiWuResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        dissmissLodingView();
                        // A failed pull-up is undone so the next pull-up asks for the same page:
                        // if page 3 fails, page goes back to 2 and the next pull-up requests 3
                        // again. Page 1 is never lowered.
                        if (page > 1) {
                            page=page-1;
                        }
                       if(code.equals("00")){
                           MethodUtil.showToast("系统错误",ZhongLiuBiaoJiWuRecodeActivity.this);
                       }
                    }
                    @Override
                    public void onNext(ZhongLiuBiaoJiWuResult responseBody) {

                        dissmissLodingView();
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            // contains relies on ListBean's equals, so duplicates are skipped only
                            // as far as that method compares items.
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
        finish();
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
