/*
 * Holds the form for entering one set of thyroid test values, a test time and an optional image,
 * and posts them as a single multipart request. Taps are routed through onClick: the time field
 * opens a date-time picker, the image field opens the photo dialog, and the submit button checks
 * for a time before calling postappLivers. postappLivers reads the bound views and the image path
 * held by imageDialog, converts the displayed time to a dash-and-colon form, and sends everything
 * through the shared Retrofit client. On success it shows a toast and posts an empty Message on
 * the default EventBus.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

public class JiaZhuangXiFragment extends BaseFragment {

    /**
     * Holds the chosen time in the picker's 年月日时分 form; an empty value means no time was chosen,
     * and submit is refused until one is.
     */
    @BindView(R.id.gan_time)
    TextView ganTime;
    @BindView(R.id.textView3)
    TextView textView3;
    /**
     * This and the other EditText values are sent exactly as typed, empty strings included, with
     * no number check.
     */
    @BindView(R.id.gan_zongdanbai)
    EditText ganZongdanbai;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.gan_baidanbai)
    EditText ganBaidanbai;
    @BindView(R.id.gan_qiandanbai)
    EditText ganQiandanbai;
    @BindView(R.id.gan_qiudanbai)
    EditText ganQiudanbai;
    @BindView(R.id.gan_baibiqiu)
    EditText ganBaibiqiu;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    @BindView(R.id.gan_sure)
    Button ganSure;
    /**
     * Replaced with a new picker on every tap of the time field, seeded with either the current
     * time or the text already shown.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Keeps the path of the picked image; postappLivers attaches a file only when getPathimg() is
     * non-empty.
     */
    private ImageDialog imageDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_jiazhuangxi;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    /**
     * The dialog is handed ganAddimg, so this needs the ButterKnife binding from
     * initViewsAndEvents to have run first.
     */
    @Override
    public void initData() {
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }

    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // With no time yet, the picker opens on now: seconds since the epoch, as a string,
                // formatted with the same pattern the field displays.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times((System.currentTimeMillis() / 1000) + "", "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is attached after showDialog; whatever string the picker returns
                // replaces the field text.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String time) {
                        ganTime.setText(time);
                    }
                });
                break;
            case R.id.gan_addimg:
                imageDialog.initDialog();
                break;
            case R.id.gan_sure:
                // Only the time is required; the measurements and the image may be left empty.
                if (ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                } else {
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");//显示等候提示框
                    postappLivers();
                }
                break;
        }
    }

    /**
     * Wraps a plain string as a text/plain part body so it can go into the multipart map.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * The caller has already shown the progress dialog, so both callbacks below must dismiss it.
     */
    private void postappLivers() {

        final Map<String, RequestBody> stringMap = new HashMap<>();
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // The key closes the name quote and appends a filename attribute, so a part header
            // built as name="key" also carries the file's name.
            stringMap.put("thyroid_Img\"; filename=\"" + picture.getName(), requestFile);
        }
        // The user id comes from the stored "id" parameter, defaulting to 0, and is sent as
        // decimal text.
        stringMap.put("user_Id", toRequestBody((int) getParam("id", 0) + ""));
        // Keys are paired with views as written here, not by matching names; for example
        // ganQiandanbai feeds hyroid_TSH and ganQiudanbai feeds hyroid_TotalTT3.
        stringMap.put("thyroid_Freetriiodide", toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("thyroid_FT", toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("hyroid_TotalTT3", toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("hyroid_TT", toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("hyroid_TSH", toRequestBody(ganQiandanbai.getText().toString()));
        // Turns the displayed pattern yyyy年MM月dd日HH时mm分 into yyyy-MM-dd HH:mm by swapping each
        // unit character for a separator and dropping 分.
        stringMap.put("thyroid_TestTime", toRequestBody(ganTime.getText().toString()
                .replace("年", "-")
                .replace("月", "-")
                .replace("日", " ")
                .replace("时", ":")
                .replace("分", "")));
        // The description is always sent empty; the form has no field for it.
        stringMap.put("hyroid_Desc", toRequestBody(""));
        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class)
                .appThyroidSave(stringMap)
                .compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();//关闭对话框
                        // The dialog closes for every error, but only error code "00" shows a
                        // toast here.
                        if (errorCode.equals("00"))
                            MethodUtil.showToast("系统错误", JiaZhuangXiFragment.this.getActivity());
                    }

                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();//关闭对话框
                        MethodUtil.showToast("提交成功", JiaZhuangXiFragment.this.getActivity());
                        // The empty Message signals any subscriber registered for Message on the
                        // default bus that a record was saved.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }

}
