/*
 * Shows a two-page ViewPager of BaoBiaoFragment pages with a tab strip above it. initView binds
 * the views and installs an adapter that builds each page with
 * BaoBiaoFragment.getInstance(position). It then wires the ViewPagerIndicator to that pager,
 * supplying tab views, their two text colours and an underline view. The back button's click hands
 * this activity to AppManagerUtil's finishActivity.
 */
package com.example.admin.wm.home.my.baobiao;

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
import com.example.admin.util.ui.indicator2.IndicatorAdapter;
import com.example.admin.util.ui.indicator2.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

public class BaoBiaoActivity extends BaseActivity {

    @BindView(R.id.baobiao_pager_indicator)
    ViewPagerIndicator baobiaoPagerIndicator;
    @BindView(R.id.baobiao_pager)
    ViewPager baobiaoPager;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_baobiao);
    }

    @Override
    protected void initView() {
        // Must run before the adapter is set up, because baobiaoPager and baobiaoPagerIndicator
        // stay null until bound. The lookup searches the content view, so setContentView in
        // setRootView must already have run.
        ButterKnife.bind(this);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                //当前要显示的页面
                return BaoBiaoFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                //获取完整的页面数目
                return 2;
            }

            // The base destroyItem is never called, so pages scrolled away from are neither
            // detached nor removed. With only two pages, both stay attached once created.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //不销毁页面，保留已创建的Fragment
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                //不销毁页面，保留已创建的Fragment
            }
        };
        baobiaoPager.setAdapter(fragmentPagerAdapter);
        initViewPagerIndicator();
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.baobiao_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * 分类viewpager的tab
     */
    private void initViewPagerIndicator() {
        // Two visible tabs, matching the adapter's page count of 2.
        baobiaoPagerIndicator.setVisibleTabCount(2);
        baobiaoPagerIndicator.setAdapter(baobiaoPager, new IndicatorAdapter<View>() {
            @Override
            public View getTabView(int position) {
                View view = View.inflate(BaoBiaoActivity.this, R.layout.item_homepager_vp_tab, null);
                TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
                // Only positions 0 and 1 occur because getCount returns 2. Any other position
                // would get a tab showing the layout's default text.
                if (position == 0) {
                    indicatorTv.setText("周报");
                } else if (position == 1) {
                    indicatorTv.setText("月报");
                }
                return view;
            }

            @Override
            public void highLightTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                // The highlight colour is the same as the underline from getIndexView;
                // restoreTabView puts back the normal colour.
                indicatorTv.setTextColor(Color.parseColor("#216ae5"));
            }

            @Override
            public void restoreTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                indicatorTv.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public View getIndexView() {
                View view = new View(BaoBiaoActivity.this);
                // The underline is a third of the screen wide and 8 pixels tall. On a
                // 1080-pixel-wide screen it is 360 by 8.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(BaoBiaoActivity.this) / 3, 8);
                view.setLayoutParams(param);
                view.setBackgroundColor(Color.parseColor("#216ae5"));
                return view;
            }
        });
    }
}
