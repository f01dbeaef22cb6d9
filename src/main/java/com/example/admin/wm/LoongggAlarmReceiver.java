/*
 * Handles the alarm broadcast. A nonzero "intervalMillis" extra makes it reschedule the same
 * intent that far from now through AlarmManagerUtil. Then, if MethodUtil reports a different
 * package on top, it starts ClockAlarmActivity with the "time" extra. Finally it logs the receipt.
 */
package com.example.admin.wm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybevel.baselibrary.log.LogUtils;
import com.example.admin.util.MethodUtil;

/**
 * 类描述：接受到闹钟通知
 */


public class LoongggAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

         intent.getStringExtra("msg");// 提醒内容
        // 获取上一次请求的延迟时间，如果有延迟时间，那么就发起下次的请求
         long intervalMillis = intent.getLongExtra("intervalMillis", 0);
        if (intervalMillis != 0) {
            // Zero, which is also the default when the extra is missing, means no further alarm.
            // For example, 3600000 schedules the next one an hour after the current time.
            AlarmManagerUtil.setAlarmTime(context, System.currentTimeMillis() + intervalMillis, intent);
        }

        // 应用不在前台时启动闹钟提醒界面
        String packageName = MethodUtil.getFirstTaskName(context);
        if (!context.getPackageName().equals(packageName)) {
            Intent broadcastIntent = new Intent(context, ClockAlarmActivity.class);
            //把上一个界面传过来的时间传到Activity里面
            broadcastIntent.putExtra("time",intent.getStringExtra("time"));
            // Needed because a receiver context is not an activity, and starting an activity from
            // it requires a new task.
            broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(broadcastIntent);
        }
        LogUtils.e("收到提醒") ;
    }
}
