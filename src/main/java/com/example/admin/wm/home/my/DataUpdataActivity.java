/*
 * Lets the user edit their profile and avatar. initData fills the fields from values saved through
 * getParam. The sex, age and activity fields open a SpennerDialog whose type code comes back
 * through choose. The confirm button shows a progress dialog and posts the form; on success the
 * same values are saved locally and the screen closes. Avatar changes come in as
 * ImageDialog.UploadImage events through EventBus, which is registered in initView and
 * unregistered in onDestroy, and are uploaded as multipart parts.
 */
package com.example.admin.wm.home.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.util.ui.SpennerDialog;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.util.ui.dialog.ProgressDialogUitl;
import com.example.admin.util.ui.dialog_choosephoto.ImageDialog;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.commonqusetion.QusetionListResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ChooseListrner so that picks from each SpennerDialog come back through choose.
 */
public class DataUpdataActivity extends BaseActivity implements SpennerDialog.ChooseListrner {
    @BindView(R.id.dataupdata_img)
    SquareImageView dataupdataImg;
    @BindView(R.id.dataupdata_nickname)
    EditText dataupdataNickname;
    @BindView(R.id.dataupdata_phonenum)
    EditText dataupdataPhonenum;
    @BindView(R.id.dataupdata_email)
    EditText dataupdataEmail;
    @BindView(R.id.dataupdata_sex)
    TextView dataupdataSex;
    @BindView(R.id.dataupdata_age)
    TextView dataupdataAge;
    @BindView(R.id.dataupdata_tili)
    TextView dataupdataTili;
    private SpennerDialog spennerDialog;
    /**
     * Rebuilt on every picker click, so it only holds the options of the last picker opened.
     */
    private List<String> strings;
    private ImageDialog imageDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it the default bus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_dataupdata);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration is needed for postUpdataDataimg to receive UploadImage events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Every value defaults to an empty string, so a user with nothing saved sees blank fields.
        String user_Nickname = (String) getParam("user_Nickname", "");
        String user_Tel = (String) getParam("user_Tel", "");
        String user_Email = (String) getParam("user_Email", "");
        String user_Sex = (String) getParam("user_Sex", "");
        String user_Tili = (String) getParam("user_VitType", "");
        dataupdataNickname.setText(user_Nickname);
        dataupdataPhonenum.setText(user_Tel);
        dataupdataEmail.setText(user_Email);
        dataupdataSex.setText(user_Sex);
        // Age is stored without its unit and gets "岁" added here: a stored "25" shows as "25岁",
        // and a missing age shows only "岁".
        dataupdataAge.setText(getParam("user_Age", "") + "岁");
        dataupdataTili.setText(user_Tili);
        imageDialog = new ImageDialog(this, 0,dataupdataImg);
        // Avatars are only loaded when a path or address is saved; otherwise the view keeps its
        // layout image.
        String user_Icon = (String) getParam("user_Icon", "");
        if (!TextUtils.isEmpty(user_Icon)) {
            MethodUtil.loadImage(this, user_Icon, dataupdataImg);
        }
    }

    @OnClick({R.id.dataupdata_back, R.id.dataupdata_img, R.id.dataupdata_sure, R.id.dataupdata_sex, R.id.dataupdata_age, R.id.dataupdata_tili})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dataupdata_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.dataupdata_img:
                imageDialog.initDialog();
                break;
            case R.id.dataupdata_sure:
                // The progress dialog is opened before the request, and both callbacks in
                // postUpdataData dismiss it.
                ProgressDialogUitl.showProgressDialog(this, "正在上传中，请稍等...");
                postUpdataData();
                break;
            case R.id.dataupdata_sex:
                strings = new ArrayList<>();
                strings.add("男");
                strings.add("女");
                // The third argument is the type code that choose receives back: 1 for sex, 2 for
                // age and 3 for activity level.
                spennerDialog = new SpennerDialog(this, strings, 1);
                spennerDialog.setChooseListrner(this);
                break;
            case R.id.dataupdata_age:
                strings = new ArrayList<>();
                // Builds the 100 options "0岁" through "99岁".
                for (int i = 0; i < 100; i++) {
                    strings.add(i + "岁");
                }
                spennerDialog = new SpennerDialog(this, strings, 2);
                spennerDialog.setChooseListrner(this);
                break;
            case R.id.dataupdata_tili:
                strings = new ArrayList<>();
                strings.add("轻力度活动");
                strings.add("中力度活动");
                strings.add("重力度活动");
                strings.add("卧床");
                spennerDialog = new SpennerDialog(this, strings, 3);
                spennerDialog.setChooseListrner(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void choose(String over, int type) {
        // Any code other than 1 or 2 is treated as the activity level.
        if (type == 1) {
            dataupdataSex.setText(over);
        } else if (type == 2) {
            dataupdataAge.setText(over);
        } else {
            dataupdataTili.setText(over);
        }
    }

    /**
     * Builds the form from the current widget text rather than from saved values, so unsaved edits
     * are what get sent.
     */
    private void postUpdataData() {
        Map<String, String> stringMap = new HashMap<>();
        // Converts the saved id to text; when no id is saved the default 0 is sent as "0".
        stringMap.put("user_Id", getParam("id", 0) + "");
        stringMap.put("user_Nickname", dataupdataNickname.getText().toString());
        stringMap.put("user_Tel", dataupdataPhonenum.getText().toString());
        stringMap.put("user_Email", dataupdataEmail.getText().toString());
        stringMap.put("user_Sex", dataupdataSex.getText().toString());
        // Strips the age unit: "25岁" splits into "25" and "" and the first part is taken. Text
        // without "岁" is sent whole.
        stringMap.put("user_Age", dataupdataAge.getText().toString().split("岁", -1)[0]);
        stringMap.put("user_VitType", dataupdataTili.getText().toString());

        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postUpdataData(stringMap)
                .compose(RetrofitClient.<QusetionListResult>handleResult())
                .subscribe(new BaseSubscriber<QusetionListResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Only error code "00" shows a toast; with any other code the dialog
                        // closes without a message.
                        if (errorCode.equals("00"))
                            MethodUtil.showToast("系统错误", DataUpdataActivity.this);
                    }

                    @Override
                    public void onNext(QusetionListResult responseBody) {
                        ProgressDialogUitl.dismissProgressDialog();
                        MethodUtil.showToast("保存成功", DataUpdataActivity.this);
                        // Saves the accepted values before the screen closes, so the next initData
                        // shows them.
                        saveUpdateData();
                        AppManagerUtil.instance().finishActivity();
                    }
                });
    }

    /**
     * Uses the same keys that initData reads, so the next visit shows the new values.
     */
    private void saveUpdateData() {
        saveParam("user_Nickname", dataupdataNickname.getText().toString());
        saveParam("user_Tel", dataupdataPhonenum.getText().toString());
        saveParam("user_Email", dataupdataEmail.getText().toString());
        saveParam("user_Sex", dataupdataSex.getText().toString());
        saveParam("user_Age", dataupdataAge.getText().toString().split("岁", -1)[0]);
        saveParam("user_VitType", dataupdataTili.getText().toString());
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart map.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    /**
     * Delivered on the main thread, so widgets and toasts can be used directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postUpdataDataimg(ImageDialog.UploadImage event) {
        Log.e("TAG", "postUpdataDataimg");
        Map<String, RequestBody> stringMap = new HashMap<>();
        // The user id is always sent; the photo part is added only when the event has a non-empty
        // path, so otherwise the request carries only the id.
        stringMap.put("user_Id",toRequestBody( (getParam("id", 0) + "") ));

        if (!TextUtils.isEmpty(event.photoPath)) {
            File picture = new File(event.photoPath);
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            picture);
            // For a file named a.jpg the key becomes tp"; filename="a.jpg. If the key is written
            // into a form-data name="..." header, the quote closes the name tp and adds a filename
            // attribute.
            stringMap.put("tp\"; filename=\"" + picture.getName(), requestFile);
        }

        RetrofitClient.getInstance(this).createService(BaseApiService.class)
                .postUpdataDataimg(stringMap)
                .compose(RetrofitClient.<QusetionListResult>handleResult())
                .subscribe(new BaseSubscriber<QusetionListResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        ProgressDialogUitl.dismissProgressDialog();
                        // Uses the same "00" rule as the profile post.
                        if (errorCode.equals("00"))
                            MethodUtil.showToast("系统错误", DataUpdataActivity.this);

                    }

                    @Override
                    public void onNext(QusetionListResult responseBody) {
                       // Saves the local file path, not a server address; initData later passes it
                       // to loadImage.
                       saveParam("user_Icon",event.photoPath);
                    }
                });

    }
}
