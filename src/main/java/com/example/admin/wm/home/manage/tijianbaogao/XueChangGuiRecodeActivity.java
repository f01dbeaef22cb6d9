/*
 * Shows a paged, pull-to-refresh list of blood routine records for the current user. Pull-down and
 * the first load request page 1 and replace the list with the results. Pull-up requests the next
 * page and appends only entries the list does not already contain. page holds the page to request
 * next and loadedPage holds the last page that answered. A failed request resets page to
 * loadedPage, so the next pull-up asks for the same page again.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

public class XueChangGuiRecodeActivity extends BaseActivity {


    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;
    /**
     * Wraps stringList itself, so changes to the list followed by notifyDataSetChanged update the
     * rows.
     */
    private XueChangGuiAdapter recodeAdapter;
    private List<XueChangGuiResult.ListBean> stringList;
    private int page = 1;
    /**
     * Starts at 0, so a failed first load leaves page at 0 and the following pull-up asks for page
     * 1.
     */
    private int loadedPage = 0;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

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

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables pull-down at the top and pull-up at the bottom, driving refreshItems and
        // geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                MethodUtil.setUpdateTime(pullToRefreshBase, XueChangGuiRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                MethodUtil.setUpdateTime(pullToRefreshBase, XueChangGuiRecodeActivity.this);
                geneItems();
            }

        });
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {

        // initData uses weightrecodeLv, so it relies on initView having bound the views first.
        stringList = new ArrayList<>();
        recodeAdapter = new XueChangGuiAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);


        addLodingView();
        // The first load uses the initial page value of 1.
        postappBloodroutineRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * The first load and a pull-down send current_Page 1, and each pull-up sends one more than
     * the last, for example 1, 2, 3.
     */
    private void geneItems() {
        page++;
        postappBloodroutineRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // The list is cleared when the page 1 results arrive so that they replace what was
        // shown.
        page = 1;
        postappBloodroutineRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void postappBloodroutineRecode() {
        // Captured because page can change while the request is in flight. The response must be
        // judged by the page it was sent for, not the current value.
        final int requestPage = page;
        Map<String, String> stringMap = new HashMap<>();
        // The user id comes from getParam with a default of 0, sent as a string.
        stringMap.put("user_Id", (Integer) getParam("id", 0) + "");
        stringMap.put("current_Page", page + "");
        Log.e("TAG", (Integer) getParam("id", 0) + "");
        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .appBloodroutineList(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<XueChangGuiResult>(this){

                    @Override
                    public void onError(String code, String msg) {
                        dissmissLodingView();
                        // Rolling back keeps page in step with what was loaded. For example, with
                        // loadedPage 2 a pull-up sets page to 3, a failure resets it to 2, and the
                        // next pull-up asks for 3 again.
                        page = loadedPage;
                        // A toast appears only for code "00"; other failures just close the
                        // loading view.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", XueChangGuiRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(XueChangGuiResult responseBody) {
                        dissmissLodingView();
                        loadedPage = requestPage;
                        // Page 1 replaces the list. This covers both the initial load and a
                        // pull-down refresh.
                        if (requestPage == 1) {
                            stringList.clear();
                        }
                        for (int i=0;i<responseBody.getList().size();i++){
                            // contains skips entries already shown, so overlapping page results do
                            // not produce duplicate rows.
                            if(!stringList.contains(responseBody.getList().get(i))){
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
