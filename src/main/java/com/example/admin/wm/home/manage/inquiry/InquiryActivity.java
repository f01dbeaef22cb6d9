/*
 * Shows a tabbed pager of question groups fetched from the server. initData puts up a loading view
 * and sends an empty request map through RetrofitClient. On success, the response's list fills
 * stringList, and a FragmentPagerAdapter builds one InquiryFragment per list entry from the whole
 * response. The indicator is then wired to the pager, with tab titles taken from the same list.
 * stringList is shared by the page count and the tab titles, which keeps tabs and pages in step.
 * The back button finishes the activity through AppManagerUtil.
 */
package com.example.admin.wm.home.manage.inquiry;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquiryActivity extends BaseActivity{
    @BindView(R.id.inquiry_pager_indicator)
    ViewPagerIndicator inquiryPagerIndicator;
    @BindView(R.id.inquiry_pager)
    LazyViewPager inquiryPager;
    /**
     * Null until the first successful response; getCount and getTabView both read it, so neither
     * may run before onNext sets it.
     */
    private List<InquiryResult.ListBean>stringList;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_inquiry);
    }

    @Override
    protected void initView() {
        // The indicator, the pager and the back click stay unbound until this call runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        addLodingView();
        // The loading view is dismissed in both onError and onNext, so either outcome clears it.
        postsqTypesList();
    }

    @OnClick(R.id.inquiry_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    private void postsqTypesList(){
        // The request carries no parameters; the map is sent empty.
        Map<String, String> Map = new HashMap<>();
        // Run ahead of createService; its return value is not used.
        RetrofitClient.getInstance(this);
        BaseApiService apiService = RetrofitClient.createService(BaseApiService.class);
        apiService.postsqTypesList(Map).compose(RetrofitClient.<InquiryResult>handleResult()).subscribe(new BaseSubscriber<InquiryResult>(this) {

            @Override
            public void onError(String errorCode,String msg) {
                dissmissLodingView();
                // Only error code "00" raises the system-error toast; any other code just clears
                // the loading view.
                if(errorCode.equals("00")){
                    MethodUtil.showToast("系统错误", InquiryActivity.this);
                }

            }

            @Override
            public void onNext(final InquiryResult responseBody) {
                dissmissLodingView();
                stringList=responseBody.getList();
                FragmentPagerAdapter adapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int i) {
                        // Each page gets its index and the whole response, so the fragment must
                        // pick its own entry by position.
                        return InquiryFragment.newInstance(i,responseBody);
                    }
                    @Override
                    public int getCount() {
                        // One page per list entry; an empty list gives a pager with no pages.
                        return  stringList.size();
                    }

                    // Pages are kept alive instead of being destroyed
                    @Override
                    public void destroyItem(View container, int position,
                                            Object object) {

                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position,
                                            Object object) {
                    }
                };

                inquiryPager.setAdapter(adapter);
                // Four tabs fit across the strip at once.
                inquiryPagerIndicator.setVisibleTabCount(4);
                // Tabs come from myIndicatoradapter, which reads titles from stringList by the
                // same positions the pager uses.
                inquiryPagerIndicator.setAdapter(inquiryPager,new myIndicatoradapter());

            }

        });
    }
    /**
     * Draws the tab strip: one text tab per page, a colour swap for the selected tab and a
     * coloured bar under it.
     */
    private class myIndicatoradapter extends IndicatorAdapter{

        @Override
        public View getTabView(int position) {
            View inflateview = View.inflate(InquiryActivity.this, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = (TextView) inflateview.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(12);
            indicatorTv.setPadding(20,20,20,20);
            // position indexes stringList directly, so tab i shows the title of the entry that
            // page i was built from.
            indicatorTv.setText(stringList.get(position).getQn_Title());
            return inflateview;
        }

        @Override
        public void highLightTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            // Selected tabs turn blue; restoreTabView puts back the dark grey used for the others.
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
        }

        @Override
        public void restoreTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {
            View indexView = new View(InquiryActivity.this);
            // The bar is one fifth of the screen width and 8 pixels high; on a screen 1080 pixels
            // wide that is 216 by 8.
            RelativeLayout.LayoutParams mp=new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(InquiryActivity.this)/5,8);
            indexView.setLayoutParams(mp);
            indexView.setBackgroundColor(Color.parseColor("#216ae5"));
            return indexView;
        }

    }

}
