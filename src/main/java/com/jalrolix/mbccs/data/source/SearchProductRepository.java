/*
 * Serves the product search screens with four queries: product info, product search, simple search
 * and advanced search. A single repository object holds both data sources. Each method passes the
 * caller's wrapped request to the remote source and returns that source's Observable without
 * subscribing to it. The caller therefore attaches its own subscriber and reads the result there.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.ISearchProductLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.SearchProductLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.ISearchProductRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.SearchProductRemoteDataSource;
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
 * Repository for the product search screens. Every call goes to the remote source and is returned
 * unchanged.
 */
public class SearchProductRepository implements ISearchProductLocalDataSource, ISearchProductRemoteDataSource {

    /**
     * Set by the first getInstance call and handed back by every later call.
     */
    private static volatile SearchProductRepository instance;

    private ISearchProductLocalDataSource localDataSource;
    private ISearchProductRemoteDataSource remoteDataSource;

    /**
     * Takes the concrete sources but keeps them as their interfaces. Code other than getInstance
     * can build a repository around source objects of its own.
     */
    public SearchProductRepository(SearchProductLocalDataSource localDataSource,
                                   SearchProductRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * On the first call, builds the repository from the two sources' own singletons. Later calls
     * reuse the stored object.
     */
    public static SearchProductRepository getInstance() {
        if (instance == null) {
            instance = new SearchProductRepository(SearchProductLocalDataSource.getInstance(),
                    SearchProductRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Every override forwards the same DataRequest object it was given, so each field set on it
     * reaches the remote source exactly as built.
     */
    @Override
    public Observable<GetProductInfoResponse> getProductInfo(DataRequest<GetProductInfoRequest> request) {
        return remoteDataSource.getProductInfo(request);
    }

    @Override
    public Observable<GetProductSearchResponse> getProductSearch(DataRequest<GetProductSearchRequest> request) {
        return remoteDataSource.getProductSearch(request);
    }

    @Override
    public Observable<SearchAdvancedProductResponse> searchAdvancedProduct(DataRequest<SearchAdvancedProductRequest> request) {
        return remoteDataSource.searchAdvancedProduct(request);
    }

    @Override
    public Observable<SearchProductResponse> searchProduct(DataRequest<SearchProductRequest> request) {
        return remoteDataSource.searchProduct(request);
    }
}
