/*
 * Collects a glucose-metabolism test report from a form and posts it as one multipart request.
 * ButterKnife binds the views when the view is created, and the binding is released in
 * onDestroyView. Tapping the time field opens a date-time picker whose choice is written back into
 * that field. The submit button requires a chosen time, then postappSugar builds a part map from
 * the image and the non-empty fields. On success it shows a toast and posts an EventBus message.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.DateUtils;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.dialog_choosephoto.ImageDialog;
import com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 体检报告
 */

public class TangDaiXieFragment extends BaseFragment {

    /**
     * Each EditText here maps to one optional form key in postappSugar. A field is sent only when
     * its text is non-empty, and its text is passed through unchanged, without numeric parsing.
     */
    @BindView(R.id.hongdanbai_nums)
    EditText hongdanbaiNums;

    @BindView(R.id.kongfu_nums)
    EditText kongfuNums;

    @BindView(R.id.banxiaoshi_nums)
    EditText banxiaoshiNums;
    @BindView(R.id.yixiaoshi_nums)
    EditText yixiaoshiNums;
    @BindView(R.id.erxiaoshi_nums)
    EditText erxiaoshiNums;
    @BindView(R.id.sanxiaoshi_nums)
    EditText sanxiaoshiNums;
    @BindView(R.id.kongfuyi_nums)
    EditText kongfuyiNums;
    @BindView(R.id.banxiaoshiyi_nums)
    EditText banxiaoshiyiNums;
    @BindView(R.id.yixiaoshiyi_nums)
    EditText yixiaoshiyiNums;
    @BindView(R.id.erxiaoshiyi_nums)
    EditText erxiaoshiyiNums;
    @BindView(R.id.sanxiaoshiyi_nums)
    EditText sanxiaoshiyiNums;
    @BindView(R.id.baidanbai_nums)
    EditText baidanbaiNums;
    @BindView(R.id.kongfuc_nums)
    EditText kongfucNums;
    @BindView(R.id.banxiaoshic_nums)
    EditText banxiaoshicNums;
    @BindView(R.id.yixiaoshic_nums)
    EditText yixiaoshicNums;
    @BindView(R.id.erxiaoshic_nums)
    EditText erxiaoshicNums;
    @BindView(R.id.sanxiaoshic_nums)
    EditText sanxiaoshicNums;
    /**
     * This view is handed to ImageDialog, which uses it to show the chosen picture. The dialog's
     * getPathimg then supplies the file to upload.
     */
    @BindView(R.id.tijianbg_addimg)
    SquareImageView tijianbgAddimg;
    /**
     * The text uses the "yyyy年MM月dd日HH时mm分" pattern. An empty text means no time is chosen yet,
     * which both the picker and the submit check test for.
     */
    @BindView(R.id.tijianbg_time)
    TextView tijianbgTime;
    /**
     * A new picker is created on every tap of the time field instead of being reused.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tijianbg;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView call a no-op instead of calling
        // unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public void initData() {
        // This needs the bound image view, so it has to run after initViewsAndEvents has bound the
        // views.
        imageDialog = new ImageDialog(getActivity(), 0, tijianbgAddimg);
    }


    @OnClick({R.id.tijianbg_time, R.id.tijianbg_addimg, R.id.tijianbg_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tijianbg_time:
                // With no time chosen, the picker opens at the current time. The milliseconds are
                // divided by 1000 to pass seconds, formatted in the same pattern the field uses.
                if (tijianbgTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    // With a time already shown, the picker opens at that text, so the earlier
                    // choice is preset.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), tijianbgTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is attached after showDialog. The chosen time string goes straight
                // into the field.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        tijianbgTime.setText(time);
                    }
                });
                break;
            case R.id.tijianbg_addimg:
                // The tapped image view is not read here, because ImageDialog already holds it
                // from initData.
                imageDialog.initDialog();

                break;
            case R.id.tijianbg_sure:
                // The time is the only required input. Every measurement and the image may be left
                // empty.
                if (tijianbgTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                } else {
                    // The progress dialog is dismissed in both onError and onNext of the request.
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postappSugar();
                }
                break;
        }
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart map.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private ImageDialog imageDialog;
    private Unbinder unbinder;

    private void postappSugar() {
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The image part is added only when ImageDialog reports a non-empty path.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // The key closes the part name and appends a filename attribute. A picture named a.jpg
            // yields a disposition of name="tp"; filename="a.jpg", so the server receives a file
            // part.
            stringMap.put("tp\"; filename=\"" + picture.getName(), requestFile);
        }
        // The user id comes from getParam with default 0, so a missing id is sent as "0".
        stringMap.put("user_Id", toRequestBody(getParam("id", 0) + ""));
        // Empty fields are omitted from the map rather than sent as empty parts.
        if (!TextUtils.isEmpty(hongdanbaiNums.getText().toString())) {
            stringMap.put("gm_GlycosylatedHemoglobin", toRequestBody(hongdanbaiNums.getText().toString()));
        }
        // getText() + "" yields the same string as toString(), so this check matches the others.
        if (!TextUtils.isEmpty(baidanbaiNums.getText() + "")) {
            stringMap.put("gm_GlycatedAlbumin", toRequestBody(baidanbaiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(kongfuNums.getText().toString())) {
            stringMap.put("gm_FastingPlasmaGlucose", toRequestBody(kongfuNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(banxiaoshiNums.getText().toString())) {
            stringMap.put("gm_HalfBloodSugar", toRequestBody(banxiaoshiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(yixiaoshiNums.getText().toString())) {
            stringMap.put("gm_Hours1BloodSugar", toRequestBody(yixiaoshiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(erxiaoshiNums.getText().toString())) {
            stringMap.put("gm_Hours2BloodSugar", toRequestBody(erxiaoshiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(sanxiaoshiNums.getText().toString())) {
            stringMap.put("gm_Hours3BloodSugar", toRequestBody(sanxiaoshiNums.getText().toString()));
        }


        // The insulin readings for fasting and the half, one, two and three hour marks go under
        // gm_*Insulin keys.
        if (!TextUtils.isEmpty(kongfuyiNums.getText().toString())) {
            stringMap.put("gm_FastingInsulin", toRequestBody(kongfuyiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(banxiaoshiyiNums.getText().toString())) {
            stringMap.put("gm_HalfInsulin", toRequestBody(banxiaoshiyiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(yixiaoshiyiNums.getText().toString())) {
            stringMap.put("gm_Hours1Insulin", toRequestBody(yixiaoshiyiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(erxiaoshiyiNums.getText().toString())) {
            stringMap.put("gm_Hours2Insulin", toRequestBody(erxiaoshiyiNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(sanxiaoshiyiNums.getText().toString())) {
            stringMap.put("gm_Hours3Insulin", toRequestBody(sanxiaoshiyiNums.getText().toString()));
        }


        // The C-peptide readings for the same time points go under gm_*CPeptide keys.
        if (!TextUtils.isEmpty(kongfucNums.getText().toString())) {
            stringMap.put("gm_FastingCPeptide", toRequestBody(kongfucNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(banxiaoshicNums.getText().toString())) {
            stringMap.put("gm_HalfCPeptide", toRequestBody(banxiaoshicNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(yixiaoshicNums.getText().toString())) {
            stringMap.put("gm_Hours1CPeptide", toRequestBody(yixiaoshicNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(erxiaoshicNums.getText().toString())) {
            stringMap.put("gm_Hours2CPeptide", toRequestBody(erxiaoshicNums.getText().toString()));
        }
        if (!TextUtils.isEmpty(sanxiaoshicNums.getText().toString())) {
            stringMap.put("gm_Hours3CPeptide", toRequestBody(sanxiaoshicNums.getText().toString()));
        }
        // Rewrites the displayed time into server form: "yyyy年MM月dd日HH时mm分" becomes "yyyy-MM-dd
        // HH:mm", with 年 and 月 turned to '-', 日 to a space, 时 to ':', and 分 dropped.
        stringMap.put("gm_Time", toRequestBody(tijianbgTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));
        RetrofitClient.getInstance(getActivity());
        // handleResult unwraps the response to a String body before the subscriber sees it.
        RetrofitClient.createService(BaseApiService.class)
                .postappSugar(stringMap)//请求的方法
                .compose(RetrofitClient.<String>handleResult())
                .subscribe(new BaseSubscriber<String>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows the system-error toast here. Other codes just
                        // close the progress dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(String responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());

                        // Posts an empty Message on the default bus, so any subscriber can react
                        // to the new report.
                        EventBus.getDefault().post(new Message());

                    }
                });
    }
}
