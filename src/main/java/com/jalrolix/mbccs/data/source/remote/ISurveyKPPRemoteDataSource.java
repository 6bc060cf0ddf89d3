package com.jalrolix.mbccs.data.source.remote;

import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.SendSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetSurveyKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.SendSurveyKPPResponse;

import d.b_2;

/**
 * Reading and sending a KPP survey use separate request and response types, each wrapped in
 * DataRequest and returned as b_2.
 */
public interface ISurveyKPPRemoteDataSource {

    b_2<GetSurveyKPPResponse> getSurveyKPP(
            DataRequest<GetSurveyKPPRequest> getSurveyKPPRequest);

    b_2<SendSurveyKPPResponse> sendSurveyKPP(
            DataRequest<SendSurveyKPPRequest> getSurveyKPPSendRequest);
}
