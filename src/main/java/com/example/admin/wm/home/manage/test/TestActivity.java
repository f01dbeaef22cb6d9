/*
 * Runs a five-page health questionnaire. Pages one to four collect height, weight, two blood-sugar
 * readings, two blood-pressure readings and a uric-acid reading from scroll scales. Page five
 * collects answers from eight check boxes. Each scale's listener copies its value into a matching
 * double field and its label, and the confirm button checks the current page's fields before
 * raising the page counter, which adjustPageShow turns into the visible container and button
 * states. On the last page the checked boxes are joined into a letter list and postTest sends
 * every field as strings. A successful reply clears the first-test flag, closes this screen and
 * opens TestResultActivity with the returned report.
 */
package com.example.admin.wm.home.manage.test;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.scale.OvalScaleScroller;
import com.example.admin.util.ui.scale.ScaleView;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康测试 TestActivity
 */
public class TestActivity extends BaseActivity {
    /**
     * Each OvalScaleScroller below is paired with the TextView after it, and the scale's listener
     * in initData writes its value into that label.
     */
    @BindView(R.id.test_height_scale)
    OvalScaleScroller testHeightScale;
    @BindView(R.id.test_height_scaletext)
    TextView testHeightScaletext;
    @BindView(R.id.test_weight_scale)
    OvalScaleScroller testWeightScale;
    @BindView(R.id.test_weight_scaletext)
    TextView testWeightScaletext;
    @BindView(R.id.test_xuetangone_scale)
    OvalScaleScroller testXuetangoneScale;
    @BindView(R.id.test_xuetangone_scaletext)
    TextView testXuetangoneScaletext;
    @BindView(R.id.test_xuetangtwo_scale)
    OvalScaleScroller testXuetangtwoScale;
    @BindView(R.id.test_xuetangtwo_scaletext)
    TextView testXuetangtwoScaletext;
    @BindView(R.id.test_gaoya_scale)
    OvalScaleScroller testGaoyaScale;
    @BindView(R.id.test_gaoya_scaletext)
    TextView testGaoyaScaletext;
    @BindView(R.id.test_diya_scale)
    OvalScaleScroller testDiyaScale;
    @BindView(R.id.test_diya_scaletext)
    TextView testDiyaScaletext;
    @BindView(R.id.test_niaosuan_scale)
    OvalScaleScroller testNiaosuanScale;
    @BindView(R.id.test_niaosuan_scaletext)
    TextView testNiaosuanScaletext;
    /**
     * Page containers for steps one to five; adjustPageShow shows exactly one of them according to
     * page.
     */
    @BindView(R.id.test_one)
    LinearLayout testOne;
    @BindView(R.id.test_two)
    LinearLayout testTwo;
    @BindView(R.id.test_three)
    LinearLayout testThree;
    @BindView(R.id.test_four)
    LinearLayout testFour;
    @BindView(R.id.test_five)
    LinearLayout testFive;
    /**
     * Answer boxes for page five; each checked box appends its own letter, a to h, to
     * multi_choice.
     */
    @BindView(R.id.test_five_a)
    CheckBox testFiveA;
    @BindView(R.id.test_five_b)
    CheckBox testFiveB;
    @BindView(R.id.test_five_c)
    CheckBox testFiveC;
    @BindView(R.id.test_five_d)
    CheckBox testFiveD;
    @BindView(R.id.test_five_e)
    CheckBox testFiveE;
    @BindView(R.id.test_five_f)
    CheckBox testFiveF;
    @BindView(R.id.test_five_g)
    CheckBox testFiveG;
    @BindView(R.id.test_five_h)
    CheckBox testFiveH;

    /**
     * Readings stay 0 until the matching scale listener fires, and the confirm handler treats 0 as
     * not chosen, so a page cannot advance until its scales have reported a nonzero value.
     */
    private double heightnum = 0;
    private double weightnum = 0;
    private double xuetangonenum = 0;
    private double xuetangtwonum = 0;
    private double gaoxueyanum = 0;
    private double dixueyanum = 0;
    private double xueniaonum = 0;
    /**
     * Built on page five as comma-terminated letters, for example "a,c,"; postTest trims the final
     * comma.
     */
    private String multi_choice = "";

    /**
     * Current step, 1 to 5; onClick moves it and adjustPageShow keeps the views in step with it.
     */
    private int page = 1;

    @BindView(R.id.wtest_last)
    Button mTestLast;
    @BindView(R.id.wtest_sure)
    Button mWtestSureBt;

