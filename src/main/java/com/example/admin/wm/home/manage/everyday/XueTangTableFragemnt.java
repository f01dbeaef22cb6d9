/*
 * Shows one week of blood-glucose readings as a grid of seven days by eight time slots, lets the
 * user step between weeks, and uploads the edited week. On resume, getList builds seven blank day
 * beans for the week starting at sundaytime, and postXueTangTable asks the server for that week's
 * range. Its reply fills a flat 56-cell string list for the grid adapter and copies server ids
 * into the matching beans. On submit, the adapter's static mDatas is copied back into the beans by
 * position, empty days are dropped, and the rest are posted as JSON. All week state is shared in
 * fields, and every request re-creates the beans first.
 */
package com.example.admin.wm.home.manage.everyday;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.MyGridView;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Times in this fragment are Unix seconds held in int fields, so one day is 86400 and one week is
 * 86400*7.
 */
public class XueTangTableFragemnt extends BaseFragment {
    @BindView(R.id.xuetangtable_time)
    TextView xuetangtableTime;
    @BindView(R.id.xuetangtable_zhouri)
    TextView xuetangtablezhouri;
    @BindView(R.id.xuetangtable_zhouyi)
    TextView xuetangtablezhouyi;
    @BindView(R.id.xuetangtable_zhouer)
    TextView xuetangtablezhouer;
    @BindView(R.id.xuetangtable_zhousan)
    TextView xuetangtablezhousan;
    @BindView(R.id.xuetangtable_zhousi)
    TextView xuetangtablezhousi;
    @BindView(R.id.xuetangtable_zhouwu)
    TextView xuetangtablezhouwu;
    @BindView(R.id.xuetangtable_zhouliu)
    TextView xuetangtablezhouliu;
    @BindView(R.id.xuetangtable_kongfu)
    TextView xuetangtableKongfu;
    @BindView(R.id.xuetangtable_ban)
    TextView xuetangtableBan;
    @BindView(R.id.xuetangtable_1xiaoshi)
    TextView xuetangtable1xiaoshi;
    @BindView(R.id.xuetangtable_2xiaoshi)
    TextView xuetangtable2xiaoshi;
    @BindView(R.id.xuetangtable_3xiaoshi)
    TextView xuetangtable3xiaoshi;
    /**
     * Grid that shows the 56 cells, row-major by day: cell 8*d+s holds slot s of day d.
     */
    @BindView(R.id.xuetangtable_lv)
    MyGridView xuetangtableLv;
    /**
     * Re-created on each server reply or "02" error, so it always wraps the current stringList.
     */
    private XueTangTableAdapter xueTangTableAdapter;
    /**
     * Flat 56-entry list of 7 days by 8 slots, pre-filled with empty strings so every set() index
     * in onNext exists.
     */
    private List<String> stringList;
    /**
     * Start of the shown week in seconds; all day labels, bean dates and the query range are
     * offsets from it.
     */
    private int sundaytime;
    /**
     * End of the shown week in seconds; it moves in step with sundaytime and gates the next-week
     * button.
     */
    private int saturdaytime;
    /**
     * "MM-dd" text of saturdaytime, used only for the range label.
     */
    private String saturday;
    /**
     * "MM-dd" text of sundaytime, used only for the range label.
     */
    private String sunday;
    /**
     * Seven day beans, where index i is day i+1 of the week; onNext writes server ids into it, and
     * the submit path fills it and then shrinks it to the days that have data.
     */
    private List<XueTangBean> xueTangBeen;

