/*
 * Covers retail-channel feedback: sending it, listing it, reading an entry's info, answering it,
 * and the isKPPManager check. Each of these forwards a DataRequest to the remote source. A single
 * object, created by getInstance on first use from the local and remote sources' singletons and
 * reused afterwards, holds the two source references and nothing else.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IKPPFeedbackLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.KPPFeedbackLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.IKPPFeedbackRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.KPPFeedbackRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetKPPFeedbackInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetKPPFeedbackRequest;
import com.jalrolix.mbccs.data.source.remote.request.IsKPPManagerRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPFeedbackRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPRespondFeedbackRequest;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetKPPFeedbackInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetKPPFeedbackResponse;
import com.jalrolix.mbccs.data.source.remote.response.KPPFeedbackResponse;
import com.jalrolix.mbccs.data.source.remote.response.KPPRespondFeedbackResponse;

import rx.Observable;

/**
 * Repository for retail-channel feedback. Every call goes to the remote source.
 */
public class KPPFeedbackRepository implements IKPPFeedbackLocalDataSource, IKPPFeedbackRemoteDataSource {

    /**
     * Set by the first getInstance call and never reset in this class, so the same sources serve
     * every later caller.
     */
    private static volatile KPPFeedbackRepository instance;

    private IKPPFeedbackLocalDataSource localDataSource;
    private IKPPFeedbackRemoteDataSource remoteDataSource;

    public KPPFeedbackRepository(KPPFeedbackLocalDataSource localDataSource, KPPFeedbackRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static KPPFeedbackRepository getInstance() {
        if (instance == null) {
            instance = new KPPFeedbackRepository(KPPFeedbackLocalDataSource.getInstance(), KPPFeedbackRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * The repository does not link these calls: responseFeedback does not consult isKPPManager, so
     * a caller wanting that check must make and evaluate it first.
     */
    @Override
    public Observable<KPPFeedbackResponse> feedback(DataRequest<KPPFeedbackRequest> request) {
        return remoteDataSource.feedback(request);
    }

    @Override
    public Observable<GetKPPFeedbackResponse> getFeedback(DataRequest<GetKPPFeedbackRequest> request) {
        return remoteDataSource.getFeedback(request);
    }

    @Override
    public Observable<GetKPPFeedbackInfoResponse> getFeedbackInfo(DataRequest<GetKPPFeedbackInfoRequest> request) {
        return remoteDataSource.getFeedbackInfo(request);
    }

    /**
     * Returns the bare DataResponse, so the answer has to be read from that general response type
     * rather than from a dedicated class.
     */
    @Override
    public Observable<DataResponse> isKPPManager(DataRequest<IsKPPManagerRequest> request) {
        return remoteDataSource.isKPPManager(request);
    }

    @Override
    public Observable<KPPRespondFeedbackResponse> responseFeedback(DataRequest<KPPRespondFeedbackRequest> request) {
        return remoteDataSource.responseFeedback(request);
    }
}
