/*
 * Collects one kidney test record in a form and posts it as a multipart request. Views are bound
 * in `initViewsAndEvents`. `initData` then builds an `ImageDialog` around `shenAddimg`, so it
 * needs that field already bound. The time field is filled only through a picker dialog, an image
 * may be picked through `ImageDialog`, and the submit button requires a time before calling
 * `postappKidney`. On success the progress dialog is closed, a toast is shown and an empty
 * `Message` is posted on the default `EventBus`.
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

public class ShenFragment extends BaseFragment {
    @BindView(R.id.shen_time)
    TextView shenTime;
    @BindView(R.id.shen_niaosuan)
    EditText shenNiaosuan;
    @BindView(R.id.shen_jigan)
    EditText shenJigan;
    @BindView(R.id.shen_niaosu)
    EditText shenNiaosu;
    @BindView(R.id.shen_co)
    EditText shenCo;
    @BindView(R.id.shen_guangyisu)
    EditText shenGuangyisu;
    @BindView(R.id.shen_weiqiu)
    EditText shenWeiqiu;
    @BindView(R.id.shen_baidanbai)
    EditText shenBaidanbai;
    @BindView(R.id.shen_niaodanbai)
    EditText shenNiaodanbai;
    @BindView(R.id.shen_niaoa1)
    EditText shenNiaoa1;
    @BindView(R.id.shen_niaob2)
    EditText shenNiaob2;
    @BindView(R.id.shen_niaomianyi)
    EditText shenNiaomianyi;
    @BindView(R.id.shen_niaojigan)
    EditText shenNiaojigan;
    @BindView(R.id.shen_tiedanbai)
    EditText shenTiedanbai;
    @BindView(R.id.shen_niaonag)
    EditText shenNiaonag;
    @BindView(R.id.shen_niaoshi)
    EditText shenNiaoshi;
    @BindView(R.id.shen_niaobaidanbai)
    EditText shenNiaobaidanbai;
    @BindView(R.id.shen_addimg)
    SquareImageView shenAddimg;
    /**
     * A new picker is created on every tap of the time field; this field only holds the latest
     * one.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Holds the path of the chosen picture, which `postappKidney` reads when submitting.
     */
    private ImageDialog imageDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shen;
    }

    @Override
    protected void initViewsAndEvents(View parentView) {
        ButterKnife.bind(this, parentView);
    }

    @Override
    public void initData() {
        imageDialog = new ImageDialog(getActivity(), 0, shenAddimg);
    }

    @OnClick({R.id.shen_time, R.id.shen_addimg, R.id.shen_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shen_time:
                // The picker always starts from a string in the "yyyy年MM月dd日HH时mm分" pattern:
                // either the current time or the label's current text.
                if (shenTime.getText().toString().equals("")) {//如果没有文字，或者没有赋值
                    // `currentTimeMillis` divided by 1000 gives seconds, which are passed as text
                    // to `DateUtils.times`. This formats the current moment in the same pattern
                    // that `postappKidney` later converts.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), shenTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The chosen string is written straight to the label, which is what both the
                // submit check and `postappKidney` read.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {//选择了时间
                        shenTime.setText(time);
                    }
                });
                break;
            case R.id.shen_addimg:
                imageDialog.initDialog();
                break;
            case R.id.shen_sure:
                // The time is the only required input. Empty measurement fields are still sent, as
                // empty strings.
                if (shenTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                    return;
                } else {
                    // The progress dialog shown here is closed in both `onError` and `onNext`.
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postappKidney();
                }
        }
    }

    /**
     * Wraps a string as a `text/plain` body so it can go into the same `RequestBody` map as the
     * picture part.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappKidney() {
        Map<String, RequestBody> stringMap = new HashMap();
        // The picture is optional and is added only when `ImageDialog` holds a non-empty path.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // When this map is sent as a Retrofit part map, the key is placed inside `name="..."`.
            // For a file named a.jpg, the key tp"; filename="a.jpg produces name="tp";
            // filename="a.jpg", which gives the part a file name.
            stringMap.put("tp\"; filename=\"" + picture.getName(), requestFile);
        }

        // The stored user id defaults to 0 and is sent as decimal text.
        stringMap.put("user_Id", toRequestBody("" + (int) getParam("id", 0)));
        stringMap.put("kidney_UricAcid", toRequestBody(shenNiaosuan.getText().toString()));
        stringMap.put("kidney_Creatinine", toRequestBody(shenJigan.getText().toString()));
        stringMap.put("kidney_UreaNitrogen", toRequestBody(shenNiaosu.getText().toString()));
        stringMap.put("kidney_CO2", toRequestBody(shenCo.getText().toString()));
        stringMap.put("kidney_CystatinC", toRequestBody(shenGuangyisu.getText().toString()));
        stringMap.put("kidney_B2M", toRequestBody(shenWeiqiu.getText().toString()));
        stringMap.put("kidney_UrinaryMicroalbumin", toRequestBody(shenBaidanbai.getText().toString()));
        stringMap.put("kidney_UrineProtein", toRequestBody(shenNiaodanbai.getText().toString()));
        stringMap.put("kidney_Microsphereα", toRequestBody(shenNiaoa1.getText().toString()));
        stringMap.put("kidney_Microsphereβ", toRequestBody(shenNiaob2.getText().toString()));
        stringMap.put("kidney_UrineImmunoglobulinG", toRequestBody(shenNiaomianyi.getText().toString()));
        stringMap.put("kidney_UrinaryCreatinine", toRequestBody(shenNiaojigan.getText().toString()));
        stringMap.put("kidney_Transferrin", toRequestBody(shenTiedanbai.getText().toString()));
        stringMap.put("kidney_UrineNAG", toRequestBody(shenNiaonag.getText().toString()));
        stringMap.put("kidney_RBP", toRequestBody(shenNiaoshi.getText().toString()));
        stringMap.put("kidney_UrinaryAlbuminUCr", toRequestBody(shenNiaobaidanbai.getText().toString()));
        // The picker's "yyyy年MM月dd日HH时mm分" text becomes "yyyy-MM-dd HH:mm". 年 and 月 become dashes,
        // 日 becomes a space, 时 becomes a colon, and 分 is dropped.
        stringMap.put("kidney_Time", toRequestBody(shenTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .postappKidney(
                        stringMap
                )
                .compose(RetrofitClient.<TangDaiXieResult>handleResult())
                .subscribe(new BaseSubscriber<TangDaiXieResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows a toast here; other codes close the dialog
                        // and show nothing from this method.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }
                    @Override
                    public void onNext(TangDaiXieResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // The posted `Message` carries no fields, so subscribers learn only that a
                        // record was submitted.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
