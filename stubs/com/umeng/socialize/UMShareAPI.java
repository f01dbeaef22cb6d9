// A stand-in for the Umeng social SDK (com.umeng.socialize), which can't be had: a sign-in service.
// Each platform has one account on this device, kept in SharedPreferences; signing in answers
// onComplete with its id under the platform's key ("openid" for QQ, "unionid" for WeChat).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_AUTH = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_AUTH, account(platform));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_GET_PROFILE, account(platform));
    }

    /** No token is kept, so nothing is revoked; the account's id stays the same. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        }
    }

    /** No other app is opened for signing in, so there is no result to take back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private Map<String, String> account(SHARE_MEDIA platform) {
        String key = "id_" + platform.name();
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(key, id).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put(platform == SHARE_MEDIA.QQ ? "openid" : "unionid", id);
        return data;
    }
}
