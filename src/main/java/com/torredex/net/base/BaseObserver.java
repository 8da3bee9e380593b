/*
 * Each Rx callback goes straight to its do* hook. The one exception is onError, which first turns
 * the Throwable into a message for doOnError. Subclasses therefore receive a String on failure and
 * never see the exception itself.
 */
package com.torredex.net.base;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Turns the Rx callbacks into the do* hooks of the observers, with a readable text for a failure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(@NonNull T t) {
        doOnNext(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The order of the checks matters. SocketTimeoutException is a subclass of IOException, so
        // it has to be tested first, or a timeout would get the general connection-failure text.
        // For an HttpException the HTTP status is put into the text; a 500, for example, gives a
        // message ending in (500).
        String msg;
        if (e instanceof HttpException) {
            msg = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络连接失败";
        } else {
            // String.valueOf turns a missing message into the text "null" rather than passing null
            // on to doOnError.
            msg = String.valueOf(e.getMessage());
        }
        doOnError(msg);
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    public abstract void doOnSubscribe(Disposable d);

    public abstract void doOnNext(T t);

    public abstract void doOnError(String msg);

    public abstract void doOnCompleted();
}
