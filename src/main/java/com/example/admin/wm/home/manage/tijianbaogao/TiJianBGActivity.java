/*
 * Shows a swipeable set of health-check report categories, one fragment per tab, and opens the
 * matching history screen for whichever tab is highlighted. initData fills the tab title list and
 * builds a pager adapter whose getItem maps positions to fragments in the same order, then
 * attaches a three-tab indicator whose highlight callback turns the selected title back into the
 * shared index field. startRecodeActivity reads that index and launches the record screen; it runs
 * both from the history button and for any Message posted on the default EventBus, which the
 * activity joins in initView and leaves in onDestroy.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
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
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TiJianBGActivity extends BaseActivity {

    @BindView(R.id.tijianbg_pager)
    LazyViewPager tijianbgPager;
    @BindView(R.id.tijianbg_pager_indicator)
    ViewPagerIndicator tijianbgPagerIndicator;
    /**
     * Tab titles; their order must match the position chain in getItem, the title checks in
     * highLightTabView and the index chain in startRecodeActivity, since all four are kept in step
     * only by position.
     */
    private List<String> stringList;
    /**
     * Position of the highlighted tab, written only by highLightTabView and read by
     * startRecodeActivity; 0 until a tab is highlighted, so the first record screen is the
     * default.
     */
    private int index = 0;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tijianbg);
    }

    @Override
    protected void initView() {
        // Binding must come before anything touches the @BindView fields; registering here makes
        // startRecodeActivity receive Message events until onDestroy unregisters it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to, and holding a
        // reference to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        stringList = new ArrayList<>();
        stringList.add("糖代谢");
        stringList.add("脂代谢");
        stringList.add("肾功能");
        stringList.add("肝功能");
        stringList.add("尿常规+沉渣分析");
        stringList.add("粪常规");
        stringList.add("器官脏器检查");
        stringList.add("甲状腺功能");
        stringList.add("炎症");
        stringList.add("血常规");
        stringList.add("心脑血管检查");
        stringList.add("血流变学检查[中风预测]");
        stringList.add("肿瘤标记物");
        stringList.add("维生素");

        // Fragments are created fresh in getItem; FragmentPagerAdapter calls it only when a
        // position has no fragment attached yet.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 through 13 map one to one onto the 14 titles; the final fallback is
                // reached only if getCount ever exceeds 14, for example after adding a fifteenth
                // title without a new branch.
                return position == 0 ? new TangDaiXieFragment()
                        : position == 1 ? new ZhiDaiXieFragment()
                        : position == 2 ? new ShenFragment()
                        : position == 3 ? new GanFragment()
                        : position == 4 ? new NiaoChangGuiFragment()
                        : position == 5 ? new FenChangGuiFragment()
                        : position == 6 ? new QiGuanFragment()
                        : position == 7 ? new JiaZhuangXiFragment()
                        : position == 8 ? new YanZhengFragment()
                        : position == 9 ? new XueChangGuiFragment()
                        : position == 10 ? new XinNaoXueGuanFragment()
                        : position == 11 ? new XueLiuBianXueFragment()
                        : position == 12 ? new ZhongLiuBiaoJiWuFragment()
                        : position == 13 ? new WeiShenShuFragment()
                        : new TangDaiXieFragment();
            }

            @Override
            public int getCount() {
                // Page count follows the title list, so adding a title adds a page even before
                // getItem has a branch for it.
                return stringList.size();
            }

            // 不销毁页面，保留已创建的fragment
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
            }
        };
        tijianbgPager.setAdapter(pagerAdapter);
        // 同时显示三个tab
        tijianbgPagerIndicator.setVisibleTabCount(3);
        tijianbgPagerIndicator.setAdapter(tijianbgPager, new myIndicatoradapter());
    }

    /**
     * Builds each tab from item_homepager_vp_tab and colours it: #216ae5 for the highlighted tab,
     * #333333 for the rest.
     */
    private class myIndicatoradapter extends IndicatorAdapter {

        @Override
        public View getTabView(int position) {
            View view = View.inflate(TiJianBGActivity.this, R.layout.item_homepager_vp_tab, null);
            TextView indicatorTv = (TextView) view.findViewById(R.id.vo_int_classify);
            // The float overload takes scaled pixels, so 14 follows the user's font scale, while
            // setPadding below is in raw pixels.
            indicatorTv.setTextSize(14);
            indicatorTv.setGravity(Gravity.CENTER);
            indicatorTv.setPadding(20,20,20,20);
            indicatorTv.setText(stringList.get(position));
            return view;
        }

        @Override
        public void highLightTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#216ae5"));
            // For example, highlighting the tab whose text equals stringList entry 4 sets index to
            // 4, which later opens NiaoChangGuiRecodeActivity.
            if (indicatorTv.getText().toString().equals("糖代谢")){
                index = 0;
            }else if (indicatorTv.getText().toString().equals("脂代谢")){
                index = 1;
            }else if (indicatorTv.getText().toString().equals("肾功能")){
                index = 2;
            }else if (indicatorTv.getText().toString().equals("肝功能")){
                index = 3;
            }else if (indicatorTv.getText().toString().equals("尿常规+沉渣分析")){
                index = 4;
            }else if (indicatorTv.getText().toString().equals("粪常规")){
                index = 5;
            }else if (indicatorTv.getText().toString().equals("器官脏器检查")){
                index = 6;
            }else if (indicatorTv.getText().toString().equals("甲状腺功能")){
                index = 7;
            }else if (indicatorTv.getText().toString().equals("炎症")){
                index = 8;
            }else if (indicatorTv.getText().toString().equals("血常规")){
                index = 9;
            }else if (indicatorTv.getText().toString().equals("心脑血管检查")){
                index = 10;
            }else if (indicatorTv.getText().toString().equals("血流变学检查[中风预测]")){
                index = 11;
            }else if (indicatorTv.getText().toString().equals("肿瘤标记物")){
                index = 12;
            }else if (indicatorTv.getText().toString().equals("维生素")){
                index = 13;
            }
        }

        @Override
        public void restoreTabView(View tabView) {
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public View getIndexView() {
            View view = new View(TiJianBGActivity.this);
            // The underline is one fifth of the screen width by 8 pixels high, e.g. 216 by 8 on a
            // 1080-pixel-wide screen.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(TiJianBGActivity.this) / 5, 8);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#216ae5"));
            return view;
        }
    }

    @OnClick({R.id.tijianbg_back, R.id.tijianbg_lishijl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tijianbg_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.tijianbg_lishijl:
                startRecodeActivity(null);
                break;
        }
    }

    @Subscribe
    public void startRecodeActivity(Message message){
        if (index == 0){
            startActivity(TangDaiXieRecodeActivity.class);
        }else if (index == 1){
            startActivity(ZhiDaiXieRecodeActivity.class);
        }else if (index == 2){
            startActivity(ShenRecodeActivity.class);
        }else if (index == 3){
            startActivity(GanRecodeActivity.class);
        }else if (index == 4){
            startActivity(NiaoChangGuiRecodeActivity.class);
        }else if (index == 5){
            startActivity(FenChangGuiRecodeActivity.class);
        }else if (index == 6){
            startActivity(QiGuanRecodeActivity.class);
        }else if (index == 7){
            startActivity(JiaZhuangXiRecodeActivity.class);
        }else if (index == 8){
            startActivity(YanZhengRecodeActivity.class);
        }else if (index == 9){
            startActivity(XueChangGuiRecodeActivity.class);
        }else if (index == 10){
            startActivity(XinNaoXueGuanRecodeActivity.class);
        }else if (index == 11){
            startActivity(XueLiuBianXueRecodeActivity.class);
        }else if (index == 12){
            startActivity(ZhongLiuBiaoJiWuRecodeActivity.class);
        }else if (index == 13){
            startActivity(WeiShenShuRecodeActivity.class);
        }
    }
}
