/*
 * Form screen for entering one blood-routine record: each lab value is typed into an EditText, a
 * test time is picked from a dialog, and an optional image is chosen through ImageDialog. Views
 * are bound with ButterKnife when the view is set up and unbound when it is destroyed. The confirm
 * button first checks that a time was chosen, then shows a progress dialog and posts every field
 * as one multipart request. On success it shows a toast and posts an EventBus message, and both
 * outcomes dismiss the progress dialog.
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

public class XueChangGuiFragment extends BaseFragment {

    /**
     * Holds the chosen time in the chooser's display format; empty text means no time has been
     * picked yet, which both the chooser branch and the submit check test for.
     */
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
    @BindView(R.id.yaxiaoshuangyan)
    EditText yaxiaoshuangyan;
    @BindView(R.id.gan_niaotongti)
    EditText ganNiaotongti;
    @BindView(R.id.gan_niaodanyuan)
    EditText ganNiaodanyuan;
    @BindView(R.id.gan_danhongshu)
    EditText ganDanhongshu;
    @BindView(R.id.gan_niaobaixibao)
    EditText ganNiaobaixibao;
    @BindView(R.id.xuexiaobanyaji)
    EditText xuexiaobanyaji;
    @BindView(R.id.xuexiaobanfenbukuandu)
    EditText xuexiaobanfenbukuandu;
    /**
     * Created in initData and read again at submit time for the path of the chosen image.
     */
    private ImageDialog imageDialog;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    /**
     * Recreated on every tap of the time field, so its starting value always matches what ganTime
     * currently shows.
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
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xue_chang_gui;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The @BindView fields and the @OnClick handler are usable only after this binding.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus reset makes a second onDestroyView call a no-op instead of unbinding
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public void initData() {
        // ganAddimg must already be bound when this runs, because the dialog receives that view at
        // construction; the 0 argument is passed through as is.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }


    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                if (ganTime.getText().toString().equals("")) {
                    // With no time yet, the chooser starts at the current moment: milliseconds
                    // divided by 1000 give seconds, which DateUtils.times formats in the same
                    // pattern the chooser displays.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    // Otherwise the chooser reopens on the previously chosen text.
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The picked string replaces ganTime's text, and submit later parses that text
                // into br_TestTime.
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
                // Submit stops here without a time because br_TestTime is derived from this text,
                // and no progress dialog has been shown yet.
                if (ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                    return;
                }
                // The progress dialog shown here is dismissed in both callbacks set up in
                // postappLivers.
                ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                postappLivers();
                break;
        }
    }


    /**
     * Wraps a string as a text/plain request part so plain fields can travel in the same multipart
     * map as the file part.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappLivers() {
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The image part is added only when ImageDialog reports a non-empty path; otherwise the
        // request carries no br_Img part at all.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // the part name carries the filename so the image is sent as a file part
            stringMap.put("br_Img\"; filename=\"" + picture.getName(), requestFile);
        }
        // getParam looks up "id" with default 0, and the result is cast to int and made a decimal
        // string, so a missing id is sent as "0".
        stringMap.put("user_Id", toRequestBody("" + (int) getParam("id", 0)));
        // Every value is sent as typed, empty strings included; no numeric checks are made before
        // upload.
        stringMap.put("br_RBC", toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("br_HB", toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("br_PLTSum", toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("br_LEUNumber", toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("br_PMN", toRequestBody(ganQiandanbai.getText().toString()));
        stringMap.put("br_LY", toRequestBody(ganDanzhisuan.getText().toString()));
        stringMap.put("br_MNC", toRequestBody(ganZongdanhong.getText().toString()));
        stringMap.put("br_EOS", toRequestBody(ganZhidanhong.getText().toString()));
        stringMap.put("br_BAS", toRequestBody(ganJiandanhong.getText().toString()));
        stringMap.put("br_PMNB", toRequestBody(ganTiandong.getText().toString()));
        stringMap.put("br_LYB", toRequestBody(ganBingan.getText().toString()));
        stringMap.put("br_PNCB", toRequestBody(ganTianbibing.getText().toString()));
        stringMap.put("br_EOSB", toRequestBody(ganGuan.getText().toString()));
        stringMap.put("br_BASB", toRequestBody(ganLinsuanmei.getText().toString()));
        stringMap.put("br_RBCFL", toRequestBody(ganXiangan.getText().toString()));
        stringMap.put("br_RBCHCT", toRequestBody(ganYanzao.getText().toString()));
        stringMap.put("br_RBCSD", toRequestBody(ganDanjian.getText().toString()));
        stringMap.put("br_RBCCV", toRequestBody(yaxiaoshuangyan.getText().toString()));
        stringMap.put("br_AVGHGB", toRequestBody(ganNiaotongti.getText().toString()));
        stringMap.put("br_HGBPPM", toRequestBody(ganNiaodanyuan.getText().toString()));
        stringMap.put("br_MPLT", toRequestBody(ganDanhongshu.getText().toString()));
        stringMap.put("br_AVGPLTFL", toRequestBody(ganNiaobaixibao.getText().toString()));
        stringMap.put("br_OLTFL", toRequestBody(xuexiaobanyaji.getText().toString()));
        stringMap.put("br_PLTSD", toRequestBody(xuexiaobanfenbukuandu.getText().toString()));
        // The chooser's date units are replaced with separators: the pattern yyyy年MM月dd日HH时mm分
        // becomes yyyy-MM-dd HH:mm, since 年 and 月 turn into -, 日 into a space, 时 into : and 分 is
        // dropped.
        stringMap.put("br_TestTime", toRequestBody(ganTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));
        // The description is always sent, as an empty text part.
        stringMap.put("br_Desc", toRequestBody(""));

        // Subscribing starts the upload; the result arrives through the BaseSubscriber callbacks
        // below.
        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class).appBloodroutineSave(stringMap).compose(RetrofitClient.<ShenResult>handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" produces a toast; for any other code this handler
                        // just dismisses the dialog and shows nothing.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());

                        }

                    }

                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // An empty android.os.Message is posted on the default bus purely as a
                        // signal that a record was saved; the form fields are left as they are.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
