/*
 * Lets the user gather food items for one meal and then submit them. initData reads the meal index
 * from the arguments and fills two parallel lists of tab icons, normal and highlighted. It then
 * requests the food types; the response builds a pager with one child page per type and an
 * indicator whose tabs show each type's icon and name. Picked foods accumulate in yinShiBeen
 * through addFood and removeFood. On confirm, postaddFood stamps every item; when
 * AddYinShiActivity.mIsHome is false, the list goes out over EventBus and the activity closes,
 * otherwise it is sent to the server as JSON.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.indicator.IndicatorAdapter;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddYinShiFragment extends BaseFragment {

    @BindView(R.id.addyinshi_pager)
    LazyViewPager addyinshiPager;

    @BindView(R.id.addyinshi_pager_indicator)
    ViewPagerIndicator addyinshiPagerIndicator;

    @BindView(R.id.addyinshi_time)
    TextView addyinshiTime;

    @BindView(R.id.select_time_ll)
    View select_time_ll;

    /**
     * Normal tab icons, matched by position: the Nth food type returned by the server gets the Nth
     * icon.
     */
    private List<Integer> integers;

    /**
     * Highlighted tab icons, in the same order and of the same length as integers, so both lists
     * are indexed by the same position.
     */
    private List<Integer> integerList;

    /**
     * Stays null until postfoodTypesList succeeds; the pager adapter and the indicator adapter
     * both read it, and only after that point.
     */
    private List<YinShiTypeResult.FoodsTypeListBean> foodTypeList;

    /**
     * Meal index taken from the arguments and written into dt_Meal of every item on submit.
     */
    private int index;

    /**
     * Recreated on each tap of the time label, starting from either the current time or the time
     * already chosen.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;

    /**
     * Foods picked for this meal; it grows through addFood, shrinks through removeFood and is
     * stamped and sent as a whole by postaddFood.
     */
    private List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> yinShiBeen = new ArrayList<>();

    /**
     * The index is stored in the arguments bundle rather than a field, so initData reads it back
     * from there and it is restored with the fragment.
     */
    public static AddYinShiFragment newInstance(int index){
        AddYinShiFragment fragment = new AddYinShiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index"  , index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_addyinshi;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // The meal-time row is shown only in home mode; otherwise it keeps its layout default.
        if (AddYinShiActivity.mIsHome){
            select_time_ll.setVisibility(View.VISIBLE);
        }

        // Expects the fragment to have been created through newInstance, since getArguments()
        // returns null otherwise.
        index  = getArguments().getInt("index");

        integers = new ArrayList<>();
        integers.add(R.mipmap.ys_hxsp);
        integers.add(R.mipmap.ys_gushu);
        integers.add(R.mipmap.ys_qinchu);
        integers.add(R.mipmap.ys_daole);
        integers.add(R.mipmap.ys_junzao);
        integers.add(R.mipmap.ys_baojian);
        integers.add(R.mipmap.djl);
        integers.add(R.mipmap.ycl);
        integers.add(R.mipmap.jgl);
        integers.add(R.mipmap.hxl);
        integers.add(R.mipmap.yzl);
        integers.add(R.mipmap.jgl);
        integers.add(R.mipmap.twpl);
        integers.add(R.mipmap.ypl);
        integers.add(R.mipmap.sgl);

        integerList = new ArrayList<>();
        integerList.add(R.mipmap.ys_hxsp_b);
        integerList.add(R.mipmap.ys_gushu_b);
        integerList.add(R.mipmap.ys_qinchu_b);
        integerList.add(R.mipmap.ys_daole_b);
        integerList.add(R.mipmap.ys_junzao_b);
        integerList.add(R.mipmap.ys_baojian_b);
        integerList.add(R.mipmap.djb);
        integerList.add(R.mipmap.ycb);
        integerList.add(R.mipmap.jgb);
        integerList.add(R.mipmap.hxb);
        integerList.add(R.mipmap.yzb);
        integerList.add(R.mipmap.jgb);
        integerList.add(R.mipmap.twpb);
        integerList.add(R.mipmap.ypb);
        integerList.add(R.mipmap.sgb);

        // Called after both icon lists are filled, because the indicator adapter built in the
        // response reads them.
        postfoodTypesList();
    }

    @OnClick({R.id.addyinshi_sure , R.id.addyinshi_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addyinshi_time:
                if (addyinshiTime.getText().toString().equals("")) {
                    // With no time chosen yet, the dialog opens at the current moment:
                    // milliseconds are divided by 1000 to give the seconds DateUtils.times takes,
                    // in the same 年月日时分 pattern the label uses.
                    YYMMDDTimeChoose =  new YYMMDDHHMMTimeChoose(getActivity()
                            , DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000)
                            , "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose =  new YYMMDDHHMMTimeChoose(getActivity()
                            , addyinshiTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener writes the chosen string into the label, and in home mode that text
                // becomes dt_MealTime for every item.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        addyinshiTime.setText(time);
                    }
                });
                break;
            case R.id.addyinshi_sure:
                // Outside home mode, nothing is validated; the list is handed straight back to the
                // caller screen.
                if (!AddYinShiActivity.mIsHome) {
                    postaddFood();
                } else {
                    // In home mode, both a meal time and at least one food are required; each
                    // missing one shows a toast and stops the submit.
                    if (addyinshiTime.getText().toString().equals("")){
                        MethodUtil.showToast("请选择用餐时间" , getActivity());
                        return;
                    } else if (yinShiBeen.size() == 0){
                        MethodUtil.showToast("您还没有添加任何饮食" , getActivity());
                        return;
                    }
                    // This progress dialog is closed in both the error and success callbacks of
                    // postaddFood.
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postaddFood();
                }
                break;
        }
    }

    private void postfoodTypesList() {
        Map<String,String> params = new HashMap<>();
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postfoodTypesList(params).compose(RetrofitClient.<YinShiTypeResult>handleResult()).subscribe(new BaseSubscriber<YinShiTypeResult>(this.getActivity()) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView() ;
                // Only error code "00" shows a toast; any other error just closes the loading
                // view.
                if (errorCode.equals("00")){
                    MethodUtil.showToast("系统错误" , getActivity());
                }
            }
            @Override
            public void onNext(YinShiTypeResult responseBody) {
                dissmissLodingView();
                foodTypeList = responseBody.getFoodsTypeList();
                // getItem and getCount read foodTypeList when the pager asks, so page N is the
                // child fragment for the type's zd_id at position N.
                FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return YinShiChildFragment.newInstance(foodTypeList.get(position).getZd_id());
                    }

                    // Both destroyItem overloads have empty bodies, so pages that leave the
                    // retained range are neither detached nor destroyed by this adapter.
                    @Override
                    public void destroyItem(View container, int position, Object object) {
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {

                    }

                    @Override
                    public int getCount() {
                        return foodTypeList.size();
                    }
                };
                addyinshiPager.setAdapter(adapter);
                // Five tabs fit on screen at once; the rest scroll.
                addyinshiPagerIndicator.setVisibleTabCount(5);
                addyinshiPagerIndicator.setAdapter(addyinshiPager, new myIndicatoradapter());

            }
        });

    }

    private void postaddFood() {
        // Items are changed in place, so the same objects are then posted over EventBus or
        // serialized.
        for (int i = 0 ; i < yinShiBeen.size() ; i ++){
            yinShiBeen.get(i).dt_Meal = index;
            // The stored user id is read as an int and sent as a decimal string.
            yinShiBeen.get(i).user_Id = (int) getParam("id",0)+"";
            if (!AddYinShiActivity.mIsHome){
                yinShiBeen.get(i).dt_MealTime = YinShiYaoWuActivity1.mPostTime;
            } else {
                // Turns the label format yyyy年MM月dd日HH时mm分 into yyyy-MM-dd HH:mm: 年 and 月 become
                // hyphens, 日 a space, 时 a colon, and 分 is dropped.
                yinShiBeen.get(i).dt_MealTime = addyinshiTime.getText().toString()
                        .replaceAll("年" , "-")
                        .replaceAll("月" , "-")
                        .replaceAll("日" , " ")
                        .replaceAll("时" , ":")
                        .replaceAll("分" , "");
            }
        }
        if (!AddYinShiActivity.mIsHome){
            // The list object itself is wrapped and posted for subscribers, and the hosting
            // activity is then finished by its class.
            YinShiYaoWuActivity1.ItemRecorderEntity recorderEntity = new YinShiYaoWuActivity1.ItemRecorderEntity();
            recorderEntity.yinShiBeen = yinShiBeen;
            EventBus.getDefault().post(recorderEntity);
            AppManagerUtil.instance().finishActivity(mContext.getClass());
        } else {
            Map<String,String> params = new HashMap<>();
            // The whole list is sent as one JSON string under foodDataList.
            params.put("foodDataList" , new Gson().toJson(yinShiBeen));
            RetrofitClient.getInstance(getActivity());
            RetrofitClient.createService(BaseApiService.class).postaddFood(params).compose(RetrofitClient.<YinShiChildResult>handleResult()).subscribe(new BaseSubscriber<YinShiChildResult>(this.getActivity()) {
                @Override
                public void onError(String errorCode, String msg) {
                    ProgressDialogUitl.dismissProgressDialog();
                    if (errorCode.equals("00")){
                        MethodUtil.showToast("系统错误" , getActivity());
                    }
                }
                @Override
                public void onNext(YinShiChildResult responseBody) {
                    ProgressDialogUitl.dismissProgressDialog();
                    MethodUtil.showToast("提交成功" , getActivity());
                    // An empty Message on EventBus signals subscribers that the submit succeeded.
                    EventBus.getDefault().post(new Message());
                }
            });

        }
    }

    /**
     * Builds one tab per food type with an icon chosen by position and the type's name as the
     * label.
     */
    private class myIndicatoradapter extends IndicatorAdapter{
        @Override
        public View getTabView(int position) {
            View v = View.inflate(getActivity(), R.layout.item_homepager_vp_tab, null);
            ImageView imageView = (ImageView) v.findViewById(R.id.vo_int_img);
            TextView indicatorTv = (TextView) v.findViewById(R.id.vo_int_classify);
            imageView.setVisibility(View.VISIBLE);
            // Types beyond the icon list still get a visible ImageView, but with no image set.
            if (position < integers.size()) {
                imageView.setImageResource(integers.get(position));
            }
            indicatorTv.setTextSize(12);
            indicatorTv.setTextColor(Color.parseColor("#33ccff"));
            indicatorTv.setText(foodTypeList.get(position).getName());
            return v;
        }

        @Override
        public void highLightTabView(View tabView) {
            ImageView imageView = (ImageView) tabView.findViewById(R.id.vo_int_img);
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#ffffff"));
            for (int position = 0 ; position < foodTypeList.size() ; position ++){
                if (indicatorTv.getText().toString().equals(foodTypeList.get(position).getName())){
                    imageView.setImageResource(integerList.get(position));
                }
            }
        }

        @Override
        public void restoreTabView(View tabView) {
            ImageView imageView = (ImageView) tabView.findViewById(R.id.vo_int_img);
            TextView indicatorTv = (TextView) tabView.findViewById(R.id.vo_int_classify);
            indicatorTv.setTextColor(Color.parseColor("#33ccff"));
            for (int position = 0 ; position < foodTypeList.size() ; position ++){
                if (indicatorTv.getText().toString().equals(foodTypeList.get(position).getName())){
                    imageView.setImageResource(integers.get(position));
                }
            }
        }

        @Override
        public View getIndexView() {
            View tab = new View(getActivity());
            // The underline is one sixth of the screen width and 8 px high; a 1080 px wide screen
            // gives a 180 px bar.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 6, 8);
            tab.setLayoutParams(layoutParams);
            tab.setBackgroundColor(Color.parseColor("#216ae5"));
            return tab;
        }
    }

    /**
     * 添加
     * @param dietFoodListBean
     */
    public void addFood(YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean dietFoodListBean) {
        // Appends without a duplicate check, so a food added twice is submitted twice.
        yinShiBeen.add(dietFoodListBean);
    }

    /**
     * 移除
     */
    public void removeFood(String id) {
        // Builds a probe bean that carries only food_Id. List.remove deletes the first element
        // equal to it by equals and leaves the list unchanged if none is equal.
        YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean bean = new YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean();
        bean.food_Id = id;
        yinShiBeen.remove(bean);
    }

}
