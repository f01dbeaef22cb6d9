/*
 * Shows a paged, pull-to-refresh list for one category chosen by the "type" intent extra, with the
 * title and search target picked by whether that extra equals "HYZS". initView must run before
 * initData, since initData's request reads type. Pulling down clears the list and reloads page 1,
 * while pulling up asks for the next page; both go through postappdktypelist, whose response
 * appends items to stringList and refreshes the adapter. The refresh spinner is stopped by a
 * handler message two seconds later, not by the network response.
 */
package com.example.admin.wm.home.nutrition;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import com.example.admin.wm.home.baike.BaiKeSearchResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 花样主食  厨房故事列表
 */

public class NutritionTypeActivity extends BaseActivity {
    @BindView(R.id.nutritiontype_title)
    TextView nutritiontypeTitle;
    @BindView(R.id.nutritiontype_lv)
    PullToRefreshListView nutritiontypeLv;
    /**
     * Sent as currentPage; starts at 1, is raised by geneItems and lowered again by onError when a
     * later page fails.
     */
    private int page = 1;
    private NutritionTypeAdapter nutritionTypeAdapter;
    private List<ButritionListResult.ListBean> stringList;
    private String type;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_nutritiontype);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The activity needs a "type" string extra: "HYZS" gives the first title, and every other
        // value gives the second.
        type = getIntent().getStringExtra("type");
        if (type.equals("HYZS")) {
            nutritiontypeTitle.setText("花样主食");
        } else {
            nutritiontypeTitle.setText("厨房故事");
        }
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        // Mode BOTH enables pull-down (refreshItems) and pull-up (geneItems) on the same list.
        nutritiontypeLv.setMode(PullToRefreshBase.Mode.BOTH);
        nutritiontypeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, NutritionTypeActivity.this);
                refreshItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MethodUtil.setUpdateTime(refreshView, NutritionTypeActivity.this);
                geneItems();
            }
        });
        MethodUtil.initListViewTipText(nutritiontypeLv);
        nutritionTypeAdapter = new NutritionTypeAdapter(this, stringList, R.layout.item_nutrition_lv);
        nutritiontypeLv.setAdapter(nutritionTypeAdapter);
        // The loading view is shown before the first request and dismissed in both onNext and
        // onError.
        addLodingView();
        postappdktypelist();//营养列表
    }

    @OnClick({R.id.nutritiontype_back, R.id.nutritiontype_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nutritiontype_back:
                AppManagerUtil.instance().finishActivity(NutritionTypeActivity.this);
                break;
            case R.id.nutritiontype_search:
                // Search opens the shared search screen with empty data, using type 3 for "HYZS"
                // and type 4 otherwise.
                if (type.equals("HYZS")) {
                    Intent intent = new Intent(NutritionTypeActivity.this, BaiKeSearchResultActivity.class);
                    intent.putExtra("data", "");
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NutritionTypeActivity.this, BaiKeSearchResultActivity.class);
                    intent.putExtra("data", "");
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    nutritiontypeLv.onRefreshComplete();
                    break;
            }
        }
    };

    private void geneItems() {
        // Page is raised before the request so that the request carries the next page. For
        // example, if page 2 fails, onError sets it back to 1, and the next pull-up asks for 2
        // again.
        page++;
        postappdktypelist();//营养列表
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    private void refreshItems() {
        // Old items are cleared and the adapter is told at once, so the list shows empty until
        // page 1 arrives.
        stringList.clear();
        nutritionTypeAdapter.notifyDataSetChanged();
        page = 1;
        postappdktypelist();//营养列表
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    //营养栏目列表
    private void postappdktypelist() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("currentPage", page + "");
        stringMap.put("DK_Type", type);
        RetrofitClient.getInstance(NutritionTypeActivity.this);
        RetrofitClient.createService(BaseApiService.class)
                .postappdktypelist(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<ButritionListResult>(NutritionTypeActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only pages above 1 are undone, so a failed first page leaves page at 1
                        // rather than 0.
                        if (page > 1) {
                            page--;
                        }
                        // Only error code "00" shows a toast; other codes just dismiss the loading
                        // view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", NutritionTypeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(ButritionListResult responseBody) {
                        dissmissLodingView();
                        // Each response appends to stringList, so pages pile up in the order they
                        // arrive.
                        for (int i = 0; i < responseBody.getList().size(); i++) {
                            stringList.add(responseBody.getList().get(i));
                        }
                        nutritionTypeAdapter.notifyDataSetChanged();
                        // The click listener is replaced on every response; it reads stringList at
                        // click time, so it sees the current items.
                        nutritiontypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(NutritionTypeActivity.this, NutritionDeatilsActivity.class);
                                // Position is reduced by one before indexing stringList, so the
                                // first item is expected at list position 1, one row behind the
                                // pull-to-refresh list's header.
                                intent.putExtra("id", stringList.get(position - 1).getDK_Id());
                                intent.putExtra("type", type);
                                startActivity(intent);
                            }
                        });
                    }
                });
    }
}
