/*
 * Shows one day's diet, medicine, exercise and sleep records, lets the user add to them, and
 * submits the combined lists back to the server. Picking a date through select_time_tv turns the
 * picker text into a hyphenated date and stores it in mCurrentTime. Then clearData and
 * postFoodallList run, and the server's four lists replace the fields and get new adapters. Items
 * arriving as ItemRecorderEntity events on the default EventBus are routed by addItemRecorder into
 * the matching list. Foods are merged per meal and name, and exercises by exercise_Id.
 * addRecorderBtClick serializes the non-empty lists with Gson and posts them with the user id and
 * mCurrentTime.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.baselibrary.log.LogUtils;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.MyListView;
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.timechoos.YYMMDDTimeChoose;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.YinShiYaoWuShuiMianAdapter;
import com.example.admin.wm.home.manage.tijianbaogao.ShenResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addshuimian.AddShuiMianAcivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.AddYaoWuActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyundong.AddYunDongActivity;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加饮食药物
 */

public class YinShiYaoWuActivity1 extends BaseActivity {
    //选择饮食药物的时间
    @BindView(R.id.select_time_tv)
    TextView select_time_tv;
    /**
     * Kept only so the picker dialog can be rebuilt with the current text on each tap; a new
     * chooser and listener are created every time.
     */
    private YYMMDDTimeChoose mYYMMDDTimeChoose;
    /**
     * Date key in yyyy-MM-dd form, sent as "time" in both requests and stamped on new meal groups;
     * it starts as today's date in initData.
     */
    private String mCurrentTime;
    /**
     * Static, so it is shared by every instance of this screen. It holds the last date whose fetch
     * was started, which lets a repeat pick of the same date skip the request.
     */
    public static String mPostTime="";
    //饮食管理的适配器
    private YinShiYaoWuyinshiAdapter shiYaoWuyinshiAdapter;
    //药物管理的适配器
    private YinShiYaoWuYaoWuAdapter shiYaoWuYaoWuAdapter;
    //运动适配器
    private YinShiYaoWuYunDongAdapter shiYaoWuYunDongAdapter;
    //睡眠适配器
    private YinShiYaoWuShuiMianAdapter shiYaoWuShuiMianAdapter;
    //保存数据
    private List<YinShiYaoWuRecodeResult.DietlistBean> mFoodList; //饮食管理的数据
    /**
     * After a successful fetch these fields point at the very lists held by the adapters, so the
     * add methods change the displayed data in place and only need notifyDataSetChanged.
     */
    private List<YinShiYaoWuRecodeResult.MedicineListBean> mMedicineListBeanList; //药物数据
    private List<YinShiYaoWuRecodeResult.SportListBean> mSportList; //运动数据
    private List<YinShiYaoWuRecodeResult.SleepDatasListBean> mSleepList; //睡眠数据
    //饮食，药物，运动，睡眠的布局
    @BindView(R.id.yinshiyaowurecode_addyinshi_lv)
    MyListView yinshiyaowurecodeAddyinshiLv;
    @BindView(R.id.yinshiyaowurecode_addyaowu_lv)
    MyListView yinshiyaowurecodeAddyaowuLv;
    @BindView(R.id.yinshiyaowurecode_addyundong_lv)
    MyListView yinshiyaowurecodeAddyundongLv;
    @BindView(R.id.yinshiyaowurecode_addshuimian_lv)
    MyListView yinshiyaowurecodeAddshuimianLv;

