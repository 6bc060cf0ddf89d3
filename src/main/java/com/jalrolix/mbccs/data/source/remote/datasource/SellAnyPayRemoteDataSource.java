/*
 * Wraps the Anypay selling and lookup calls as RxJava Observables. Each method forwards its
 * DataRequest to a method on the object from RequestHelper.getRequest(). It flatMaps the response
 * through RxTransformers.toDataOrError() and composes RxTransformers.ioToMainThread() onto the
 * chain. The two sell methods map onto service methods whose names begin with "sale" rather than
 * "sell". getInstance() holds the single static instance that callers use.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.ISellAnyPayRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAnypayAuthorizeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListTTKDRequest;
import com.jalrolix.mbccs.data.source.remote.request.SellAnypayToChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.SellAnypayToCustomerRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetAnypayAuthorizeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListTTKDResponse;
import com.jalrolix.mbccs.data.source.remote.response.SellAnypayToChannelResponse;
import com.jalrolix.mbccs.data.source.remote.response.SellAnypayToCustomerResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class SellAnyPayRemoteDataSource implements ISellAnyPayRemoteDataSource {

  /**
   * Cached object for getInstance(). It is volatile so writes on one thread are seen by others,
   * and public so it can be reassigned from outside.
   */
  public static volatile SellAnyPayRemoteDataSource instance;

  /**
   * Returns the stored object, creating it first whenever the field is null.
   */
  public static SellAnyPayRemoteDataSource getInstance() {
    if (instance == null) {
      instance = new SellAnyPayRemoteDataSource();
    }
    return instance;
  }

  /**
   * Authorization lookup forwarded unchanged; any failure reaches the subscriber through onError,
   * since nothing here handles it.
   */
  @Override
  public Observable<GetAnypayAuthorizeResponse> getAnypayAuthorize(DataRequest<GetAnypayAuthorizeRequest> request) {
    return RequestHelper.getRequest().getAnypayAuthorize(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
  }

  @Override
  public Observable<GetListChannelByOwnerTypeIdResponse> getListChannelByOwnerTypeId(DataRequest<GetListChannelByOwnerTypeIdRequest> request) {
    return RequestHelper.getRequest().getListChannelByOwnerTypeId(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
  }

  /**
   * The response type is spelled GetListOwneCodeReponse while the method is getListOwnerCode. The
   * interface and this class must use the same type name.
   */
  @Override
  public Observable<GetListOwneCodeReponse> getListOwnerCode(DataRequest<GetListOwnerCodeRequest> request) {
    return RequestHelper.getRequest().getListOwnerCode(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
  }

  @Override
  public Observable<GetListTTKDResponse> getListTTKD(DataRequest<GetListTTKDRequest> request) {
    return RequestHelper.getRequest().getListTTKD(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
  }

  /**
   * The interface method is sellAnypayToChannel, but the service method it calls is
   * saleAnypayToChannel. Renaming either side requires updating this line.
   */
  @Override
  public Observable<SellAnypayToChannelResponse> sellAnypayToChannel(DataRequest<SellAnypayToChannelRequest> request) {
    return RequestHelper.getRequest().saleAnypayToChannel(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Likewise delegates to the service's saleAnypayToCustomer; the request reaches it without
   * checks or changes.
   */
  @Override
  public Observable<SellAnypayToCustomerResponse> sellAnypayToCustomer(DataRequest<SellAnypayToCustomerRequest> request) {
    return RequestHelper.getRequest().saleAnypayToCustomer(request)
            .flatMap(RxTransformers.toDataOrError())
            .compose(RxTransformers.ioToMainThread());
  }

}
