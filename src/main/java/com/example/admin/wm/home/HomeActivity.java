/*
 * Hosts the app's main screen: a five-tab bottom navigation bar over a container that shows one
 * fragment at a time. initView binds the views, builds all five fragments once and then sets up
 * the bar. setDefaultFragment creates the FragmentManagerHelper on the container and shows the
 * first fragment. onTabSelected then swaps between the stored instances by tab position, and back
 * presses pass a timing check before the app is closed.
 */
package com.example.admin.wm.home;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.cybevel.baselibrary.FragmentManagerHelper;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.util.DelayedUtil;
import com.example.admin.wm.R;
import com.example.admin.wm.home.baike.BaikeFragment;
import com.example.admin.wm.home.home.HomeFragment;
import com.example.admin.wm.home.manage.ManageFragment;
import com.example.admin.wm.home.my.MyFragment;
import com.example.admin.wm.home.nutrition.NutritionFragment;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener{

    @BindView(R.id.home_bottom)
    BottomNavigationBar mBottomNavigationBar;
    /**
     * Created in setDefaultFragment; onTabSelected uses it, so it must exist before any tab tap
     * reaches this activity.
     */
    private FragmentManagerHelper mFragmentManagerHelper;
    /**
     * The five fragment fields are built once and reused, so switching tabs returns to the same
     * instance rather than a new one.
     */
    private HomeFragment homeFragment;
    private BaikeFragment baikeFragment;
    private ManageFragment manageFragment;
    private NutritionFragment nutritionFragment;
    private MyFragment myFragment;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void initView() {
        // Binding comes first so mBottomNavigationBar is set before InitNavigationBar touches it.
        ButterKnife.bind(this);
        homeFragment = new HomeFragment();
        baikeFragment = new BaikeFragment();
        manageFragment = new ManageFragment();
        nutritionFragment = new NutritionFragment();
        myFragment = new MyFragment();
        InitNavigationBar();
    }

    @Override
    public void initData() {

    }

    private void InitNavigationBar() {
        //底部导航栏初始化写法
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_SHIFTING); //设置模式为切换模式
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC); //设置静态背景色
        mBottomNavigationBar.setInActiveColor(R.color.hin_color).setActiveColor(R.color.main_color).setBarBackgroundColor(R.color.white_color);
        //设置未选中颜色、选中颜色和导航栏背景颜色
        //设置icon和文字
        mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.sy_shouye,"首页"))
                .addItem(new BottomNavigationItem(R.mipmap.sy_baike,"健康百科"))
                .addItem(new BottomNavigationItem(R.mipmap.sy_jiankangl, "健康管理"))
                .addItem(new BottomNavigationItem(R.mipmap.sy_yingyangcf, "健康厨房"))
                .addItem(new BottomNavigationItem(R.mipmap.sy_wode, "我的"))
                .setFirstSelectedPosition(0) //设置默认高亮显示的第一个点
                .initialise();
        // The listener is attached after initialise, and the helper is built right after in
        // setDefaultFragment, which adds the first-tab fragment to match
        // setFirstSelectedPosition(0).
        mBottomNavigationBar.setTabSelectedListener(this);
        setDefaultFragment();
    }
    //设置默认的第一个fragment
    private void setDefaultFragment() {
        mFragmentManagerHelper = new FragmentManagerHelper(getSupportFragmentManager(),R.id.home_fragment);
        mFragmentManagerHelper.add(homeFragment);
    }
    @Override
    public void onTabSelected(int position) {
        // Positions follow the order the items were added: 0 home, 1 encyclopedia, 2 management, 3
        // kitchen, 4 mine; any other position changes nothing.
        switch (position) {
            case 0:
                mFragmentManagerHelper.switchFragment(homeFragment);
                break;
            case 1:
                mFragmentManagerHelper.switchFragment(baikeFragment);
                break;
            case 2:
                mFragmentManagerHelper.switchFragment(manageFragment);
                break;
            case 3:
                mFragmentManagerHelper.switchFragment(nutritionFragment);
                break;
            case 4:
                mFragmentManagerHelper.switchFragment(myFragment);
                break;
        }
    }
    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
    @Override
    public void onBackPressed() {
        // When DelayedUtil.isFastClick(2000) returns true, only a toast asking for a second press
        // is shown; otherwise AppManagerUtil exits the app instead of the default back handling.
        if (DelayedUtil.isFastClick(2000)) {
            MethodUtil.showToast("再按一次退出", this);
        } else {
            AppManagerUtil.instance().AppExit(this);
        }
    }
}
