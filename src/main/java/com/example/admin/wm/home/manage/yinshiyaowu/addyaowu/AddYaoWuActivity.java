/*
 * Lets the user pick drugs and doses: it fetches the drug categories, shows one AddYaoWuFragment
 * page per category under a tab indicator, and collects the choices in the static list
 * mAddYaoWuBeans, which each fragment's AddYaoWuAdapter edits directly. After each edit the
 * adapter posts an EventBus event, a MedicineListBean when a dose is set or the drug id as a
 * String when it is cleared. The handlers here then refresh the "selected" banner from the list's
 * size. Confirming hands the list on in an ItemRecorderEntity event and closes the screen.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.indicator.IndicatorAdapter;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuActivity1;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加药物
 */
public class AddYaoWuActivity extends BaseActivity {
    /**
     * Shared selection, replaced by a new empty list in initData; adapters add and remove entries
     * in it, and postaddYaowu passes this same list object on.
     */
    public static List<YinShiYaoWuRecodeResult.MedicineListBean> mAddYaoWuBeans;
    @BindView(R.id.addyaowu_result_type)
    TextView addyaowuResultType;
    @BindView(R.id.addyaowu_result)
    LinearLayout addyaowuResult;
    @BindView(R.id.addyaowu_pager)
    LazyViewPager addyaowuPager;
    @BindView(R.id.addyaowu_pager_indicator)
    ViewPagerIndicator addyaowuPagerIndicator;
    @BindView(R.id.medicine_time)
    TextView          medicine_time;
    /**
     * Categories from the server; page position and tab position both index into it, so page N's
     * fragment and tab N's label come from the same entry.
     */
    private List<YaoWuTypeResult.DrugsTypeListBean> stringList;
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_addyaowu);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the banner handlers and the close
        // handler only run while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // A fresh list each time the screen opens, so choices from an earlier visit are dropped; a
        // list handed out earlier by postaddYaowu is a different object and keeps its entries.
        mAddYaoWuBeans = new ArrayList<>();
        addLodingView();
        postyaowuTypeList();
    }

    @OnClick({R.id.addyaowu_back, R.id.addyaowu_lishijl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addyaowu_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.addyaowu_lishijl:
                startActivity(YaoWuRecodeActivity.class);
                break;
            default:
                break;
        }
    }

    //获取药物分类列表
    private void postyaowuTypeList() {
        Map<String, String> stringMap = new HashMap<>();
        RetrofitClient.getInstance(this);
        // The category request sends an empty parameter map.
        RetrofitClient.createService(BaseApiService.class)
                .postyaowuTypeList(stringMap)
                .compose(RetrofitClient.<YaoWuTypeResult>handleResult())
                .subscribe(new BaseSubscriber<YaoWuTypeResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" shows a toast; any other code just removes the
                        // loading view and leaves the pager without an adapter.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", AddYaoWuActivity.this);
                            return;
                        }
                    }

                    @Override
                    public void onNext(YaoWuTypeResult responseBody) {
                        dissmissLodingView();
                        // Stored before the adapter is built because getItem, getCount and the tab
                        // views all read this field.
                        stringList = responseBody.getDrugsTypeList();
                        //viewpager适配器
                        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // Each page gets its category's zd_id, which the fragment sends as
                                // drug_Type.
                                return AddYaoWuFragment.newInstance(stringList.get(position).getZd_id());
                            }

                            @Override
                            public int getCount() {
                                return stringList.size();
                            }

                            // Left empty so FragmentPagerAdapter does not detach pages that scroll
                            // out of range; each category fragment keeps its view and the doses
                            // shown in its list.
                            @Override
                            public void destroyItem(ViewGroup container, int position, Object object) {
                            }

                            // The View-based overload is emptied for the same reason.
                            @Override
                            public void destroyItem(View container, int position, Object object) {
                            }
                        };

                        addyaowuPager.setAdapter(fragmentPagerAdapter);
                        // Four tabs are visible at once, matching the quarter-screen width of the
                        // bar from getIndexView.
                        addyaowuPagerIndicator.setVisibleTabCount(4);
                        addyaowuPagerIndicator.setAdapter(addyaowuPager, new myIndicatoradapter());
                    }
                });
    }

    //tabTextView配置
    private class myIndicatoradapter extends IndicatorAdapter {

        @Override
        public View getTabView(int position) {
            View view = View.inflate(AddYaoWuActivity.this, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextSize(14);
            indicatorTv.setPadding(20, 20, 20, 20);
            indicatorTv.setText(stringList.get(position).getName());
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
            View view = new View(AddYaoWuActivity.this);
            // The bar is a quarter of the screen wide and 8 px tall; a 1080 px screen gives a 270
            // px bar, the width of one of the four visible tabs.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(AddYaoWuActivity.this) / 4, 8);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            return view;
        }
    }

    /**
     * Any Message posted on the default EventBus closes this screen; the message contents are not
     * read.
     */
    @Subscribe
    public void startYaoWuRecodeActivity(Message message) {
        AppManagerUtil.instance().finishActivity(this);
    }

    //减数
    @Subscribe
    public void removeMedicine(String medicineId) {
        if (mAddYaoWuBeans.isEmpty()) {
            addyaowuResult.setVisibility(View.GONE);
        }
        addyaowuResultType.setText("已选择" + mAddYaoWuBeans.size() + "个药物");
    }

    //增数
    @Subscribe
    public void addMedicine(YinShiYaoWuRecodeResult.MedicineListBean addYaoWuBeen) {
        // Shown unconditionally because this event follows an addition; the count comes from the
        // list, so a re-entered dose for an already chosen drug leaves the count unchanged.
        addyaowuResult.setVisibility(View.VISIBLE);
        addyaowuResultType.setText("已选择" + mAddYaoWuBeans.size() + "个药物");
    }

    @OnClick(R.id.medicine_time)
    void medicine_timeClick() {
        // An empty field starts the picker at the current time, converted from milliseconds to
        // seconds for DateUtils.times and formatted as yyyy年MM月dd日HH时mm分; otherwise it starts from
        // the shown time.
        if (medicine_time.getText().toString().equals("")) {
            YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this,
                    DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
            YYMMDDTimeChoose.showDialog();
        } else {
            YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, medicine_time.getText().toString());
            YYMMDDTimeChoose.showDialog();
        }
        // The listener writes the chosen time back into the field, so the next click starts from
        // it.
        YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
            @Override
            public void time(String time) {
                medicine_time.setText(time);
            }
        });
    }

    @OnClick(R.id.addyaowu_sure)
    public void onClick() {
        // Confirming with nothing chosen only shows a toast and keeps the screen open.
        if (mAddYaoWuBeans.isEmpty()) {
            showToast("您还没有添加任何药物");
        } else {
            postaddYaowu();
        }

    }

    //不调用接口，通过EventBus把所添加的药物传回
    private void postaddYaowu() {
        // No request is made here: the ItemRecorderEntity subscriber receives the selection list
        // itself, then this screen closes.
        YinShiYaoWuActivity1.ItemRecorderEntity itemRecorderEntity = new YinShiYaoWuActivity1.ItemRecorderEntity();
        itemRecorderEntity.medicineList = mAddYaoWuBeans;
        EventBus.getDefault().post(itemRecorderEntity);
        AppManagerUtil.instance().finishActivity(AddYaoWuActivity.this);
    }

}
