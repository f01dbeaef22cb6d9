package com.cybevel.baselibrary.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络工具
 */
public class HttpUtils {

    /**
     * The type argument T of the object's generic superclass, e.g. Bean for a
     * new HttpCallBack&lt;Bean&gt;() {...}.
     */
    public static Class<?> analysisClazzInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<?>) params[0];
    }
}
