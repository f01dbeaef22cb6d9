/*
 * Hosts a two-tab weight screen: a ViewPager with a log page (WeightTableFragment) and a curve
 * page (WeightCurveFragment), plus a tab indicator driven by the same pager. initData builds the
 * tab titles, the pager adapter, the indicator and a page listener that reloads the curve whenever
 * its tab is selected. The activity keeps a reference to the curve fragment, updated as pages are
 * created. It registers with EventBus in initView and unregisters in onDestroy; while registered,
 * any posted Message opens WeightRecodeActivity.
 */
package com.example.admin.wm.home.manage.everyday;

import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.ui.indicator2.IndicatorAdapter;
import com.example.admin.util.ui.indicator2.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeightActivity extends BaseActivity {
    @BindView(R.id.xuetang_pager_indicator)
    ViewPagerIndicator xuetangPagerIndicator;
    @BindView(R.id.weight_pager)
    ViewPager weightPager;
    /**
     * Tab titles in page order; its size is the page count, and getItem builds a curve page for
     * every index past 0.
     */
    private List<String> stringList;
    /**
     * Curve page used by onPageSelected; assigned in getItem and instantiateItem, and null until
     * page 1 is created.
     */
    private WeightCurveFragment weightCurveFragment;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_weight);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without this call startWeightRecodeActivity
        // receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        stringList.add("日志");
        stringList.add("曲线");

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return stringList.size();
            }

            @Override
            public Fragment getItem(int i) {
                BaseFragment baseFragment;
                // Any index other than 0 builds the curve page. This branch and instantiateItem
                // set weightCurveFragment.
                if (i == 0) {
                    baseFragment = new WeightTableFragment();
                } else {
                    weightCurveFragment = new WeightCurveFragment();
                    baseFragment = weightCurveFragment;
                }
                return baseFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter can return a fragment already held by the fragment manager
                // without calling getItem, so the curve reference is refreshed here on every
                // instantiation of page 1.
                Object item = super.instantiateItem(container, position);
                if (position == 1) {
                    weightCurveFragment = (WeightCurveFragment) item;
                }
                return item;
            }

            // Both overloads are empty, so the superclass never detaches a fragment; pages that
            // leave the offscreen window stay attached.
            @Override
            public void destroyItem(View container, int position, Object object) {

            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        weightPager.setAdapter(fragmentPagerAdapter);
        // Two tabs are visible at once, matching the two titles.
        xuetangPagerIndicator.setVisibleTabCount(2);
        xuetangPagerIndicator.setAdapter(weightPager, new myIndicatoradapter());
        weightPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the curve tab refetches its data every time. This relies on
                // instantiateItem having set weightCurveFragment first.
                if (position == 1) {
                    weightCurveFragment.reLoadList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private class myIndicatoradapter extends IndicatorAdapter {

        @Override
        public View getTabView(int position) {
            // The tab view is inflated with no parent; its text is set to size 14 with 20-pixel
            // padding on every side.
            View tableView = View.inflate(WeightActivity.this, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = (TextView) tableView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(14);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(stringList.get(position));
            return tableView;
        }

        @Override
        public void highLightTabView(View tableView) {
            TextView indicatorTv = (TextView) tableView.findViewById(R.id.vo_int_classify);
            // The selected tab's text uses the same blue as the index bar; restoreTabView sets it
            // back to #333333.
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreTabView(View tableView) {
            TextView indicatorTv = (TextView) tableView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {
            View view = new View(WeightActivity.this);
            // The bar is a fifth of the screen width and 8 pixels high, e.g. 200 pixels wide on a
            // 1000-pixel screen.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(WeightActivity.this) / 5, 8);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            return view;
        }
    }

    @OnClick({R.id.weight_back, R.id.weight_lishijl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weight_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.weight_lishijl:
                startActivity(WeightRecodeActivity.class);
                break;
        }
    }

    /**
     * 收到事件后打开体重记录页
     */
    @Subscribe
    public void startWeightRecodeActivity(Message message) {
        // The Message's content is not read; any Message posted to the default bus triggers this.
        startActivity(WeightRecodeActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the destroyed activity from receiving further
        // Message events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
