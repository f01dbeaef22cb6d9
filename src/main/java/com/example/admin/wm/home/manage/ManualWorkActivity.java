/*
 * Shows the manual-service contacts in a grid and opens a detail screen for the one tapped.
 * initData shows a loading view and posts an empty parameter map to the service-list endpoint. The
 * response's user list is kept in stringList and given to a ManualWorkAdapter. The item-click
 * listener is attached only after a successful response, and it reads from the same stringList the
 * adapter shows, so grid positions match list indexes. The tapped entry goes to
 * ManualWorkDeatilsActivity as a Serializable extra under the key "data".
 */
package com.example.admin.wm.home.manage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManualWorkActivity extends BaseActivity {
    @BindView(R.id.manualwork_gv)
    GridView manualworkGv;

    /**
     * Holds the last fetched list; grid positions index into it.
     */
    private List<ManualWorkResult.UserListBean> stringList;
    private ManualWorkAdapter manualWorkAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_manualwork);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Both onError and onNext dismiss this loading view, so it is cleared whether the request
        // succeeds or fails.
        addLodingView();
        postlistServices();
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * 获取人工服务列表
     */
    private void postlistServices() {
        // The list request sends no parameters.
        Map<String, String> stringMap = new HashMap<>();
        RetrofitClient.getInstance(this).createService(BaseApiService.class).postlistServices(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<ManualWorkResult>(this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" shows a toast; any other code just hides the
                        // loading view and leaves the grid empty.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", ManualWorkActivity.this);
                        }
                    }

                    @Override
                    public void onNext(ManualWorkResult responseBody) {
                        dissmissLodingView();
                        stringList = responseBody.getUserList();
                        manualWorkAdapter = new ManualWorkAdapter(ManualWorkActivity.this, stringList, R.layout.item_manualwork_gv);
                        manualworkGv.setAdapter(manualWorkAdapter);
                        manualworkGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(ManualWorkActivity.this,ManualWorkDeatilsActivity.class);
                                // The detail screen reads this extra back under the same key
                                // "data", so the two keys must stay the same; the cast works
                                // because UserListBean implements Serializable.
                                intent.putExtra("data", (Serializable) stringList.get(position));
                                startActivity(intent);
                            }
                        });
                    }

                });
    }
}
