/*
 * Schedules a single exact wake-up broadcast to LoongggAlarmReceiver for a given hour and minute.
 * setAlarm works out the next time that clock time occurs and packs the id, message, repeat
 * interval and an HH:mm label into the intent. setAlarmTime then hands that intent to AlarmManager
 * under a PendingIntent keyed by the id. Each call schedules exactly one trigger; the interval is
 * only carried in the intent.
 */
package com.example.admin.wm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * 闹钟工具：把提醒交给系统 AlarmManager，到时由 LoongggAlarmReceiver 接收。
 */
public class AlarmManagerUtil {

    /**
     * 设置闹钟.
     *
     * @param flag            0 只响一次，其他值每天重复
     * @param hour            小时
     * @param minute          分钟（秒为 0）
     * @param id              闹钟编号，同一编号的闹钟互相覆盖
     * @param week            星期（未使用）
     * @param tips            提醒内容
     * @param soundOrVibrator 提醒方式（未使用）
     */
    public static void setAlarm(Context context, int flag, int hour, int minute, int id, int week,
                                String tips, int soundOrVibrator) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 今天的这个时刻已过，则是明天的
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // Equal counts as past, so a time that has already gone by today moves to tomorrow.
            // For example, at 09:30:20 a request for 09:30 becomes 09:30:00, which is earlier than
            // now, so it lands on tomorrow.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, LoongggAlarmReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("msg", tips);
        // Both branches widen to long, so the extra is always stored as a long. flag 0 stores 0,
        // and any other flag stores one day (86,400,000 ms); nothing here makes the alarm repeat.
        intent.putExtra("intervalMillis", flag == 0 ? 0 : AlarmManager.INTERVAL_DAY);
        // %02d pads each part to two digits, so hour 8 and minute 5 give "08:05".
        intent.putExtra("time", String.format("%02d:%02d", hour, minute));
        setAlarmTime(context, calendar.getTimeInMillis(), intent);
    }

    /**
     * 在 timeInMillis 时刻发出 intent 广播.
     */
    public static void setAlarmTime(Context context, long timeInMillis, Intent intent) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The id doubles as the request code, so a later call with the same id replaces this
        // PendingIntent. FLAG_UPDATE_CURRENT puts the new extras in place, while different ids
        // stay separate alarms.
        PendingIntent sender = PendingIntent.getBroadcast(context, intent.getIntExtra("id", 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; setExact fires once at
        // that moment.
        am.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
    }
}
