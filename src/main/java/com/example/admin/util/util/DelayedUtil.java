/*
 * Throttles repeated actions: isFastClick returns true, and records the time, only when at least
 * the given milliseconds have passed since the last true result.
 */
package com.example.admin.util.util;

public class DelayedUtil extends Thread {
    private static long lastClickTime;

    /*
     * 再次单击事件
     */
    public synchronized static boolean isFastClick(long time) {
        long currentTime = System.currentTimeMillis();
        return currentTime - lastClickTime < time ? false
                : (lastClickTime = currentTime) > 0;
    }
}
