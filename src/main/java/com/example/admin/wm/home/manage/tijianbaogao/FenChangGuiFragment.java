/*
 * Form screen that collects one record and sends it as a multipart request when the confirm button
 * is pressed. The record is a time picked from a dialog, eight text fields and an optional
 * picture. ButterKnife binds the views in initViewsAndEvents and releases them in onDestroyView.
 * initData builds the picture dialog, which both the picture button and postappLivers read, so it
 * must exist before either is used. The confirm path requires a time and shows a progress dialog,
 * which postappLivers's callbacks dismiss. On success, an empty Message is posted on the default
 * EventBus.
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

/**
 * A simple {@link Fragment} subclass.
 */

public class FenChangGuiFragment extends BaseFragment {
    /**
     * The view fields are filled by FenChangGuiFragment_ViewBinding and set to null by its unbind,
     * so they are only usable between bind and onDestroyView.
     */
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
    @BindView(R.id.gan_zongdanhong)
    EditText ganZongdanhong;
    @BindView(R.id.gan_zhidanhong)
    EditText ganZhidanhong;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    @BindView(R.id.gan_sure)
    Button ganSure;
    /**
     * Held so onDestroyView can release the bindings; it is null before binding and after release.
     */
    Unbinder unbinder;
    /**
     * 上传图片
     */
    private ImageDialog imageDialog;
    /**
     * Rebuilt on every tap of the time field, so the listener of the newest dialog is the one that
     * writes the time back.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;


    public FenChangGuiFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fen_chang_gui;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeat call harmless, since the binding's unbind throws
        // once its bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * ganAddimg is passed to the dialog, so that view must already be bound when this runs.
     */
    @Override
    public void initData() {
        /**
         * 上传图片
         */
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }


    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // An empty time field opens the picker at the current moment:
                // currentTimeMillis()/1000 gives seconds for DateUtils.times, with the
                // year-month-day-hour-minute pattern that postappLivers later rewrites. Otherwise
                // the picker opens at the time already shown.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The chosen text is written back into ganTime unchanged, in the picker's own
                // format.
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
                // Time is the only checked input; the eight fields may be left blank and are then
                // sent as empty strings, and the picture part is then left out.
                if (ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                    return;
                }
                // The progress dialog shown here is dismissed only in the two callbacks of
                // postappLivers.
                ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                postappLivers();
                break;
        }
    }

    /**
     * Each plain form value becomes its own text/plain part.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappLivers() {
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The picture part is added only when the dialog holds a path; isEmpty also covers a null
        // path.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // The key carries the filename inside the part name: the spliced quote and filename=
            // turn the part into a file upload when the map's keys become part names, e.g. a
            // picture a.jpg gives the key fc_Picture"; filename="a.jpg.
            stringMap.put("fc_Picture\"; filename=\"" + picture.getName(), requestFile);
        }
        // The user id comes from getParam with 0 as the fallback, and is sent as decimal text.
        RequestBody userId = toRequestBody(((int) getParam("id", 0)) + "");
        stringMap.put("user_Id", userId);
            RequestBody value8 = toRequestBody( ganZongdanbai.getText().toString());
            stringMap.put("fc_Mucus", value8);
            RequestBody value9 = toRequestBody(ganBaidanbai.getText().toString());
            stringMap.put("fc_Atac", value9);
            RequestBody value10 = toRequestBody( ganQiudanbai.getText().toString());
            stringMap.put("fc_OccultBlood", value10);
            RequestBody value11 = toRequestBody( ganBaibiqiu.getText().toString());
            stringMap.put("fc_ParasitesEggs", value11);
            RequestBody value12 = toRequestBody(ganQiandanbai.getText().toString());
            stringMap.put("fc_Swbc", value12);
            RequestBody value2 = toRequestBody( ganDanzhisuan.getText().toString());
            stringMap.put("fc_Srbc", value2);
            RequestBody value3 = toRequestBody( ganZongdanhong.getText().toString());
            stringMap.put("fc_Color", value3);
            RequestBody value4 = toRequestBody(ganZhidanhong.getText().toString());
            stringMap.put("fc_Traits", value4);
            // Rewrites the picker's text by replacing the year, month, day, hour and minute
            // characters, e.g. YYYY年MM月DD日hh时mm分 becomes YYYY-MM-DD hh:mm.
            RequestBody value5 = toRequestBody(ganTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", ""));
            stringMap.put("fc_Time", value5);
            // fc_Desc is always sent, as an empty string.
            RequestBody value6 = toRequestBody("");
            stringMap.put("fc_Desc", value6);


        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class).
                appDungSave(stringMap).
                compose(RetrofitClient.<GanResult>handleResult()).
                subscribe(new BaseSubscriber<GanResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only errorCode 00 produces a toast; any other error just closes the
                        // progress dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(GanResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // Listeners elsewhere receive an empty Message as a signal; this screen
                        // stays open and its fields keep their values.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }

}
