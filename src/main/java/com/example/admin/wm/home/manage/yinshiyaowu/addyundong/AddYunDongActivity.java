/*
 * Fetches the exercise catalog from the server, shows it through AddYunDongAdapter, and lets the
 * user build a list of chosen exercises with durations. The adapter calls addyunDong after every
 * add or remove with its own list, so beanList here is the same list object the adapter edits. The
 * activity keeps a running count and an energy total on screen. On confirm it stamps each entry
 * with the user id and YinShiYaoWuActivity1.mPostTime, posts the list on EventBus inside an
 * ItemRecorderEntity, and closes itself. A separate time picker only updates the select_time
 * label.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuActivity1;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the adapter's callback so that selection changes made in the list rows reach
 * this screen.
 */
public class AddYunDongActivity extends BaseActivity implements AddYunDongAdapter.addYunDongLister {
    @BindView(R.id.addyundong_lv) ListView addyundongLv;
    @BindView(R.id.addyundong_result_type) TextView textView;
    @BindView(R.id.addyundong_result) LinearLayout linearLayout;
    @BindView(R.id.select_time) TextView select_time;
    private AddYunDongAdapter addYunDongAdapter;
    /**
     * Catalog entries from the last successful list response; the adapter renders them.
     */
    private List<AddYunDongResult.ReportListBean> reportListBeen;
    /**
     * Assigned only through addyunDong. It is the adapter's own list, so edits made here in
     * postaddYundong change the entries the adapter holds.
     */
    private List<YinShiYaoWuRecodeResult.SportListBean> beanList;

    /**
     * A new picker is built on every tap of select_time, seeded with either the current time or
     * the label's text.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_addyundong);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The loading view is dismissed in both onNext and onError of the request started next.
        addLodingView();
        postyundongList();
    }

    @OnClick({R.id.addyundong_back,R.id.addyundong_lishijl,R.id.addyundong_result_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.addyundong_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.addyundong_lishijl:
                startActivity(YunDongRecodeActivity.class);
                break;
            case R.id.addyundong_result_sure:
                // Submitting with nothing selected only shows a toast; nothing is posted and the
                // screen stays open.
                if (beanList.size() == 0){
                    MethodUtil.showToast("您还没有添加任何运动",this);
                }else {
                    ProgressDialogUitl.showProgressDialog(this,"正在提交，请稍等...");
                    postaddYundong();
                }
                break;
        }
    }

    private void postyundongList() {
        // The map stays empty, so the catalog request carries no parameters.
        Map<String, String> stringMap = new HashMap<>();
        // Called with this context before createService; its return value is not used.
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postyundongList(stringMap)
                .compose(RetrofitClient.<AddYunDongResult>handleResult())
                .subscribe(new BaseSubscriber<AddYunDongResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Only error code "00" produces a toast from this handler; other codes
                        // just dismiss the loading view.
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误",AddYunDongActivity.this);
                        }
                    }
                    @Override
                    public void onNext(AddYunDongResult responseBody) {
                        dissmissLodingView();
                        reportListBeen = responseBody.getReportList();
                        // A new adapter is built for each response, so it starts with an empty
                        // selection list. The listener is attached after setAdapter.
                        addYunDongAdapter = new AddYunDongAdapter(AddYunDongActivity.this,reportListBeen,R.layout.item_addyundong_lv);
                        addyundongLv.setAdapter(addYunDongAdapter);
                        addYunDongAdapter.setAddYunDongLister(AddYunDongActivity.this);
                    }
                });
    }

    private void postaddYundong() {
        // Every entry gets the same user id and time, e.g. a stored id of 42 becomes the string
        // "42". The time is read from a static field on YinShiYaoWuActivity1, not from the
        // select_time label.
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setUser_Id(""+(int)getParam("id",0));
            beanList.get(i).setSp_TextTime(YinShiYaoWuActivity1.mPostTime);
        }
        YinShiYaoWuActivity1.ItemRecorderEntity itemRecorderEntity=new YinShiYaoWuActivity1.ItemRecorderEntity();
        itemRecorderEntity.sportList=beanList;
        // Any EventBus subscriber for ItemRecorderEntity receives the list. The activity then
        // finishes without waiting for a reply.
        EventBus.getDefault().post(itemRecorderEntity);
        AppManagerUtil.instance().finishActivity(this);
    }

    @Override
    public void addyunDong(List<YinShiYaoWuRecodeResult.SportListBean> beanList) {
        this.beanList = beanList;
        if (beanList.size() != 0){
            linearLayout.setVisibility(View.VISIBLE);
            // energy is a double, so fractional values are kept in the running sum; it is shown
            // with at most one decimal, e.g. 40.5 and 30.7 give 71.2, and 180.0 shows as 180.
            double energy = 0;
            for (int i = 0; i < beanList.size(); i++) {
                energy += Double.valueOf(beanList.get(i).getSe_Ability()) ;
            }
            textView.setText("已选择"+beanList.size()+"个运动，共"+new DecimalFormat("0.#").format(energy)+"千卡能量");
        }else {
            linearLayout.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.select_time)
    void select_timeClick() {
        // An empty label seeds the picker with the current time. currentTimeMillis is divided by
        // 1000 to get seconds, which are formatted as year-month-day-hour-minute.
        if (select_time.getText().toString().equals("")) {
            YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
            YYMMDDTimeChoose.showDialog();
        }else {
            YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, select_time.getText().toString());
            YYMMDDTimeChoose.showDialog();
        }
        // The listener is set after showDialog, and each choice overwrites the label text.
        YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
            @Override
            public void time(String time) {
                select_time.setText(time);
            }
        });
    }
}
