/*
 * Builds the login, password, image and dashboard calls as Observables. Each one forwards its
 * payload to the service from RequestHelper.getRequest() and shapes the reply the same way as the
 * task calls. Unlike CongViecRemoteDataSource it implements no interface, so callers depend on
 * this concrete class. Every method except forgotPassword takes its payload inside a DataRequest;
 * forgotPassword passes a bare UserPassRequest. No method keeps state between calls, and the only
 * field is the lazily made instance.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.remote.request.AuthenticationOtpRequest;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListIdImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetUserInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.UploadImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.UserPassRequest;
import com.jalrolix.mbccs.data.source.remote.request.vsa.AuthenticationRequest;
import com.jalrolix.mbccs.data.source.remote.response.ChangePasswordOutsideResponse;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetDashboardResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListIdImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.UploadImageResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;

import rx.Observable;

/**
 * Remote side of UserRepository: login, account and user calls. Each request goes unchanged to
 * RequestHelper.getRequest(), then toDataOrError runs, then ioToMainThread.
 */
public class UserRemoteDataSource {

    /**
     * Shared instance; volatile so that a value set on one thread is seen by the others.
     */
    private static volatile UserRemoteDataSource instance;

    /**
     * Builds the instance while the field is still null and returns the stored one on later calls.
     */
    public static UserRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new UserRemoteDataSource();
        }
        return instance;
    }

    /**
     * The explicit <LoginInfo> type arguments fix the element type of both transformers, so the
     * chain emits LoginInfo to match the declared return type.
     */
    public Observable<LoginInfo> authenticate(DataRequest<AuthenticationRequest> request) {
        return RequestHelper.getRequest().authenticate(request)
                .flatMap(RxTransformers.<LoginInfo>toDataOrError())
                .compose(RxTransformers.<LoginInfo>ioToMainThread());
    }

    /**
     * Yields the same LoginInfo type as authenticate, but from an AuthenticationOtpRequest payload
     * sent to a separate service method.
     */
    public Observable<LoginInfo> authenticateOTP(DataRequest<AuthenticationOtpRequest> request) {
        return RequestHelper.getRequest().authenticateOTP(request)
                .flatMap(RxTransformers.<LoginInfo>toDataOrError())
                .compose(RxTransformers.<LoginInfo>ioToMainThread());
    }

    public Observable<UserInfo> getUserInfo(DataRequest<GetUserInfoRequest> request) {
        return RequestHelper.getRequest().getUserInfo(request)
                .flatMap(RxTransformers.<UserInfo>toDataOrError())
                .compose(RxTransformers.<UserInfo>ioToMainThread());
    }

    /**
     * Emits ChangePasswordOutsideResponse, whereas changePassword below emits a plain
     * DataResponse, although both take a DataRequest<UserPassRequest>.
     */
    public Observable<ChangePasswordOutsideResponse> changePasswordOutside(DataRequest<UserPassRequest> request) {
        return RequestHelper.getRequest().changePasswordOutside(request)
                .flatMap(RxTransformers.<ChangePasswordOutsideResponse>toDataOrError())
                .compose(RxTransformers.<ChangePasswordOutsideResponse>ioToMainThread());
    }

    public Observable<DataResponse> changePassword(DataRequest<UserPassRequest> request) {
        return RequestHelper.getRequest().changePassword(request)
                .flatMap(RxTransformers.<DataResponse>toDataOrError())
                .compose(RxTransformers.<DataResponse>ioToMainThread());
    }

    /**
     * The UserPassRequest goes to the service as is, without the DataRequest wrapper the other
     * calls use, so any fields that wrapper would carry are absent from this call.
     */
    public Observable<DataResponse> forgotPassword(UserPassRequest request) {
        return RequestHelper.getRequest().forgotPassword(request)
                .flatMap(RxTransformers.<DataResponse>toDataOrError())
                .compose(RxTransformers.<DataResponse>ioToMainThread());
    }

    public Observable<GetListIdImageResponse> getListIdImage(DataRequest<GetListIdImageRequest> request) {
        return RequestHelper.getRequest().getListIdImage(request)
                .flatMap(RxTransformers.<GetListIdImageResponse>toDataOrError())
                .compose(RxTransformers.<GetListIdImageResponse>ioToMainThread());
    }

    public Observable<GetListOwneCodeReponse> getListOwnerCode(DataRequest<GetListOwnerCodeRequest> request) {
        return RequestHelper.getRequest().getListOwnerCode(request)
                .flatMap(RxTransformers.<GetListOwneCodeReponse>toDataOrError())
                .compose(RxTransformers.<GetListOwneCodeReponse>ioToMainThread());
    }

    /**
     * The payload is declared as BaseRequest itself rather than as a subclass, so no call-specific
     * fields are required to build it.
     */
    public Observable<GetDashboardResponse> getDashboard(DataRequest<BaseRequest> request) {
        return RequestHelper.getRequest().getDashboard(request)
                .flatMap(RxTransformers.<GetDashboardResponse>toDataOrError())
                .compose(RxTransformers.<GetDashboardResponse>ioToMainThread());
    }

    public Observable<UploadImageResponse> uploadImage(DataRequest<UploadImageRequest> request) {
        return RequestHelper.getRequest().uploadImage(request)
                .flatMap(RxTransformers.<UploadImageResponse>toDataOrError())
                .compose(RxTransformers.<UploadImageResponse>ioToMainThread());
    }
}
