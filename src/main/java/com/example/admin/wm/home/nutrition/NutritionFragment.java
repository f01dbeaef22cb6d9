/*
 * Shows three meal sections, each made of an image and four text rows, filled from one
 * postappcarte request, and routes taps to the detail and type screens. initData shows the loading
 * view, sends the request and creates the reusable detail intent. onNext stores the response in
 * nutritionResult, which onClick later reads by row position. The first section's rows map to
 * getZcList, the second's to getZc2List and the third's to getWcList, while the three images come
 * from getList entries 0, 1 and 2. All taps are gated on the VIP flag in PreferencesUtil.
 */
package com.example.admin.wm.home.nutrition;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.Map;

public class NutritionFragment extends BaseFragment {

    @BindView(R.id.nutrition_zaocanone)
    TextView nutritionZaocanone;
    @BindView(R.id.nutrition_zaocantwo)
    TextView nutritionZaocantwo;
    @BindView(R.id.nutrition_zaocanthree)
    TextView nutritionZaocanthree;
    @BindView(R.id.nutrition_zaocanfour)
    TextView nutritionZaocanfour;
    @BindView(R.id.nutrition_zhongcanone)
    TextView nutritionZhongcanone;
    @BindView(R.id.nutrition_zhongcantwo)
    TextView nutritionZhongcantwo;
    @BindView(R.id.nutrition_zhongcanthree)
    TextView nutritionZhongcanthree;
    @BindView(R.id.nutrition_zhongcanfour)
    TextView nutritionZhongcanfour;
    @BindView(R.id.nutrition_wancanone)
    TextView nutritionWancanone;
    @BindView(R.id.nutrition_wancantwo)
    TextView nutritionWancantwo;
    @BindView(R.id.nutrition_wancanthree)
    TextView nutritionWancanthree;
    @BindView(R.id.nutrition_wancanfour)
    TextView nutritionWancanfour;
    @BindView(R.id.nutrition_zaocanimg)
    ImageView nutritionZaocanimg;
    @BindView(R.id.nutrition_zhongcanimg)
    ImageView nutritionZhongcanimg;
    @BindView(R.id.nutrition_wancanimg)
    ImageView nutritionWancanimg;
    @BindView(R.id.breakfast_list)
    View breakfast_list;
    @BindView(R.id.lunch_list)
    View lunch_list;
    @BindView(R.id.dinner_list)
    View dinner_list;
    /**
     * Null until onNext runs; a tap that arrives earlier throws NullPointerException inside
     * onClick's try and does nothing.
     */
    private NutritionResult nutritionResult;
    /**
     * One Intent is reused for every row tap; putExtra overwrites the previous "id" and "type", so
     * no stale values carry over.
     */
    private Intent intent;

    /**
     * Creates the fragment with no arguments bundle; all content comes from the network call in
     * initData.
     */
    public static NutritionFragment newInstance() {
        NutritionFragment fragment = new NutritionFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_nutrition;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }



    @Override
    public void initData() {
        // The loading view stays up until onNext or onError dismisses it.
        addLodingView();
        postappcarte();
        intent = new Intent(getActivity(), NutritionDeatilsActivity.class);
    }

