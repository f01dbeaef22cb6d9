/*
 * Shows the full details of one manual-service contact, passed in by ManualWorkActivity under the
 * "data" extra. initView binds the views and sets the picture ratio. initData then reads the bean
 * and fills every field. The same bean later supplies the number that is dialled when the phone
 * line is tapped.
 */
package com.example.admin.wm.home.manage;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.baselibrary.GeneralUtil;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.ui.SquareImageView;
import com.example.admin.wm.R;

/**
 *人工服务详情页
 */

public class ManualWorkDeatilsActivity extends BaseActivity {
    @BindView(R.id.manualwork_gv_img)
    SquareImageView manualworkGvImg;
    @BindView(R.id.manualwork_gv_type)
    TextView manualworkGvType;
    @BindView(R.id.manualwork_gv_name)
    TextView manualworkGvName;
    @BindView(R.id.manualwork_gv_content)
    TextView manualworkGvContent;
    @BindView(R.id.manualwork_gv_weixin)
    TextView manualworkGvWeixin;
    @BindView(R.id.manualwork_gv_tel)
    TextView manualworkGvTel;
    @BindView(R.id.manualwork_gv_qq)
    TextView manualworkGvQq;
    @BindView(R.id.manualwork_gv_email)
    TextView manualwork_gv_email;

    /**
     * Set in initData and read again by the phone click handler, so that handler depends on
     * initData having run.
     */
    private ManualWorkResult.UserListBean userListBean;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_manualworkdetails);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Set in initView, before initData loads the picture, so the ratio is already in place for
        // the first load.
        manualworkGvImg.setRatio(1.5);
    }

    @Override
    public void initData() {
        // If the activity is started without the "data" extra, getSerializableExtra returns null
        // and the lines that follow throw a NullPointerException.
        userListBean= (ManualWorkResult.UserListBean) getIntent().getSerializableExtra("data");
        MethodUtil.loadImage(this,"http://app.wellness.example/"+userListBean.getService_Img(),manualworkGvImg);
        manualworkGvType.setText(userListBean.getService_Post());
        manualworkGvName.setText(userListBean.getService_Name());
        manualworkGvContent.setText(userListBean.getService_Desc());
        manualworkGvWeixin.setText("微信："+userListBean.getService_Weixin());

        // The number is wrapped in an anchor with an empty href so that Html.fromHtml turns it
        // into a link span. Dialling is done by the click handler below, not by the link.
        String phone="电话：<a href=''>"+userListBean.getService_Tel()+"</a>";

        manualworkGvTel.setText(Html.fromHtml(phone));

        manualworkGvQq.setText("Q  Q："+userListBean.getService_QQ());
        manualwork_gv_email.setText("邮箱："+userListBean.getService_Email());
    }

    @OnClick(R.id.manualworkdetails_back)
    public void onClick() {
        AppManagerUtil.instance().finishActivity(this);
    }

    @OnClick(R.id.manualwork_gv_tel)
    public void manualwork_gv_telClick(){
        // Passes the raw number field to the dialler helper, not the labelled text shown on
        // screen.
        GeneralUtil.showPhoneDial(this,userListBean.getService_Tel());
    }
}
