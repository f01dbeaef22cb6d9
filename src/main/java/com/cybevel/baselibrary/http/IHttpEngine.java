/*
 * Contract for a swappable network engine. get and post take a dialog flag and a Context and
 * answer through EngineCallBack, while download streams to an EngineDownLoadCallBack and takes no
 * Context.
 */
package com.cybevel.baselibrary.http;

import android.content.Context;

import java.util.Map;

/**
 * 网络访问引擎接口
 *
 */

public interface IHttpEngine {

    void get(boolean showDialog, Context context, String url, Map<String, Object> params, EngineCallBack callBack);

    void post(boolean showDialog, Context context, String url, Map<String, Object> params, EngineCallBack callBack);

    void download(String url, Map<String, Object> params, EngineDownLoadCallBack callBack);

}
