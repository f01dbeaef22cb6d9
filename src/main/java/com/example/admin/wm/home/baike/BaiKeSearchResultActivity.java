/*
 * Runs a keyword search for one of four content kinds, lists the hits, and opens a detail screen
 * when one is tapped. The keyword comes from the "data" extra and the kind from the "type" extra
 * (1 encyclopedia, 2 common questions, 3 eye-care, 4 kitchen). initData fills the text box and
 * calls the search handler itself, so results appear on arrival. Each kind posts a different
 * request through RetrofitClient. Encyclopedia hits refill stringList behind searchAdapter, while
 * the other kinds install a fresh adapter on the same ListView. All requests share one error rule:
 * "00" shows a toast and "02" shows the empty view.
 */
package com.example.admin.wm.home.baike;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.adapter.CommonAdapter;
import com.example.admin.util.ui.adapter.ViewHolder;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionDetailsActivity;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionSearchResult;
import com.example.admin.wm.home.nutrition.NutritionDeatilsActivity;
import com.example.admin.wm.home.nutrition.NutritionSearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康百科搜索结果；页面公用
 */
public class BaiKeSearchResultActivity extends BaseActivity {
    @BindView(R.id.baikesearchhot_content)
    EditText baikesearchhotContent;
    @BindView(R.id.baikesearchhot_search)
    View baikesearchhot_search;
    @BindView(R.id.baikesearchhot_nodata)
    LinearLayout baikesearchhotNodata;
    @BindView(R.id.baikesearchhot_lv)
    ListView baikesearchhotLv;
    /**
     * Backs searchAdapter; only the encyclopedia path (type 1) refills it, while the other paths
     * replace the adapter outright.
     */
    private List<SearchBean> stringList;
    private CommonAdapter<SearchBean> searchAdapter;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_baikehotsearch);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing "data" extra leaves the box empty, so the automatic search below then only
        // shows the enter-keyword toast.
        baikesearchhotContent.setText(getIntent().getStringExtra("data"));
        stringList = new ArrayList<>();
        searchAdapter = new CommonAdapter<SearchBean>(this,stringList,R.layout.item_baikesearch_lv) {
            @Override
            public void convert(ViewHolder helper, SearchBean item, int position) {
                helper.setText(R.id.search_lv_name,item.name);
                // A row whose id is 0 gets no click listener, so it shows its name but opens
                // nothing.
                if(item.id != 0){
                    helper.setOnItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext,BaikeDetailsActivity.class);
                            intent.putExtra("id",item.id);
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        baikesearchhotLv.setAdapter(searchAdapter);
        // Calls the click handler directly with the bound search view so the first search runs
        // without a tap; it relies on the views having been bound in initView.
        onClick(baikesearchhot_search);
    }

    @OnClick({R.id.baikesearchhot_back, R.id.baikesearchhot_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baikesearchhot_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.baikesearchhot_search:
                // Only blank or whitespace-only input is rejected; the requests below send the
                // untrimmed text.
                if(baikesearchhotContent.getText().toString().trim().equals("")){
                    MethodUtil.showToast("请输入关键字", this);
                }else{
                    // The empty view is hidden before each search and shown again only by an error
                    // coded "02".
                    baikesearchhotNodata.setVisibility(View.GONE);
                    // The type is read from the launching intent on each search; a missing extra
                    // defaults to 0, and any value outside 1–4 starts no request and no loading
                    // view.
                    if(getIntent().getIntExtra("type",0) == 1){//健康百科
                        addLodingView();
                        postseachList();
                    }else if(getIntent().getIntExtra("type",0) == 2){//常见问题
                        addLodingView();
                        postappProblemListBases();
                    }else if(getIntent().getIntExtra("type",0) == 3){//护眼指示
                        addLodingView();
                        postappsearchList("HYZS");
                    }else if(getIntent().getIntExtra("type",0) == 4){//厨房管理
                        addLodingView();
                        postappsearchList("CFGS");
                    }
                }
                break;
        }
    }
    /**
     * Encyclopedia search: posts the box text under "key" and rebuilds stringList from the reply's
     * list.
     */
    private void postseachList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("key", baikesearchhotContent.getText().toString());
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postseachList(stringMap)
                .compose(RetrofitClient.<BaikeSearchResult>handleResult())
                .subscribe(new BaseSubscriber<BaikeSearchResult>(this) {

                    // Every path dismisses the loading view first; codes other than "00" and "02"
                    // change nothing else on screen.
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", BaiKeSearchResultActivity.this);
                        } else if (errorCode.equals("02")) {
                            baikesearchhotNodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(BaikeSearchResult responseBody) {
                        dissmissLodingView();
                        // Clearing before the loop keeps earlier hits from piling up when the user
                        // searches again.
                        stringList.clear();
                        // Each hit becomes a SearchBean of theme and id; a two-item reply, for
                        // example, yields two rows in reply order, and then notifyDataSetChanged
                        // redraws the list.
                        for (int i = 0; i < responseBody.getList().size();i++) {
                            String name = responseBody.getList().get(i).getBaike_Theme();
                            int id = responseBody.getList().get(i).getBaike_Id();
                            SearchBean bean = new SearchBean(name,id);
                            stringList.add(bean);
                        }
                        searchAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 常见问题
     */
    private void postappProblemListBases() {
        Map<String, String> stringMap = new HashMap<>();
        // The keyword is sent as base_Topic for the common-question request.
        stringMap.put("base_Topic", baikesearchhotContent.getText().toString());
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postappProblemListBases(stringMap)
                .compose(RetrofitClient.<CommonQusetionSearchResult>handleResult())
                .subscribe(new BaseSubscriber<CommonQusetionSearchResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", BaiKeSearchResultActivity.this);
                        } else if (errorCode.equals("02")) {
                            baikesearchhotNodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(CommonQusetionSearchResult responseBody) {
                        dissmissLodingView();
                        // The reply's user list goes straight to a new adapter; stringList is left
                        // as it was.
                        showProblemList(responseBody.getUserList());
                    }
                });
    }
    private void showProblemList(List<CommonQusetionSearchResult.UserListBean> userList) {
        // A new adapter is built on each reply and set on the ListView, replacing whatever adapter
        // was showing; each row opens CommonQusetionDetailsActivity with the tapped base id.
        CommonAdapter<CommonQusetionSearchResult.UserListBean> problemAdapter = new CommonAdapter<CommonQusetionSearchResult.UserListBean>(this,userList,R.layout.item_baikesearch_lv) {
            @Override
            public void convert(ViewHolder helper, CommonQusetionSearchResult.UserListBean item, int position) {
                helper.setText(R.id.search_lv_name,item.getBase_Topic());
                helper.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext,CommonQusetionDetailsActivity.class);
                        intent.putExtra("id",item.getBase_Id());
                        startActivity(intent);
                    }
                });
            }
        };
        baikesearchhotLv.setAdapter(problemAdapter);
    }

    /**
     * 护眼指示 or 厨房管理
     */
    private void postappsearchList(String DK_Type) {
        // One request serves both eye-care and kitchen: DK_Theme carries the keyword and DK_Type
        // carries the category code passed in, "HYZS" or "CFGS".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("DK_Theme", baikesearchhotContent.getText().toString());
        stringMap.put("DK_Type",DK_Type);
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postappsearchList(stringMap)
                .compose(RetrofitClient.<NutritionSearchResult>handleResult())
                .subscribe(new BaseSubscriber<NutritionSearchResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", BaiKeSearchResultActivity.this);
                        } else if (errorCode.equals("02")) {
                            baikesearchhotNodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(NutritionSearchResult responseBody) {
                        dissmissLodingView();
                        // The category code travels on to the list so each row can pass it to the
                        // detail screen.
                        showSearchFoodList(responseBody.getList(),DK_Type);
                    }
                });
    }
    /**
     * Builds the list for eye-care and kitchen hits, each row opening NutritionDeatilsActivity
     * with its id.
     */
    private void showSearchFoodList(List<NutritionSearchResult.ListBean> list, final String type) {
        // This local adapter shadows the searchAdapter field, so the field and stringList stay
        // untouched while this one is shown.
        CommonAdapter<NutritionSearchResult.ListBean> searchAdapter = new CommonAdapter<NutritionSearchResult.ListBean>(this,list,R.layout.item_baikesearch_lv) {
            @Override
            public void convert(ViewHolder helper,final NutritionSearchResult.ListBean  item, int position) {
                helper.setText(R.id.search_lv_name,item.getDK_Theme());
                helper.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BaiKeSearchResultActivity.this,NutritionDeatilsActivity.class);
                        intent.putExtra("id",item.getDK_Id());
                        // The detail screen receives the category code as a String under "type",
                        // unlike the int "type" this screen reads.
                        intent.putExtra("type",type);
                        startActivity(intent);
                    }
                });
            }
        };
        baikesearchhotLv.setAdapter(searchAdapter);
    }

    /**
     * Name-and-id pair for one encyclopedia hit; an id of 0 leaves the row without a detail link.
     */
    public class SearchBean{
        public String name;
        public int id;

        public SearchBean(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }
}
