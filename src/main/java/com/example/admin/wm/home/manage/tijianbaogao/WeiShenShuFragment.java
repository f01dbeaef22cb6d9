/*
 * Collects one vitamin test entry and posts it to the server: a test time from a date-time picker,
 * nine values typed into EditText fields, and an optional photo. onClick handles the three
 * clickable views. The time view opens the picker, the image view opens the photo dialog, and the
 * confirm button checks that a time was chosen, shows a progress dialog and calls postappLivers.
 * postappLivers reads every field only at submit time and builds one map of text parts plus the
 * optional file part. On success it posts an EventBus Message. The imageDialog created in initData
 * holds the photo path that the upload later reads.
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

public class WeiShenShuFragment extends BaseFragment {
    @BindView(R.id.gan_time)
    TextView ganTime;
    @BindView(R.id.gan_zongdanbai)
    EditText ganZongdanbai;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.gan_baidanbai)
    EditText ganBaidanbai;
    @BindView(R.id.gan_qiudanbai)
    EditText ganQiudanbai;
    @BindView(R.id.gan_baibiqiu)
    EditText ganBaibiqiu;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.gan_qiandanbai)
    EditText ganQiandanbai;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.gan_danzhisuan)
    EditText ganDanzhisuan;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.gan_zongdanhong)
    EditText ganZongdanhong;
    @BindView(R.id.gan_zhidanhong)
    EditText ganZhidanhong;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.gan_jiandanhong)
    EditText ganJiandanhong;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    @BindView(R.id.gan_sure)
    Button ganSure;
    /**
     * A new picker is built on every tap of the time view. It starts either at the current time or
     * at the text already shown, so it reopens at the last chosen value.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;//年月日时分
    private ImageDialog imageDialog;
    /**
     * Set in initViewsAndEvents and released and nulled in onDestroyView, which clears the bound
     * view fields when the view hierarchy goes away.
     */
    private Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_wei_shen_shu;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a destroy that happens before binding, or a second destroy, do
        // nothing instead of calling unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void initData() {
        // The dialog is given ganAddimg, so this needs the views bound by initViewsAndEvents
        // first. Its getPathimg later supplies the file for the upload.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }

    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // An empty label means no time has been picked yet, so the picker is seeded with
                // now. currentTimeMillis divided by 1000 gives seconds, which DateUtils.times
                // formats into the same year-month-day-hour-minute pattern that the picker writes
                // back.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The callback writes the chosen text into ganTime. That text is what the next tap
                // reopens with and what submit converts.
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
                // Only the time is required. The nine value fields may be left empty and are then
                // sent as empty strings.
                if (ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                    return;
                }
                ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                postappLivers();
                break;
        }
    }


    /**
     * Wraps a plain string as a text/plain part, so text values can share one Map<String,
     * RequestBody> with the file part.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappLivers() {
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The photo part is added only when the dialog has a path. The key carries the filename
        // after the field name, so a file photo.jpg gives the key vitamin_Img";
        // filename="photo.jpg. Placed inside a quoted part name, that key yields both a name and a
        // filename.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            stringMap.put("vitamin_Img\"; filename=\"" + picture.getName(), requestFile);
        }
        // The user id comes from getParam with 0 as its default and is sent as text.
        stringMap.put("user_Id", toRequestBody(getParam("id", 0) + ""));
        // Each EditText is paired with one key, from ganZongdanbai as vitamin_A through
        // ganJiandanhong as vitamin_B12. Only these pairings decide what the server receives, not
        // the order of the fields on screen.
        stringMap.put("vitamin_A", toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("vitamin_D", toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("vitamin_E", toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("vitamin_C", toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("vitamin_B1", toRequestBody(ganQiandanbai.getText().toString()));
        stringMap.put("vitamin_B2", toRequestBody(ganDanzhisuan.getText().toString()));
        stringMap.put("vitamin_B6", toRequestBody(ganZongdanhong.getText().toString()));
        stringMap.put("vitamin_B9", toRequestBody(ganZhidanhong.getText().toString()));
        stringMap.put("vitamin_B12", toRequestBody(ganJiandanhong.getText().toString()));
        // Turns the picker's pattern into a dash-and-colon form. yyyy年MM月dd日HH时mm分 becomes
        // yyyy-MM-dd HH:mm, because 年 and 月 become dashes, 日 becomes a space, 时 becomes a colon
        // and 分 is dropped.
        stringMap.put("vitamin_TestTime", toRequestBody(ganTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));
        stringMap.put("vitamin_Desc", toRequestBody(""));
        RetrofitClient.getInstance(getActivity());
        // The result is passed through handleResult before subscribe. Both callbacks close the
        // progress dialog that onClick opened.
        RetrofitClient.createService(BaseApiService.class).appVitaminSave(stringMap).compose(RetrofitClient.handleResult()).
                subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // A toast appears only for error code "00". For any other code the dialog
                        // is simply closed here.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // An empty Message is posted on the default EventBus as a signal only. The
                        // response body is not passed on.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
