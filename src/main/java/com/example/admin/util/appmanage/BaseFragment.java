/*
 * Base for fragments that logs each lifecycle step under fragmentTAG and splits setup into hooks.
 * onCreate caches the host activity in mContext, onCreateView inflates getContentViewLayoutID
 * unless it is 0, onViewCreated passes the new view to initViewsAndEvents, and onActivityCreated
 * calls initData. As a result, data setup always follows view setup. mContext backs the
 * preference, navigation and toast helpers, so these work only after onCreate. The loading overlay
 * uses the same layout rules as the activity version.
 */
package com.example.admin.util.appmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.admin.util.R;
import com.example.admin.util.ui.loadingview.LoadingView;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.util.util.ScreenUtils;

/**
 * fragment 基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * 当前上下文实例
     */
    public Context mContext;

    /**
     * loading view
     */
    private View mLoadingView;

    /**
     * loading params
     */
    private WindowManager.LayoutParams mlodingParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("fragmentTAG",this.getClass().getName()+"->onCreate");
        // Holds the host activity from onCreate onward; before that it is null and the helpers
        // below fail.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("fragmentTAG",this.getClass().getName()+"->onCreateView");
        // A layout id of 0 falls back to the default view, which is null for a plain Fragment, and
        // then onViewCreated and initViewsAndEvents never run.
        return (getContentViewLayoutID() != 0) ? inflater.inflate(getContentViewLayoutID(),container,false): super.onCreateView(inflater, container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("fragmentTAG",this.getClass().getName()+"->onViewCreated");
        initViewsAndEvents(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("fragmentTAG",this.getClass().getName()+"->onActivityCreated");
        // Runs after initViewsAndEvents, so views are ready when data arrives.
        initData();
    }

    /**
     * 属性本地存储
     * @param key
     * @param value
     */
    protected final void saveParam(String key, Object value) {
        PreferencesUtil.getInstance(mContext).saveParam(key, value);
    }

    /**
     * 属性获取本地存储
     * @param key
     * @param defObject
     * @return
     */
    protected final Object getParam(String key, Object defObject) {
        return PreferencesUtil.getInstance(mContext).getParam(key, defObject);
    }

    /**
     * loading view and params
     */
    protected final void addLodingView() {
        // Requires the fragment to be attached, because getActivity() returns null otherwise.
        WindowManager mWM = getActivity().getWindowManager();
        mlodingParams = new WindowManager.LayoutParams();
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        // 50 px is used when the platform status bar resource is not found.
        int statusBarHeight = 50;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int titleBarHeight = (int)getResources().getDimension(R.dimen.title_bar_height);
        // Height is the screen height minus the status and title bars, matching BaseActivity, so
        // the overlay covers only the content area.
        mlodingParams.height = ScreenUtils.getScreenWidthHeight(getActivity()).y -statusBarHeight-titleBarHeight;
        mlodingParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mlodingParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mlodingParams.format = PixelFormat.RGBA_8888;
        mlodingParams.gravity = Gravity.BOTTOM;
        mLoadingView = new LoadingView(getActivity());
        mWM.addView(mLoadingView, mlodingParams);
    }

    /**
     * 取消loading view
     */
    protected final void dissmissLodingView() {
        if (mLoadingView != null) {
            WindowManager mWM = getActivity().getWindowManager();
            if (mWM != null && mLoadingView != null) {
                mWM.removeView(mLoadingView);
            }
            // Fields are cleared even if no window manager was found, so later dismiss calls do
            // nothing.
            mLoadingView = null;
            mlodingParams = null;
        }
    }

    /**
     * activty 跳转类加载
     * @param T
     */
    protected final void startActivity(Class<?> T) {
        Intent intent = new Intent(mContext, T);
        // Unlike the activity helper, this plays no transition.
        super.startActivity(intent);
    }

    /**
     * 显示长时间吐司
     * @param msg
     */
    protected final void showToast(CharSequence msg) {
        // Shown with LENGTH_LONG, and it needs mContext to have been set in onCreate.
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 初始化布局资源
     *
     * @return 要填充的布局资源ID
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化控件和事件
     */
    protected abstract void initViewsAndEvents(View view);

    /**
     * 初始化数据
     */
    public abstract void initData();

}
