/*
 * Declares four product calls, each sending its own request type inside DataRequest and returning
 * an rx Observable of its own response type.
 */
package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductSearchRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchAdvancedProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchProductRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetProductInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetProductSearchResponse;
import com.jalrolix.mbccs.data.source.remote.response.SearchAdvancedProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.SearchProductResponse;
import rx.Observable;

/**
 * Product search: one product's info, the advanced search options, and the basic and advanced
 * searches.
 */
public interface ISearchProductRemoteDataSource {

    Observable<GetProductInfoResponse> getProductInfo(DataRequest<GetProductInfoRequest> request);

    /**
     * Its response type differs from both search results, so this call returns data of its own
     * kind rather than matches.
     */
    Observable<GetProductSearchResponse> getProductSearch(DataRequest<GetProductSearchRequest> request);

    /**
     * searchAdvancedProduct and searchProduct use separate request and response types, so the two
     * searches cannot share one request object.
     */
    Observable<SearchAdvancedProductResponse> searchAdvancedProduct(DataRequest<SearchAdvancedProductRequest> request);

    Observable<SearchProductResponse> searchProduct(DataRequest<SearchProductRequest> request);
}
