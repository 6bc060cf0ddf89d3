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

import d.b_2;

/**
 * Each call maps to a service method whose name differs from its own, so the pairs must be kept in
 * step when renaming.
 */
public class KPPFeedbackRemoteDataSource implements IKPPFeedbackRemoteDataSource {
    public static volatile KPPFeedbackRemoteDataSource instance;

    /**
     * Builds the object on the first call while the field is null, and otherwise returns the
     * stored one. The field is public and can be replaced from outside.
     */
    public static KPPFeedbackRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new KPPFeedbackRemoteDataSource();
        }
        return instance;
    }

    /**
     * feedback forwards to kppFeedback.
     */
    @Override
    public b_2<KPPFeedbackResponse> feedback(DataRequest<KPPFeedbackRequest> rq) {
        return RequestHelper.getRequest()
            .kppFeedback(rq).a(RxTransformers.<KPPFeedbackResponse>toDataOrError())
            .a(RxTransformers.<KPPFeedbackResponse>ioToMainThread());
    }

    @Override public b_2<GetKPPFeedbackResponse> getFeedback(
        DataRequest<GetKPPFeedbackRequest> rq) {
        return RequestHelper.getRequest()
            .getKPPFeedback(rq).a(RxTransformers.<GetKPPFeedbackResponse>toDataOrError())
            .a(RxTransformers.<GetKPPFeedbackResponse>ioToMainThread());
    }

    @Override public b_2<GetKPPFeedbackInfoResponse> getFeedbackInfo(
        DataRequest<GetKPPFeedbackInfoRequest> rq) {
        return RequestHelper.getRequest()
            .getKPPFeedbackInfo(rq)
            .a(RxTransformers.<GetKPPFeedbackInfoResponse>toDataOrError())
            .a(RxTransformers.<GetKPPFeedbackInfoResponse>ioToMainThread());
    }

    /**
     * The service method is spelled isKppManager, while this one uses isKPPManager. The answer
     * comes back as the generic DataResponse rather than a dedicated class.
     */
    @Override public b_2<DataResponse> isKPPManager(DataRequest<IsKPPManagerRequest> rq) {
        return RequestHelper.getRequest()
            .isKppManager(rq).a(RxTransformers.<DataResponse>toDataOrError())
            .a(RxTransformers.<DataResponse>ioToMainThread());
    }

    /**
     * responseFeedback forwards to kppResponseFeedback. Its request and response classes use the
     * word Respond rather than Response.
     */
    @Override public b_2<KPPRespondFeedbackResponse> responseFeedback(
        DataRequest<KPPRespondFeedbackRequest> rq) {
        return RequestHelper.getRequest()
            .kppResponseFeedback(rq)
            .a(RxTransformers.<KPPRespondFeedbackResponse>toDataOrError())
            .a(RxTransformers.<KPPRespondFeedbackResponse>ioToMainThread());
    }
}
