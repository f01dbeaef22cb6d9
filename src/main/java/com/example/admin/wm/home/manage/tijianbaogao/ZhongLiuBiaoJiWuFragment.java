/*
 * Collects one set of tumour-marker test values, an optional picture and a test time, then uploads
 * them as one multipart request. ButterKnife fills the view fields, initData builds the picture
 * dialog around the image view, and one click handler routes taps on the time field, the image
 * view and the submit button. Submitting needs a chosen time. postappLivers then reads every
 * EditText, the picture path held by the dialog and the stored user id, and sends them through the
 * shared Retrofit client. Either outcome of the request closes the progress dialog.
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

public class ZhongLiuBiaoJiWuFragment extends BaseFragment {

    /**
     * Holds the result of the bind in onCreateView, which onDestroyView releases; the bind in
     * initViewsAndEvents does not keep its result.
     */
    Unbinder unbinder;
    @BindView(R.id.gan_time) TextView ganTime;
    @BindView(R.id.gan_zongdanbai) EditText ganZongdanbai;
    @BindView(R.id.textView6) TextView textView6;
    @BindView(R.id.gan_baidanbai) EditText ganBaidanbai;
    @BindView(R.id.gan_qiudanbai) EditText ganQiudanbai;
    @BindView(R.id.gan_baibiqiu) EditText ganBaibiqiu;
    @BindView(R.id.textView3) TextView textView3;
    @BindView(R.id.gan_qiandanbai) EditText ganQiandanbai;
    @BindView(R.id.textView4) TextView textView4;
    @BindView(R.id.gan_danzhisuan) EditText ganDanzhisuan;
    @BindView(R.id.textView12) TextView textView12;
    @BindView(R.id.gan_zongdanhong) EditText ganZongdanhong;
    @BindView(R.id.gan_zhidanhong) EditText ganZhidanhong;
    @BindView(R.id.textView10) TextView textView10;
    @BindView(R.id.gan_jiandanhong) EditText ganJiandanhong;
    @BindView(R.id.textView11) TextView textView11;
    @BindView(R.id.gan_tiandong) EditText ganTiandong;
    @BindView(R.id.gan_bingan) EditText ganBingan;
    @BindView(R.id.textView5) TextView textView5;
    @BindView(R.id.gan_tianbibing) EditText ganTianbibing;
    @BindView(R.id.gan_guan) EditText ganGuan;
    @BindView(R.id.textView7) TextView textView7;
    @BindView(R.id.gan_xiangan) EditText ganXiangan;
    @BindView(R.id.gan_yanzao) EditText ganYanzao;
    /**
     * Both the tap target for picking a picture and the view handed to the picture dialog in
     * initData.
     */
    @BindView(R.id.gan_addimg) SquareImageView ganAddimg;
    @BindView(R.id.gan_sure) Button ganSure;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_zhong_liu_biao_ji;
    }
    @Override
    protected void initViewsAndEvents(View view) {
        ButterKnife.bind(this,view);
    }
    @Override
    public void initData() {
        // Must run before the picture view is tapped, since the gan_addimg branch calls into this
        // dialog; postappLivers later reads the chosen path back from the same dialog.
        imageDialog=new ImageDialog(getActivity(),0,ganAddimg);
    }

    private ImageDialog imageDialog;
    /**
     * Recreated on every tap of the time field, so each picker opens at the field's current value.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // With no time chosen yet, the picker starts from now, given as Unix seconds and
                // the display pattern; otherwise it starts from the field's text, which therefore
                // has to stay in that pattern.
                if(ganTime.getText().toString().equals("")){
                    YYMMDDTimeChoose=new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis()/1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                }else{
                    YYMMDDTimeChoose=new YYMMDDHHMMTimeChoose(getActivity(),ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // The chosen string replaces the field text as shown, and postappLivers converts
                // it only when submitting.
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
                // An empty time blocks submission entirely, while every marker field may be left
                // empty.
                if(ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间",getActivity());return;
                }
                // The progress dialog stays up until onError or onNext of the request dismisses
                // it.
                ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                postappLivers();
                break;
        }
    }

    /**
     * Wraps a string as a text/plain part body; every non-file field goes through here, so an
     * empty field is sent as an empty part rather than left out.
     */
    public static RequestBody toRequestBody (String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
    private void postappLivers(){
        Map<String,RequestBody> stringMap=new HashMap<>();

        // The picture part is added only when the dialog holds a non-empty path.
        if(!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // The key carries a closing quote and filename=, so once it is placed inside a quoted
            // part name the header also names the file; for a path ending in a.jpg the part is
            // named tumour_Img with filename a.jpg.
            stringMap.put("tumour_Img\"; filename=\"" + picture.getName(), requestFile);
        }

        // The stored id, defaulting to 0 and cast to int, is sent as decimal text.
        stringMap.put("user_Id",toRequestBody(""+(int) getParam("id",0)));
        // Each marker is sent as the raw EditText text under the key on its line, with no numeric
        // check.
        stringMap.put("tumour_CA199",toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("tumour_CEA",toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("tumour_CA",toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("tumour_Keratin",toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("tumour_B1",toRequestBody(ganQiandanbai.getText().toString()));
        stringMap.put("tumour_AFP",toRequestBody(ganDanzhisuan.getText().toString()));
        stringMap.put("tumour_Pepsinogen1",toRequestBody(ganZongdanhong.getText().toString()));
        stringMap.put("tumour_Pepsinogen2",toRequestBody(ganZhidanhong.getText().toString()));
        stringMap.put("tumour_PG",toRequestBody(ganJiandanhong.getText().toString()));
        stringMap.put("tumour_NES",toRequestBody(ganTiandong.getText().toString()));
        stringMap.put("tumour_CA153",toRequestBody(ganBingan.getText().toString()));
        stringMap.put("tumour_SCCA",toRequestBody(ganTianbibing.getText().toString()));
        stringMap.put("tumour_SCCA153",toRequestBody(ganGuan.getText().toString()));
        stringMap.put("tumour_PSA",toRequestBody(ganXiangan.getText().toString()));
        stringMap.put("tumour_TPSA",toRequestBody(ganYanzao.getText().toString()));
        // Turns the display pattern yyyy年MM月dd日HH时mm分 into yyyy-MM-dd HH:mm by replacing each unit
        // mark in turn, with the trailing 分 removed.
        stringMap.put("tumour_TestTime",toRequestBody(ganTime.getText().toString().replace("年", "-").replace("月", "-")
                .replace("日"," ").replace("时",":").replace("分","")));
        // Sent as an empty text part on every submit.
        stringMap.put("br_Desc",toRequestBody(""));

        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class)
                .appTumourSave(stringMap)
                .compose(RetrofitClient.<ShenResult>handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only code "00" shows a toast here; for any other code this override only
                        // closes the progress dialog.
                        if(code.equals("00")){
                            MethodUtil.showToast("系统错误",getActivity());
                        }
                    }
                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功",getActivity());
                        // Posts an empty Message on the default EventBus so subscribers can react
                        // to the new record; the input fields are not cleared.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This is the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to views that belong to the destroyed hierarchy.
        unbinder.unbind();
    }
}
