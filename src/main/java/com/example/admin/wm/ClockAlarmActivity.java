/*
 * Shows an alarm reminder screen for the time passed in the "time" extra. onCreate stores that
 * extra and then plays a sound, vibrates and opens a dialog that cannot be cancelled and shows the
 * time. The dialog's two buttons both release the player, dismiss the dialog and finish the
 * activity. The confirm button also opens XueTangActivity first. onDestroy releases the player if
 * the field still holds one.
 */
package com.example.admin.wm;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.example.admin.util.ui.dialog.CommonDialog;
import com.example.admin.util.util.ScreenUtils;
import com.example.admin.wm.home.manage.everyday.XueTangActivity;

/**
 * 类描述：LoongggAlarmReceiver中 广播接收者收到提示接收之后
 * 启动这个Dialog窗口，处理闹钟的响
 */


public class ClockAlarmActivity extends Activity {
    /**
     * Text from the launching intent's "time" extra, shown in the dialog; null when the extra is
     * absent.
     */
    private String mTime;
    /**
     * Shared by the dialog buttons and onDestroy, which each release it.
     */
    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_alarm);

        //直接获取到提醒时间
        mTime = getIntent().getStringExtra("time");
        // Must run after mTime is set, because the dialog copies it into its time label.
        showDialogInBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    private void showDialogInBroadcastReceiver()
    {
        // Sound and vibration start together with the dialog, before any user input.
        mp = MediaPlayer.create(this, R.raw.success);
        mp.start();
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // One-shot vibration lasting 2000 milliseconds.
        vibrator.vibrate(2000);

        // Final so both click listeners can dismiss this same dialog and look up its views.
        final CommonDialog.Builder builder = new CommonDialog.Builder(this);
        // The width is 80% of the screen, so a 1080 px screen gives 864. Non-cancelable means only
        // the two buttons close it.
        builder.setView(R.layout.dialog_naozhongfinish)
                .setWidth((int) (ScreenUtils.getScreenWidth(this) * 0.8))
                .fromBottomToMiddle()
                .setCancelable(false).create()
                .show();

        TextView finish_timetextView= builder.getView(R.id.naozhong_finish_time);
        finish_timetextView.setText(mTime);
        builder.getView(R.id.naozhong_finish_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.release();
                builder.dismiss(); //关闭当前的窗口
                finish();}
        });
        builder.getView(R.id.naozhong_finish_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                mp.release();
                builder.dismiss(); //关闭当前的窗口
                // Confirm goes on to XueTangActivity, then finish removes the alarm screen from
                // the back stack.
                Intent blood_glucoseintent1 = new Intent(ClockAlarmActivity.this, XueTangActivity.class);
                startActivity(blood_glucoseintent1);
            finish();

            }
        });
    }

}
