/*
 * Lists the questions for one category and opens a question's detail page when a row is tapped.
 * newInstance stores the category key in the fragment arguments, and initData reads it back and
 * sends it as "base_Type" in the list request. The reply replaces the list and the adapter in one
 * step. A row click sends that row's base_Id as the "id" extra that the detail activity reads.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

public class CommonQusetionFragment extends BaseFragment{


    @BindView(R.id.commonqusetion_lv)
    ListView inquiryLv;

    /**
     * Category key copied from the arguments in initData; it is null if the fragment was created
     * without newInstance.
     */
    private String index;
    private List<QusetionListResult.UserListBean> stringList;
    private CommonQusetionAdapter qusetionAdapter;

    /**
     * Stores the key in arguments rather than a field, so the key survives the fragment being
     * recreated by the system.
     */
    public static CommonQusetionFragment newInstance(String index) {
        CommonQusetionFragment fragment = new CommonQusetionFragment();
        Bundle args = new Bundle();
        args.putString("index",index);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_commonqusetion;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void initData() {
        index = getArguments().getString("index");
        addLodingView();
        // The loading view is shown first because both response callbacks dismiss it.
        postappProblemTypesList();
    }
    private void postappProblemTypesList() {

        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("base_Type",index);
        RetrofitClient.getInstance(getActivity())
                .createService(BaseApiService.class)
                .postappProblemTypesList(stringMap)
                .compose(RetrofitClient.<QusetionListResult>handleResult())
                .subscribe(new BaseSubscriber<QusetionListResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // As in the activity, only error code "00" shows a toast, and other errors
                        // leave the list empty.
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误",getActivity());
                        }

                    }

                    @Override
                    public void onNext(QusetionListResult responseBody) {
                        dissmissLodingView();
                        stringList = responseBody.getUserList();
                        // A new adapter is created for every reply, bound to the list just
                        // received, so the click handler and the rows read the same data.
                        qusetionAdapter=new CommonQusetionAdapter(getActivity(),stringList,R.layout.item_commonqusetion_lv);
                        inquiryLv.setAdapter(qusetionAdapter);
                        inquiryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent=new Intent(getActivity(),CommonQusetionDetailsActivity.class);
                                // Passes the tapped row's base_Id as "id", which
                                // CommonQusetionDetailsActivity reads with a default of 0.
                                intent.putExtra("id",stringList.get(position).getBase_Id());
                                startActivity(intent);
                            }
                        });

                    }

                });

    }


}
