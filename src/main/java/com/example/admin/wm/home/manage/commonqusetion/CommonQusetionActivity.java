/*
 * Shows question categories as swipeable tabs, with one question-list fragment per category. On
 * start, a loading view is shown and the category list is requested with an empty parameter map.
 * When the reply arrives, it fills stringList, builds a pager adapter that creates a
 * CommonQusetionFragment for each category's zd_id, and then attaches the tab indicator. The pager
 * adapter and the inner indicator adapter both read stringList, so neither may be used before the
 * reply has set it. A search button opens the shared search screen in mode 2, and a back button
 * finishes the activity.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.indicator.IndicatorAdapter;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.baike.BaiKeSearchResultActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonQusetionActivity extends BaseActivity {

    @BindView(R.id.commonqusetion_pager)
    LazyViewPager commonqusetionPager;
    @BindView(R.id.commonqusetion_pager_indicator)
    ViewPagerIndicator commonqusetionPagerIndicator;
    /**
     * Filled only by the network reply; the page count, the fragments and the tab titles all index
     * into it by position.
     */
    private List<QusetionTypeResult.BaseTypesListBean> stringList;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_commonqusetion);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Shows the loading view before the request starts; both callbacks dismiss it, so it is
        // cleared on success and on failure.
        addLodingView();
        postappProblem();
    }

    @OnClick({R.id.commonqusetion_back, R.id.commonqusetion_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commonqusetion_back:
                AppManagerUtil.instance().finishActivity(CommonQusetionActivity.this);
                break;
            case R.id.commonqusetion_search:
                Intent intent = new Intent(this, BaiKeSearchResultActivity.class);
                // Opens the search screen with an empty query and type 2, which selects that
                // screen's question-search mode.
                intent.putExtra("data","");
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    private void postappProblem() {
        // Sent empty because the category request needs no filters.
        Map<String, String> stringMap = new HashMap<>();
        RetrofitClient.getInstance(CommonQusetionActivity.this)
                .createService(BaseApiService.class)
                .postappProblem(stringMap)
                .compose(RetrofitClient.<QusetionTypeResult>handleResult())
                .subscribe(new BaseSubscriber<QusetionTypeResult>(CommonQusetionActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" produces a toast; any other failure just removes
                        // the loading view and leaves the pager empty.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", CommonQusetionActivity.this);
                        }

                    }

                    @Override
                    public void onNext(QusetionTypeResult responseBody) {
                        dissmissLodingView();
                        // Must be assigned before the adapters below are created, because
                        // getCount, getItem and getTabView all read this list.
                        stringList = responseBody.getBaseTypesList();
                        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // Each page is a fresh fragment keyed by its category's zd_id,
                                // which becomes that fragment's base_Type request parameter.
                                return CommonQusetionFragment.newInstance(stringList.get(position).getZd_id());
                            }

                            @Override
                            public int getCount() {
                                return stringList.size();
                            }
                        };

                        commonqusetionPager.setAdapter(fragmentAdapter);

                        // Four tabs fit on screen at once; with more categories, the indicator
                        // scrolls.
                        commonqusetionPagerIndicator.setVisibleTabCount(4);
                        // The indicator is bound after the pager has its adapter so that it can
                        // read the page count when building tabs.
                        commonqusetionPagerIndicator.setAdapter(commonqusetionPager, new myIndicatoradapter());
                    }

                });

    }

    /**
     * Supplies tab views and the sliding underline to ViewPagerIndicator, taking titles from
     * stringList by position.
     */
    private class myIndicatoradapter extends IndicatorAdapter {


        @Override
        public View getTabView(int position) {

            View view = View.inflate(CommonQusetionActivity.this, R.layout.item_homepager_vp_tab, null);

            TextView indicatorTv = view.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(12);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(stringList.get(position).getName());
            return view;
        }

        @Override
        public void highLightTabView(View tabView) {
            TextView indicatorTv = tabView.findViewById(R.id.vo_int_classify);
            // Selected tabs turn blue (#216ae5), matching the underline colour; restoreTabView
            // sets them back to #333333.
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreTabView(View tabView) {
            TextView indicatorTv = tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {

            View view = new View(CommonQusetionActivity.this);
            // The underline is one fifth of the screen width and 8 pixels tall, so a
            // 1080-pixel-wide screen gives a 216-pixel bar.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(CommonQusetionActivity.this) / 5, 8);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            return view;

        }
    }

}
