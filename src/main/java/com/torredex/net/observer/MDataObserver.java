/*
 * Checks at run time that the emitted item is an MBaseData and treats code 200 as success, passing
 * the whole item, not an inner field, to onSuccess. Other codes and items of any other type go to
 * onError.
 */
package com.torredex.net.observer;

import com.torredex.common.event.LoginStatusInvalidEvent;
import com.torredex.net.base.BaseObserver;
import com.torredex.net.bean.MBaseData;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class MDataObserver<T> extends BaseObserver<T> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(T t) {
        if (t instanceof MBaseData) {
            MBaseData baseData = (MBaseData) t;
            if (baseData.getCode() == 200) {
                //成功
                onSuccess(t);
            } else {
                onError(baseData.getMsg());
                // Here onError runs before LoginStatusInvalidEvent is posted for code 401, the
                // reverse of the order in the BaseData observers.
                if (baseData.getCode() == 401) {
                    EventBus.getDefault().post(new LoginStatusInvalidEvent());
                }
            }
        } else {
            onError("数据模型未继承MBaseData");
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
