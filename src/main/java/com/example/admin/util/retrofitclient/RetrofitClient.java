package com.example.admin.util.retrofitclient;

import android.content.Context;

import com.example.admin.util.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds the one Retrofit instance for the app's service interface. The base url is the string
 * resource base_url.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private static Retrofit retrofit;

    private RetrofitClient(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitClient(context);
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the request in the background, delivers on the main thread, and unwraps the envelope:
     * code "01" emits data (null too), any other code fails with SeverHandle(msg, code).
     */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ExceptionHandle.SeverHandle(response.getMsg(), response.getCode()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
