/*
 * Collects one entry, made of a test time, three text values and an optional photo, and uploads it
 * as a multipart request. Tapping gan_time opens a date-time chooser seeded with the current time
 * or with the time already picked. Tapping the image opens a photo dialog whose chosen path is
 * read at submit time. Submit refuses to go on without a time, then shows a progress dialog and
 * calls postappLivers. That method builds the parts and converts the time text to a dashed form.
 * On success it closes the dialog, shows a toast and posts an event.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class YanZhengFragment extends BaseFragment {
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

    /**
     * Holds the binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Replaced on every gan_time click, so only the newest chooser's listener updates ganTime.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    @BindView(R.id.gan_sure)
    Button ganSure;

    private ImageDialog imageDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_yanzheng;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binds the views here as well; the Unbinder from this call is not kept.
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // Needs ganAddimg bound before it runs. The dialog later supplies the path that
        // postappLivers reads.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }

    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                //设置测试时间
                if (ganTime.getText().toString().equals("")) {
                    // With no time chosen yet, the chooser starts from now. currentTimeMillis is
                    // divided by 1000 and passed as a seconds string, to be formatted with the
                    // same 年月日时分 pattern the chooser returns.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    // Otherwise the chooser reopens on the previously chosen text, so that text
                    // must stay in the chooser's pattern.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is set after showDialog, so the chooser must deliver its result
                // later, on confirmation, rather than during showDialog.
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
                // Only the time is required; empty value fields and a missing photo are still
                // submitted.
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
     * Wraps a string as a text/plain part so it can be sent beside the file part.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }


    private void postappLivers() {
        Map<String, RequestBody> params = new HashMap<>();
        // The photo part is added only when the dialog holds a non-empty path.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            params.put("inflammation_Img\"; filename=\"" + picture.getName(), requestFile);
        }
        // The user id comes from getParam with a default of 0 and is sent as text.
        params.put("user_Id", toRequestBody("" + (int) getParam("id", 0)));
        params.put("inflammation_CRP", toRequestBody(ganZongdanbai.getText().toString()));
        params.put("inflammation_HSCRP", toRequestBody(ganBaidanbai.getText().toString()));
        params.put("inflammation_Heat", toRequestBody(ganQiudanbai.getText().toString()));
        // Turns the chooser text into the server's form: yyyy年MM月dd日HH时mm分 becomes yyyy-MM-dd
        // HH:mm. 年 and 月 become dashes, 日 becomes a space, 时 becomes a colon, and 分 is dropped.
        params.put("inflammation_TestTime", toRequestBody(ganTime.getText().toString().replace("年", "-").replace("月", "-")
                .replace("日", " ").replace("时", ":").replace("分", "")));
        // The description is always sent empty.
        params.put("inflammation_Desc", toRequestBody(""));
        RetrofitClient.getInstance(getActivity());
        RetrofitClient.createService(BaseApiService.class).appInflammationSave(params)
                .compose(RetrofitClient.<ShenResult>handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Both paths dismiss the progress dialog first; only error code "00" adds
                        // a toast here.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // An empty Message on the default EventBus serves as a signal only; it
                        // carries no data.
                        EventBus.getDefault().post(new Message());
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
