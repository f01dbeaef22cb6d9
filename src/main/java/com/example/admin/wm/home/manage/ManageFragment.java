/*
 * Hosts the health-management menu: a fragment whose layout holds eight entries, and each click
 * goes through one handler that checks the stored membership before opening the matching activity.
 * The layout is handed to BaseFragment by resource id, and the click bindings only work after
 * initViewsAndEvents binds the inflated view. The manual-service entry needs the stored "vip"
 * level to be at least 3. The health-measurement entry opens with no check, and the other six
 * entries need PreferencesUtil.isVip() to pass. A refused click shows a toast and returns without
 * starting anything.
 */
package com.example.admin.wm.home.manage;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.appmanage.BaseFragment;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.R;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionActivity;
import com.example.admin.wm.home.manage.everyday.EveryDayActivity;
import com.example.admin.wm.home.manage.inquiry.InquiryActivity;
import com.example.admin.wm.home.manage.test.TestResultActivity;
import com.example.admin.wm.home.manage.tijianbaogao.TiJianBGActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuActivity1;

/**
 *健康管理
 */

public class ManageFragment extends BaseFragment {


    /**
     * Sets no arguments, so every instance is the same.
     */
    public static ManageFragment newInstance() {
        ManageFragment fragment = new ManageFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_manage;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binds the @OnClick handler to the inflated view; without this call no entry responds to
        // taps.
        ButterKnife.bind(this, view);

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all eight ids; an id left out of this list never reaches the switch.
     */
    @OnClick({R.id.manage_fangan, R.id.manage_everyday, R.id.manage_tijian, R.id.manage_yinshi, R.id.manage_jiangkangcl, R.id.manage_jiangkangdc, R.id.manage_changjianwt,R.id.manage_rengongfw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manage_rengongfw://人工服务
                // Reads the stored "vip" value, which defaults to 1 when none is saved, so a user
                // with no stored level is refused. Levels 1 and 2 are refused and 3 or above
                // passes. The cast expects the preference to be stored as an integer.
                if((int)PreferencesUtil.getInstance(mContext).getParam("vip",1)<3){
                    showToast("该功能仅对VIP2用户开放");
                    return;
                }
                Intent manualIntent = new Intent(getActivity(), ManualWorkActivity.class);
                startActivity(manualIntent);
                break;
            case R.id.manage_fangan://健康方案
                // This entry uses isVip() instead of the numeric level, so whether it passes
                // depends on that method and not on the threshold of 3 above.
                if(!PreferencesUtil.getInstance(mContext).isVip()){
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent myplanIntent = new Intent(getActivity(), MyPlanActivity.class);
                startActivity(myplanIntent);
                break;
            case R.id.manage_everyday://每日一享
                if(!PreferencesUtil.getInstance(mContext).isVip()){
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent everydayIntent = new Intent(getActivity(), EveryDayActivity.class);
                startActivity(everydayIntent);
                break;
            case R.id.manage_tijian://体检报告
                if(!PreferencesUtil.getInstance(mContext).isVip()){
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent tijianbgIntent = new Intent(getActivity(),TiJianBGActivity.class );
                startActivity(tijianbgIntent);
                break;
            case R.id.manage_yinshi://饮食药物
                if(!PreferencesUtil.getInstance(mContext).isVip()){
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent yinshiIntent = new Intent(getActivity(), YinShiYaoWuActivity1.class);
                startActivity(yinshiIntent);
                break;
            // Health measurement is the only entry with no membership check.
            case R.id.manage_jiangkangcl://健康测量
                Intent testIntent = new Intent(getActivity(),TestResultActivity.class );
                startActivity(testIntent);
                break;
            case R.id.manage_jiangkangdc://健康调查
                if(!PreferencesUtil.getInstance(mContext).isVip()){
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent inquiryIntent = new Intent(getActivity(), InquiryActivity.class);
                startActivity(inquiryIntent);
                break;
            case R.id.manage_changjianwt://常见问题
                if(!PreferencesUtil.getInstance(mContext).isVip()){
                    showToast("该功能仅对VIP用户开放");
                    return;
                }
                Intent qusetionIntent = new Intent(getActivity(), CommonQusetionActivity.class);
                startActivity(qusetionIntent);
                break;
        }
    }
}
