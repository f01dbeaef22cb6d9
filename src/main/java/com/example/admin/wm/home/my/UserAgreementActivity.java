/*
 * Displays the user agreement from a fixed layout; initView and initData are empty, so the screen
 * binds no views and loads no data.
 */
package com.example.admin.wm.home.my;

import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_user_agreement);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }
}
