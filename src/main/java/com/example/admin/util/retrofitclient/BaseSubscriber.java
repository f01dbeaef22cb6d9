package com.example.admin.util.retrofitclient;

import android.content.Context;

import rx.Subscriber;

/**
 * Subscriber for the service calls: every failure goes through ExceptionHandle and reaches the
 * caller as onError(code, msg).
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e, context);
        onError(ex.code, ex.message);
    }

    public abstract void onError(String code, String msg);
}
