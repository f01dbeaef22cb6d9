/*
 * Hosts an introduction pager. setRootView calls containerViewClick right after setting the
 * layout, so the activity finishes and opens LoginActivity at once. Tapping introduce_content
 * takes the same route.
 */
package com.example.admin.wm.start;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

public class IntroduceActivity extends BaseActivity {
    @BindView(R.id.introduce_pager)
    ViewPager introducePager;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_introduce);
        containerViewClick();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.introduce_content)
    public void containerViewClick() {
        finish();
        startActivity(LoginActivity.class);
    }
}
