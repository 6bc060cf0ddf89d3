/*
 * Serves the retail-channel survey screens: one call fetches the surveys and another sends the
 * answers. Each forwards the caller's wrapped request to the remote source and returns that
 * source's Observable. The local source is kept alongside the remote one.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.ISurveyKPPLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.SurveyKPPLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.ISurveyKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.SurveyKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.SendSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetSurveyKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.SendSurveyKPPResponse;

import rx.Observable;

/**
 * Repository for retail-channel surveys: the open ones and sending the answers.
 */
public class SurveyKPPRepository implements ISurveyKPPLocalDataSource, ISurveyKPPRemoteDataSource {

    /**
     * Created on the first getInstance call and reused by every later one.
     */
    private static volatile SurveyKPPRepository instance;

    private ISurveyKPPLocalDataSource localDataSource;
    private ISurveyKPPRemoteDataSource remoteDataSource;

    public SurveyKPPRepository(SurveyKPPLocalDataSource localDataSource, SurveyKPPRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * First call builds the repository from the local and remote singletons; later calls return it
     * unchanged.
     */
    public static SurveyKPPRepository getInstance() {
        if (instance == null) {
            instance = new SurveyKPPRepository(SurveyKPPLocalDataSource.getInstance(), SurveyKPPRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Forwards the request object itself, so paging or filter fields set by the caller reach the
     * source unchanged.
     */
    @Override
    public Observable<GetSurveyKPPResponse> getSurveyKPP(DataRequest<GetSurveyKPPRequest> request) {
        return remoteDataSource.getSurveyKPP(request);
    }

    /**
     * Returns the remote Observable without subscribing, so nothing here retries or caches a
     * failed send.
     */
    @Override
    public Observable<SendSurveyKPPResponse> sendSurveyKPP(DataRequest<SendSurveyKPPRequest> request) {
        return remoteDataSource.sendSurveyKPP(request);
    }
}
