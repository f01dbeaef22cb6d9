/*
 * Base for the app's screens. onCreate registers the activity with AppManagerUtil and then calls
 * setRootView, initView and initData in that order, so subclasses set their layout before looking
 * up views. addLodingView and dissmissLodingView share mLoadingView to show and remove a
 * window-level loading overlay below the title bar. Navigation helpers play a slide transition,
 * back presses close through AppManagerUtil, finish hides the keyboard first, EditText checks
 * strip whitespace and shake empty fields, and permission results are forwarded to
 * PermissionHelper.
 */
package com.example.admin.util.appmanage;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.cybevel.baselibrary.GeneralUtil;
import com.cybevel.baselibrary.permission.PermissionHelper;
import com.example.admin.util.MethodUtil;
import com.example.admin.util.R;
import com.example.admin.util.ui.loadingview.LoadingView;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.util.util.ScreenUtils;

/**
 * activity 基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 进度条 view
     */
    private View mLoadingView;

    /**
     * 进度条 params
     */
    private WindowManager.LayoutParams mlodingParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加activty到管理类
        AppManagerUtil.instance().addActivity(this);
        // 初始化界面
        setRootView();
        // Runs after setRootView, so the views it looks up already exist in the layout.
        initView();
        initData();
    }

    /**
     * 属性：进度条
     */
    protected final void addLodingView() {
        WindowManager mWM = this.getWindowManager();
        mlodingParams = new WindowManager.LayoutParams();
        // Looks up the platform status bar height. If getIdentifier returns 0, the 50 px fallback
        // stays.
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        int statusBarHeight = 50;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int titleBarHeight = (int)getResources().getDimension(R.dimen.title_bar_height);
        // The overlay spans the screen height minus the status and title bars and is anchored at
        // the bottom, so it covers only the content area. For example, 1920 - 72 - 144 gives 1704
        // px.
        mlodingParams.height = ScreenUtils.getScreenWidthHeight(this).y -statusBarHeight-titleBarHeight;
        mlodingParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The overlay never takes key focus, and touches outside its bounds pass to the windows
        // behind it.
        mlodingParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mlodingParams.format = PixelFormat.RGBA_8888;
        mlodingParams.gravity = Gravity.BOTTOM;
        mLoadingView = new LoadingView(this);
        // Each call adds a new view and replaces the mLoadingView reference, so every add must be
        // matched by one dissmissLodingView before the next add. Otherwise the earlier overlay can
        // no longer be removed.
        mWM.addView(mLoadingView, mlodingParams);
    }

    /**
     * 属性：取消进度条
     */
    protected final void dissmissLodingView() {
        // The null check makes a repeated dismiss do nothing, and clearing both fields lets a
        // later add start fresh.
        if (mLoadingView != null) {
            WindowManager mWM = this.getWindowManager();
            mWM.removeView(mLoadingView);
            mLoadingView = null;
            mlodingParams = null;
        }
    }

    /**
     * 属性：本地存储
     * @param key
     * @param refString
     * @return
     */
    protected final Object saveParam(String key, Object refString) {
        PreferencesUtil.getInstance(this).saveParam(key, refString);
        // Returns the key that was passed in, not the stored value.
        return key;
    }

    /**
     * 属性：获取本地存储
     * @param key
     * @param defString
     * @return
     */
    protected final Object getParam(String key, Object defString) {
        return PreferencesUtil.getInstance(this).getParam(key, defString);
    }

    /**
     * 属性：添加入场动画
     * @param intent
     */
    @Override
    public final void startActivity(Intent intent) {
        // Every startActivity(Intent) call, including those from subclasses and enterNextActivity,
        // plays the tran_in/tran_out transition.
        super.startActivity(intent);
        enterBeginAnimation();
    }

    /**
     * 属性：添加类加载
     * @param T
     */
    protected final void startActivity(Class<?> T) {
        Intent intent = new Intent(this, T);
        // Calls super directly, so the transition comes only from the next line and not from the
        // override above.
        super.startActivity(intent);
        enterBeginAnimation();
    }

    /*****************************  子类 抽象 ************************************/

    protected abstract void initView();

    public abstract void setRootView();

    public abstract void initData();

    /*************************  子类 扩展 **************************************/
    /**
     * 添加入场动画
     * @param nextClass
     * @param bundle
     */
    protected  final void enterNextActivity(Class<?> nextClass, Bundle bundle) {
        Intent intent = new Intent(this, nextClass);
        intent.putExtras(bundle);
        // Goes through the overridden startActivity above, which applies the transition.
        startActivity(intent);
        enterBeginAnimation();
    }

    /**
     * 入场动画
     */
    protected final void enterBeginAnimation() {
        // Takes effect only when called right after starting or finishing an activity.
        overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
    }

    /**
     * 返回监听 finish当前activty
     */
    @Override
    public void onBackPressed() {
        // Does not call super. Closing is left to AppManagerUtil.finishActivity.
        AppManagerUtil.instance().finishActivity(this);
    }

    /**
     * 隐藏键盘后 finish当前activty
     */
    @Override
    public void finish() {
        // Hides the keyboard while the window still exists, before the activity is torn down.
        MethodUtil.hideSoftInputFromWindow(this);
        super.finish();
    }

    /**
     * 获取去除所有空字符后的值
     *
     * @param editText 要获取值的EditText
     * @return 去除所有空字符后的值
     */
    public String getTextByEditText(EditText editText) {
        String strText = editText.getText().toString().trim();
        return GeneralUtil.removeAllSpace(strText);
    }

    /**
     * 检查EditText是否为空
     *
     * @param editText 要检查的EditText
     * @return 空返回true, 非空返回false
     */
    public boolean checkEditTextIsEmpty(EditText editText) {
        // Uses the hint as the toast text. An empty field with no hint shows no toast.
        return checkEditTextIsEmpty(editText, editText.getHint());
    }

    /**
     * 检查EditText是否为空
     *
     * @param editText 要检查的EditText
     * @param toastMsg 提示信息
     * @return 空返回true, 非空返回false
     */
    public boolean checkEditTextIsEmpty(EditText editText, CharSequence toastMsg) {
        String valueStr = getTextByEditText(editText);
        // Tested on the stripped text, so whitespace alone does not count as content.
        boolean isEmpty = TextUtils.isEmpty(valueStr);
        if (isEmpty) {
            // An empty field always takes focus and shakes. The toast appears only when a message
            // is given, for example a field with no hint.
            shakeView(editText);
            if (toastMsg != null) {
                MethodUtil.showToast(toastMsg.toString(), this);
            }
        }
        return isEmpty;
    }

    /**
     * 抖动view
     * @param view
     */
    protected void shakeView(View view) {
        // 获取焦点
        view.requestFocus();
        // 根据资源文件获取动画实例
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
        // Plays the shake_x resource on the view that just requested focus.
        view.startAnimation(shakeAnimation);
    }

    /**
     * 显示吐司
     *
     * @param msg 提示消息
     */
    protected void showToast(String msg) {
        MethodUtil.showToast(msg, this);
    }

    /******************************** 子类可选实现 运行时权限 **********************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super keeps the framework's own dispatch. PermissionHelper then receives the request
        // code and the permissions, but not grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //此处将回调反馈到 PermissionHelper 类
        PermissionHelper.requestPermissionsResult(this, requestCode, permissions);
    }
}
