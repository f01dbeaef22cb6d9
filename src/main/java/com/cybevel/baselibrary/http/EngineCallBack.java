package com.cybevel.baselibrary.http;

import android.content.Context;

import java.util.Map;

/**
 * 网络引擎回调: the reply as a raw string
 */
public interface EngineCallBack {

    void onPreExecute(Context context, Map<String, Object> params);

    void onError(Exception e);

    void onSuccess(String result);
}
