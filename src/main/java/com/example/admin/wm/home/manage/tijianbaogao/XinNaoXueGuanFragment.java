/*
 * Collects one record from ten EditText values, a test time chosen in a picker and an optional
 * photo, then posts them as one multipart request. onClick routes the three clickable views: the
 * time view opens a picker that writes its result into ganTime, the image view opens imageDialog,
 * and the submit button checks that a time was chosen before it shows a progress dialog and calls
 * postappLivers. postappLivers reads the current view contents, so the views must be bound and
 * imageDialog created in initData before submit is pressed. On success it posts a Message on the
 * default EventBus.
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

/**
 *
 * 心脑血管
 */

public class XinNaoXueGuanFragment extends BaseFragment {

    @BindView(R.id.gan_zongdanbai)
    EditText ganZongdanbai;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.gan_baidanbai)
    EditText ganBaidanbai;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.gan_qiudanbai)
    EditText ganQiudanbai;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.gan_baibiqiu)
    EditText ganBaibiqiu;

    @BindView(R.id.gan_time)
    TextView ganTime;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    /**
     * Holds the binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    @BindView(R.id.textView11)
    TextView textView11;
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
    @BindView(R.id.gan_sure)
    Button ganSure;
    /**
     * Replaced by a new picker on every click on the time view.
     */
    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;
    /**
     * Created in initData; the photo click and postappLivers both dereference it, so both need
     * initData to have run first.
     */
    private ImageDialog imageDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xin_nao_xue_guan;
    }

    @Override
    protected void initViewsAndEvents(View inflate) {
        // This binding and the one in onCreateView set the same fields, but only the onCreateView
        // one is kept in unbinder.
        ButterKnife.bind(this, inflate);
    }

    @Override
    public void initData() {
        //拍照
        imageDialog = new ImageDialog(getActivity(),0,ganAddimg);
    }
    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // With no time chosen yet, the picker opens at the current time, passed as epoch
                // seconds in string form along with the display pattern; otherwise it opens at the
                // text already shown.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();

                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }

                // A chosen time replaces ganTime's text, and postappLivers later rewrites that
                // text before sending.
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
                // Only the time is required; empty EditTexts are still sent, as empty text parts.
                if (ganTime.getText().toString().equals("")){
                    MethodUtil.showToast("请选择测试时间",getActivity());
                }else {
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postappLivers();
                }
                break;
        }
    }
    /**
     * Wraps a string as a text/plain request body so it can go into the part map.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    private void postappLivers() {
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The photo part is added only when imageDialog has a path; otherwise the request carries
        // text parts alone.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File picture = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picture);
            // The key closes the quoted part name and appends a filename attribute, so when the
            // map is sent as multipart parts the photo goes out as cc_Img with its file name.
            stringMap.put("cc_Img\"; filename=\"" + picture.getName(), requestFile);
        }

        // The user id comes from the fragment's stored params and is sent as a decimal string.
        int id = (int) getParam("id", 0);
        stringMap.put("user_Id", toRequestBody("" + id));
        // Each EditText maps to a fixed key, from ganZongdanbai to cc_SBp through ganTiandong to
        // cc_baPWVL; the adapter shows these same keys in its rows.
        stringMap.put("cc_SBp", toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("cc_DBP", toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("cc_Artery", toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("cc_AGEs", toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("cc_ABI", toRequestBody(ganQiandanbai.getText().toString()));
        stringMap.put("cc_ABIF", toRequestBody(ganDanzhisuan.getText().toString()));
        stringMap.put("cc_ABIL", toRequestBody(ganZongdanhong.getText().toString()));
        stringMap.put("cc_baPWV", toRequestBody(ganZhidanhong.getText().toString()));
        stringMap.put("cc_baPWVF", toRequestBody(ganJiandanhong.getText().toString()));
        stringMap.put("cc_baPWVL", toRequestBody(ganTiandong.getText().toString()));

        // Turns the displayed yyyy年MM月dd日HH时mm分 form into yyyy-MM-dd HH:mm by replacing each unit
        // character with its separator and dropping 分.
        stringMap.put("cc_TestTime", toRequestBody(ganTime.getText().toString().replace("年", "-")
                .replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "")));
        // cc_Desc is always sent empty.
        stringMap.put("cc_Desc", toRequestBody(""));

        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class).appCardiovascularSave(stringMap)
                .compose(RetrofitClient.<ShenResult>handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only errorCode 00 shows a toast here; for any other code this handler
                        // just closes the dialog.
                        if (errorCode.equals("00")){
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }


                    @Override
                    public void onNext(ShenResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // Posts an empty Message so that any EventBus subscriber for that type can
                        // react to the saved record.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // Binds again on the view the base class returns; onDestroyView releases this binding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound fields so they no longer point at the destroyed
        // views.
        unbinder.unbind();
    }

}
