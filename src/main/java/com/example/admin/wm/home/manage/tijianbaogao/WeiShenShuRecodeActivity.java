/*
 * Shows a paged list of the user's vitamin records, which are fetched from the server and appended
 * to one list that backs WeiShenShuAdapter. initData creates the list and the adapter, shows a
 * loading view and fetches the first page. Pulling down clears the list and reloads page 1, and
 * pulling up asks for the next page. Every fetch goes through postappVitaminRecode, whose
 * callbacks close the loading view and then either merge the new items or step the page number
 * back. A Handler ends the pull animation two seconds after each pull, whether or not the request
 * has finished.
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

public class WeiShenShuRecodeActivity extends BaseActivity {
    @BindView(R.id.weightrecode_lv)
    PullToRefreshListView weightrecodeLv;

    /**
     * This same instance is handed to the adapter and changed in place with clear and add, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<WeiShenShuResult.ListBean> stringList;
    private WeiShenShuAdapter recodeAdapter;
    /**
     * The first load asks for page 1. Pull-down sets the page to 1 again, and pull-up adds 1 to
     * the current value.
     */
    private int page = 1;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijian_recorder);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // BOTH enables both pull directions: pulling down calls refreshItems and pulling up calls
        // geneItems.
        weightrecodeLv.setMode(PullToRefreshBase.Mode.BOTH);
        weightrecodeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, WeiShenShuRecodeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, WeiShenShuRecodeActivity.this);
                geneItems();
            }
        });
        // The list's tip text is set up by MethodUtil once the pull listener is attached.
        MethodUtil.initListViewTipText(weightrecodeLv);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        recodeAdapter = new WeiShenShuAdapter(this, stringList);
        weightrecodeLv.setAdapter(recodeAdapter);
        addLodingView();
        postappVitaminRecode();
    }

    @OnClick(R.id.weightrecode_back)
    public void onClick() {
        // Closes the screen through AppManagerUtil rather than calling finish directly.
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * The page number is raised before the request, so current_Page carries the new number. If the
     * request fails, onError lowers it again.
     */
    private void geneItems() {
        page = page + 1;
        postappVitaminRecode();
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // Clearing the list and notifying the adapter before reloading page 1 removes old rows
        // right away, so they are not merged with the fresh results.
        stringList.clear();
        recodeAdapter.notifyDataSetChanged();
        page = 1;
        postappVitaminRecode();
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

                default:
                    break;
            }
        }
    };

    private void postappVitaminRecode() {
        Map<String, String> stringMap = new HashMap<>();
        // Both parameters are sent as strings, and the user id falls back to 0.
        stringMap.put("user_Id", getParam("id", 0) + "");
        stringMap.put("current_Page", page + "");
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).appVitaminList(stringMap).compose(RetrofitClient.handleResult()).
                subscribe(new BaseSubscriber<WeiShenShuResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Undoes the step from geneItems. After a failed page 3, page goes back to
                        // 2, so the next pull-up asks for 3 again. Page never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", WeiShenShuRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(WeiShenShuResult responseBody) {
                        dissmissLodingView();
                        // Items that contains already finds in the list are skipped, so fetching a
                        // page again does not add duplicate rows.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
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