    /**
     * No arguments are set; all state comes from stored params and the week helpers in DateUtils.
     */
    public static XueTangTableFragemnt newInstance() {
        XueTangTableFragemnt fragment = new XueTangTableFragemnt();
        return fragment;
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xuetangtable;
    }
    @Override
    protected void initViewsAndEvents(View view) {
        // Binds the @BindView fields and @OnClick handler to the inflated view, so the widgets are
        // non-null only after this call.
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // The five target values are read through getParam with an empty-string default, so a
        // missing key leaves the label blank.
        xuetangtableKongfu.setText((String) getParam("mb_kongfu",""));
        xuetangtableBan.setText((String) getParam("mb_ban",""));
        xuetangtable1xiaoshi.setText((String) getParam("mb_1xiaoshi",""));
        xuetangtable2xiaoshi.setText((String) getParam("mb_2xiaoshi",""));
        xuetangtable3xiaoshi.setText((String) getParam("mb_3xiaoshi",""));
        // Sets the starting week that getList and postXueTangTable later read, so this must run
        // before they use sundaytime.
        sundaytime = DateUtils.getTimesWeekmorning();
        saturdaytime = DateUtils.getTimesWeeknight();
        sunday = DateUtils.times(String.valueOf(sundaytime),"MM-dd");
        saturday = DateUtils.times(String.valueOf(saturdaytime),"MM-dd");
        // Each day label adds whole days to sundaytime; for example sundaytime + 86400*3 is the
        // fourth day, shown as its "dd" day of month.
        xuetangtablezhouri.setText(DateUtils.times(String.valueOf(sundaytime),"dd"));
        xuetangtablezhouyi.setText(DateUtils.times(String.valueOf(sundaytime + 86400),"dd"));
        xuetangtablezhouer.setText(DateUtils.times(String.valueOf(sundaytime + 86400*2),"dd"));
        xuetangtablezhousan.setText(DateUtils.times(String.valueOf(sundaytime + 86400*3),"dd"));
        xuetangtablezhousi.setText(DateUtils.times(String.valueOf(sundaytime + 86400*4),"dd"));
        xuetangtablezhouwu.setText(DateUtils.times(String.valueOf(sundaytime + 86400*5),"dd"));
        xuetangtablezhouliu.setText(DateUtils.times(String.valueOf(sundaytime + 86400*6),"dd"));
        // Range label in the form "MM-dd ~ MM-dd", built from the two ends of the week.
        xuetangtableTime.setText(sunday+" ~ "+saturday);
    }