    /**
     * 重写contentview
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_test);
    }

    /**
     * 重写initview
     */
    @Override
    protected void initView() {
        // Binds the annotated fields and the click handler; it needs the layout from setRootView
        // already set, and the bound fields stay null until it runs.
        ButterKnife.bind(this);
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        // Read with a default of true, so the tip dialog shows until postTest's success callback
        // writes false under this same key.
        boolean isFirstTest = (boolean) getParam("isFirstTest", true);
        if (isFirstTest) {//首次进行健康测试
            showFirstTestDialog();
        }

        //身高
        testHeightScale.setMaxNumber(200f);
        // Every scale gets a max, min, step, 25 blocks, text size 40 and a starting centre; height
        // runs 0 to 200 with step 1, centred at 170.
        testHeightScale.setMinNumber(0f);
        testHeightScale.setScaleNumber(1);
        testHeightScale.setAllBlockNum(25);
        testHeightScale.setTextSize(40);
        testHeightScale.setCenterNum(170);
        // This listener is the only writer of heightnum; the same pattern below feeds each of the
        // other reading fields.
        testHeightScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testHeightScaletext.setText(mCurrentNum + "");
                heightnum = mCurrentNum;
            }
        });

        //体重
        testWeightScale.setMaxNumber(200f);
        testWeightScale.setMinNumber(20f);
        testWeightScale.setScaleNumber(0.1);
        testWeightScale.setAllBlockNum(25);
        testWeightScale.setTextSize(40);
        testWeightScale.setCenterNum(50);

        testWeightScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testWeightScaletext.setText(mCurrentNum + "");
                weightnum = mCurrentNum;
            }
        });

        //空腹血糖
        testXuetangoneScale.setMaxNumber(30f);
        testXuetangoneScale.setMinNumber(0f);
        testXuetangoneScale.setScaleNumber(0.1);
        testXuetangoneScale.setAllBlockNum(25);
        testXuetangoneScale.setTextSize(40);
        testXuetangoneScale.setCenterNum(6);

        testXuetangoneScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testXuetangoneScaletext.setText(mCurrentNum + "");
                xuetangonenum = mCurrentNum;

            }
        });

        //餐后2小时血糖
        testXuetangtwoScale.setMaxNumber(50f);
        testXuetangtwoScale.setMinNumber(0f);
        testXuetangtwoScale.setScaleNumber(0.1);
        testXuetangtwoScale.setAllBlockNum(25);
        testXuetangtwoScale.setTextSize(40);
        testXuetangtwoScale.setCenterNum(8);

        testXuetangtwoScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testXuetangtwoScaletext.setText(mCurrentNum + "");
                xuetangtwonum = mCurrentNum;
            }
        });

        //高压
        testGaoyaScale.setMaxNumber(260f);
        testGaoyaScale.setMinNumber(60f);
        testGaoyaScale.setScaleNumber(1);
        testGaoyaScale.setAllBlockNum(25);
        testGaoyaScale.setTextSize(40);
        testGaoyaScale.setCenterNum(120);

        testGaoyaScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testGaoyaScaletext.setText(mCurrentNum + "");
                gaoxueyanum = mCurrentNum;
            }
        });

        //低压
        testDiyaScale.setMaxNumber(160f);
        testDiyaScale.setMinNumber(20f);
        testDiyaScale.setScaleNumber(1);
        testDiyaScale.setAllBlockNum(25);
        testDiyaScale.setTextSize(40);
        testDiyaScale.setCenterNum(80);

        testDiyaScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testDiyaScaletext.setText(mCurrentNum + "");
                dixueyanum = mCurrentNum;
            }
        });

        //血尿酸
        testNiaosuanScale.setMaxNumber(1);
        // Uric acid has the narrowest range here, 0 to 1 with a 0.01 step, centred at 0.3.
        testNiaosuanScale.setMinNumber(0f);
        testNiaosuanScale.setScaleNumber(0.01);
        testNiaosuanScale.setAllBlockNum(25);
        testNiaosuanScale.setTextSize(40);
        testNiaosuanScale.setCenterNum(0.3);

        testNiaosuanScale.setNumberListener(new ScaleView.NumberListener() {
            @Override
            public void onChanged(double mCurrentNum) {
                testNiaosuanScaletext.setText(mCurrentNum + "");
                xueniaonum = mCurrentNum;
            }
        });
    }

    /**
     * 初次測試彈出説明
     */
    private void showFirstTestDialog() {
        // Kept final so the click listeners below can dismiss the dialog through it; the dialog is
        // set non-cancelable, leaving the two buttons as the way to close it.
        final CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setView(R.layout.dialog_naozhongfinish)
                .setWidth((int) (ScreenUtils.getScreenWidth(this) * 0.8))
                .fromBottomToMiddle()
                .setCancelable(false)
                .setText(R.id.naozhong_finish_cancel, "关 闭")
                .setText(R.id.naozhong_finish_time, getString(R.string.health_test_tip_explain))
                .setText(R.id.naozhong_finish_sure, "确 定")
        .setCancelable(false)
        .create().show();
        TextView tvTitle = (TextView) builder.getView(R.id.title_tv);
        tvTitle.setText("健康测试");
        // Both buttons only dismiss; neither changes isFirstTest, which is written only after a
        // successful submit.
        builder.getView(R.id.naozhong_finish_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.getView(R.id.naozhong_finish_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    /**
     * 问题选择布局
     */
    @OnClick({R.id.test_back, R.id.test_height_left, R.id.test_height_right, R.id.test_weight_left, R.id
            .test_weight_right, R.id.test_xuetangone_left, R.id.test_xuetangone_right, R.id.test_xuetangtwo_left, R
            .id.test_xuetangtwo_right, R.id.test_gaoya_left, R.id.test_gaoya_right, R.id.test_diya_left, R.id
            .test_diya_right, R.id.test_niaosuan_left, R.id.test_niaosuan_right, R.id.wtest_last, R.id.wtest_sure})
    public void onClick(View view) {
        // Every handled id is listed in the @OnClick annotation; an id added there also needs a
        // case here, or its click does nothing.
        switch (view.getId()) {
            case R.id.test_back:
                AppManagerUtil.instance().finishActivity(this);
                break;

            case R.id.test_height_left:
                // Left arrows pass getDis() to onScroll and right arrows pass its negative, so
                // each arrow pair moves its scale in opposite directions.
                testHeightScale.onScroll(testHeightScale.getDis());
                break;

            case R.id.test_height_right:
                testHeightScale.onScroll(-testHeightScale.getDis());
                break;

            case R.id.test_weight_left:
                testWeightScale.onScroll(testWeightScale.getDis());
                break;

            case R.id.test_weight_right:
                testWeightScale.onScroll(-testWeightScale.getDis());
                break;

            case R.id.test_xuetangone_left:
                testXuetangoneScale.onScroll(testXuetangoneScale.getDis());
                break;

            case R.id.test_xuetangone_right:
                testXuetangoneScale.onScroll(-testXuetangoneScale.getDis());
                break;

            case R.id.test_xuetangtwo_left:
                testXuetangtwoScale.onScroll(testXuetangtwoScale.getDis());
                break;

            case R.id.test_xuetangtwo_right:
                testXuetangtwoScale.onScroll(-testXuetangtwoScale.getDis());
                break;

            case R.id.test_gaoya_left:
                testGaoyaScale.onScroll(testGaoyaScale.getDis());
                break;

            case R.id.test_gaoya_right:
                testGaoyaScale.onScroll(-testGaoyaScale.getDis());
                break;

            case R.id.test_diya_left:
                testDiyaScale.onScroll(testDiyaScale.getDis());
                break;

            case R.id.test_diya_right:
                testDiyaScale.onScroll(-testDiyaScale.getDis());
                break;

            case R.id.test_niaosuan_left:
                testNiaosuanScale.onScroll(testNiaosuanScale.getDis());
                break;

            case R.id.test_niaosuan_right:
                testNiaosuanScale.onScroll(-testNiaosuanScale.getDis());
                break;

            // No lower bound is checked here: the back button is hidden on page 1, so this runs
            // only on pages 2 to 5.
            case R.id.wtest_last://上一题
                page--;
                adjustPageShow();
                break;
            case R.id.wtest_sure://下一题 提交 判断
                // Each page's check shows a toast and returns early, leaving page unchanged, while
                // a required field is still 0.
                if (page == 1) {
                    if (heightnum == 0) {
                        MethodUtil.showToast("请选择身高", this);
                        return;
                    }
                    if (weightnum == 0) {
                        MethodUtil.showToast("请选择体重", this);
                        return;
                    }
                } else if (page == 2) {
                    if (xuetangonenum == 0) {
                        MethodUtil.showToast("请选择空腹血糖", this);
                        return;
                    }
                    if (xuetangtwonum == 0) {
                        MethodUtil.showToast("请选择餐后2小时血糖", this);
                        return;
                    }
                } else if (page == 3) {
                    if (gaoxueyanum == 0) {
                        MethodUtil.showToast("请选择收缩压", this);
                        return;
                    }
                    if (dixueyanum == 0) {
                        MethodUtil.showToast("请选择舒张压", this);
                        return;
                    }
                } else if (page == 4) {
                    if (xueniaonum == 0) {
                        MethodUtil.showToast("请选择血尿酸", this);
                        return;
                    }
                } else if (page == 5) {
                    // Rebuilt from scratch on each press so unchecked boxes do not linger; with A
                    // and C checked it ends as "a,c,".
                    multi_choice = "";
                    if (testFiveA.isChecked()) {
                        multi_choice = multi_choice + "a,";
                    }
                    if (testFiveB.isChecked()) {
                        multi_choice = multi_choice + "b,";
                    }
                    if (testFiveC.isChecked()) {
                        multi_choice = multi_choice + "c,";
                    }
                    if (testFiveD.isChecked()) {
                        multi_choice = multi_choice + "d,";
                    }
                    if (testFiveE.isChecked()) {
                        multi_choice = multi_choice + "e,";
                    }
                    if (testFiveF.isChecked()) {
                        multi_choice = multi_choice + "f,";
                    }
                    if (testFiveG.isChecked()) {
                        multi_choice = multi_choice + "g,";
                    }
                    if (testFiveH.isChecked()) {
                        multi_choice = multi_choice + "h,";
                    }
                    // An empty string means no box is checked; returning here also guarantees
                    // postTest has at least one letter and comma to trim.
                    if (multi_choice.equals("")) {
                        MethodUtil.showToast("请选择至少一个答案", this);
                        return;
                    }

                    // Both postTest callbacks close this progress dialog.
                    ProgressDialogUitl.showProgressDialog(this, "正在提交，请稍等...");
                    postTest();
                }

                // On page 5 this runs right after postTest starts the request, making page 6,
                // which adjustPageShow clamps back to 5 without touching the views.
                page++;
                adjustPageShow();
                break;
        }
    }

    private void adjustPageShow() {
        // Only the upper bound is clamped; returning early leaves the page-5 views and the 提交
        // label as they are.
        if (page > 5) {
            page = 5;
            return;
        }

        // All pages are hidden first so that exactly one is visible after the switch.
        testOne.setVisibility(View.GONE);
        testTwo.setVisibility(View.GONE);
        testThree.setVisibility(View.GONE);
        testFour.setVisibility(View.GONE);
        testFive.setVisibility(View.GONE);

        switch (page) {
            case 1:
                testOne.setVisibility(View.VISIBLE);
                break;

            case 2:
                testTwo.setVisibility(View.VISIBLE);
                break;

            case 3:
                testThree.setVisibility(View.VISIBLE);
                break;

            case 4:
                testFour.setVisibility(View.VISIBLE);
                break;

            case 5:
                testFive.setVisibility(View.VISIBLE);
                break;
        }

        if (page == 1) {
            mTestLast.setVisibility(View.GONE);
        } else {
            mTestLast.setVisibility(View.VISIBLE);
        }

        // The confirm button reads 提交 only on page 5, the one step where pressing it submits.
        if (page != 5) {
            mWtestSureBt.setText("下一题");
        } else {
            mWtestSureBt.setText("提交");
        }
    }

    /**
     * 提交测试结果
     */
    private void postTest() {
        // All values are sent as strings; doubles use Java's default formatting, so a height of
        // 170 goes as "170.0".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Id", (int) getParam("id", 0) + "");
        // The time is passed as whole seconds since the epoch, so 1000500 ms becomes "1000", and
        // DateUtils.times formats it with the given pattern.
        stringMap.put("test_Time", DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000),
                "yyyy-MM-dd HH:mm:ss"));
        stringMap.put("test_CM", (heightnum) + "");
        stringMap.put("test_Weight", (weightnum) + "");
        stringMap.put("test_GLU", (xuetangonenum) + "");
        stringMap.put("test_GLUTwo", (xuetangtwonum) + "");
        stringMap.put("test_SBp", (gaoxueyanum) + "");
        stringMap.put("test_ForPressure", (dixueyanum) + "");
        stringMap.put("test_UA", (xueniaonum) + "");
        // Drops the trailing comma, turning "a,c," into "a,c"; it relies on onClick having
        // rejected an empty multi_choice before calling here.
        stringMap.put("text_Topic", multi_choice.substring(0, multi_choice.length() - 1));
        Log.e("TAG提交", stringMap.toString());
        // The returned instance is unused; the call is made before createService is used.
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class).postTest(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<TestResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows a toast here; for other codes this method
                        // just closes the progress dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", TestActivity.this);
                        }
                    }

                    @Override
                    public void onNext(TestResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Writes false under the key that initData checks before showing the
                        // first-test tip.
                        saveParam("isFirstTest", false);
                        AppManagerUtil.instance().finishActivity(TestActivity.this);
                        Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
                        // The incoming type extra, default 0, is passed on unchanged, and the
                        // report text travels under the key test_Desc, not from the response's own
                        // test_Desc field.
                        intent.putExtra("type",getIntent().getIntExtra("type",0));
                        intent.putExtra("test_Desc",responseBody.getText_Report());
                        startActivity(intent);
                    }
                });
    }
}
