package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.SendSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetSurveyKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.SendSurveyKPPResponse;
import rx.Observable;


/**
 * Reading and sending a KPP survey use separate request and response types, each wrapped in
 * DataRequest and returned as Observable.
 */
public interface ISurveyKPPRemoteDataSource {

    Observable<GetSurveyKPPResponse> getSurveyKPP(
            DataRequest<GetSurveyKPPRequest> getSurveyKPPRequest);

    Observable<SendSurveyKPPResponse> sendSurveyKPP(
            DataRequest<SendSurveyKPPRequest> sendSurveyKPPRequest);
}
