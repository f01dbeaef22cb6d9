// A stand-in for the JPush SDK (cn.jpush.android.api), which can't be had: the push alias is kept
// locally in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
