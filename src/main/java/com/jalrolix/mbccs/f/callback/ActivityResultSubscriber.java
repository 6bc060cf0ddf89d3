/*
 * Adapts an RxJava 1 Subscriber into success and error callbacks: onNext keeps the latest item and
 * onCompleted passes it to onSuccess, while onError wraps any Throwable as a BaseException for the
 * abstract onError overload. Both paths call onRequestFinish first.
 */
package com.jalrolix.mbccs.f.callback;

import android.app.Activity;
import android.util.Log;

import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.SerialUtils;
import rx.Subscriber;


public abstract class ActivityResultSubscriber<T> extends Subscriber<T> {
    /**
     * Holds the most recent onNext value; stays null if the stream completes without emitting, so
     * onSuccess then receives null.
     */
    private T result;
    private Activity mContext;
    public ActivityResultSubscriber() {
    }

    public ActivityResultSubscriber(Activity context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
        this.onRequestFinish();
        this.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        this.onRequestFinish();
        BaseException baseException = e instanceof BaseException
                ? (BaseException) e
                : BaseException.toUnexpectedError(e);
        // For the four codes accepted by isLogout, stored data is cleared through SerialUtils
        // first; either branch then calls the BaseException overload, which Java picks because the
        // argument's declared type is BaseException, so this method is not re-entered.
        if (baseException != null && isLogout(baseException)) {
            Log.d("SPECC","auto logout: " + baseException.getServerErrorCode());
            SerialUtils.clearAll(MBCCSApplication.getAppContext());
            onError(baseException);
        } else {
            onError(baseException);
        }
    }

    private boolean isLogout(BaseException baseException) {
        if (baseException != null) {
            final String serverErrorCode = baseException.getServerErrorCode();
            return "S401".equals(serverErrorCode) || "401".equals(serverErrorCode) || "S207".equals(serverErrorCode) || "207".equals(serverErrorCode);
        }
        return false;
    }

    @Override
    public void onNext(T t) {
        this.result = t;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(BaseException baseException);

    public void onRequestFinish() {
    }
}
