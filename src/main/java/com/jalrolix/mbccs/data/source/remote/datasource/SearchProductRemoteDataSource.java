/*
 * Supplies the product lookup and search calls as RxJava Observables. Each method forwards its
 * DataRequest to the same-named method on the object from RequestHelper.getRequest(). It then runs
 * the response through flatMap with RxTransformers.toDataOrError() and composes
 * RxTransformers.ioToMainThread() onto the result. The static instance from getInstance() is the
 * only state.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.ISearchProductRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductSearchRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchAdvancedProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchProductRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetProductInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetProductSearchResponse;
import com.jalrolix.mbccs.data.source.remote.response.SearchAdvancedProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.SearchProductResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class SearchProductRemoteDataSource implements ISearchProductRemoteDataSource {

  /**
   * Shared object handed out by getInstance(). Volatile makes writes visible across threads, and
   * the field is public, so outside code can replace it.
   */
  public static volatile SearchProductRemoteDataSource instance;

  /**
   * Allocates only when the field is null and otherwise returns the stored reference.
   */
  public static SearchProductRemoteDataSource getInstance() {
    if (instance == null) {
      instance = new SearchProductRemoteDataSource();
    }
    return instance;
  }

  /**
   * Product detail lookup; the request is passed unchanged, and errors are not caught here.
   */
  @Override
  public Observable<GetProductInfoResponse> getProductInfo(
      DataRequest<GetProductInfoRequest> request) {
    return RequestHelper.getRequest().getProductInfo(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  @Override
  public Observable<GetProductSearchResponse> getProductSearch(
      DataRequest<GetProductSearchRequest> request) {
    return RequestHelper.getRequest().getProductSearch(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Advanced search has its own request and response types but follows the same forward, flatMap,
   * compose order as the simple search.
   */
  @Override
  public Observable<SearchAdvancedProductResponse> searchAdvancedProduct(
      DataRequest<SearchAdvancedProductRequest> request) {
    return RequestHelper.getRequest().searchAdvancedProduct(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  @Override
  public Observable<SearchProductResponse> searchProduct(
      DataRequest<SearchProductRequest> request) {
    return RequestHelper.getRequest().searchProduct(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }
}
