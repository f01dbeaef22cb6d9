/*
 * Shows the contact screen with a hotline and a mobile number. Both numbers are styled as links
 * through Html.fromHtml, and tapping either one opens the phone dialer through
 * GeneralUtil.showPhoneDial with that number.
 */
package com.example.admin.wm.home.my;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.baselibrary.GeneralUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

public class LianXiActivity extends BaseActivity {
    @BindView(R.id.lianxi_tel)
    TextView lianxi_tel;
    @BindView(R.id.lianxi_tel_1)
    TextView lianxi_tel_1;
    @BindView(R.id.lianxi_img)
    ImageView lianxiImg;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_lianxi);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The empty href only gives the link look. No link movement method is set, so taps go to
        // onClick rather than to the anchor.
        lianxi_tel.setText(Html.fromHtml("联系电话：<a href=''>400-000-0000</a>"));
        lianxi_tel_1.setText(Html.fromHtml("手机号码：<a href=''>138 0000 0000 ( 同微信号 ) </a>"));
    }

    @OnClick({R.id.lianxi_back, R.id.lianxi_tel, R.id.lianxi_tel_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lianxi_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.lianxi_tel:
                GeneralUtil.showPhoneDial(this,"400-000-0000");
                break;
            case R.id.lianxi_tel_1:
                // The dialed number is the displayed mobile number without its spaces and note.
                GeneralUtil.showPhoneDial(this,"13800000000");
                break;
            default:
                break;
        }
    }
}
