/*
 * A form for entering one liver-test record: a time picker, an optional photo picked through
 * ImageDialog, and 17 text fields. ButterKnife binds the views in initViewsAndEvents and unbinds
 * them in onDestroyView. initData creates the ImageDialog, so it must run before the photo click
 * or a submit, since both use that dialog. On submit, a time is required; the fields, the
 * converted time and any picked image go out as a multipart map. On success the progress dialog
 * closes, a toast appears and an empty Message is posted on the default EventBus for any
 * subscriber.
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

public class GanFragment extends BaseFragment {
    @BindView(R.id.gan_time)
    TextView ganTime;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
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
    @BindView(R.id.gan_linsuanmei)
    EditText ganLinsuanmei;
    @BindView(R.id.gan_xiangan)
    EditText ganXiangan;
    @BindView(R.id.gan_yanzao)
    EditText ganYanzao;
    @BindView(R.id.gan_danjian)
    EditText ganDanjian;

    /**
     * A new chooser is built on every tap of the time field, so this only ever holds the most
     * recent one.
     */
    private com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    private ImageDialog imageDialog;
    private Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_gan;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The views bound here are null until this runs, and the Unbinder is kept so the bindings
        // can be released later.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the bound view fields; setting unbinder to null stops a second
            // onDestroyView from unbinding again.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void initData() {
        // The dialog is tied to ganAddimg, and the path it records is what postappLivers reads as
        // the photo to upload.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }

    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // An empty field starts the chooser at the current time:
                // System.currentTimeMillis()/1000 gives seconds, and DateUtils.times formats them
                // as "yyyy年MM月dd日HH时mm分". Otherwise the chooser starts from the text already
                // shown, which the chooser itself wrote in that same form.
                if(ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis()/1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                }else{
                    YYMMDDTimeChoose = new com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The listener writes the chosen time back into ganTime, which both the next tap
                // and the submit read.
                YYMMDDTimeChoose.setTimeChooseListrner(new com.example.admin.util.ui.timechoos.YYMMDDHHMMTimeChoose.TimeChooseListrner() {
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
                // Only the time is required; empty measurement fields are still sent, as empty
                // strings.
                if(ganTime.getText().toString().equals("")){
                    MethodUtil.showToast("请选择测试时间",getActivity());
                    return;
                }
                // The progress dialog opens before the request starts, and both onError and onNext
                // close it.
                ProgressDialogUitl.showProgressDialog(getActivity(),"正在提交，请稍等...");
                postappLivers();
                break;
        }
    }

    /**
     * Wraps a plain string as a text/plain part so every form value can go into the same map of
     * RequestBody parts.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappLivers() {
        Map<String, RequestBody> map = new HashMap<>();
        // The image is optional and is added only when the dialog has recorded a non-empty path.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File file = new File(imageDialog.getPathimg());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("tp\"; filename=\"" + file.getName(), requestFile);
        }

        // getParam's result is cast to int and turned into text, so an id of 12 is sent as "12";
        // the default 0 is sent as "0".
        map.put("user_Id",toRequestBody(""+(int)getParam("id",0)));
        map.put("liver_TotalProtein",toRequestBody(ganZongdanbai.getText().toString()));
        map.put("liver_Albumin",toRequestBody(ganBaidanbai.getText().toString()));
        map.put("liver_Globulin",toRequestBody(ganQiudanbai.getText().toString()));
        map.put("liver_AG",toRequestBody(ganBaibiqiu.getText().toString()));
        map.put("liver_Prealbumin",toRequestBody(ganQiandanbai.getText().toString()));
        map.put("liver_TBA",toRequestBody(ganDanzhisuan.getText().toString()));
        map.put("liver_TotalBilirubin",toRequestBody(ganZongdanhong.getText().toString()));
        map.put("liver_BilirubinDirect",toRequestBody(ganZhidanhong.getText().toString()));
        map.put("liver_BilirubinIndirect",toRequestBody(ganJiandanhong.getText().toString()));
        map.put("liver_AspartateAminotransferase",toRequestBody(ganTiandong.getText().toString()));
        map.put("liver_AAT",toRequestBody(ganBingan.getText().toString()));
        map.put("liver_ASTALT",toRequestBody(ganTianbibing.getText().toString()));
        map.put("liver_GammaGlutamylTransPeptidase",toRequestBody(ganGuan.getText().toString()));
        map.put("liver_AlkalinePhosphatase",toRequestBody(ganLinsuanmei.getText().toString()));
        map.put("liver_AdenosineDeaminase",toRequestBody(ganXiangan.getText().toString()));
        map.put("liver_AlphaLGlycosidase",toRequestBody(ganYanzao.getText().toString()));
        map.put("liver_Cholinesterase",toRequestBody(ganDanjian.getText().toString()));
        // The displayed pattern "yyyy年MM月dd日HH时mm分" becomes "yyyy-MM-dd HH:mm": the year and month
        // markers become dashes, the day marker a space, the hour marker a colon, and the minute
        // marker is dropped.
        map.put("liver_Time",toRequestBody(ganTime.getText().toString()
                .replace("年","-")
                .replace("月","-")
                .replace("日"," ")
                .replace("时",":")
                .replace("分","")));

        RetrofitClient client = RetrofitClient.getInstance(getActivity());
        client.createService(BaseApiService.class).postappLivers(map)
                .compose(RetrofitClient.<TangDaiXieResult>handleResult())
                .subscribe(new BaseSubscriber<TangDaiXieResult>(getActivity()) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows the generic toast here; any other code just
                        // closes the progress dialog.
                        if(errorCode.equals("00"))
                        MethodUtil.showToast("系统错误", getActivity());
                    }

                    @Override
                    public void onNext(TangDaiXieResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功",getActivity());
                        // The empty Message carries no data; it only notifies subscribers on the
                        // default EventBus that a record was saved.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }
}
