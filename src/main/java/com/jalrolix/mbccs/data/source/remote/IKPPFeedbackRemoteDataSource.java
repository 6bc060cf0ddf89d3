/*
 * Declares five feedback calls, each with its own request type inside DataRequest and an rx
 * Observable reply. Sending, listing, reading and answering feedback each have a dedicated
 * response type, while the manager check uses the generic DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote;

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
 * Retail-channel feedback: send one, list them, read one, answer one.
 */
public interface IKPPFeedbackRemoteDataSource {

    Observable<KPPFeedbackResponse> feedback(DataRequest<KPPFeedbackRequest> request);

    Observable<GetKPPFeedbackResponse> getFeedback(DataRequest<GetKPPFeedbackRequest> request);

    Observable<GetKPPFeedbackInfoResponse> getFeedbackInfo(DataRequest<GetKPPFeedbackInfoRequest> request);

    /**
     * Returns the generic DataResponse, so a caller must read the manager check's result from that
     * shared envelope rather than from a named field of its own type.
     */
    Observable<DataResponse> isKPPManager(DataRequest<IsKPPManagerRequest> request);

    /**
     * Answering uses its own types, separate from those of feedback.
     */
    Observable<KPPRespondFeedbackResponse> responseFeedback(DataRequest<KPPRespondFeedbackRequest> request);
}
