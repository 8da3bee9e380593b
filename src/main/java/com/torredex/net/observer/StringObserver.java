/*
 * Forwards each emitted string unchanged to onSuccess and each error message to onError;
 * subscription and completion need no handling, so those hooks stay empty.
 */
package com.torredex.net.observer;

import com.torredex.net.base.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class StringObserver extends BaseObserver<String> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(String s) {
        onSuccess(s);
    }

    @Override
    public void doOnCompleted() {

    }

    @Override
    public void doOnError(String msg) {
        onError(msg);
    }

    protected abstract void onSuccess(String s);

    protected abstract void onError(String msg);
}
