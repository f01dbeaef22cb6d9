/*
 * Top-level encyclopedia screen. It requests the first-level categories with an empty parameter
 * map. On success it builds a LazyViewPager with one BaikeClassifyFragment per category, passing
 * that category's second-level list, and then sets up a ViewPagerIndicator of category names.
 * Nothing beyond the loading view appears until the response arrives, and on error the pager is
 * left without an adapter. Tapping the search field opens BaikeSearchActivity.
 */
package com.example.admin.wm.home.baike;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.indicator.IndicatorAdapter;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaikeFragment extends BaseFragment {

    @BindView(R.id.baike_pager_indicator)
    ViewPagerIndicator baikePagerIndicator;
    @BindView(R.id.baike_pager)
    LazyViewPager baikePager;
    /**
     * Null until the first successful response; the pager adapter and the tab adapter both index
     * into it, so neither is created before onNext.
     */
    private List<BaikeResult.ListBean> baikeResults;

    /**
     * No arguments are needed, because the categories are fetched in initData.
     */
    public static BaikeFragment newInstance() {
        BaikeFragment baikeFragment = new BaikeFragment();
        return baikeFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_baike;
    }

    @Override
    protected void initViewsAndEvents(View view) {
     ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // The loading view is dismissed in both onError and onNext.
        addLodingView();
        postbaiketype();
    }

    private void postbaiketype() {
        // The request sends no parameters.
        Map<String, String> stringMap = new HashMap<>();
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postbaiketype(stringMap)
                .compose(RetrofitClient.<BaikeResult>handleResult())
                .subscribe(new BaseSubscriber<BaikeResult>(getActivity()) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView();
                // A toast is shown only for error code "00"; other errors only remove the loading
                // view.
                if (errorCode.equals("00")) {
                    MethodUtil.showToast("系统错误", getActivity());
                }
            }

            @Override
            public void onNext(BaikeResult responseBody) {
                dissmissLodingView();
                // The result list is kept in a field so the tab views built later can read the
                // category names.
                baikeResults = responseBody.getList();
                FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int i) {
                        // Each page receives its category's second-level list, which
                        // BaikeClassifyFragment casts to Serializable for its arguments.
                        return BaikeClassifyFragment.getInstance(baikeResults.get(i).getTwoTypeList());
                    }

                    @Override
                    public int getCount() {
                        return baikeResults.size();
                    }

                    // pages are kept instead of destroyed
                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                    }

                    // The View-parameter overload is emptied too, so pages are never removed
                    // through either path.
                    @Override
                    public void destroyItem(View container, int position, Object object) {
                    }
                };
                baikePager.setAdapter(fragmentPagerAdapter);
                // The indicator is set up only after the pager has its adapter, because it is
                // handed the pager and reads baikeResults for its tabs.
                initViewPagerIndicator();
            }
        });
    }

    private void initViewPagerIndicator() {
        // Three tabs fit across the strip at once.
        baikePagerIndicator.setVisibleTabCount(3);
        baikePagerIndicator.setAdapter(baikePager, new IndicatorAdapter<View>() {

            @Override
            public View getTabView(int position) {
                View view = View.inflate(getActivity(), R.layout.item_homepager_vp_tab, null);
                final TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
                // Tab text is the NAME of the category at the same position as the page.
                indicatorTv.setText(baikeResults.get(position).getNAME());
                return view;
            }

            @Override
            public void highLightTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                // The selected tab is blue, and restoreTabView returns it to dark grey.
                indicatorTv.setTextColor(Color.parseColor("#216ae5"));
            }

            @Override
            public void restoreTabView(View tabView) {
                TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
                indicatorTv.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public View getIndexView() {
                View view = new View(getActivity());
                // The underline is one fifth of the screen width and 8px high; on a 1080px-wide
                // screen that is 216 by 8.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) /
                        5, 8);
                view.setLayoutParams(params);
                view.setBackgroundColor(Color.parseColor("#216ae5"));
                return view;
            }
        });
    }
    /**
     * The search field acts only as a button that launches the search screen.
     */
    @OnClick(R.id.baike_et)
    public void onClick() {
        Intent intent=new Intent(getActivity(),BaikeSearchActivity.class);
        startActivity(intent);
    }
}
