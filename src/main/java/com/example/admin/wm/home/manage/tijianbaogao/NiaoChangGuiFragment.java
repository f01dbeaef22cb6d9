/*
 * Collects one urinalysis record from a form and uploads it as a multipart request. The user picks
 * a test time through a date-time picker, types indicator values into text fields and may attach a
 * photo through an image dialog. Submit is refused until a time is chosen. On submit, the field
 * values, the user id, the reformatted time and the optional picture are wrapped as request bodies
 * in one map and sent. A progress dialog covers the request, and success posts an EventBus
 * message. View binding is created in initViewsAndEvents and released in onDestroyView.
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
 * 方法说明：尿常规上传
 **/


public class NiaoChangGuiFragment extends BaseFragment {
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
    @BindView(R.id.gan_qiandanbai)
    EditText ganQiandanbai;
    @BindView(R.id.gan_danzhisuan)
    EditText ganDanzhisuan;
    @BindView(R.id.gan_zongdanhong)
    EditText ganZongdanhong;
    @BindView(R.id.gan_zhidanhong)
    EditText ganZhidanhong;
    @BindView(R.id.gan_jiandanhong)
    EditText ganJiandanhong;
    @BindView(R.id.gan_tiandong)
    EditText ganTiandong;
    @BindView(R.id.gan_bingan)
    EditText ganBingan;
    @BindView(R.id.gan_tianbibing)
    EditText ganTianbibing;
    @BindView(R.id.gan_guan)
    EditText ganGuan;
    @BindView(R.id.gan_yanzao)
    EditText ganYanzao;
    @BindView(R.id.gan_xiangan)
    EditText ganXiangan;
    @BindView(R.id.gan_linsuanmei)
    EditText ganLinsuanmei;
    @BindView(R.id.gan_danjian)
    EditText ganDanjian;
    @BindView(R.id.gan_niaotongti)
    EditText ganNiaotongti;
    @BindView(R.id.gan_niaodanyuan)
    EditText ganNiaodanyuan;
    @BindView(R.id.gan_danhongshu)
    EditText ganDanhongshu;
    @BindView(R.id.gan_niaobaixibao)
    EditText ganNiaobaixibao;
    @BindView(R.id.gan_sure)
    Button ganSure;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    /**
     * A new picker replaces this one on each tap of the time field. It is kept as a field so the
     * listener can be attached after the dialog is built.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    /**
     * Created in initData around the photo view. postappLivers reads the chosen path from it, so
     * initData must have run before submit is pressed.
     */
    private ImageDialog imageDialog;
    /**
     * Held so the ButterKnife bindings can be released when the view is destroyed.
     */
    private Unbinder unbinder;
    @BindView(R.id.yaxiaoshuangyan)
    EditText yaxiaoshuangyan;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_niao_chang_gui;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binds every @BindView field and the @OnClick handler to this view. The fields are usable
        // only after this call.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the field is set to null so that a later onDestroyView call skips the
        // unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void initData() {
        // The dialog receives ganAddimg, the same view whose tap opens it in onClick, and the 0
        // argument is passed through as is.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }

    @OnClick({R.id.gan_time, R.id.gan_sure, R.id.gan_addimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // An empty time field starts the picker at the current moment. The milliseconds
                // are divided by 1000 and formatted with the same year-month-day-hour-minute
                // pattern the picker returns. Otherwise the picker opens at the time already
                // chosen.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener is attached after the dialog is shown. It writes the picked string
                // back into the time field, which is the value later checked on submit and sent to
                // the server.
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
                // The time is the only required field. Empty indicator fields are still sent, as
                // empty strings.
                if (ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                } else {
                    // Both onNext and onError of the request dismiss this dialog, so any outcome
                    // that reaches the subscriber closes it.
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postappLivers();
                }
                break;
        }
    }


