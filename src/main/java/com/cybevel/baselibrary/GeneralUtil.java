/*
 * Static helpers with no shared state. They check whether the active network is connected, strip
 * whitespace, format a phone number in an `EditText` while it is typed, match an 11-digit mobile
 * number pattern and open the dialer with a number.
 */
package com.cybevel.baselibrary;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 通用工具: network state, phone number input and dialing.
 */
public class GeneralUtil {

    public static boolean isNetConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // `getActiveNetworkInfo` returns null when there is no active network, and that counts as
        // not connected.
        return info != null && info.isConnected();
    }

    /**
     * 去除所有空白字符
     */
    public static String removeAllSpace(String str) {
        return str.replaceAll("\\s", "");
    }

    /**
     * 输入手机号时自动分段: "138 0013 8000"
     */
    public static void phoneAddSpace(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only whitespace is removed, so any other character is kept and counted. A space
                // goes before the 4th and 8th character, so "13800138000" becomes "138 0013 8000".
                // Extra characters beyond 11 all join the last group.
                String digits = removeAllSpace(s.toString());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                String formatted = sb.toString();
                // Replacing calls this method again, which then finds nothing to change.
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
            }
        });
    }

    /**
     * 判断是否为11位手机号
     */
    public static boolean judgePhoneQual(String phone) {
        // Needs exactly 11 digits: 1, then 3 to 9, then nine more. Spaces fail the match, so text
        // formatted by `phoneAddSpace` must go through `removeAllSpace` first.
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 打开拨号界面
     */
    public static void showPhoneDial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
