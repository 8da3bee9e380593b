/*
 * Unwraps a BaseListData envelope for paged lists and passes the data to a five-argument onSuccess
 * with its timestamp, page number, page size and total count. Error codes and transport failures
 * both end in onError.
 */
package com.torredex.net.observer;

import com.torredex.common.event.LoginOffLineEvent;
import com.torredex.net.base.BaseObserver;
import com.torredex.net.bean.BaseListData;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class DataListObserver<T> extends BaseObserver<BaseListData<T>> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(BaseListData<T> baseData) {
        // Only result 0 delivers data together with paging values. For 401, LoginOffLineEvent is
        // posted before onError. Other codes only report the message.
        if (baseData.getResult() == 0) {
            //成功
            onSuccess(baseData.getData(), baseData.getTimestamp(), baseData.getPageNum(), baseData.getNumPerPage(), baseData.getTotalCount());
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


    /**
     * The envelope's pageNum and numPerPage arrive here as pageNow and pageSize; the timestamp is
     * a long, while the counts are ints.
     */
    protected abstract void onSuccess(T t, long timestamp, int pageNow, int pageSize, int totalCount);

    protected abstract void onError(String msg);
}
