/*
 * Sends the KPP feedback operations (submitting feedback, fetching feedback, fetching feedback
 * info, responding to feedback and the isKppManager check) to the service object from
 * RequestHelper.getRequest(). Every method forwards its DataRequest unchanged and applies the same
 * two operators: a flatMap with RxTransformers.toDataOrError, then a compose with ioToMainThread.
 * Several interface method names differ from the service names they call, so a rename on one side
 * must be matched by hand on the other.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.IKPPFeedbackRemoteDataSource;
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
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class KPPFeedbackRemoteDataSource implements IKPPFeedbackRemoteDataSource {
    public static volatile KPPFeedbackRemoteDataSource instance;

    /**
     * Returns the one held instance and creates it only while the public field is null.
     */
    public static KPPFeedbackRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new KPPFeedbackRemoteDataSource();
        }
        return instance;
    }

    /**
     * feedback maps to the service's kppFeedback.
     */
    @Override
    public Observable<KPPFeedbackResponse> feedback(DataRequest<KPPFeedbackRequest> rq) {
        return RequestHelper.getRequest()
            .kppFeedback(rq).flatMap(RxTransformers.<KPPFeedbackResponse>toDataOrError())
            .compose(RxTransformers.<KPPFeedbackResponse>ioToMainThread());
    }

    @Override public Observable<GetKPPFeedbackResponse> getFeedback(
        DataRequest<GetKPPFeedbackRequest> rq) {
        return RequestHelper.getRequest()
            .getKPPFeedback(rq).flatMap(RxTransformers.<GetKPPFeedbackResponse>toDataOrError())
            .compose(RxTransformers.<GetKPPFeedbackResponse>ioToMainThread());
    }

    /**
     * getFeedbackInfo calls getKPPFeedbackInfo; its chain is split over more lines, but the
     * operators are the same as in getFeedback.
     */
    @Override public Observable<GetKPPFeedbackInfoResponse> getFeedbackInfo(
        DataRequest<GetKPPFeedbackInfoRequest> rq) {
        return RequestHelper.getRequest()
            .getKPPFeedbackInfo(rq)
            .flatMap(RxTransformers.<GetKPPFeedbackInfoResponse>toDataOrError())
            .compose(RxTransformers.<GetKPPFeedbackInfoResponse>ioToMainThread());
    }

    /**
     * Returns the generic DataResponse, so callers read the answer from that shared type rather
     * than from a dedicated response class.
     */
    @Override public Observable<DataResponse> isKPPManager(DataRequest<IsKPPManagerRequest> rq) {
        return RequestHelper.getRequest()
            .isKppManager(rq).flatMap(RxTransformers.<DataResponse>toDataOrError())
            .compose(RxTransformers.<DataResponse>ioToMainThread());
    }

    /**
     * responseFeedback maps to kppResponseFeedback on the service, and its request and response
     * types are named KPPRespond rather than KPPResponse.
     */
    @Override public Observable<KPPRespondFeedbackResponse> responseFeedback(
        DataRequest<KPPRespondFeedbackRequest> rq) {
        return RequestHelper.getRequest()
            .kppResponseFeedback(rq)
            .flatMap(RxTransformers.<KPPRespondFeedbackResponse>toDataOrError())
            .compose(RxTransformers.<KPPRespondFeedbackResponse>ioToMainThread());
    }
}
