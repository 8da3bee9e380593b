/*
 * Unwraps a BaseListData envelope. Result 0 passes its data to onSuccess, 401 posts
 * LoginOffLineEvent on the default EventBus and then reports the message, and any other code
 * reports only the message. The envelope's paging fields are not used here.
 */
package com.torredex.net.observer;

import com.torredex.common.event.LoginOffLineEvent;
import com.torredex.net.base.BaseObserver;
import com.torredex.net.bean.BaseListData;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class DataListNoPageObserver<T> extends BaseObserver<BaseListData<T>> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(BaseListData<T> baseData) {
        if (baseData.getResult() == 0) {
            //成功
            onSuccess(baseData.getData());
        } else if (baseData.getResult() == 401) {
            // The event is posted first, so listeners learn the login went offline before the
            // subclass's onError runs.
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
