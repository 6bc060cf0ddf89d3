package com.jalrolix.mbccs.utils.callback;

import com.jalrolix.mbccs.data.source.remote.response.BaseException;

import rx.Subscriber;

/**
 * Subscriber for one-shot requests: the last value goes to onSuccess when the stream completes,
 * and any failure reaches onError as a BaseException.
 */
public abstract class CallBackAdapterView<T> extends Subscriber<T> {
    private T result;

    @Override
    public void onCompleted() {
        onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof BaseException ? (BaseException) e : BaseException.toUnexpectedError(e));
    }

    @Override
    public void onNext(T t) {
        result = t;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(BaseException e);
}
