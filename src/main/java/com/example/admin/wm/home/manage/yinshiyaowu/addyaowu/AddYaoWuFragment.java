/*
 * Shows the drugs of one category as a page of AddYaoWuActivity's pager. newInstance stores the
 * category id in the arguments. initData reads it back, shows the loading view and requests the
 * drug list with it as drug_Type, and the response is bound to a new AddYaoWuAdapter on the list
 * view. The adapter keeps each row's dose on the response items, so a page's entered doses last as
 * long as this fragment's list.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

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

public class AddYaoWuFragment extends BaseFragment {
    @BindView(R.id.addyaowu_lv)
    ListView addyaowuLv;
    private List<YaoWuListResult.DrugsListBean> drugsListBeen;
    private AddYaoWuAdapter addYaoWuAdapter;
    private String drug_Type;

    public static AddYaoWuFragment newInstance(String id) {
        AddYaoWuFragment fragment = new AddYaoWuFragment();
        //携参
        Bundle args = new Bundle();
        // Concatenation turns a null id into the string "null", so the arguments never hold a null
        // id.
        args.putString("id", id + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_addyaowulist;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        //获取所传的参数，判断显示在哪一个列表
        drug_Type = getArguments().getString("id");
        //加载中
        addLodingView();
        postyaowuList();
    }

    private void postyaowuList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("drug_Type", drug_Type);
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postyaowuList(stringMap)
                .compose(RetrofitClient.<YaoWuListResult>handleResult())
                .subscribe(new BaseSubscriber<YaoWuListResult>(getActivity()) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" shows a toast; on any other error the list stays
                        // without an adapter.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                            return;
                        }
                    }

                    @Override
                    public void onNext(YaoWuListResult responseBody) {
                        dissmissLodingView();
                        drugsListBeen = responseBody.getDrugsList();
                        //绑定
                        addYaoWuAdapter = new AddYaoWuAdapter(getActivity(), drugsListBeen, R.layout.item_addyaowu_lv);
                        addyaowuLv.setAdapter(addYaoWuAdapter);
                    }
                });
    }

}
