/*
 * Writes to the Android log under one fixed tag. Plain messages go at error level, and JSON goes
 * at debug level, re-indented by four spaces.
 */
package com.cybevel.baselibrary.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Prints the json indented, under the label.
     */
    public static void json(String label, String json) {
        String message;
        try {
            String text = json.trim();
            // A leading "[" is parsed as an array, anything else as an object. Text that parses as
            // neither is logged unchanged.
            message = text.startsWith("[") ? new JSONArray(text).toString(4) : new JSONObject(text).toString(4);
        } catch (JSONException e) {
            message = json;
        }
        Log.d(TAG, label + "\n" + message);
    }
}
