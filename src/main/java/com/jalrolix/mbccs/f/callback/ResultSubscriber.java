/*
 * Same shape as ActivityResultSubscriber without the logout handling: onNext stores the last item,
 * onCompleted passes it to onSuccess, onError wraps non-BaseException errors for onFailure, and
 * onFinished runs first on both paths.
 */
package com.jalrolix.mbccs.f.callback;

import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import rx.Subscriber;


public abstract class ResultSubscriber<T> extends Subscriber<T> {
    private T result;

    @Override
    public void onCompleted() {
        this.onFinished();
        this.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        this.onFinished();
        this.onFailure(e instanceof BaseException
                        ? (BaseException) e
                        : BaseException.toUnexpectedError(e)
        );
    }

    @Override
    public void onNext(T t) {
        this.result = t;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(BaseException exception);

    public void onFinished() {
    }
}
