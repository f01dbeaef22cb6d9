/*
 * Abstract callback whose start, completion and progress hooks are no-ops by default; subclasses
 * must implement error and success.
 */
package com.example.admin.util.retrofitclient;

public abstract class CallBack {

    public void onStart(){};
    public void onCompleted(){};
    public abstract void onError(Throwable e);

    public abstract void onSucess(String path, String name, long total);

    public void onProgress(long bytesRead) {}
}
