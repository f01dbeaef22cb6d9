/*
 * Shows the user's saved items as four swipeable pages, each a CollectFragment built from its
 * position 0 to 3, with a tab strip above them. The fields are filled by ButterKnife in initView,
 * which sets them from the layout inflated in setRootView, so setRootView must run before
 * initView, and initView before initData. initData attaches the page adapter first and then the
 * indicator, whose adapter supplies one titled tab per page, the selected and unselected text
 * colors, and a colored bar sized to a fifth of the screen width.
 */
package com.example.admin.wm.home.my.collect;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.ui.indicator.IndicatorAdapter;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

/**
 * 类描述：我的-》我的收藏
 *
 */
public class CollectActivity extends BaseActivity {

    /**
     * Stays null until ButterKnife.bind runs in initView; initData dereferences it, so binding
     * must happen first.
     */
    @BindView(R.id.collect_pager)
    LazyViewPager collectPager;
    @BindView(R.id.collect_pager_indicator)
    ViewPagerIndicator collectPagerIndicator;

    /**
     * Inflates the layout that holds collect_pager, collect_pager_indicator and back; ButterKnife
     * looks these ids up in this content view, so this must come before initView.
     */
    public void setRootView() {
        setContentView(R.layout.activity_collect);
    }

    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Page i is produced by CollectFragment.getInstance(i), so the pager position is the only
     * thing that tells the four pages apart.
     */
    public void initData() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return CollectFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                // Four pages, matching the four titles in getTabView and the visible tab count of
                // 4; changing one means changing all three.
                return 4;
            }
        };
        collectPager.setAdapter(fragmentPagerAdapter);
        // Runs after setAdapter so the indicator is attached to a pager that already has its four
        // pages.
        initViewPagerIndicator();
    }

    @OnClick(R.id.back)
    public void onClick() {
        // Closes the screen through AppManagerUtil rather than calling finish() directly.
        AppManagerUtil.instance().finishActivity(this);
    }

    private void initViewPagerIndicator() {
        // All four tabs fit on screen at once.
        collectPagerIndicator.setVisibleTabCount(4);
        collectPagerIndicator.setAdapter(collectPager, new IndicatorAdapter<View>() {
            @Override
            public View getTabView(int position) {
                // Inflates a fresh tab view with no parent on every call; the TextView with id
                // vo_int_classify in it carries the title and is the one recolored below.
                View view = View.inflate(CollectActivity.this, R.layout.item_homepager_vp_tab, null);
                TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
                // Positions 0, 1 and 2 get their own titles; the else branch covers 3 and would
                // also catch any higher position.
                if (position == 0) {
                    indicatorTv.setText("健康百科");
                }else if (position == 1){
                    indicatorTv.setText("营养厨房");
                }else if (position == 2) {
                    indicatorTv.setText("推荐菜谱");
                } else {
                    indicatorTv.setText("常见问题");
                }
                return view;
            }

            @Override
            public void highLightTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                // Selected tabs use the same color as the index bar in getIndexView.
                indicatorTv.setTextColor(Color.parseColor("#216ae5"));
            }

            @Override
            public void restoreTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                // Undoes highLightTabView by setting the text back to the unselected color on the
                // same TextView.
                indicatorTv.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public View getIndexView() {
                View view = new View(CollectActivity.this);
                // The bar is one fifth of the screen width and 8 pixels high; on a 1080-pixel-wide
                // screen that is 216 by 8.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(CollectActivity.this) / 5, 8);
                view.setLayoutParams(params);
                view.setBackgroundColor(Color.parseColor("#216ae5"));
                return view;
            }
        });
    }

}
