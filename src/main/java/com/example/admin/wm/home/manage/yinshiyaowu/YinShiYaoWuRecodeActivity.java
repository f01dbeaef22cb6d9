/*
 * Shows one day's records for the current user in four lists (diet, medicine, sport and sleep) and
 * sends deletions back to the server. initData shows a loading view and calls postFoodallList,
 * whose response is kept in mResponseBody and given to one adapter per list. Row adapters remove
 * an item locally and then post a DeleteBean on EventBus. deleteRecord receives it, because
 * initView registered the screen, and posts that list key with its JSON. A failed delete reloads
 * the whole day so the lists match the server again.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.MyListView;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.YinShiYaoWuShuiMianAdapter;
import com.example.admin.wm.home.manage.tijianbaogao.ShenResult;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YinShiYaoWuRecodeActivity extends BaseActivity {


    /**
     * Each successful load builds new adapters, so these always refer to the latest set.
     */
    private YinShiYaoWuyinshiAdapter shiYaoWuyinshiAdapter;
    private YinShiYaoWuYaoWuAdapter shiYaoWuYaoWuAdapter;
    private YinShiYaoWuYunDongAdapter shiYaoWuYunDongAdapter;
    private YinShiYaoWuShuiMianAdapter shiYaoWuShuiMianAdapter;

    @BindView(R.id.yinshiyaowurecode_addyinshi_lv)
    MyListView yinshiyaowurecodeAddyinshiLv;
    @BindView(R.id.yinshiyaowurecode_addyaowu_lv)
    MyListView yinshiyaowurecodeAddyaowuLv;
    @BindView(R.id.yinshiyaowurecode_addyundong_lv)
    MyListView yinshiyaowurecodeAddyundongLv;
    @BindView(R.id.yinshiyaowurecode_addshuimian_lv)
    MyListView yinshiyaowurecodeAddshuimianLv;
    /**
     * Last load response; deleteRecord reads its diet list, so delete events are expected only
     * after a load has succeeded.
     */
    private YinShiYaoWuRecodeResult mResponseBody;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_yinshiyaowurecode);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration here, paired with unregister in onDestroy, is what lets deleteRecord
        // receive DeleteBean events posted by the row adapters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {


        // The loading view is dismissed in both callbacks of postFoodallList.
        addLodingView();
        postFoodallList();

    }

    @OnClick(R.id.yinshiyaowurecode_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(YinShiYaoWuRecodeActivity.this);
    }

    /**
     * 饮食运动记录
     */
    private void postFoodallList() {
        Map<String, String> stringMap = new HashMap<>();
        // The stored id is cast to int and joined to an empty string, so an id of 42 is sent as
        // "42".
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        // The day comes from the launching intent's time extra; deleteRecord sends the same value.
        stringMap.put("time", getIntent().getStringExtra("time"));
        Log.e("TAG", getIntent().getStringExtra("time"));
        RetrofitClient.getInstance(YinShiYaoWuRecodeActivity.this).createService(BaseApiService.class)
                .postFoodallList(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<YinShiYaoWuRecodeResult>(YinShiYaoWuRecodeActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" produces a toast; other errors just dismiss the
                        // loading view.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", YinShiYaoWuRecodeActivity.this);
                        }
                    }

                    @Override
                    public void onNext(final YinShiYaoWuRecodeResult responseBody) {
                        // Kept so a later diet delete can serialize the current diet list.
                        YinShiYaoWuRecodeActivity.this.mResponseBody = responseBody;
                        dissmissLodingView();
                        // Each of the four lists gets a fresh adapter over the response's list;
                        // sport, medicine and sleep rows share one item layout.
                        shiYaoWuyinshiAdapter = new YinShiYaoWuyinshiAdapter(YinShiYaoWuRecodeActivity.this, responseBody.getDietlist(), R.layout.item_yishirecode);
                        yinshiyaowurecodeAddyinshiLv.setAdapter(shiYaoWuyinshiAdapter);

                        shiYaoWuYaoWuAdapter = new YinShiYaoWuYaoWuAdapter(YinShiYaoWuRecodeActivity.this, responseBody.getMedicineList(), R.layout.item_yaowurecodechild);
                        yinshiyaowurecodeAddyaowuLv.setAdapter(shiYaoWuYaoWuAdapter);

                        shiYaoWuYunDongAdapter = new YinShiYaoWuYunDongAdapter(YinShiYaoWuRecodeActivity.this, responseBody.getSportList(), R.layout.item_yaowurecodechild);
                        yinshiyaowurecodeAddyundongLv.setAdapter(shiYaoWuYunDongAdapter);

                        shiYaoWuShuiMianAdapter = new YinShiYaoWuShuiMianAdapter(YinShiYaoWuRecodeActivity.this, responseBody.getSleepDatasList(), R.layout.item_yaowurecodechild);
                        yinshiyaowurecodeAddshuimianLv.setAdapter(shiYaoWuShuiMianAdapter);

                    }
                });
    }

    @Subscribe
    public void deleteRecord(DeleteBean deleteBean) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        stringMap.put("time", getIntent().getStringExtra("time"));
        // Diet rows post an empty value, so for this key the diet list held in mResponseBody is
        // serialized here instead; other keys, such as medicineList, arrive with their JSON
        // already built.
        if (deleteBean.listKey.equals("foodDataList")) {
            deleteBean.listJsonValue = new Gson().toJson(mResponseBody.getDietlist());
        }

        // The request carries user_Id, time and one list key with its JSON.
        stringMap.put(deleteBean.listKey, deleteBean.listJsonValue);

        RetrofitClient.getInstance(YinShiYaoWuRecodeActivity.this).createService(BaseApiService.class)
                .postDeleteFoodallList(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(YinShiYaoWuRecodeActivity.this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        // On failure the day is reloaded and the adapters rebuilt, so rows removed
                        // locally come back if the server kept them.
                        MethodUtil.showToast("系统错误", YinShiYaoWuRecodeActivity.this);
                        addLodingView();
                        postFoodallList();
                    }

                    @Override
                    public void onNext(ShenResult responseBody) {

                    }
                });
    }

    /**
     * Event posted by row adapters: listKey names the server list field, and listJsonValue holds
     * its JSON or an empty string that deleteRecord fills in.
     */
    public static class DeleteBean {
        public String listJsonValue;
        public String listKey;

        /**
         * Arguments come key first, then value, though the fields are declared in the other order.
         */
        public DeleteBean(String listKey, String listJsonValue) {
            this.listJsonValue = listJsonValue;
            this.listKey = listKey;
        }

    }
}