    /**
     * Each form value is sent as a text/plain part through this helper.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * 提交尿常规指标
     */
    private void postappLivers() {
        // Keys are the part names sent to the server. One map carries both the text values and the
        // optional file.
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The picture part is added only when the dialog holds a non-empty path. Without one, the
        // request carries text parts only.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // The key closes the quoted part name and appends a filename attribute. The part
            // header therefore names the field tp and carries the picture's file name.
            stringMap.put("tp\"; filename=\"" + picture.getName(), requestFile);
        }
        // The user id comes from the fragment's parameters, with 0 as the default. It is cast to
        // int and sent as decimal text.
        stringMap.put("user_Id", toRequestBody("" + (int) getParam("id", 0)));
        stringMap.put("tu_Erythrocyte", toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("tu_Leukocyte", toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("tu_Crystal", toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("tu_Cast", toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("tu_Trichomonad", toRequestBody(ganQiandanbai.getText().toString()));
        stringMap.put("tu_Epithelia", toRequestBody(ganDanzhisuan.getText().toString()));
        stringMap.put("tu_MucousFilament", toRequestBody(ganZongdanhong.getText().toString()));
        stringMap.put("tu_Fungus", toRequestBody(ganZhidanhong.getText().toString()));
        stringMap.put("tu_SGOU", toRequestBody(ganJiandanhong.getText().toString()));
        stringMap.put("tu_UrinePH", toRequestBody(ganTiandong.getText().toString()));
        stringMap.put("tu_UrinaryMicroalbumin", toRequestBody(ganBingan.getText().toString()));
        stringMap.put("tu_UrineCreatinine", toRequestBody(ganTianbibing.getText().toString()));
        stringMap.put("tu_Color", toRequestBody(ganGuan.getText().toString()));
        stringMap.put("tu_UrineProtein", toRequestBody(ganLinsuanmei.getText().toString()));
        stringMap.put("tu_Transparency", toRequestBody(ganXiangan.getText().toString()));
        stringMap.put("tu_Niaotang", toRequestBody(ganYanzao.getText().toString()));
        stringMap.put("tu_BID", toRequestBody(ganDanjian.getText().toString()));
        stringMap.put("tu_Nitrite", toRequestBody(yaxiaoshuangyan.getText().toString()));
        stringMap.put("tu_KetoneBodies", toRequestBody(ganNiaotongti.getText().toString()));
        stringMap.put("tu_Urobilinogen", toRequestBody(ganNiaodanyuan.getText().toString()));
        stringMap.put("tu_UrinaryBilirubin", toRequestBody(ganDanhongshu.getText().toString()));
        stringMap.put("tu_Leu", toRequestBody(ganNiaobaixibao.getText().toString()));
        // Putting the same key again replaces the earlier entry with an equal value, so the map
        // still holds only one tu_Nitrite part.
        stringMap.put("tu_Nitrite", toRequestBody(yaxiaoshuangyan.getText().toString()));
        // The picker's format is turned into a dash-and-colon form, so yyyy年MM月dd日HH时mm分 becomes
        // yyyy-MM-dd HH:mm. 年 and 月 become dashes, 日 becomes a space, 时 becomes a colon and 分 is
        // dropped.
        stringMap.put("tu_Time", toRequestBody(ganTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));
        // The description part is always sent, and it is always empty.
        stringMap.put("tu_Desc", toRequestBody(""));

        // The result passes through handleResult and arrives in onNext or onError. Its type here
        // is TangDaiXieResult, and its content is never read.
        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class)
                .appUrinalysisSave(stringMap)
                .compose(RetrofitClient.<TangDaiXieResult>handleResult())
                .subscribe(new BaseSubscriber<TangDaiXieResult>(getActivity()) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // A message is shown here only for error code 00. For any other code, this
                        // handler just closes the progress dialog.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }

                    @Override
                    public void onNext(TangDaiXieResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // After success, an empty Message is posted on the default EventBus. The
                        // form is neither cleared nor closed here.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
