/*
 * Unwraps a single-object BaseData envelope. Result 0 passes its data to onSuccess, 401 posts
 * LoginOffLineEvent before calling onError with the server message, and other codes call onError
 * alone.
 */
package com.torredex.net.observer;

import com.torredex.common.event.LoginOffLineEvent;
import com.torredex.net.base.BaseObserver;
import com.torredex.net.bean.BaseData;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class DataObserver<T> extends BaseObserver<BaseData<T>> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(BaseData<T> baseData) {
        // Only 0 counts as success; a result of 500, for example, falls to the final branch and
        // surfaces just the message.
        if (baseData.getResult() == 0) {
            //成功
            onSuccess(baseData.getData());
        } else if (baseData.getResult() == 401) {
            EventBus.getDefault().post(new LoginOffLineEvent());
            onError(baseData.getMsg());
        } else {
            onError(baseData.getMsg());
        }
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