    @OnClick({R.id.nutrition_zaocanone, R.id.nutrition_zaocantwo, R.id.nutrition_zaocanthree, R.id.nutrition_zaocanfour, R.id.nutrition_zhongcanone, R.id.nutrition_zhongcantwo, R.id.nutrition_zhongcanthree, R.id.nutrition_zhongcanfour, R.id.nutrition_wancanone, R.id.nutrition_wancantwo, R.id.nutrition_wancanthree, R.id.nutrition_wancanfour, R.id.nutrition_gushi, R.id.nutrition_huayang})
    public void onClick(View view) {

        // Non-VIP users only see a toast; none of the taps, including the two section links, do
        // anything else for them.
        if (!PreferencesUtil.getInstance(mContext).isVip()) {
            showToast("该功能仅对VIP用户开放");
        } else {
            try {
                // Any exception here, such as a list with fewer than four entries, is caught and
                // printed, so the tap does nothing.
                switch (view.getId()) {
                    case R.id.nutrition_zaocanone:
                        intent.putExtra("id", nutritionResult.getZcList().get(0).getId());
                        // The type "TJCP" matches neither "HYZS" nor "CFGS" in
                        // NutritionDeatilsActivity, so the id is sent as carte_id to
                        // carte_details.html.
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zaocantwo:
                        intent.putExtra("id", nutritionResult.getZcList().get(1).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zaocanthree:
                        intent.putExtra("id", nutritionResult.getZcList().get(2).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zaocanfour:
                        intent.putExtra("id", nutritionResult.getZcList().get(3).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zhongcanone:
                        intent.putExtra("id", nutritionResult.getZc2List().get(0).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zhongcantwo:
                        intent.putExtra("id", nutritionResult.getZc2List().get(1).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zhongcanthree:
                        intent.putExtra("id", nutritionResult.getZc2List().get(2).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_zhongcanfour:
                        intent.putExtra("id", nutritionResult.getZc2List().get(3).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_wancanone:
                        intent.putExtra("id", nutritionResult.getWcList().get(0).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_wancantwo:
                        intent.putExtra("id", nutritionResult.getWcList().get(1).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_wancanthree:
                        intent.putExtra("id", nutritionResult.getWcList().get(2).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_wancanfour:
                        intent.putExtra("id", nutritionResult.getWcList().get(3).getId());
                        intent.putExtra("type", "TJCP");
                        startActivity(intent);
                        break;
                    case R.id.nutrition_huayang:
                        // Section links start NutritionTypeActivity with a fresh Intent that
                        // carries only a "type" extra, leaving the shared detail intent untouched.
                        Intent huayangintent = new Intent(getActivity(), NutritionTypeActivity.class);
                        huayangintent.putExtra("type", "HYZS");
                        startActivity(huayangintent);
                        break;
                    case R.id.nutrition_gushi:
                        Intent gushiintent = new Intent(getActivity(), NutritionTypeActivity.class);
                        gushiintent.putExtra("type", "CFGS");
                        startActivity(gushiintent);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }




    /**
     * 获取早中晚推荐菜品数据
     */
    private void postappcarte() {
        // The request is sent with an empty parameter map.
        Map<String, String> map = new HashMap<>();
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).postappcarte(map)
                .compose(RetrofitClient.<NutritionResult>handleResult())
                .subscribe(new BaseSubscriber<NutritionResult>(getActivity()) {
                    @Override
                    public void onError(String code, String msg) {
                        dissmissLodingView();
                        // Only code "00" shows a toast; any other error code just removes the
                        // loading view.
                        if(code.equals("00")){
                            MethodUtil.showToast("系统错误",getActivity());
                        }
                    }

                    @Override
                    public void onNext(NutritionResult responseBody) {
                        dissmissLodingView();
                        // Saved before any view update, so row taps work even if a section below
                        // fails to render.
                        nutritionResult = responseBody;
                        // An empty list hides its section. The try below still runs: it requests
                        // the image first and then fails at getZcList().get(0), and that failure
                        // is caught.
                        if (responseBody.getZcList().size() == 0) {
                            breakfast_list.setVisibility(View.GONE);
                        }
                        // Each section has its own try, so a short list stops only that section.
                        // Example: with 2 breakfast items the image loads and rows one and two are
                        // set, then get(2) throws. Rows three and four keep their layout text, and
                        // the lunch and dinner sections still fill.
                        try {
                            // Images come from getList() by position, 0 for this section; if
                            // getList() has no entry at that index, the throw comes before any row
                            // text is set.
                            MethodUtil.loadImage(getActivity(),"http://app.kitchen.example/" + responseBody.getList().get(0).getCp_Img(), nutritionZaocanimg,R.mipmap.yc_zaocan);
                            nutritionZaocanone.setText("· " + responseBody.getZcList().get(0).getCarte_Theme());
                            nutritionZaocantwo.setText("· " + responseBody.getZcList().get(1).getCarte_Theme());
                            nutritionZaocanthree.setText("· " + responseBody.getZcList().get(2).getCarte_Theme());
                            nutritionZaocanfour.setText("· " + responseBody.getZcList().get(3).getCarte_Theme());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseBody.getZc2List().size() == 0) {
                            lunch_list.setVisibility(View.GONE);
                        }
                        try {
                            // Uses getList() entry 1; each row shows the theme prefixed with a
                            // middle dot and a space.
                            MethodUtil.loadImage(getActivity(), "http://app.kitchen.example/" + responseBody.getList().get(1).getCp_Img(), nutritionZhongcanimg,R.mipmap.yc_zhongcan);
                            nutritionZhongcanone.setText("· " + responseBody.getZc2List().get(0).getCarte_Theme());
                            nutritionZhongcantwo.setText("· " + responseBody.getZc2List().get(1).getCarte_Theme());
                            nutritionZhongcanthree.setText("· " + responseBody.getZc2List().get(2).getCarte_Theme());
                            nutritionZhongcanfour.setText("· " + responseBody.getZc2List().get(3).getCarte_Theme());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseBody.getWcList().size() == 0) {
                            dinner_list.setVisibility(View.GONE);
                        }
                        try {
                            // Uses getList() entry 2, with its own placeholder image.
                            MethodUtil.loadImage(getActivity(),"http://app.kitchen.example/" + responseBody.getList().get(2).getCp_Img(), nutritionWancanimg,R.mipmap.yc_wangcan);
                            nutritionWancanone.setText("· " + responseBody.getWcList().get(0).getCarte_Theme());
                            nutritionWancantwo.setText("· " + responseBody.getWcList().get(1).getCarte_Theme());
                            nutritionWancanthree.setText("· " + responseBody.getWcList().get(2).getCarte_Theme());
                            nutritionWancanfour.setText("· " + responseBody.getWcList().get(3).getCarte_Theme());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })

        ;
    }
}
