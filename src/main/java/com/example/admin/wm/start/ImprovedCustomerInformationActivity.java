/*
 * Collects a customer's nickname, sex and birthday in three panels shown one at a time, then
 * uploads them. The index field tracks the current step. Each confirm press checks the step's
 * input and reveals the next panel. The third press posts the data through postEdit. The birthday
 * comes from a YYMMDDTimeChoose picker, whose time callback writes into a text view. That view's
 * placeholder text also marks "no date chosen". On success the name, sex and computed age are
 * saved locally, the screen closes and TestActivity opens with type 1.
 */
package com.example.admin.wm.start;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.example.admin.util.ui.timechoos.YYMMDDTimeChoose;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.test.TestActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

//完善客户的信息
public class ImprovedCustomerInformationActivity extends BaseActivity implements YYMMDDTimeChoose.TimeChooseListrner {

    @BindView(R.id.imp_infor_nickname)
    EditText impInforNickname;
    @BindView(R.id.imp_infor_twoimg)
    ImageView impInforTwoimg;
    @BindView(R.id.imp_infor_twotext)
    TextView impInforTwotext;
    @BindView(R.id.imp_infor_threeimg)
    ImageView impInforThreeimg;
    @BindView(R.id.imp_infor_threetext)
    TextView impInforThreetext;
    @BindView(R.id.imp_infor_one)
    LinearLayout impInforOne;
    @BindView(R.id.imp_infor_two)
    LinearLayout impInforTwo;
    @BindView(R.id.imp_infor_two_nan)
    RadioButton impInforTwoNan;
    @BindView(R.id.imp_infor_two_nv)
    RadioButton impInforTwoNv;
    @BindView(R.id.imp_infor_two_sex)
    RadioGroup impInforTwoSex;
    @BindView(R.id.imp_infor_three)
    LinearLayout impInforThree;
    @BindView(R.id.imp_infor_three_text)
    TextView impInforThreeText;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_imp_infor);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Only the confirm handler changes this, and only upward from 1 to 2 to 3; no code path steps
     * back.
     */
    private int index = 1;   //1为第一个 2为第二个 3为第三个
    /**
     * Starts as "男", so step two passes even if the radio group is never touched; the listener
     * only ever assigns "男" or "女".
     */
    private String sex = "男";  //性别

    @Override
    public void initData() {
        // Today's date, passed as seconds since the epoch and formatted "yyyy年MM月dd日"; it is the
        // picker's starting date while no birthday has been chosen.
        time = DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日");

        impInforTwoSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Matches checkedId against each button's id; any other id leaves sex unchanged.
                if (impInforTwoNan.getId() == checkedId) {
                    sex = "男";
                } else if (impInforTwoNv.getId() == checkedId) {
                    sex = "女";
                }
            }
        });
    }

    @OnClick({R.id.imp_infor_back, R.id.imp_infor_three_img, R.id.imp_infor_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imp_infor_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.imp_infor_three_img://时间选择
                // The placeholder text doubles as the "nothing chosen" marker, so the picker opens
                // on today; otherwise it opens on the chosen date and reopening keeps the
                // selection.
                if (impInforThreeText.getText().toString().equals("请选择您的出生日期")) {
                    choose = new YYMMDDTimeChoose(this, time);
                    // The listener is set before showDialog so a pick reaches time() in this
                    // activity.
                    choose.setTimeChooseListrner(this);
                    choose.showDialog();
                } else {
                    choose = new YYMMDDTimeChoose(this, impInforThreeText.getText().toString());
                    choose.setTimeChooseListrner(this);
                    choose.showDialog();
                }
                break;
            case R.id.imp_infor_sure://确定
                // Step one needs a non-empty nickname; it then swaps panel one for panel two and
                // colours the step-two icon and label #216ae5.
                if (index == 1) {
                    if (!checkEditTextIsEmpty(impInforNickname)) {
                        index = 2;
                        impInforOne.setVisibility(View.GONE);
                        impInforTwo.setVisibility(View.VISIBLE);
                        impInforTwoimg.setImageResource(R.mipmap.dl_lan02);
                        impInforTwotext.setTextColor(Color.parseColor("#216ae5"));
                    }
                    // Ends onClick, which has the same effect as break here; if the check failed,
                    // index stays at 1 and the user stays on this step.
                    return;
                } else if (index == 2) {
                    if (sex == null) {
                        MethodUtil.showToast("请选择您的性别", this);
                    } else {
                        index = 3;
                        impInforTwo.setVisibility(View.GONE);
                        impInforThree.setVisibility(View.VISIBLE);
                        impInforThreeimg.setImageResource(R.mipmap.dl_lan03);
                        impInforThreetext.setTextColor(Color.parseColor("#216ae5"));
                    }
                    return;
                } else {
                    // Step three uploads only once the birthday text differs from the placeholder.
                    if (impInforThreeText.getText().toString().equals("请选择您的出生日期")) {
                        MethodUtil.showToast("请选择您的出生日期", this);
                    } else {
                        ProgressDialogUitl.showProgressDialog(this, "上传资料中，请稍后...");
                        postEdit();
                    }
                }
                break;
        }
    }

    //选择时间
    private YYMMDDTimeChoose choose;
    /**
     * Holds today's formatted date from initData.
     */
    private String time;   //时间

    @Override
    public void time(String timeSelect) {
        // Picker callback; the chosen text becomes the birthday read later by postEdit and the age
        // calculation, and both depend on its "yyyy年MM月dd日" shape.
        impInforThreeText.setText(timeSelect);
    }

    //完善客户的信息
    private void postEdit() {
        // Body: the untrimmed nickname, the stored "id" parameter (0 when absent) as a string,
        // sex, and the birthday with 年 and 月 replaced by "-" and 日 dropped, so "YYYY年MM月DD日"
        // becomes "YYYY-MM-DD".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_Name", impInforNickname.getText().toString());
        stringMap.put("user_Id", getParam("id", 0) + "");
        stringMap.put("user_Sex", sex);
        stringMap.put("user_Birthday", impInforThreeText.getText().toString()
                .replace("年", "-").replace("月", "-").replace("日", ""));
        RetrofitClient.getInstance(this).createService(BaseApiService.class).
                postEdit(stringMap).compose(RetrofitClient.<LoginResult>handleResult())
                .subscribe(new BaseSubscriber<LoginResult>(this) {
                    @Override
                    public void onError(String code, String msg) {
                        // Only code "00" shows a toast; for other codes the progress dialog just
                        // closes and the user stays on step three and can press confirm again.
                        ProgressDialogUitl.dismissProgressDialog();
                        if (code.equals("00")) {//抛异常
                            MethodUtil.showToast("系统错误", ImprovedCustomerInformationActivity.this);
                        }
                    }

                    @Override
                    public void onNext(LoginResult body) {
                        // A parse failure in here is printed and skipped, and saves already made
                        // stay; the dismissal and navigation below run either way.
                        try {
                            saveParam("user_Nickname", impInforNickname.getText().toString());   // 名字
                            saveParam("user_Sex", sex);  //性别
                            // The birth year is the text before the first "-"; the age is the
                            // current year minus that year, ignoring month and day, so birth year
                            // Y gives 30 throughout year Y+30, even before the birthday.
                            int studentAge = Integer.parseInt(impInforThreeText.getText().toString()
                                    .replace("年", "-").replace("月", "-").split("-")[0]);
                            int currentAge = Calendar.getInstance().get(Calendar.YEAR);
                            saveParam("user_Age", (currentAge - studentAge) + "");    //年龄
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ProgressDialogUitl.dismissProgressDialog();
                        // This screen is closed before TestActivity starts, so going back from
                        // there does not return here.
                        AppManagerUtil.instance().finishActivity(ImprovedCustomerInformationActivity.this);
                        Intent intent = new Intent(ImprovedCustomerInformationActivity.this, TestActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
    }
}
