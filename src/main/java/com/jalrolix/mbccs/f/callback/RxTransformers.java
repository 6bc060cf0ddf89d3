/*
 * Holds reusable RxJava 1 pieces: Transformers that set the threads for subscription and delivery,
 * and Func1 mappers that unwrap a two-level server envelope into its data or an error Observable.
 * A ServerDataResponse must carry "S200" at the outer level; the inner BaseResponse code then
 * decides whether the data or an error built from that level's code and message is emitted.
 */
package com.jalrolix.mbccs.f.callback;

import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.BaseResponse;
import com.jalrolix.mbccs.data.source.remote.response.ServerDataResponse;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;


public class RxTransformers {

    /**
     * Applies Schedulers.io() to both subscribeOn and observeOn.
     */
    public static <T> Observable.Transformer<T, T> ioToIo() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tRxObservable) {
                return tRxObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };
    }

    /**
     * Applies Schedulers.io() to subscribeOn and AndroidSchedulers.mainThread() to observeOn.
     */
    public static <T> Observable.Transformer<T, T> ioToMainThread() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tRxObservable) {
                // Upstream work runs on the IO pool while downstream operators and the subscriber
                // get items on the Android main thread, so callbacks can touch the UI.
                return tRxObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Applies Schedulers.computation() to both subscribeOn and observeOn.
     */
    public static <T> Observable.Transformer<T, T> computationToComputation() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tRxObservable) {
                return tRxObservable.subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation());
            }
        };
    }

    /**
     * Strict unwrapping: only outer "S200" together with inner "0" yields the data; e.g. outer
     * "S200" with inner "5" emits a server error carrying "5" and the inner message.
     */
    public static <T> Func1<ServerDataResponse<BaseResponse<T>>, Observable<T>> toDataOrError() {
        return new Func1<ServerDataResponse<BaseResponse<T>>, Observable<T>>() {
            @Override
            public Observable<T> call(ServerDataResponse<BaseResponse<T>> response) {
                // Checked first, so a failed outer call reports its own code and the inner result
                // is never read.
                if (!response.getErrorCode().equals("S200")) {
                    BaseErrorResponse errorResponse = new BaseErrorResponse();
                    errorResponse.setError(response.getErrorCode(),response.getErrorMessage());
                    return Observable.error(BaseException.toServerError(errorResponse));
                }
                if (!response.getResult().getErrorCode().equals("0")) {
                    BaseErrorResponse errorResponse = new BaseErrorResponse();
                    errorResponse.setError(response.getResult().getErrorCode(),response.getResult().getErrorMessage());
                    return Observable.error(BaseException.toServerError(errorResponse));
                }
                return Observable.just(response.getResult().getData());
            }
        };
    }

    /**
     * Like toDataOrError, but some non-zero inner codes still pass the data through.
     */
    public static <T> Func1<ServerDataResponse<BaseResponse<T>>, Observable<T>> toDataOrErrorLenient() {
        return new Func1<ServerDataResponse<BaseResponse<T>>, Observable<T>>() {
            @Override
            public Observable<T> call(ServerDataResponse<BaseResponse<T>> response) {
                if (!response.getErrorCode().equals("S200")) {
                    BaseErrorResponse errorResponse = new BaseErrorResponse();
                    errorResponse.setError(response.getErrorCode(),response.getErrorMessage());
                    return Observable.error(BaseException.toServerError(errorResponse));
                }
                String resultCode = response.getResult().getErrorCode();
                if ("0".equals(resultCode)) {
                    return Observable.just(response.getResult().getData());
                } else {
                    // A non-numeric inner code makes Integer.valueOf throw NumberFormatException
                    // out of call instead of producing an error Observable.
                    int code = Integer.valueOf(resultCode);
                    // if code >200 < 300, return data else error
                    if (code > 200 && code < 300 && !(207 == code)) return Observable.just(response.getResult().getData());
                    else {
                        // Reached for codes of 200 or less, 300 or more, or exactly 207 (a code
                        // isLogout in ActivityResultSubscriber also lists); e.g. "250" returns
                        // data above, while "200" and "300" land here.
                        BaseErrorResponse errorResponse = new BaseErrorResponse();
                        errorResponse.setError(resultCode,response.getResult().getErrorMessage());
                        return Observable.error(BaseException.toServerError(errorResponse));
                    }
                }
            }
        };
    }
}
