/*
 * Shows the foods of one type in a list. newInstance stores the type id under "id", and initData
 * reads it and sends it as food_Type to postappfoodsList. A successful response becomes a new
 * YinShiChildAdapter on the ListView. That ListView is bound in initViewsAndEvents and used in
 * onNext, so the binding must exist before the response arrives.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YinShiChildFragment extends BaseFragment {
    @BindView(R.id.yinshichild_lv)
    ListView yinshichildLv;
    /**
     * Food type id taken from the arguments and sent as food_Type.
     */
    private String id;
    private List<YinShiChildResult.FoodsListBean> stringList;
    private YinShiChildAdapter shiChildAdapter;

    public static YinShiChildFragment newInstance(String id) {

        YinShiChildFragment fragment = new YinShiChildFragment();
        Bundle args = new Bundle();

        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_yinshichild;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // Needs the arguments set by newInstance; with none, getArguments() returns null and this
        // line throws.
        id = getArguments().getString("id");
        postappfoodsList();
    }

    private void postappfoodsList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("food_Type", id);
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postappfoodsList(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<YinShiChildResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" shows the 系统错误 toast; any other code only hides the
                        // loading view.
                        if (errorCode.equals("00")) MethodUtil.showToast("系统错误", getActivity());

                    }

                    @Override
                    public void onNext(YinShiChildResult responseBody) {
                        dissmissLodingView();
                        stringList = responseBody.getFoodsList();
                        // Each response builds a new adapter with an empty itemNums, so portion
                        // counts recorded on the previous adapter are no longer shown.
                        shiChildAdapter = new YinShiChildAdapter(getActivity(), stringList, R.layout.item_yinshichild_lv);
                        yinshichildLv.setAdapter(shiChildAdapter);
                    }
                });
    }

}
