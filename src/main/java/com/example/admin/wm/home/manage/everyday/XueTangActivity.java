/*
 * Screen with two tabs, a table and a curve, shown in a ViewPager driven by a tab indicator.
 * initData builds the pager adapter, which creates the table fragment for page 0 and the curve
 * fragment for page 1 and keeps a reference to the curve fragment. Whenever page 1 is selected,
 * the activity calls refreshData on that fragment so the curve reloads. The history button opens
 * the record list screen, and the back button closes this one.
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
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator2.IndicatorAdapter;
import com.example.admin.util.ui.indicator2.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.List;

public class XueTangActivity extends BaseActivity implements LazyViewPager.OnPageChangeListener {

    @BindView(R.id.xuetang_pager_indicator)
    ViewPagerIndicator everydayPagerIndicator;
    @BindView(R.id.xuetang_pager)
    ViewPager everydayPager;
    /**
     * Tab titles. The list's size is also the page count the adapter reports.
     */
    private List<String> stringList;

    /**
     * Set when the pager adapter builds or reuses page 1, and read in onPageSelected.
     */
    private XueTangCurveFragment mXueTangCurveFragment;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_xuetang);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        stringList.add("表格");
        stringList.add("曲线");
        // The adapter uses the activity's fragment manager, so the page fragments belong to this
        // activity.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                BaseFragment fragment;
                // Every index except 0 gets the curve fragment. With getCount at 2, only index 1
                // reaches that branch.
                if (i == 0) {
                    fragment = XueTangTableFragemnt.newInstance();
                } else {
                    mXueTangCurveFragment = XueTangCurveFragment.newInstance();
                    fragment = mXueTangCurveFragment;
                }
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter returns a fragment already held by the fragment manager
                // without calling getItem. Recording the result here keeps the field pointing at
                // the curve instance actually shown.
                Object item = super.instantiateItem(container, position);
                if (position != 0) {
                    mXueTangCurveFragment = (XueTangCurveFragment) item;
                }
                return item;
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
        // Both tabs fit on screen at once.
        everydayPagerIndicator.setVisibleTabCount(2);
        everydayPagerIndicator.setAdapter(everydayPager, new myIndicatoradapter());
        // The indicator forwards page changes to this activity's listener methods below.
        everydayPagerIndicator.setOnPageChangeListener(this);
    }

    @OnClick({R.id.xuetang_back, R.id.xuetang_lishijl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xuetang_lishijl:
                startActivity(XueTangRecodeActivity.class);
                break;
            case R.id.xuetang_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 1 is the curve tab. It is refreshed on every selection, not only the first.
        if (position == 1) {
            mXueTangCurveFragment.refreshData();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class myIndicatoradapter extends IndicatorAdapter {

        @Override
        public View getTabView(int position) {
            // Each tab is inflated fresh and given its title from stringList at the same position,
            // in 14 sp text with 20 px padding.
            View view = View.inflate(XueTangActivity.this, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(14);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(stringList.get(position));
            return view;

        }

        @Override
        public void highLightTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            // The selected tab turns blue; restoreTabView sets it back to dark grey when another
            // tab is selected.
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {
            View view = new View(XueTangActivity.this);
            // The underline bar is one fifth of the screen width and 8 px tall; on a 1080 px wide
            // screen it is 216 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(XueTangActivity.this) / 5, 8);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            return view;
        }
    }
}
