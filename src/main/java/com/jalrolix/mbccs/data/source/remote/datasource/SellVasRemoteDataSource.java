/*
 * Provides the VAS calls as RxJava Observables: reason list, VAS for an ISDN, VAS info and VAS
 * registration. Each method forwards its DataRequest to the object from
 * RequestHelper.getRequest(). It then flatMaps the response through RxTransformers.toDataOrError()
 * and composes RxTransformers.ioToMainThread() over the chain. The static instance from
 * getInstance() is the only state.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.ISellVasRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetReasonRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetVasForIsdnRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetVasInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.RegisterVasRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetReasonResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetVasForIsdnResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetVasInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.RegisterVasResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class SellVasRemoteDataSource implements ISellVasRemoteDataSource {

  /**
   * Shared object returned by getInstance(). Volatile makes writes visible across threads, and
   * being public it can be replaced from outside.
   */
  public static volatile SellVasRemoteDataSource instance;

  public static SellVasRemoteDataSource getInstance() {
    if (instance == null) {
      instance = new SellVasRemoteDataSource();
    }
    return instance;
  }

  /**
   * The interface method getReasons forwards to the service's getReason, which has a different
   * name. A rename has to keep both names in step.
   */
  @Override
  public Observable<GetReasonResponse> getReasons(DataRequest<GetReasonRequest> request) {
    return RequestHelper.getRequest()
        .getReason(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  @Override
  public Observable<GetVasForIsdnResponse> getVasForIsdn(DataRequest<GetVasForIsdnRequest> request) {
    return RequestHelper.getRequest()
        .getVasForIsdn(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  @Override
  public Observable<GetVasInfoResponse> getVasInfo(DataRequest<GetVasInfoRequest> request) {
    return RequestHelper.getRequest()
        .getVasInfo(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Registration call with no retry or error handling added, so a failure is delivered once to the
   * subscriber's onError.
   */
  @Override
  public Observable<RegisterVasResponse> registerVas(DataRequest<RegisterVasRequest> request) {
    return RequestHelper.getRequest()
        .registerVas(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }
}
