/*
 * Shows a paged, pull-to-refresh list of fat records for one user, fetched with postappFatRecode.
 * initData builds the backing list and adapter and requests page 0. It uses the list view bound in
 * initView, so initView must run first. Pulling down resets page to 0 and reloads, pulling up
 * advances page and fetches the next one. Each response is merged into the shared list, skipping
 * rows already present by lm_Id. A page-0 response clears the list first. The refresh indicator is
 * stopped by a delayed handler message rather than by the response.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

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

public class ZhiDaiXieRecodeActivity extends BaseActivity {

    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * The same list instance is handed to the adapter, so it is only ever mutated in place and
     * then the adapter is notified.
     */
    private List<ZhiDaiXieResult.FatListBean> stringList;
    private ZhiDaiXieAdapter daiXieAdapter;
    /**
     * Zero-based page number sent as currentPage; a failed request rolls it back.
     */
    private int page=0;
    @SuppressLint("HandlerLeak")
    private android.os.Handler handler=new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is sent after each pull and only ends the refresh animation.
            switch (msg.what){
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
        // BOTH enables both gestures: pull down reloads and pull up loads more.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,ZhiDaiXieRecodeActivity.this);
                refreshItems();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView,ZhiDaiXieRecodeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList=new ArrayList<>();

        daiXieAdapter=new ZhiDaiXieAdapter(this, stringList, R.layout.item_zhidaixie_lv);
        weightrecodeLv.setAdapter(daiXieAdapter);
        addLodingView();
        postappFatRecode();
    }

    @OnClick(R.id.back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void geneItems() {
        // The page is advanced before the request. If the request fails, onError steps it back, so
        // pulling up from page 1 to 2 and failing leaves page at 1.
        page += 1;
        postappFatRecode();
        // The spinner stops after 2000 ms whether or not the response has arrived.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is emptied when the reload response arrives, so the old rows stay until then
        // and are replaced once the reload response is applied.
        page = 0;
        postappFatRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappFatRecode() {
        Map<String,String> stringMap=new HashMap<>();
        // The user id comes from getParam with default 0 and is cast to Integer before being sent
        // as a string.
        stringMap.put("user_Id",""+((Integer) getParam("id",0)).intValue());
        stringMap.put("currentPage",""+page);
        // The page is captured per request, so onNext decides whether to clear by the page this
        // response belongs to, not by whatever page a later pull has set.
        final int requestPage = page;
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postappFatRecode(stringMap)
                .compose(RetrofitClient.<ZhiDaiXieResult>handleResult())
                .subscribe(new BaseSubscriber<ZhiDaiXieResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // The rollback never goes below 0, so a failed reload of page 0 stays at
                        // 0.
                        if (page > 0) {
                            page--;
                        }
                        // Only error code "00" shows a toast; other codes end the loading view
                        // silently here.
                        if (errorCode.equals("00"))
                        {
                            MethodUtil.showToast("系统错误",ZhiDaiXieRecodeActivity.this);
                        }

                    }

                    @Override
                    public void onNext(ZhiDaiXieResult responseBody) {
                        dissmissLodingView();
                        // Only a reload response clears the list, so rows loaded by pull-up are
                        // kept when later pages arrive.
                        if (requestPage == 0)
                        {
                            stringList.clear();
                        }
                        for (int i=0;i<responseBody.getFatList().size();i++)
                        {
                            // contains relies on FatListBean.equals, which compares lm_Id alone. A
                            // row whose id is already listed is skipped even if its values
                            // changed.
                            if (!stringList.contains(responseBody.getFatList().get(i)))
                            {
                                stringList.add(responseBody.getFatList().get(i));
                            }
                        }
                        daiXieAdapter.notifyDataSetChanged();
                    }
                });
    }
}
