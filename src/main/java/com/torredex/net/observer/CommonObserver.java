/*
 * Passes every emitted item unchanged to onSuccess and every error message to onError, leaving the
 * subscribe and completion hooks empty, so subclasses supply only those two callbacks.
 */
package com.torredex.net.observer;

import com.torredex.net.base.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CommonObserver<T> extends BaseObserver<T> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(T t) {
        onSuccess(t);
    }

    @Override
    public void doOnCompleted() {

    }

    @Override
    public void doOnError(String msg) {
        onError(msg);
    }


    protected abstract void onSuccess(T t);

    protected abstract void onError(String msg);
}
