/*
 * A menu screen: setRootView sets the layout, initView binds the click handler, and each button
 * then opens one measurement screen, while the back button finishes this activity through
 * AppManagerUtil. It loads no data and keeps no state of its own.
 */
package com.example.admin.wm.home.manage.everyday;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.wm.R;

public class EveryDayActivity extends BaseActivity {


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_everyday);
    }

    @Override
    protected void initView() {
        // Binding wires the @OnClick method below, and without it none of the buttons in the
        // layout would respond.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.everyday_back, R.id.everyday_xuetang, R.id.everyday_tizhong, R.id.everyday_xueya,
            R.id.everyday_niaoxue, R.id.everyday_xuetong, R.id.everyday_hongdanbai, R.id.everyday_paibian})
    public void onClick(View view) {
        // Only the IDs listed in the annotation reach this method, and each has its own case, so
        // no click falls through to nothing.
        switch (view.getId()) {
            case R.id.everyday_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.everyday_xuetang://血糖
                startActivity(XueTangActivity.class);
                break;
            case R.id.everyday_tizhong://体重
                startActivity(WeightActivity.class);
                break;
            case R.id.everyday_xueya://血压
                startActivity(XueYaActivity.class);
                break;
            case R.id.everyday_niaoxue:
                startActivity(XueNiaoActivity.class);
                break;
            case R.id.everyday_xuetong:
                startActivity(XueTongActivity.class);
                break;
            case R.id.everyday_hongdanbai://糖化血红蛋白
                startActivity(HongDanBaiActivity.class);
                break;
            case R.id.everyday_paibian://排便
                startActivity(PaiBianActivity.class);
                break;
        }
    }
}
