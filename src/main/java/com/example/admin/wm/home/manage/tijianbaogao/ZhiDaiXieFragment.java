/*
 * A form fragment for entering one record: eleven text fields, a test-time picker and an optional
 * photo, all submitted together as one multipart request. ButterKnife binds the views in
 * initViewsAndEvents, and onDestroyView releases that binding. initData creates the image dialog
 * that owns the chosen photo path. Because it reads zidaixieAddimg, it must run after the views
 * are bound. Submitting requires a test time, shows a progress dialog and calls postappFat. A
 * successful reply shows a toast and posts an empty Message on the default EventBus.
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

public class ZhiDaiXieFragment extends BaseFragment {


    @BindView(R.id.zidaixie_time)
    TextView zidaixieTime;
    @BindView(R.id.zidaixie_addimg)
    SquareImageView zidaixieAddimg;
    @BindView(R.id.zidaixie_danguchun)
    EditText zidaixieDanguchun;
    @BindView(R.id.zidaixie_ganyou)
    EditText zidaixieGanyou;
    @BindView(R.id.zidaixie_dimidu)
    EditText zidaixieDimidu;
    @BindView(R.id.zidaixie_gaomidu)
    EditText zidaixieGaomidu;
    @BindView(R.id.zidaixie_zongbigao)
    EditText zidaixieZongbigao;
    @BindView(R.id.zidaixie_A1)
    EditText zidaixieA1;
    @BindView(R.id.zidaixie_B)
    EditText zidaixieB;
    @BindView(R.id.zidaixie_A1biB)
    EditText zidaixieA1biB;
    @BindView(R.id.zidaixie_E)
    EditText zidaixieE;
    @BindView(R.id.zidaixie_a)
    EditText zidaixieA;
    @BindView(R.id.zidaixie_zhifangsuan)
    EditText zidaixieZhifangsuan;
    /**
     * A new picker is created on each tap of the time field, and only that latest instance gets
     * the listener.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Holds the chosen image path that postappFat reads. It stays null until initData runs, so
     * initData must come before any tap on the image or the submit button.
     */
    private ImageDialog imageDialog;
    private Unbinder unbinder;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_zhidaixie;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The returned Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from unbinding twice, which would
        // throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void initData() {

        imageDialog = new ImageDialog(getActivity(), 0, zidaixieAddimg);
    }

    @OnClick({R.id.zidaixie_time, R.id.zidaixie_addimg,R.id.zidaixie_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zidaixie_time:
                // With an empty field, the picker opens at the current time in the
                // yyyy年MM月dd日HH时mm分 pattern that postappFat later rewrites. Otherwise it starts
                // from the text already shown.
                if (zidaixieTime.getText().toString().equals("")) {
                    // The current time is passed as whole seconds in string form, because
                    // currentTimeMillis is divided by 1000.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), zidaixieTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        // The chosen string is written to the field verbatim, and it later serves
                        // as the submitted lm_Time.
                        zidaixieTime.setText(time);
                    }
                });
                break;
            case R.id.zidaixie_addimg:
                imageDialog.initDialog();
                break;

            case R.id.zidaixie_sure:
                // Only the time is required (the toast asks the user to choose a test time). Empty
                // lab fields are sent as empty strings.
                if (zidaixieTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                    return;
                }
                // The progress dialog opened here is dismissed in both request callbacks.
                ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");

                postappFat();
                break;
        }
    }

    /**
     * Wraps a string as a text/plain request body so it can travel as a plain form field in the
     * part map.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappFat() {
        Map<String, RequestBody> parts = new HashMap<>();

        // The photo part is added only when the dialog holds a non-empty path.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            parts.put("tp" + "\"; filename=\"" + picture.getName(), requestFile);
        }

        // The user id comes from the value stored under "id", with 0 as the default, turned into
        // text.
        parts.put("user_Id", toRequestBody("" + getParam("id", 0)));
        parts.put("lm_TotalCholesterol", toRequestBody("" + zidaixieDanguchun.getText().toString()));
        parts.put("lm_Triglyceride", toRequestBody("" + zidaixieGanyou.getText().toString()));
        parts.put("lm_LDL", toRequestBody("" + zidaixieDimidu.getText().toString()));
        parts.put("lm_HDL", toRequestBody("" + zidaixieGaomidu.getText().toString()));
        parts.put("lm_TCHDL", toRequestBody("" + zidaixieZongbigao.getText().toString()));
        parts.put("lm_APoA", toRequestBody("" + zidaixieA1.getText().toString()));
        parts.put("lm_APoB", toRequestBody("" + zidaixieB.getText().toString()));
        parts.put("lm_APoAB", toRequestBody("" + zidaixieA1biB.getText().toString()));
        parts.put("lm_APoE", toRequestBody("" + zidaixieE.getText().toString()));
        parts.put("lm_Lipoproteina", toRequestBody("" + zidaixieA.getText().toString()));
        parts.put("lm_FreeFattyAcids", toRequestBody("" + zidaixieZhifangsuan.getText().toString()));
        // The year and month markers become "-", the day marker a space, the hour marker ":", and
        // the minute marker is dropped. So yyyy年MM月dd日HH时mm分 becomes yyyy-MM-dd HH:mm.
        parts.put("lm_Time", toRequestBody("" + zidaixieTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));




        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class)
                .postappFat(parts)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<TangDaiXieResult>(getActivity()) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only the error code "00" shows the "system error" toast. Any other code
                        // just closes the progress dialog silently.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(TangDaiXieResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // The posted Message carries no data. It only notifies any EventBus
                        // subscriber for Message that a save succeeded.
                        EventBus.getDefault().post(new Message());
                    }
                });


    }
}
