/*
 * Shows a list of encyclopedia entries for one top-level type and opens an entry's details when
 * its row is tapped. getInstance stores the type in the fragment arguments, and initData reads it
 * back before posting the list request with status "1". The response fills homeBaikeLv through a
 * new adapter and installs the click handler. onNext touches homeBaikeLv, so the ButterKnife bind
 * in initViewsAndEvents must have run before the response arrives.
 */
package com.example.admin.wm.home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.MyListView;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.baike.BaikeClassifyClassifyAdapter;
import com.example.admin.wm.home.baike.BaikeDetailsActivity;
import com.example.admin.wm.home.baike.BaileListResult;

import java.util.HashMap;
import java.util.Map;

public class HomeBaikeFragment extends BaseFragment {


    @BindView(R.id.home_baike_lv)
    MyListView homeBaikeLv;
    private BaikeClassifyClassifyAdapter classifyAdapter;
    private String index;

    /**
     * Putting index in the arguments Bundle, not in a field, lets Android restore it when it
     * recreates the fragment; initData reads it from there.
     */
    public static HomeBaikeFragment getInstance(String index) {
        HomeBaikeFragment baikeFragment = new HomeBaikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        baikeFragment.setArguments(bundle);
        return baikeFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_baike;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // Reads the value stored by getInstance; index is then sent as the Baike_TypeOne parameter
        // of the request.
        index = getArguments().getString("index");
        posthomebaiketypelist();
    }

    private void posthomebaiketypelist() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("Baike_Status", "1");
        stringMap.put("Baike_TypeOne", index);
        // Called only for its effect: the returned instance is discarded, and createService is
        // then used statically.
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).posthomebaiketypelist(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<BaileListResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        // Only error code "00" shows a toast; any other code leaves the list
                        // unchanged with no message from this method.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(final BaileListResult responseBody) {
                        // Each successful response builds a fresh adapter over its own list,
                        // replacing any earlier one.
                        classifyAdapter = new BaikeClassifyClassifyAdapter(getActivity(), responseBody.getList(), R.layout.item_home_baike);
                        homeBaikeLv.setAdapter(classifyAdapter);
                        homeBaikeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), BaikeDetailsActivity.class);
                                // position indexes the same list handed to the adapter, so row and
                                // entry match: tapping the third row gives position 2 and sends
                                // getList().get(2)'s id as the "id" extra.
                                intent.putExtra("id", responseBody.getList().get(position).getBaike_Id());
                                startActivity(intent);
                            }
                        });
                    }
                });
    }


}
