/*
 * Turns a request failure into a ResponeThrowable that carries a string code and a Chinese user
 * message, and for most failure kinds also posts a matching toast on the main thread.
 * handleException tests the throwable in order against HTTP, parse, connect, server-result, SSL
 * and timeout types, and falls back to an unknown code. The HTTP status constants and the ERROR
 * codes feed that choice, and SeverHandle is the exception type that carries a server-side result
 * code.
 */
package com.example.admin.util.retrofitclient;

import android.content.Context;
import android.net.ParseException;
import android.os.Handler;
import android.os.Looper;

import com.example.admin.util.MethodUtil;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHandle {

    /**
     * 请求失败
     */
    public static ResponeThrowable handleException(Throwable throwable,final Context context) {

        // The stack trace is printed before any type check, so a null throwable fails here with a
        // NullPointerException.
        throwable.printStackTrace();
        ResponeThrowable ex;

        if (throwable instanceof HttpException) {

            HttpException httpException = (HttpException) throwable;

            // The code is the number as a string, so HTTP_ERROR becomes "1003".
            ex = new ResponeThrowable(throwable, String.valueOf(ERROR.HTTP_ERROR));

            // Every listed status falls through to default, so any HTTP status, such as 404 or
            // 500, gets the same message and toast; the named cases add no separate handling.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = "网络错误";

                    // Toast needs a Looper, so each toast is posted to the main thread's Looper.
                    // This lets handleException be called from a non-main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            MethodUtil.showToast("网络错误", context);
                        }
                    });
                    break;
            }

        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {

            ex = new ResponeThrowable(throwable, String.valueOf(ERROR.PARSE_ERROR));
            ex.message = "解析错误";

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MethodUtil.showToast("解析错误", context);
                }
            });

        } else if (throwable instanceof ConnectException) {

            ex = new ResponeThrowable(throwable, String.valueOf(ERROR.NETWORD_ERROR));
            ex.message = "连接失败";

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MethodUtil.showToast("连接失败", context);

                }
            });

        } else if (throwable instanceof SeverHandle) {

            SeverHandle resultException = (SeverHandle) throwable;
            // Unlike the other branches, the code comes from the exception itself and no toast is
            // posted.
            ex = new ResponeThrowable(resultException, resultException.getErrorCode());

            // Only "00" and "02" get a message; any other code, such as "01", leaves ex.message
            // null.
            if (resultException.getErrorCode().equals("00")) {

                ex.message = "系统错误";

            } else if (resultException.getErrorCode().equals("02")) {

                ex.message = "无数据";
            }

        } else if (throwable instanceof SSLHandshakeException) {

            ex = new ResponeThrowable(throwable, String.valueOf(ERROR.SSL_ERROR));
            ex.message = "证书验证失败";
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MethodUtil.showToast("证书验证失败", context);
                }
            });



        } else if(throwable instanceof SocketTimeoutException){

            ex = new ResponeThrowable(throwable, String.valueOf(ERROR.TIMEOUT_ERROR));
            ex.message = "连接超时";
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MethodUtil.showToast("连接超时", context);
                }
            });

        }else {

            // Anything not matched above, such as a plain RuntimeException, lands here with code
            // "1000".
            ex = new ResponeThrowable(throwable, String.valueOf(ERROR.UNKNOWN));
            ex.message = "未知错误";
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MethodUtil.showToast("未知错误", context);
                }
            });
        }
        return ex;
    }

    /**
     * HTTP status codes, used only as case labels in the switch above.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Local error codes, turned into strings when stored in ResponeThrowable.code.
     */
    class ERROR {

        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * The public code and message fields carry the result. The message field is separate from
     * getMessage(), which returns the cause's toString() because the constructor passes the cause
     * to super.
     */
    public static class ResponeThrowable extends Exception {
        public String code;
        public String message;
        public ResponeThrowable(Throwable throwable, String code) {
            super(throwable);
            this.code = code;
        }

    }

    /**
     * Exception holding a message and an error code string; handleException copies that code into
     * the ResponeThrowable and picks the message from it.
     */
    public static class SeverHandle extends Exception {
        public String getErrorCode() {
            return errorCode;
        }

        private String errorCode;

        public SeverHandle(String message, String errorCode) {
            super(message);
            this.errorCode = errorCode;

        }
    }
}
