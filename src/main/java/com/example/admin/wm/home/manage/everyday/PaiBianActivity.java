/*
 * Runs a form screen that logs one defecation record and posts it to the server. The user picks a
 * time through a date-time dialog, types a weight, taps one of seven shape tiles, and fills in
 * feel, viscosity, odour and colour through pick-list dialogs. Each of those dialogs returns its
 * choice through choose, along with a type code. Submitting checks the required values in a fixed
 * order, then postPaiBian builds a string map and sends it with Retrofit; on success the history
 * list screen opens. The chosen values live in the defecation_ fields: onClick and choose write
 * them, and postPaiBian reads them.
 */
package com.example.admin.wm.home.manage.everyday;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.example.admin.util.ui.SpennerDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SpennerDialog.ChooseListrner so that each pick-list dialog created in onClick reports
 * back to this activity's choose method.
 */
public class PaiBianActivity extends BaseActivity implements SpennerDialog.ChooseListrner{
    @BindView(R.id.paibian_time)
    TextView paibianTime;
    @BindView(R.id.paibian_weight)
    EditText paibianWeight;
    @BindView(R.id.panbian_gqb)
    RelativeLayout panbianGqb;
    @BindView(R.id.panbian_lcz)
    RelativeLayout panbianLcz;
    @BindView(R.id.panbian_xcb)
    RelativeLayout panbianXcb;
    @BindView(R.id.panbian_xjb)
    RelativeLayout panbianXjb;
    @BindView(R.id.panbian_tzb)
    RelativeLayout panbianTzb;
    @BindView(R.id.panbian_hzb)
    RelativeLayout panbianHzb;
    @BindView(R.id.panbian_syb)
    RelativeLayout panbianSyb;
    @BindView(R.id.panbian_pbgj)
    TextView panbianPbgj;
    @BindView(R.id.panbian_dbnx)
    TextView panbianDbnx;
    @BindView(R.id.panbian_dbcw)
    TextView panbianDbcw;
    @BindView(R.id.panbian_dbys)
    TextView panbianDbys;
    /**
     * A new picker is created on each tap of the time field, so it starts from the text shown at
     * that moment.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Starts equal to the value the first shape tile sets, so a submission made without tapping
     * any tile sends that first form; the submit checks never test this field.
     */
    private String defecation_Form = "干球便";
    /**
     * The four picked values start empty. The submit branch treats an empty string as not yet
     * chosen, and only choose fills them.
     */
    private String defecation_Feel = "";
    private String defecation_Colour = "";
    private String defecation_Viscosity = "";
    private String defecation_Odour = "";
    private SpennerDialog spennerDialog;
    private List<String> feelList;
    private List<String> colourList;
    private List<String> viscosityList;
    private List<String> odourList;
    /**
     * Shape tiles at indexes 0 to 6; each tile's click case highlights the index that matches the
     * tile's position in this list.
     */
    private List<RelativeLayout> relativeLayouts;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_paibian);
    }

    @Override
    protected void initView() {
        // initData copies bound views into relativeLayouts, so it relies on this binding having
        // run first; until binding, those view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // These lists are handed to the pick-list dialogs, and whatever text a dialog returns
        // through choose is posted unchanged.
        feelList = new ArrayList<>();
        feelList.add("通畅");
        feelList.add("较通畅");
        feelList.add("较难排尽");
        feelList.add("难排尽");

        colourList = new ArrayList<>();
        colourList.add("浅黄");
        colourList.add("金黄");
        colourList.add("褐黄");
        colourList.add("棕黑");
        colourList.add("黑色");

        viscosityList = new ArrayList<>();
        viscosityList.add("极滑");
        viscosityList.add("较滑");
        viscosityList.add("中等");
        viscosityList.add("较粘");
        viscosityList.add("极粘");

        odourList = new ArrayList<>();
        odourList.add("无味");
        odourList.add("微臭");
        odourList.add("中等");
        odourList.add("较臭");
        odourList.add("极臭");


        // Order matters: onClick highlights tiles by index, so panbianGqb must stay at 0 and
        // panbianSyb at 6. Inserting a tile anywhere else shifts every highlight.
        relativeLayouts = new ArrayList<>();
        relativeLayouts.add(panbianGqb);
        relativeLayouts.add(panbianLcz);
        relativeLayouts.add(panbianXcb);
        relativeLayouts.add(panbianXjb);
        relativeLayouts.add(panbianTzb);
        relativeLayouts.add(panbianHzb);
        relativeLayouts.add(panbianSyb);
    }

    @OnClick({R.id.paibian_back, R.id.paibian_time, R.id.paibian_lishijl,
            R.id.panbian_gqb, R.id.panbian_lcz, R.id.panbian_xcb, R.id.panbian_xjb,
            R.id.panbian_tzb, R.id.panbian_hzb, R.id.panbian_syb,
            R.id.panbian_pbgj, R.id.panbian_dbnx, R.id.panbian_dbcw, R.id.panbian_dbys,
            R.id.panbian_sure
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.paibian_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.paibian_lishijl:
                startActivity(PaiBianRecodeActiivty.class);
                break;
            // Pre-fills the picker. With an empty field it starts from the current time,
            // converting milliseconds to seconds before formatting with the 年月日时分 pattern that
            // postPaiBian later rewrites. Otherwise it reopens at the value shown.
            case R.id.paibian_time:
                if (paibianTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(this, paibianTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The chosen time replaces the field text, which later feeds both the submit check
                // and defecation_TestTime.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        paibianTime.setText(time);
                    }
                });
                break;
            // Each shape case stores its form text, gives the main background to its own tile and
            // the white one to the other six, so after any tile tap exactly one tile looks
            // selected.
            case R.id.panbian_gqb:
                defecation_Form = "干球便";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 0) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;
            case R.id.panbian_lcz:
                defecation_Form = "腊肠状";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 1) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;


            case R.id.panbian_xcb:
                defecation_Form = "香肠便";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 2) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;
            case R.id.panbian_xjb:
                defecation_Form = "香蕉便";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 3) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;
            case R.id.panbian_tzb:
                defecation_Form = "团状便";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 4) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;
            case R.id.panbian_hzb:
                defecation_Form = "糊状便";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 5) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;
            case R.id.panbian_syb:
                defecation_Form = "水样便";
                for (int i = 0; i < relativeLayouts.size(); i++) {
                    if (i == 6) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_main);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.edit_shpae_white);
                    }
                }
                break;
            // Each picker dialog gets its list and a type code: 1 feel, 2 viscosity, 3 odour, 4
            // colour. choose uses the code to route the answer, so the codes here and in choose
            // must stay in step.
            case R.id.panbian_pbgj:
                spennerDialog = new SpennerDialog(this, feelList, 1);
                spennerDialog.setChooseListrner(this);
                break;
            case R.id.panbian_dbnx:
                spennerDialog = new SpennerDialog(this, viscosityList, 2);
                spennerDialog.setChooseListrner(this);
                break;
            case R.id.panbian_dbcw:
                spennerDialog = new SpennerDialog(this, odourList, 3);
                spennerDialog.setChooseListrner(this);
                break;
            case R.id.panbian_dbys:
                spennerDialog = new SpennerDialog(this, colourList, 4);
                spennerDialog.setChooseListrner(this);
                break;
            // The checks run in the order time, weight, feel, viscosity, odour, colour, and only
            // the first missing value is reported. For example, with weight and colour both empty
            // the user sees only the weight message. Weight is checked only for being empty.
            case R.id.panbian_sure:
                if (paibianTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测量时间", this);
                } else if (paibianWeight.getText().toString().equals("")) {
                    MethodUtil.showToast("请填写排便重量", this);
                } else if (defecation_Feel.equals("")) {
                    MethodUtil.showToast("请选择排便感觉", this);
                } else if (defecation_Viscosity.equals("")) {
                    MethodUtil.showToast("请选择大便粘度", this);
                } else if (defecation_Odour.equals("")) {
                    MethodUtil.showToast("请选择大便臭味", this);
                } else if (defecation_Colour.equals("")) {
                    MethodUtil.showToast("请选择大便颜色", this);
                } else {
                    // The progress dialog opened here is closed in both Retrofit callbacks of
                    // postPaiBian.
                    ProgressDialogUitl.showProgressDialog(this, "正在提交，请稍等...");
                    postPaiBian();
                }
                break;
        }
    }


    @Override
    public void choose(String over, int type) {
        if (type == 1) {
            panbianPbgj.setText(over);
            defecation_Feel = over;
        } else if (type == 2) {
            panbianDbnx.setText(over);
            defecation_Viscosity = over;
        } else if (type == 3) {
            panbianDbcw.setText(over);
            defecation_Odour = over;
        } else if (type == 4) {
            panbianDbys.setText(over);
            defecation_Colour = over;
        }
    }

    private void postPaiBian() {
        Map<String, String> stringMap = new HashMap<>();
        // The user id is read through getParam with 0 as the fallback argument, cast to int and
        // sent as decimal text; for example, 15 becomes "15".
        stringMap.put("user_Id", (int) getParam("id", 0) + "");
        // Weight is posted as the raw text typed, with no numeric parsing.
        stringMap.put("defecation_Weight", paibianWeight.getText().toString());
        stringMap.put("defecation_Form", defecation_Form);
        stringMap.put("defecation_Feel", defecation_Feel);
        stringMap.put("defecation_Viscosity", defecation_Viscosity);
        stringMap.put("defecation_Odour", defecation_Odour);
        stringMap.put("defecation_Colour", defecation_Colour);
        // Turns the displayed time into a server format: 年 and 月 become '-', 日 becomes a space, 时
        // becomes ':' and 分 is dropped, so a yyyy年MM月dd日HH时mm分 value becomes yyyy-MM-dd HH:mm.
        stringMap.put("defecation_TestTime", paibianTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", ""));
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).
                postPaiBian(stringMap).
                compose(RetrofitClient.<WeightResult>handleResult()).
                subscribe(new BaseSubscriber<WeightResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", PaiBianActivity.this);
                        }
                    }

                    @Override
                    public void onNext(WeightResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", PaiBianActivity.this);
                        startActivity(PaiBianRecodeActiivty.class);
                    }
                });
    }
}
