/*
 * Wraps the app's default SharedPreferences in a single lazily created instance. saveParam picks
 * the put method from the value's runtime class name and commits at once. Any other type is
 * serialized into a Base64 string. getParam picks the getter from the class of the default value
 * and returns null for any other type, so serialized objects are not read back through it. isVip
 * and saveVip read and write the "vip" integer.
 */
package com.example.admin.util.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class PreferencesUtil {
    public static PreferencesUtil preferencesUtil = null;
    private SharedPreferences preferences = null;
    private SharedPreferences.Editor editor = null;

    private PreferencesUtil(Context context) {
        // Uses the application context so the shared instance does not hold on to the caller's
        // Activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static PreferencesUtil getInstance(Context context) {
        // Only the context of the first call is used; later contexts are ignored.
        if (preferencesUtil == null) {
            synchronized (PreferencesUtil.class) {
                if (preferencesUtil == null) {
                    preferencesUtil = new PreferencesUtil(context);
                }
            }
        }
        return preferencesUtil;
    }

    public synchronized void saveParam(String key, Object object) {
        if (editor == null) {
            editor = preferences.edit();
        }
        // A null value throws a NullPointerException here, before anything is written.
        String type = object.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        } else {
            // The value must be Serializable. If it is not, the IOException is caught and logged,
            // nothing is stored for the key, and the commit below still runs.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();// 字节数组输出流
            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);// 将对象序列化成字节流
                oos.writeObject(object);
                String productBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                editor.putString(key, productBase64);
                Log.d(getClass().getSimpleName(), "save object success");
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(getClass().getSimpleName(), "save object error");
            }
        }
        editor.commit();
        // Cleared so the next call starts a fresh editor.
        editor = null;
    }

    public Object getParam(String key, Object defaultObject) {
        String type = defaultObject.getClass().getSimpleName();
        if ("String".equals(type)) {
            return preferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return preferences.getLong(key, (Long) defaultObject);
        }
        // Reached for any default that is not String, Integer, Boolean, Float or Long.
        return null;
    }
    public boolean isVip() {
        // A missing key reads as 1, so only a stored value above 1 counts as VIP.
        return preferences.getInt("vip",1)>1;
    }
    public void saveVip(int vip) {
        if (editor == null) {
            editor = preferences.edit();
        }
        // The editor stays set after this commit, so a following saveParam reuses it.
        editor.putInt("vip",vip).commit();
    }

}
