/*
 * Hosts one swipeable page per second-level encyclopedia type, with a tab strip of type names
 * above the pager. The factory puts the type list into the arguments under "data". initData reads
 * the list back, builds a FragmentPagerAdapter that creates a BaikeClassifyClassifyFragemnt for
 * each type from its BIANMA code, and then attaches the TrackIndicatorView to the pager. The pager
 * adapter and the tab adapter both take their count from the same list.
 */
package com.example.admin.wm.home.baike;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.baselibrary.indicator.IndicatorAdapter;
import com.cybevel.baselibrary.indicator.TrackIndicatorView;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.io.Serializable;
import java.util.List;

public class BaikeClassifyFragment extends BaseFragment {

    @BindView(R.id.baikeclassify_pager_indicator)
    TrackIndicatorView baikeclassifyPagerIndicator;
    @BindView(R.id.baikeclassify_pager)
    ViewPager baikeclassifyPager;

    /**
     * Null until initData runs; both the pager adapter and myIndicatoradapter read size and
     * entries from it.
     */
    private List<BaikeResult.ListBean.TwoTypeListBean> twoTypeListBeen;

    public static BaikeClassifyFragment getInstance(List<BaikeResult.ListBean.TwoTypeListBean> twoTypeListBeen) {
        BaikeClassifyFragment baikeFragment = new BaikeClassifyFragment();
        Bundle args = new Bundle();
        // The cast succeeds only if the list's runtime class is Serializable; otherwise a
        // ClassCastException is thrown here.
        args.putSerializable("data", (Serializable) twoTypeListBeen);
        baikeFragment.setArguments(args);
        return baikeFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_baikeclassify;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Supplies the tab views for the TrackIndicatorView, and must be created only after initData
     * has assigned twoTypeListBeen.
     */
    private class myIndicatoradapter extends IndicatorAdapter {

        @Override
        public int getCount() {
            return twoTypeListBeen.size();
        }

        @Override
        public View getView(int position, ViewGroup parent) {
            // Each tab is inflated without a parent and given 14sp text with 20px padding on every
            // side.
            View view = View.inflate(getActivity(), R.layout.item_homepager_vp_tab, null);
            final TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(14);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(twoTypeListBeen.get(position).getNAME());
            return view;
        }

        @Override
        public void highLightIndicator(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            // The selected tab turns blue, and restoreIndicator sets it back to dark grey when
            // another tab is chosen.
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreIndicator(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getBottomTrackView() {
            View view = new View(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) /
                    5, 8);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            // no bottom track is shown
            return null;
        }

    }

    @Override
    public void initData() {
        // This is an unchecked cast of whatever was stored under "data" by getInstance.
        twoTypeListBeen = (List<BaikeResult.ListBean.TwoTypeListBean>) getArguments().getSerializable("data");
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Each page gets the BIANMA code of its type, which becomes the "index" argument
                // of the child list fragment.
                return BaikeClassifyClassifyFragemnt.getInstance(twoTypeListBeen.get(i).getBIANMA());
            }

            @Override
            public int getCount() {
                return twoTypeListBeen.size();
            }

            // pages are kept instead of destroyed
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            // The View-parameter overload is emptied as well, so neither destroy path removes a
            // page.
            @Override
            public void destroyItem(View container, int position, Object object) {
            }

        };
        // The pager needs its adapter before the indicator is attached, because the indicator is
        // handed the pager.
        baikeclassifyPager.setAdapter(fragmentPagerAdapter);
        baikeclassifyPagerIndicator.setAdapter(new myIndicatoradapter(), baikeclassifyPager);
    }
}
