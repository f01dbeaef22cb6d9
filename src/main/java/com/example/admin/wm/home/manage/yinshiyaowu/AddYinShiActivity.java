/*
 * Shows a six-tab pager where each tab is a meal of the day and each page is an AddYinShiFragment
 * created with meal type position + 1. The activity registers on the default EventBus and forwards
 * food add and remove events to the fragment of the last selected page, found through mItems and
 * mCurrentIndex, which the adapter and onPageSelected keep up to date. A Message event closes the
 * screen and, when it was opened with isHome, opens it again together with the record screen.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddYinShiActivity extends BaseActivity implements LazyViewPager.OnPageChangeListener {


    @BindView(R.id.addyinshi_pager_indicator)
    ViewPagerIndicator addyinshiPagerIndicator;
    @BindView(R.id.addyinshi_pager)
    LazyViewPager addyinshiPager;
    @BindView(R.id.select_time)
    TextView select_time;
    @BindView(R.id.addyinshi_lishijl)
    TextView addyinshi_lishijl;

    /**
     * Tab labels in meal order; its size sets the page count, and position i maps to meal type i +
     * 1, so 午餐 at position 2 becomes meal type 3.
     */
    private List<String> stringList;
    /**
     * Keyed by page position, not by meal type.
     */
    private Map<Integer, AddYinShiFragment> mItems;
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_addyinshi);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; while registered, any posted Message, String or
        // DietFoodListBean reaches the @Subscribe methods below.
        EventBus.getDefault().register(this);
        // Static, so it is shared by every instance; each new screen sets it from its intent.
        mIsHome = getIntent().getBooleanExtra("isHome", false);
        // Only this branch changes the history link's visibility; without isHome it keeps whatever
        // the layout gives it.
        if (mIsHome) {
            addyinshi_lishijl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

        stringList = new ArrayList<>();
        stringList.add("早餐");
        stringList.add("早加餐");
        stringList.add("午餐");
        stringList.add("下午茶");
        stringList.add("晚餐");
        stringList.add("夜宵");

        mItems = new HashMap<>();

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Pages are never destroyed, so the fragments in mItems stay valid
            @Override
            public void destroyItem(View container, int position, Object object) {

            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
            }

            @Override
            public Fragment getItem(int position) {
                // meal type starts at 1
                AddYinShiFragment mViewpagerFragment = AddYinShiFragment.newInstance(position + 1);
                // mItems fills as pages are created or restored. A position whose page was never
                // built has no entry.
                mItems.put(position, mViewpagerFragment);
                return mViewpagerFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Restored fragments skip getItem, so record whichever fragment is returned
                AddYinShiFragment fragment = (AddYinShiFragment) super.instantiateItem(container, position);
                mItems.put(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return stringList.size();
            }
        };
        addyinshiPager.setAdapter(mAdapter);
        // Six visible tabs fit all six labels at once, matching the one-sixth width of the index
        // line.
        addyinshiPagerIndicator.setVisibleTabCount(6);
        addyinshiPagerIndicator.setAdapter(addyinshiPager, new myIndicatoradapter());
        addyinshiPagerIndicator.setOnPageChangeListener(this);
    }

    private class myIndicatoradapter extends IndicatorAdapter {
        @Override
        public View getTabView(int position) {
            View tabView = View.inflate(AddYinShiActivity.this, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(14);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(stringList.get(position));
            return tabView;
        }

        @Override
        public void highLightTabView(View tabView) {
            TextView indicatorTv = tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreTabView(View tabView) {
            TextView indicatorTv = tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {
            View line = new View(AddYinShiActivity.this);
            // The underline is one sixth of the screen width and 8 px tall, e.g. 180 px wide on a
            // 1080 px screen, so it spans exactly one of the six visible tabs.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(AddYinShiActivity.this) / 6, 8);
            line.setLayoutParams(params);
            line.setBackgroundColor(Color.parseColor("#216ae5"));
            return line;
        }
    }

    @OnClick({R.id.addyinshi_back, R.id.addyinshi_lishijl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addyinshi_back:
                AppManagerUtil.instance().finishActivity(AddYinShiActivity.this);
                break;
            case R.id.addyinshi_lishijl:
                startActivity(YiShiRecodeActivity.class);
                break;
        }
    }

    /**
     * Starts at 0, the first tab, and changes only in onPageSelected.
     */
    private int mCurrentIndex;

    /**
     * Also read by startWeightRecodeActivity, which relaunches this screen only when it is true.
     */
    public static boolean mIsHome = false;

    @Subscribe
    public void startWeightRecodeActivity(Message message) {
        // Finishes this screen first; when mIsHome is true it starts a fresh instance with isHome
        // true and then the record screen, which opens on top of it.
        AppManagerUtil.instance().finishActivity(AddYinShiActivity.this);
        if (mIsHome) {
            Intent intent = new Intent(this, AddYinShiActivity.class);
            intent.putExtra("isHome", true);
            startActivity(intent);
            startActivity(YiShiRecodeActivity.class);
        }
    }

    @Subscribe
    public void addFood(YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean food) {
        // Needs the fragment for the current position to be in mItems; get returns null for a
        // position whose page was never built.
        AddYinShiFragment addYinShiFragment = mItems.get(mCurrentIndex);
        addYinShiFragment.addFood(food);

    }

    @Subscribe
    public void removeFood(String dietId) {
        AddYinShiFragment addYinShiFragment = mItems.get(mCurrentIndex);
        addYinShiFragment.removeFood(dietId);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so bus events stop reaching it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
