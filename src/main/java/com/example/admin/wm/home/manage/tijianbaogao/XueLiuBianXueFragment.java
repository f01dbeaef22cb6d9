/*
 * Collects one set of test values typed into EditText fields, plus an optional photo and a test
 * time, and uploads them as a multipart form. ButterKnife fills the view fields and sends clicks
 * on the time label, the image view and the submit button to onClick. initData must run before a
 * photo is picked or a form is submitted, because it creates the ImageDialog that both the photo
 * click and postappLivers read. Submitting is refused until a time is chosen. Otherwise a progress
 * dialog is shown, postappLivers builds the part map, and the Retrofit callbacks dismiss the
 * dialog and report the result.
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

public class XueLiuBianXueFragment extends BaseFragment {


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
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.gan_jiandanhong)
    EditText ganJiandanhong;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.gan_tiandong)
    EditText ganTiandong;
    @BindView(R.id.gan_bingan)
    EditText ganBingan;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.gan_tianbibing)
    EditText ganTianbibing;

    @BindView(R.id.gan_guan)
    EditText ganGuan;

    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.gan_xiangan)
    EditText ganXiangan;
    @BindView(R.id.gan_addimg)
    SquareImageView ganAddimg;
    @BindView(R.id.gan_sure)
    Button ganSure;


    private YYMMDDHHMMTimeChoose YYMMDDTimeChoose;   //时间选择对话框
    /**
     * Created in initData around ganAddimg; postappLivers reads its getPathimg value to decide
     * whether a photo part is sent.
     */
    private ImageDialog imageDialog;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields must not be
     * touched after the view is destroyed.
     */
    Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xue_liu_bian_xue;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // ganAddimg must already be bound when this runs, since the dialog is handed that view.
        imageDialog = new ImageDialog(getActivity(), 0, ganAddimg);
    }


    @OnClick({R.id.gan_time, R.id.gan_addimg, R.id.gan_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gan_time:
                // An empty label means no time has been picked yet. The chooser then opens at the
                // current time: seconds since the epoch are formatted with the same
                // yyyy年MM月dd日HH时mm分 pattern that the label uses.
                if (ganTime.getText().toString().equals("")) {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), DateUtils.times(String.valueOf(System.currentTimeMillis() / 1000), "yyyy年MM月dd日HH时mm分"));
                    YYMMDDTimeChoose.showDialog();
                } else {
                    YYMMDDTimeChoose = new YYMMDDHHMMTimeChoose(getActivity(), ganTime.getText().toString());
                    YYMMDDTimeChoose.showDialog();
                }
                // A new chooser is built on every click. Its callback writes the picked time back
                // into the label in that same pattern, which postappLivers later converts.
                YYMMDDTimeChoose.setTimeChooseListrner(new YYMMDDHHMMTimeChoose.TimeChooseListrner() {
                    @Override
                    public void time(String times) {
                        ganTime.setText(times);
                    }
                });
                break;
            case R.id.gan_addimg:
                imageDialog.initDialog();
                break;
            case R.id.gan_sure:
                // The test time is the only field checked; blank measurement fields are still
                // sent, as empty strings.
                if (ganTime.getText().toString().equals("")) {
                    MethodUtil.showToast("请选择测试时间", getActivity());
                } else {
                    // The progress dialog stays up until one of the two Retrofit callbacks
                    // dismisses it.
                    ProgressDialogUitl.showProgressDialog(getActivity(), "正在提交，请稍等...");
                    postappLivers();
                }
                break;
        }
    }

    /**
     * 把字符串包装成 text/plain 的 RequestBody
     *
     * @param value 字段值
     * @return requestBody
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * Builds a map from form field name to part body and sends it through appHemorrheologySave.
     * Each EditText feeds exactly one hh_ key, so a renamed key or a swapped field changes what
     * the server stores.
     */
    private void postappLivers() {
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The photo part is added only when the dialog holds a non-empty path; OkHttp reads the
        // file when the body is written, not here.
        if (!TextUtils.isEmpty(imageDialog.getPathimg())) {
            File life = new File(imageDialog.getPathimg());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), life);
            stringMap.put("hh_Img\"; filename=\"" + life.getName(), requestFile);
        }
        // Reads the stored "id" parameter, with default 0, and sends it as decimal text.
        stringMap.put("user_Id", toRequestBody(((int) getParam("id",0)) + ""));
        stringMap.put("hh_RBC", toRequestBody(ganZongdanbai.getText().toString()));
        stringMap.put("hh_HCT", toRequestBody(ganBaidanbai.getText().toString()));
        stringMap.put("hh_BG", toRequestBody(ganQiudanbai.getText().toString()));
        stringMap.put("hh_BZ", toRequestBody(ganBaibiqiu.getText().toString()));
        stringMap.put("hh_BD", toRequestBody(ganQiandanbai.getText().toString()));
        stringMap.put("hh_WBRVG", toRequestBody(ganDanzhisuan.getText().toString()));
        stringMap.put("hh_WBRVZ", toRequestBody(ganZongdanhong.getText().toString()));
        stringMap.put("hh_WBRVD", toRequestBody(ganZhidanhong.getText().toString()));
        stringMap.put("hh_ESR", toRequestBody(ganJiandanhong.getText().toString()));
        stringMap.put("hh_ESRK", toRequestBody(ganTiandong.getText().toString()));
        stringMap.put("hh_PV", toRequestBody(ganBingan.getText().toString()));
        stringMap.put("hh_ERYB", toRequestBody(ganTianbibing.getText().toString()));
        stringMap.put("hh_ERYJ", toRequestBody(ganGuan.getText().toString()));
        stringMap.put("hh_ERYG", toRequestBody(ganXiangan.getText().toString()));
        // Converts the label to a plain timestamp: yyyy年MM月dd日HH时mm分 becomes yyyy-MM-dd HH:mm,
        // because 年 and 月 turn into dashes, 日 into a space and 时 into a colon, and 分 is dropped.
        String getTime = ganTime.getText().toString().replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "");
        stringMap.put("hh_TestTime", toRequestBody(getTime));
        // hh_Desc is always sent, as an empty text part.
        stringMap.put("hh_Desc", toRequestBody(""));

        RetrofitClient.getInstance(getActivity()).createService(BaseApiService.class)
                .appHemorrheologySave(stringMap)
                .compose(RetrofitClient.<ShenResult>handleResult())
                .subscribe(new BaseSubscriber<ShenResult>(getActivity()) {
                    @Override
                    public void onError(String code, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only code "00" produces a toast here; other codes just close the dialog.
                        if (code.equals("00")) {
                            MethodUtil.showToast("系统错误", getActivity());
                        }
                    }
                    @Override
                    public void onNext(ShenResult mBaseResult) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("提交成功", getActivity());
                        // Posts an empty Message on the default EventBus so any subscriber can
                        // react to the saved record.
                        EventBus.getDefault().post(new Message());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder from this bind so onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and click listener. A second unbind throws, so this must run
        // once per created view.
        unbinder.unbind();
    }
}
