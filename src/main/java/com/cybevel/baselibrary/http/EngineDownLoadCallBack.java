package com.cybevel.baselibrary.http;

import android.content.Context;

import java.io.InputStream;
import java.util.Map;

/**
 * 下载回调: the body as a stream with its total length
 */
public interface EngineDownLoadCallBack {

    void onPreExecute(Context context, Map<String, Object> params);

    void onResponse(InputStream is, long total);

    void onError(Exception e);
}
