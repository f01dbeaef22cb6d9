/*
 * Keeps one lazily created registry of activities in the order callers add them; the newest entry
 * is the current one. The finish methods both remove an activity from the stack and finish it, so
 * the two stay in step.
 */
package com.example.admin.util.appmanage;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * The stack of open activities. Activities closed by a plain finish() leave the stack at the next
 * look-up.
 */
public class AppManagerUtil {

    private static AppManagerUtil instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManagerUtil() {
    }

    public static AppManagerUtil instance() {
        if (instance == null) {
            instance = new AppManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前Activity（最后加入的）
     */
    public Activity currentActivity() {
        removeFinished();
        // Throws `NoSuchElementException` when no unfinished activity is left.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because `finishActivity` removes from the stack. The exact-class
        // match means subclasses of cls are left running.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 退出应用：结束所有Activity
     */
    public void AppExit(Context context) {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // `finish()` alone does not remove entries, so the stack is cleared once after the loop.
        activityStack.clear();
    }

    private void removeFinished() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }
}