    //饮食请求返回实体
    private YinShiYaoWuRecodeResult mResponseBody;
    //动餐标题
    private List<String> stringList;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_yinshiyaowu1);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it EventBus would keep delivering
        // events to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // Reset because the static value outlives earlier instances; otherwise picking the date
        // that a previous screen already fetched would skip the fetch here.
        mPostTime="";
        // Meal labels looked up by addFood as stringList.get(dt_Meal - 1), so dt_Meal 3 gives
        // index 2, the third label; the order must match the server's meal codes 1 to 6.
        stringList = new ArrayList<>();
        stringList.add("早餐");
        stringList.add("早加餐");
        stringList.add("午餐");
        stringList.add("下午茶");
        stringList.add("晚餐");
        stringList.add("夜宵");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mCurrentTime = sdf.format(System.currentTimeMillis());
        mFoodList = new ArrayList<>();
        mMedicineListBeanList = new ArrayList<>();
        mSportList = new ArrayList<>();
        mSleepList = new ArrayList<>();
    }

    @OnClick({R.id.yinshiyaowu_back, R.id.yinshiyaowu_time, R.id.yinshiyaowu_addyinshi, R.id.yinshiyaowu_addyaowu, R.id.yinshiyaowu_addyundong, R.id.yinshiyaowu_addshuimian, R.id.select_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yinshiyaowu_back://返回
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.yinshiyaowu_time://选择时间
                // The calendar dialog does not change this screen's data; choosing a day opens
                // YinShiYaoWuRecodeActivity with that day as the "time" extra and closes the
                // dialog.
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setView(R.layout.dialog_dateall).fromBottomToMiddle().fullWidth().create().show();
                MaterialCalendarView materialCalendarView = (MaterialCalendarView) builder.getView(R.id.yinshiyaowu_dateall);
                materialCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
                materialCalendarView.setSelectedDate(new Date());
                materialCalendarView.state().edit()
                        .setFirstDayOfWeek(Calendar.SUNDAY) //周日为每周的第一天
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
                //选下日期监听
                materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Intent intent=new Intent(YinShiYaoWuActivity1.this,YinShiYaoWuRecodeActivity.class);
                        intent.putExtra("time",sdf.format(date.getDate()));
                        startActivity(intent);
                        builder.dismiss();

                    }
                });

                break;
            case R.id.yinshiyaowu_addyinshi://添加饮食
                // Each add button requires a date to be picked first; with an empty field the
                // field's hint text is shown as the toast instead.
                if(select_time_tv.getText().toString().equals("")){
                    showToast(select_time_tv.getHint().toString());
                }else {
                    startActivity(AddYinShiActivity.class);
                }
                break;
            case R.id.yinshiyaowu_addyaowu://添加药物
                if(select_time_tv.getText().toString().equals("")){
                    showToast(select_time_tv.getHint().toString());
                }else {
                    startActivity(AddYaoWuActivity.class);
                }
                break;
            case R.id.yinshiyaowu_addyundong://添加运动
                if(select_time_tv.getText().toString().equals("")){
                    showToast(select_time_tv.getHint().toString());
                }else {
                    startActivity(AddYunDongActivity.class);
                }
                break;
            case R.id.yinshiyaowu_addshuimian://添加睡眠
                if(select_time_tv.getText().toString().equals("")){
                    showToast(select_time_tv.getHint().toString());
                }else {
                    startActivity(AddShuiMianAcivity.class);
                }
                break;
            case R.id.select_time_tv://选择时间
                // The picker starts on today when nothing is chosen yet, or on the date already
                // shown in the field.
                if(select_time_tv.getText().toString().equals("")){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    mYYMMDDTimeChoose = new YYMMDDTimeChoose(YinShiYaoWuActivity1.this, sdf.format(System.currentTimeMillis()));
                    mYYMMDDTimeChoose.showDialog();
                }else {
                    mYYMMDDTimeChoose = new YYMMDDTimeChoose(YinShiYaoWuActivity1.this, select_time_tv.getText().toString());
                    mYYMMDDTimeChoose.showDialog();
                }

                mYYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        // The chosen text is split at the 年, 月 and 日 markers into year, month and
                        // day. Month and day pass through MethodUtil.polishingDate before the
                        // three are joined with hyphens.
                        String nian = time.substring(0, time.indexOf("年"));
                        String yue = time.substring(time.indexOf("年") + 1, time.indexOf("月"));
                        yue = MethodUtil.polishingDate(yue);
                        String ri = time.substring(time.indexOf("月") + 1, time.indexOf("日"));
                        ri = MethodUtil.polishingDate(ri);

                        mCurrentTime = nian + "-" + yue + "-" + ri;
                        select_time_tv.setText(mCurrentTime);
                        // The list is fetched only when the date differs from the last fetched
                        // one. clearData runs first so items from the previous day are not kept or
                        // submitted under the new date, even if the request then fails.
                        if(!mCurrentTime.equals(mPostTime)){
                            clearData();
                            postFoodallList();

                        }
                        // Updated after the request is started, so a fast second pick of the same
                        // date does not start a duplicate fetch.
                        mPostTime=mCurrentTime;
                    }
                });
                break;
        }
    }

    /**
     * Lists are emptied in place, not replaced, so any adapter already bound to them shows an
     * empty list after the notify calls. A null adapter means that list view has never been
     * filled.
     */
    private void clearData() {
        mMedicineListBeanList.clear();
        mFoodList.clear();
        mSleepList.clear();
        mSportList.clear();
        if(shiYaoWuyinshiAdapter!=null)
        shiYaoWuyinshiAdapter.notifyDataSetChanged();
        if(shiYaoWuYaoWuAdapter!=null)
        shiYaoWuYaoWuAdapter.notifyDataSetChanged();
        if(shiYaoWuYunDongAdapter!=null)
        shiYaoWuYunDongAdapter.notifyDataSetChanged();
        if(shiYaoWuShuiMianAdapter!=null)
        shiYaoWuShuiMianAdapter.notifyDataSetChanged();
    }

    /**
     * 饮食记录
     */
    private void postFoodallList() {
        LogUtils.e("获取数据"+mCurrentTime);
        Map<String, String> stringMap = new HashMap<>();
        // The stored id is cast to int and sent as text; with no stored id this sends "0".
        stringMap.put("user_Id", "" + (int) getParam("id", 0));
        stringMap.put("time", mCurrentTime);

        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postFoodallList(stringMap)
                .compose(RetrofitClient.<YinShiYaoWuRecodeResult>handleResult()).subscribe(new BaseSubscriber<YinShiYaoWuRecodeResult>(this) {
            @Override
            public void onError(String errorCode, String msg) {
                dissmissLodingView();
                // Clearing the marker on failure lets the user retry by picking the same date
                // again.
                mPostTime="";
                // Only error code "00" produces a message here; other codes show nothing from this
                // method.
                if (errorCode.equals("00")) {
                    MethodUtil.showToast("系统错误", YinShiYaoWuActivity1.this);
                }
            }

            @Override
            public void onNext(YinShiYaoWuRecodeResult responseBody) {
                // The response's lists become the working lists, and each view gets a fresh
                // adapter over the same list object. Later EventBus additions therefore extend the
                // server data rather than a separate copy.
                mResponseBody = responseBody;
                dissmissLodingView();

                mFoodList = responseBody.getDietlist();
                shiYaoWuyinshiAdapter = new YinShiYaoWuyinshiAdapter(YinShiYaoWuActivity1.this, responseBody.getDietlist(), R.layout.item_yishirecode);
                yinshiyaowurecodeAddyinshiLv.setAdapter(shiYaoWuyinshiAdapter);

                mMedicineListBeanList = responseBody.getMedicineList();
                shiYaoWuYaoWuAdapter = new YinShiYaoWuYaoWuAdapter(YinShiYaoWuActivity1.this, responseBody.getMedicineList(), R.layout.item_yaowurecodechild);
                yinshiyaowurecodeAddyaowuLv.setAdapter(shiYaoWuYaoWuAdapter);

                mSportList = responseBody.getSportList();
                shiYaoWuYunDongAdapter = new YinShiYaoWuYunDongAdapter(YinShiYaoWuActivity1.this, responseBody.getSportList(), R.layout.item_yaowurecodechild);
                yinshiyaowurecodeAddyundongLv.setAdapter(shiYaoWuYunDongAdapter);

                mSleepList = responseBody.getSleepDatasList();
                shiYaoWuShuiMianAdapter = new YinShiYaoWuShuiMianAdapter(YinShiYaoWuActivity1.this, responseBody.getSleepDatasList(), R.layout.item_yaowurecodechild);
                yinshiyaowurecodeAddshuimianLv.setAdapter(shiYaoWuShuiMianAdapter);
            }
        });
    }

    /**
     * 提交饮食记录
     */
    @OnClick(R.id.addrecorder_bt)
    void addRecorderBtClick() {
        // Submission needs at least one item in any of the four lists; the date itself is not
        // checked, so today's date is used if none was picked.
        if (mSleepList.size() == 0 && mFoodList.size() == 0 &&
                mSportList.size() == 0 && mMedicineListBeanList.size() == 0){
            showToast("当前暂无任何数据提交～");
        }else {

            ProgressDialogUitl.showProgressDialog(this, "正在提交，请稍等...");
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("user_Id", "" + (int) getParam("id", 0));
            stringMap.put("time", mCurrentTime);
            Gson gson = new Gson();

            // Each list is added to the request only when non-empty, so its key is left out
            // entirely otherwise. Every value is the Gson JSON array of the bean list.
            if (mFoodList.size() > 0) {
                stringMap.put("foodDataList", gson.toJson(mFoodList));
                LogUtils.json("foodDataList", gson.toJson(mFoodList));
            }
            if (mMedicineListBeanList.size() > 0) {
                String gsonStr = gson.toJson(mMedicineListBeanList);
                stringMap.put("medicineList", gsonStr);
                LogUtils.json("medicineList", gsonStr);
            }
            if (mSportList.size() > 0) {
                String gsonStr = gson.toJson(mSportList);
                stringMap.put("sportList", gsonStr);
                LogUtils.json("sportList", gsonStr);
            }

            if (mSleepList.size() > 0) {
                stringMap.put("sleepList", gson.toJson(mSleepList));
                LogUtils.json("sleepList", gson.toJson(mSleepList));
            }
            RetrofitClient.getInstance(this);
            RetrofitClient.createService(BaseApiService.class).updateFoodSleepRecorder(stringMap)
                    .compose(RetrofitClient.<ShenResult>handleResult()).subscribe(new BaseSubscriber<ShenResult>(this) {
                @Override
                public void onNext(ShenResult responseBody) {
                    ProgressDialogUitl.dismissProgressDialog();
                    showToast("保存成功~");
                }

                @Override
                public void onError(String errorCode, String msg) {
                    ProgressDialogUitl.dismissProgressDialog();
                    if (errorCode.equals("00")) {
                        MethodUtil.showToast("系统错误", YinShiYaoWuActivity1.this);
                    }
                }
            });
        }
    }

    /**
     * 有事件来了
     *
     * @param recorderEntity 数据
     */
    @Subscribe
    public void addItemRecorder(ItemRecorderEntity recorderEntity) {

        // One event may carry several kinds of record; each kind is handled on its own, and null
        // or empty lists are ignored.
        if (recorderEntity.yinShiBeen != null && recorderEntity.yinShiBeen.size() > 0) {
            addFood(recorderEntity.yinShiBeen);
        }
        if (recorderEntity.medicineList != null && recorderEntity.medicineList.size() > 0) {
            addMedicineList(recorderEntity.medicineList);
        }

        if (recorderEntity.sportList != null && recorderEntity.sportList.size() > 0) {
            addSportList(recorderEntity.sportList);
        }
        if (recorderEntity.sleepListBean != null) {
            addSleepList(recorderEntity.sleepListBean);
        }
    }

    /**
     * Sleep entries are appended as given, with no merging, unlike foods and exercises.
     */
    private void addSleepList(YinShiYaoWuRecodeResult.SleepDatasListBean sleepListBean) {
        mSleepList.add(sleepListBean);
        if (shiYaoWuShuiMianAdapter == null) {
            shiYaoWuShuiMianAdapter = new YinShiYaoWuShuiMianAdapter(this, mSleepList, R.layout.item_yaowurecodechild);
            yinshiyaowurecodeAddshuimianLv.setAdapter(shiYaoWuShuiMianAdapter);
        } else {
            shiYaoWuShuiMianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An incoming exercise whose exercise_Id already exists is folded into the stored one. For
     * example, a stored duration of 30 plus an incoming 20 gives 50, and sumDuration and
     * sumAbility are set to match the new totals. New exercises get the current user id before
     * being added.
     */
    private void addSportList(List<YinShiYaoWuRecodeResult.SportListBean> sportLists) {
        for (YinShiYaoWuRecodeResult.SportListBean sport : sportLists) {
            YinShiYaoWuRecodeResult.SportListBean oldSport = getSport(sport.exercise_Id);
            if (oldSport != null) {
                oldSport.se_Ability += sport.se_Ability;
                oldSport.se_Duration += sport.se_Duration;
                oldSport.sumAbility = oldSport.se_Ability;
                oldSport.sumDuration = oldSport.se_Duration;
            } else {

                sport.user_Id = "" + (int) getParam("id", 0);
                mSportList.add(sport);
            }
        }
        if (shiYaoWuYunDongAdapter == null) {
            shiYaoWuYunDongAdapter = new YinShiYaoWuYunDongAdapter(this, mSportList, R.layout.item_yaowurecodechild);
            yinshiyaowurecodeAddyundongLv.setAdapter(shiYaoWuYunDongAdapter);
        } else {
            shiYaoWuYunDongAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan returning the first entry with an equal exercise_Id, or null; the stored entries
     * are the receivers of equals, so each needs a non-null exercise_Id.
     */
    private YinShiYaoWuRecodeResult.SportListBean getSport(String exercise_id) {
        YinShiYaoWuRecodeResult.SportListBean shapSport = null;
        for (YinShiYaoWuRecodeResult.SportListBean sport : mSportList) {
            if (sport.exercise_Id.equals(exercise_id)) {
                shapSport = sport;
                break;
            }
        }
        return shapSport;
    }


    /**
     * Medicines are appended as given; duplicates are not merged.
     */
    private void addMedicineList(List<YinShiYaoWuRecodeResult.MedicineListBean> medicineLists) {
        mMedicineListBeanList.addAll(medicineLists);
        if (shiYaoWuYaoWuAdapter == null) {
            shiYaoWuYaoWuAdapter = new YinShiYaoWuYaoWuAdapter(this, mMedicineListBeanList, R.layout.item_yaowurecodechild);
            yinshiyaowurecodeAddyaowuLv.setAdapter(shiYaoWuYaoWuAdapter);
        } else {
            shiYaoWuYaoWuAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 保存数据
     */


    private void addFood(List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> yinShiBeen) {
        // The meal group is chosen from the first incoming item's dt_Meal only, so every item in
        // one call is treated as the same meal. The caller guarantees the list is not empty.
        YinShiYaoWuRecodeResult.DietlistBean parent = null;

        for (YinShiYaoWuRecodeResult.DietlistBean dietlistBean : mFoodList) {
            if (yinShiBeen.get(0).dt_Meal == dietlistBean.dt_Meal) {
                parent = dietlistBean;
                break;
            }
        }
        if (parent == null) {
            //没有饮食，新建饮食
            parent = new YinShiYaoWuRecodeResult.DietlistBean();
            parent.dt_Meal = yinShiBeen.get(0).dt_Meal;
            // dt_Meal must lie in 1 to 6 for this lookup; any other value falls outside
            // stringList.
            parent.meal = stringList.get(parent.dt_Meal - 1);
            parent.dietFoodList = new ArrayList<>();
            parent.setUser_Id("" + getParam("id", 0));
            parent.dt_MealTime = mCurrentTime;
            mFoodList.add(parent);
        }
        // Items already present in the meal, by food name, have number, weight and energy added.
        // For example, a stored weight of 100 plus an incoming 50 gives 150. New items are
        // collected first and appended after the loop, so two incoming items with the same new
        // name are both appended rather than merged with each other.
        List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> add = new ArrayList<>();
        for (YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean dietFoodListBean : yinShiBeen) {
            YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean item = parent.getDietFood(dietFoodListBean.getFood_Name());
            if (item != null) {
                item.df_Number += dietFoodListBean.df_Number;
                item.df_Weight += dietFoodListBean.df_Weight;
                item.df_Energy += dietFoodListBean.df_Energy;
            } else {
                add.add(dietFoodListBean);
            }
        }
        parent.dietFoodList.addAll(add);

        notifyFoodList();
    }

    /**
     * Creates the adapter on the first addition when no fetch has bound one yet; later calls only
     * refresh it.
     */
    private void notifyFoodList() {

        if (shiYaoWuyinshiAdapter == null) {
            shiYaoWuyinshiAdapter = new YinShiYaoWuyinshiAdapter(this, mFoodList, R.layout.item_yishirecode);
            yinshiyaowurecodeAddyinshiLv.setAdapter(shiYaoWuyinshiAdapter);
        } else {
            shiYaoWuyinshiAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Event payload delivered to addItemRecorder. Any field may be null, and each list is expected
     * to hold one kind of record: foods for a single meal, medicines, exercises, or one sleep
     * entry.
     */
    public static class ItemRecorderEntity {
        public List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> yinShiBeen;
        public List<YinShiYaoWuRecodeResult.MedicineListBean> medicineList;
        public List<YinShiYaoWuRecodeResult.SportListBean> sportList;
        public YinShiYaoWuRecodeResult.SleepDatasListBean sleepListBean;
    }
}
