/*
 * Decodes a raw HTTP response body into a Bitmap and hands it to subclasses through onSuccess,
 * while failures arrive as a message through onError; the subscribe and completion hooks do
 * nothing.
 */
package com.torredex.net.observer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torredex.net.base.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class BitmapObserver extends BaseObserver<ResponseBody> {

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(ResponseBody responseBody) {
        InputStream inputStream = responseBody.byteStream();
        // BitmapFactory returns null when the bytes cannot be decoded, so onSuccess may receive
        // null.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        responseBody.close();
        onSuccess(bitmap);
    }

    @Override
    public void doOnCompleted() {

    }

    @Override
    public void doOnError(String msg) {
        onError(msg);
    }

    protected abstract void onSuccess(Bitmap bitmap);

    protected abstract void onError(String msg);
}
