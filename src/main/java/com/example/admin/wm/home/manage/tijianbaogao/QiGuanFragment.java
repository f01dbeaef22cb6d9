/*
 * Collects one organ check entry and uploads it as a multipart request. The user must pick a test
 * time; an image and four text values are optional and go as empty strings when left blank.
 * Tapping submit shows a progress dialog and calls postappLivers, which builds the parts and sends
 * them. Both response callbacks close that dialog. On success an empty Message is posted on the
 * default EventBus so any subscriber for Message can react.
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

public class QiGuanFragment extends BaseFragment {
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.gan_time)
    TextView ganTime;
    @BindView(R.id.gan_zongdanbai)
    EditText ganZongdanbai;
    @BindView(R.id.gan_baidanbai)
    EditText ganBaidanbai;
    @BindView(R.id.gan_qiudanbai)
    EditText ganQiudanbai;
    @BindView(R.id.gan_baibiqiu)
    EditText ganBaibiqiu;
    /**
     * Replaced with a new chooser on every tap of the time field, so no picker state survives
     * between taps.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    private ImageDialog imageDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_qiguan;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Must run before postappLivers, which reads the chosen image path from this dialog; the
        // dialog is tied to ganAddimg.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }

    @OnClick({R.id.gan_time, R.id.gan_sure ,R.id.gan_addimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // With no time chosen yet, the picker starts at the current time: milliseconds are
                // divided by 1000 and formatted as yyyy年MM月dd日HH时mm分. Otherwise it reopens at the
                // text already shown.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener writes the picked string into ganTime in the same 年月日时分 form that
                // postappLivers later converts.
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
                // The test time is the only required input; submit stops here with a toast and no
                // request when it is blank.
                if (ganTime.getText().toString().equals("")){
                    MethodUtil.showToast("请选择测试时间", getActivity());
                    return;
                }
                // This dialog stays up until one of postappLivers' callbacks dismisses it.
                ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                postappLivers();
                break;
        }
    }

    /**
     * Wraps a plain string as a text/plain part so each form field can go into the same multipart
     * map as the image.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappLivers() {
        Map<String, RequestBody> map = new HashMap<>();
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File file = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part name carries the filename so the server treats this part as a file upload
            map.put("ov_Img\"; filename=\"" + file.getName(), requestFile);
        }
        // getParam("id", 0) supplies the user id, with 0 when none is stored; it is cast to int
        // and sent as text.
        map.put("user_Id", toRequestBody(((int) getParam("id", 0)) + ""));
        map.put("ov_Pulse", toRequestBody(ganZongdanbai.getText().toString()));
        map.put("ov_ECG", toRequestBody(ganBaidanbai.getText().toString()));
        map.put("ov_CU", toRequestBody(ganQiudanbai.getText().toString()));
        map.put("ov_FC", toRequestBody(ganBaibiqiu.getText().toString()));
        // Converts the picker's text into a dash and colon form: "yyyy年MM月dd日HH时mm分" becomes
        // "yyyy-MM-dd HH:mm" once 年 and 月 become "-", 日 becomes a space, 时 becomes ":" and 分 is
        // dropped.
        map.put("ov_TestTime", toRequestBody(ganTime.getText().toString().replace("年","-").replace("月","-").replace("日"," ").replace("时",":").replace("分","")));
        // The creation time is sent as the same converted test time.
        map.put("ov_CreaterTime", toRequestBody(ganTime.getText().toString().replace("年","-").replace("月","-").replace("日"," ").replace("时",":").replace("分","")));
        map.put("ov_Desc", toRequestBody(""));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class)
                .appOrganvisceraSave(map).compose(RetrofitClient.handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only errorCode "00" shows a toast; any other error closes the dialog
                        // silently.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
