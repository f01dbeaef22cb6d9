/*
 * A pager nested inside the curve tab with two sub-tabs, fasting glucose and glucose two hours
 * after breakfast. Each sub-tab is an item fragment created with its page index. mItems maps each
 * page index to the fragment attached there, and mCurrentIndex tracks the selected page. A refresh
 * call from the parent screen and every page selection both reload only the current item. initData
 * must run before refreshData, because initData creates mItems.
 */
package com.example.admin.wm.home.manage.everyday;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator2.IndicatorAdapter;
import com.example.admin.util.ui.indicator2.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XueTangCurveFragment extends BaseFragment implements LazyViewPager.OnPageChangeListener {

    @BindView(R.id.xuetang_pager_indicator)
    ViewPagerIndicator everydayPagerIndicator;
    @BindView(R.id.xuetang_pager)
    ViewPager everydayPager;

    private List<String> stringList;
    /**
     * Keyed by page position and filled by both getItem and instantiateItem, so each key holds the
     * fragment last attached at that position.
     */
    private Map<Integer, XueTangCurveItemFragment> mItems;
    /**
     * Starts at 0 to match the pager's first page and changes only in onPageSelected.
     */
    private int mCurrentIndex = 0;

    public static XueTangCurveFragment newInstance() {
        XueTangCurveFragment fragment = new XueTangCurveFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xuetang_curve;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        mItems = new HashMap<>();

        stringList = new ArrayList<>();
        stringList.add("空腹血糖");
        stringList.add("早餐后两小时血糖");
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // The index passed to newInstance is how the item fragment knows which reading to
                // chart.
                XueTangCurveItemFragment fragment = XueTangCurveItemFragment.newInstance(i);
                mItems.put(i, fragment);
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Restored pages come back from the fragment manager without getItem, so record
                // whichever fragment the adapter actually attaches.
                XueTangCurveItemFragment fragment = (XueTangCurveItemFragment) super.instantiateItem(container, position);
                mItems.put(position, fragment);
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public void destroyItem(View container, int position, Object object) {

            }

            @Override
            public int getCount() {
                return stringList.size();
            }
        };
        everydayPager.setAdapter(fragmentPagerAdapter);
        // Both sub-tabs fit on screen at once.
        everydayPagerIndicator.setVisibleTabCount(2);
        everydayPagerIndicator.setAdapter(everydayPager, new myIndicatoradapter());
        everydayPagerIndicator.setOnPageChangeListener(this);
    }

    public void refreshData() {
        // The parent screen calls this when the curve tab is selected. Only the sub-page now shown
        // is reloaded; after the user has moved to index 1, the after-breakfast item is refreshed.
        mItems.get(mCurrentIndex).refreshData();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before the refresh, so a later refreshData from the parent screen
        // targets this same page.
        mCurrentIndex = position;
        mItems.get(mCurrentIndex).refreshData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class myIndicatoradapter extends IndicatorAdapter {

        @Override
        public View getTabView(int position) {
            View view = View.inflate(mContext, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
            // Sub-tab titles use 12 sp, smaller than the 14 sp of the parent screen's tabs.
            indicatorTv.setTextSize(12);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(stringList.get(position));
            return view;

        }

        @Override
        public void highLightTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {
            View view = new View(mContext);
            // The underline bar is a quarter of the screen width and 8 px tall; on a 1080 px wide
            // screen it is 270 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext) / 4, 8);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            return view;
        }
    }
}
