/*
 * A CountDownTimer that turns a send button into a countdown. Each tick disables the button, shows
 * the whole seconds left and greys it. onFinish restores the text, the blue colour and clicking.
 * The caller still has to call start().
 */
package com.example.admin.util.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCountUtil extends CountDownTimer {
    private Activity mActivity;
    private Button btn;



/**
 * 参数 Activity
 * 总时长,计时的时间间隔
 * 要展示计时的按钮
 */
public TimeCountUtil(Activity mActivity, long millisInFuture, long countDownInterval, Button btn) {
    super(millisInFuture, countDownInterval);
    this.mActivity = mActivity;
    this.btn = btn;

}

@Override   //计时过程显示
@SuppressLint("NewApi")
public void onTick(long millisUntilFinished) {
    btn.setClickable(false);

    if (millisUntilFinished==0) {
        btn.setText("0");
    } else {
        // Integer division drops the fraction, so 59500 ms left shows "59S".
        btn.setText(millisUntilFinished / 1000 + "S");
    }
    btn.setBackgroundColor( Color.parseColor("#d0d0d0"));
}

@Override   //计时完毕时触发
@SuppressLint("NewApi")
public void onFinish() {
    btn.setText("点击发送");
    btn.setClickable(true);
    btn.setBackgroundColor( Color.parseColor("#216ae5"));
}



}