    /**
     * One handler serves three buttons: previous week, next week and submit.
     */
    @OnClick({R.id.xuetangtable_back, R.id.xuetangtable_next, R.id.xuetangtable_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xuetangtable_back:
                // user_RegTime is stored in milliseconds, so it is divided by 1000 to compare with
                // the seconds in sundaytime. Once the shown week starts at or before registration,
                // going back is refused with a toast. A stored empty string would make
                // Long.valueOf throw.
                if (sundaytime <= Long.valueOf((String) getParam("user_RegTime",""))/1000){
                    MethodUtil.showToast("不能选择您注册账号前的时间",getActivity());
                }else {
                    // Both ends move by exactly one week, keeping saturdaytime - sundaytime
                    // constant.
                    sundaytime = sundaytime - 86400*7;
                    saturdaytime = saturdaytime - 86400*7;
                    sunday = DateUtils.times(String.valueOf(sundaytime),"MM-dd");
                    saturday = DateUtils.times(String.valueOf(saturdaytime),"MM-dd");
                    xuetangtablezhouri.setText(DateUtils.times(String.valueOf(sundaytime),"dd"));
                    xuetangtablezhouyi.setText(DateUtils.times(String.valueOf(sundaytime + 86400),"dd"));
                    xuetangtablezhouer.setText(DateUtils.times(String.valueOf(sundaytime + 86400*2),"dd"));
                    xuetangtablezhousan.setText(DateUtils.times(String.valueOf(sundaytime + 86400*3),"dd"));
                    xuetangtablezhousi.setText(DateUtils.times(String.valueOf(sundaytime + 86400*4),"dd"));
                    xuetangtablezhouwu.setText(DateUtils.times(String.valueOf(sundaytime + 86400*5),"dd"));
                    xuetangtablezhouliu.setText(DateUtils.times(String.valueOf(sundaytime + 86400*6),"dd"));
                    xuetangtableTime.setText(sunday+" ~ "+saturday);
                    // The beans are rebuilt for the new dates before the query, because onNext
                    // writes GLU_Id into xueTangBeen by day index.
                    getList();
                    addLodingView();
                    postXueTangTable();
                }
                break;
            case R.id.xuetangtable_next:
                // Moving forward is refused while the shown week's end is at or after the current
                // time in seconds, so the current week is the last one reachable.
                if ( saturdaytime >= System.currentTimeMillis()/1000){
                    MethodUtil.showToast("不能选择未来的时间",getActivity());
                }else {
                    // Same relabel, rebuild and query sequence as the previous-week branch, but
                    // one week later.
                    sundaytime = sundaytime + 86400 * 7;
                    saturdaytime = saturdaytime + 86400*7;
                    sunday = DateUtils.times(String.valueOf(sundaytime),"MM-dd");
                    saturday = DateUtils.times(String.valueOf(saturdaytime),"MM-dd");
                    xuetangtablezhouri.setText(DateUtils.times(String.valueOf(sundaytime),"dd"));
                    xuetangtablezhouyi.setText(DateUtils.times(String.valueOf(sundaytime + 86400),"dd"));
                    xuetangtablezhouer.setText(DateUtils.times(String.valueOf(sundaytime + 86400*2),"dd"));
                    xuetangtablezhousan.setText(DateUtils.times(String.valueOf(sundaytime + 86400*3),"dd"));
                    xuetangtablezhousi.setText(DateUtils.times(String.valueOf(sundaytime + 86400*4),"dd"));
                    xuetangtablezhouwu.setText(DateUtils.times(String.valueOf(sundaytime + 86400*5),"dd"));
                    xuetangtablezhouliu.setText(DateUtils.times(String.valueOf(sundaytime + 86400*6),"dd"));
                    xuetangtableTime.setText(sunday+" ~ "+saturday);
                    getList();
                    addLodingView();
                    postXueTangTable();
                }
                break;
            case R.id.xuetangtable_sure:
                // Copies the grid's cell values back into the beans. mDatas is the adapter's
                // static list, so it holds whatever the last adapter was built with plus the
                // user's edits.
                for (int i = 0; i < XueTangTableAdapter.mDatas.size(); i++) {
                        // Cell i belongs to day i/8 and slot i%8. For example, i=19 gives bean 2
                        // and slot 3, which is BreakfastTwo. The slot order 0 to 7 matches the
                        // order onNext uses to fill each row.
                        int index = i/8;
                        XueTangBean bean = xueTangBeen.get(index);
                        int number = i%8;
                        switch (number){
                            case 0:
                                bean.setGLU_Fasting( XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 1:
                                bean.setGLU_BreakfastHalfhour( XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 2:
                                bean.setGLU_BreakfastOne( XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 3:
                                bean.setGLU_BreakfastTwo(  XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 4:
                                bean.setGLU_BreakfastThree(  XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 5:
                                bean.setGLU_LunchTwo(  XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 6:
                                bean.setGLU_DinnerTwo(  XueTangTableAdapter.mDatas.get(i));
                                break;
                            case 7:
                                bean.setGLU_Bedtime(  XueTangTableAdapter.mDatas.get(i));
                                break;
                        }
                }
                // Empty days are dropped first, so this counts only the days with data.
                removeNullData();
                // If every day is empty, nothing is sent and a toast is shown instead.
                if (xueTangBeen.size() != 0 ) {
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postXueTang();
                }else {
                    MethodUtil.showToast("没有需要保存的数据",getActivity());
                }
                break;
        }
    }
    /**
     * 获取数据容器
     */
    private void getList(){
        // A fresh list on each call throws away ids and values left from the previous week.
        xueTangBeen = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                    XueTangBean tangBean = new XueTangBean();
                    // The stored user id is an int param, turned into a string for the bean.
                    tangBean.setUser_Id(""+(int)getParam("id",0));
                    tangBean.setGLU_Id("");
                    tangBean.setGLU_Fasting("");
                    tangBean.setGLU_BreakfastHalfhour("");
                    tangBean.setGLU_BreakfastOne("");
                    tangBean.setGLU_BreakfastTwo("");
                    tangBean.setGLU_BreakfastThree("");
                    tangBean.setGLU_LunchTwo("");
                    tangBean.setGLU_DinnerTwo("");
                    tangBean.setGLU_Bedtime("");
                    // GLU_Week runs from "1" to "7" in bean order, which is the same key onNext
                    // uses to pick a row.
                    tangBean.setGLU_Week(""+(i+1));
                    // Each bean's test date is the day i whole days after sundaytime, formatted
                    // "yyyy-MM-dd"; with i=6 it is the last day of the week.
                    tangBean.setGLU_TestTime(DateUtils.times(String.valueOf(sundaytime+i*24*60*60),"yyyy-MM-dd"));
                    xueTangBeen.add(tangBean);
            }
    }


    /**
     * 查询血糖表
     */
    private void postXueTangTable() {
        // The query sends the user id and the week's first and last dates as GLU_TestTime and
        // GLU_TestTime1.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id","" + (int) getParam("id",0));
        stringMap.put("GLU_TestTime",DateUtils.times(String.valueOf(sundaytime),"yyyy-MM-dd"));
        stringMap.put("GLU_TestTime1",DateUtils.times(String.valueOf(saturdaytime),"yyyy-MM-dd"));
        // getInstance is called with the activity before createService; its return value is not
        // used here.
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postXueTangTable(stringMap)
                .compose(RetrofitClient.<List<XueTangTableResult>>handleResult())
                .subscribe(new BaseSubscriber<List<XueTangTableResult>>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        dissmissLodingView();
                        // Code "00" shows an error toast. Code "02" builds an all-empty 56-cell
                        // grid so the week can still be filled in. Any other code only removes the
                        // loading view and leaves the grid as it was.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        } else if (errorCode.equals("02")) {
                            // Same 56 empty cells as in onNext, so the adapter always gets a full
                            // 7-by-8 grid.
                            stringList = new ArrayList<>();
                            for (int i = 0; i < 56; i++) {
                                String s = "";
                                stringList.add(s);
                            }
                            xueTangTableAdapter = new XueTangTableAdapter(getActivity(), stringList);
                            xuetangtableLv.setAdapter(xueTangTableAdapter);
                        }
                    }

                    @Override
                    public void onNext(List<XueTangTableResult> responseBody) {
                        dissmissLodingView();
                        // The list is rebuilt with blanks on every reply, so days the server did
                        // not return show as empty cells.
                        stringList = new ArrayList<>();
                        for (int i = 0; i < 56; i++) {

                            String s = "";
                            stringList.add(s);
                        }
                        if (responseBody != null) {
                            for (int i = 0; i < responseBody.size(); i++) {
                                // A record without GLU_Week gets one from its test date instead.
                                if (TextUtils.isEmpty(responseBody.get(i).getGLU_Week())){
                                    // Only the text before the first space is parsed, so a value
                                    // like "yyyy-MM-dd HH:mm:ss" is reduced to its date part.
                                    Date date = date2TimeStamp(responseBody.get(i).getGLU_TestTime().split(" ")[0], "yyyy-MM-dd");
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(date);
                                    // Calendar.DAY_OF_WEEK gives 1 for Sunday up to 7 for
                                    // Saturday, the same 1 to 7 range as GLU_Week.
                                    int week_index = cal.get(Calendar.DAY_OF_WEEK);
                                    responseBody.get(i).setGLU_Week(week_index + "");
                                }
                                // Week "1" fills cells 0 to 7. Each later week shifts by 8, so
                                // week "3" fills cells 16 to 23 and updates bean 2. A week value
                                // outside "1" to "7" matches no branch and is skipped.
                                if (responseBody.get(i).getGLU_Week().equals("1")){
                                    stringList.set(0,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(1,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(2,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(3,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(4,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(5,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(6,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(7,responseBody.get(i).getGLU_Bedtime());
                                    // Keeping the server id on the bean lets the later upload send
                                    // that day with its existing id instead of the blank one from
                                    // getList.
                                    xueTangBeen.get(0).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                                if (responseBody.get(i).getGLU_Week().equals("2")){
                                    stringList.set(8,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(9,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(10,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(11,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(12,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(13,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(14,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(15,responseBody.get(i).getGLU_Bedtime());
                                    xueTangBeen.get(1).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                                if (responseBody.get(i).getGLU_Week().equals("3")){
                                    stringList.set(16,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(17,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(18,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(19,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(20,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(21,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(22,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(23,responseBody.get(i).getGLU_Bedtime());
                                    xueTangBeen.get(2).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                                if (responseBody.get(i).getGLU_Week().equals("4")){
                                    stringList.set(24,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(25,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(26,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(27,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(28,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(29,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(30,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(31,responseBody.get(i).getGLU_Bedtime());
                                    xueTangBeen.get(3).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                                if (responseBody.get(i).getGLU_Week().equals("5")){
                                    stringList.set(32,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(33,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(34,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(35,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(36,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(37,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(38,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(39,responseBody.get(i).getGLU_Bedtime());
                                    xueTangBeen.get(4).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                                if (responseBody.get(i).getGLU_Week().equals("6")){
                                    stringList.set(40,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(41,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(42,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(43,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(44,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(45,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(46,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(47,responseBody.get(i).getGLU_Bedtime());
                                    xueTangBeen.get(5).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                                if (responseBody.get(i).getGLU_Week().equals("7")){
                                    stringList.set(48,responseBody.get(i).getGLU_Fasting());
                                    stringList.set(49,responseBody.get(i).getGLU_BreakfastHalfhour());
                                    stringList.set(50,responseBody.get(i).getGLU_BreakfastOne());
                                    stringList.set(51,responseBody.get(i).getGLU_BreakfastTwo());
                                    stringList.set(52,responseBody.get(i).getGLU_BreakfastThree());
                                    stringList.set(53,responseBody.get(i).getGLU_LunchTwo());
                                    stringList.set(54,responseBody.get(i).getGLU_DinnerTwo());
                                    stringList.set(55,responseBody.get(i).getGLU_Bedtime());
                                    xueTangBeen.get(6).setGLU_Id(responseBody.get(i).getGLU_Id() + "");
                                }
                            }
                        }
                            // The adapter is replaced even when responseBody is null or empty,
                            // showing an all-blank week.
                            xueTangTableAdapter = new XueTangTableAdapter(getActivity(), stringList);
                            xuetangtableLv.setAdapter(xueTangTableAdapter);
                    }
                });
    }
    //时间转化为Date
    public static Date date2TimeStamp(String date_str, String format) {
        // Stays null if parsing fails, because the exception is only printed.
        Date date = null;
        try {
            // A new SimpleDateFormat is built on each call, using the default locale and time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.parse(date_str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 传血糖数据
     */
    private void postXueTang() {
        // The whole upload goes as one form field whose value is a JSON string.
        Map<String, String> stringMap = new HashMap<>();
        // Runs again on the list the submit handler has already filtered.
        removeNullData();
        // Gson serializes each remaining bean, including its GLU_Id, GLU_Week, test date and eight
        // slot values.
        stringMap.put("list", new Gson().toJson(xueTangBeen));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postXueTang(stringMap)
                .compose(RetrofitClient.<List<XueTangBean>>handleResult())
                .subscribe(new BaseSubscriber<List<XueTangBean>>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only code "00" shows a toast; for any other error the progress dialog is
                        // simply closed.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(List<XueTangBean> responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // On success it opens XueTangRecodeActivity; this fragment's beans stay in
                        // their filtered state until the next getList.
                        startActivity(XueTangRecodeActivity.class);
                    }
                });
    }
    /**
     * 删除数据中没有传入数据的bean
     */
    private void removeNullData(){
        // size and i are both decremented after a removal, so the element that slides into slot i
        // is checked next. For example, with [empty, empty, full], i=0 removes the first, i
        // returns to 0, and the second is removed too.
        int size = xueTangBeen.size();
        for (int i = 0; i < size; i++) {
            XueTangBean xueTang = xueTangBeen.get(i);
            if (xueTang.isEmpty()) {
                // Removal is by int index, so it calls List.remove(int) and not remove(Object).
                xueTangBeen.remove(i);
                size--;
                i--;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the beans and reloads the week in sundaytime, so the grid reflects
        // server data after returning from another screen.
        getList();
        addLodingView();
        postXueTangTable();
    }
}
