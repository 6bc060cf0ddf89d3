package com.jalrolix.mbccs.f.callback;

import com.jalrolix.mbccs.data.source.remote.response.BaseErrorResponse;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.BaseResponse;
import com.jalrolix.mbccs.data.source.remote.response.ServerDataResponse;

import d.b_2;
import d.c.d_2;

public class RxTransformers {

    /**
     * Applies d.g.a_2.c() to both b and a.
     */
    public static <T> b_2.c_2<T, T> ioToIo() {
        return new b_2.c_2<T, T>() {
            @Override
            public b_2<T> call(b_2<T> tRxObservable) {
                return tRxObservable.b(d.g.a_2.c()).a(d.g.a_2.c());
            }
        };
    }

    /**
     * Applies d.g.a_2.c() to b and d.a.b.a_2.a() to a.
     */
    public static <T> b_2.c_2<T, T> ioToMainThread() {
        return new b_2.c_2<T, T>() {
            @Override
            public b_2<T> call(b_2<T> tRxObservable) {
                return tRxObservable.b(d.g.a_2.c()).a(d.a.b.a_2.a());
            }
        };
    }

    /**
     * Applies d.g.a_2.a() to both b and a.
     */
    public static <T> b_2.c_2<T, T> computationToComputation() {
        return new b_2.c_2<T, T>() {
            @Override
            public b_2<T> call(b_2<T> tRxObservable) {
                return tRxObservable.b(d.g.a_2.a()).a(d.g.a_2.a());
            }
        };
    }

    /**
     * Two checks apply: the outer code must be "S200" and the inner result code must be "0".
     * Either failure becomes a server error carrying that level's code and message.
     */
    public static <T> d_2<ServerDataResponse<BaseResponse<T>>, b_2<T>> toDataOrError() {
        return new d_2<ServerDataResponse<BaseResponse<T>>, b_2<T>>() {
            @Override
            public b_2<T> call(ServerDataResponse<BaseResponse<T>> arg) {
                if (!arg.getErrorCode().equals("S200")) {
                    BaseErrorResponse errorResponse = new BaseErrorResponse();
                    errorResponse.setError(arg.getErrorCode(),arg.getErrorMessage());
                    return b_2.a(BaseException.toServerError(errorResponse));
                }
                if (!arg.getResult().getErrorCode().equals("0")) {
                    BaseErrorResponse errorResponse = new BaseErrorResponse();
                    errorResponse.setError(arg.getResult().getErrorCode(),arg.getResult().getErrorMessage());
                    return b_2.a(BaseException.toServerError(errorResponse));
                }
                return b_2.a(arg.getResult().getData());
            }
        };
    }

    /**
     * The outer check is the same as in toDataOrError. The inner code is accepted as "0" or 201 to
     * 299, except 207.
     */
    public static <T> d_2<ServerDataResponse<BaseResponse<T>>, b_2<T>> toDataOrErrorLenient() {
        return new d_2<ServerDataResponse<BaseResponse<T>>, b_2<T>>() {
            @Override
            public b_2<T> call(ServerDataResponse<BaseResponse<T>> arg) {
                if (!arg.getErrorCode().equals("S200")) {
                    BaseErrorResponse errorResponse = new BaseErrorResponse();
                    errorResponse.setError(arg.getErrorCode(),arg.getErrorMessage());
                    return b_2.a(BaseException.toServerError(errorResponse));
                }
                String res_error = arg.getResult().getErrorCode();
                if ("0".equals(res_error)) {
                    return b_2.a(arg.getResult().getData());
                } else {
                    // A non-numeric code makes Integer.valueOf throw NumberFormatException inside
                    // call.
                    int code = Integer.valueOf(res_error);
                    // if code >200 < 300, return data else error
                    if (code > 200 && code < 300 && !(207 == code)) return b_2.a(arg.getResult().getData());
                    else {
                        BaseErrorResponse errorResponse = new BaseErrorResponse();
                        errorResponse.setError(res_error,arg.getResult().getErrorMessage());
                        return b_2.a(BaseException.toServerError(errorResponse));
                    }
                }
            }
        };
    }
}
