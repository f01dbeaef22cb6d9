/*
 * Adapts the engine's text callback to a typed one. Before a request it adds a platform parameter,
 * runs the optional hook, and calls onNetError when there is no connection. On success it parses
 * the response JSON with Gson into the class that HttpUtils.analysisClazzInfo resolves for this
 * instance. Parse failures and engine errors both reach onFailure.
 */
package com.cybevel.baselibrary.http;

import android.content.Context;

import com.cybevel.baselibrary.GeneralUtil;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 网络请求回调抽象类
 * T为需要解析的数据bean
 */

public abstract class HttpCallBack<T> implements EngineCallBack {

    @Override
    public void onPreExecute(Context context, Map<String, Object> params) {
        // This changes the caller's map, so every request sent through this callback carries
        // platform=1, and params must be a mutable map.
        params.put("platform", 1);
        onPreExecute();
        if (!GeneralUtil.isNetConnect(context)) {
            onNetError();
        }
    }

    protected void onPreExecute() {
    }

    protected abstract void onNetError();

    protected abstract void onFailure(Exception e);

    protected abstract void onSuccess(T result);


    @Override
    public void onError(Exception e) {
        onFailure(e);
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Any exception from resolving the class, from fromJson or from the subclass's
            // onSuccess is caught below and reaches onFailure through onError.
            Class<T> clazz = (Class<T>) HttpUtils.analysisClazzInfo(this);
            Gson gson = new Gson();
            T resultObj = gson.fromJson(result, clazz);
            onSuccess(resultObj);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }
}
