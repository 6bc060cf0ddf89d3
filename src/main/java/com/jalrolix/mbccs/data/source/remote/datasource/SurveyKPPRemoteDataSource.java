/*
 * Fetches and submits KPP surveys as RxJava Observables. Both methods pass their DataRequest
 * unchanged to the same-named method on the object from RequestHelper.getRequest(). They then
 * flatMap the reply through RxTransformers.toDataOrError() and compose
 * RxTransformers.ioToMainThread() last. getInstance() keeps the one static instance.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.ISurveyKPPRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.request.SendSurveyKPPRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetSurveyKPPResponse;
import com.jalrolix.mbccs.data.source.remote.response.SendSurveyKPPResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class SurveyKPPRemoteDataSource implements ISurveyKPPRemoteDataSource {

  public static volatile SurveyKPPRemoteDataSource instance;

  /**
   * Creates the object when the field is null and otherwise returns the stored one.
   */
  public static SurveyKPPRemoteDataSource getInstance() {
    if (instance == null) {
      instance = new SurveyKPPRemoteDataSource();
    }
    return instance;
  }

  @Override
  public Observable<GetSurveyKPPResponse> getSurveyKPP(DataRequest<GetSurveyKPPRequest> request) {
    return RequestHelper.getRequest()
        .getSurveyKPP(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Sending is a separate call from getSurveyKPP; any link between the two is the caller's job.
   */
  @Override
  public Observable<SendSurveyKPPResponse> sendSurveyKPP(DataRequest<SendSurveyKPPRequest> request) {
    return RequestHelper.getRequest()
        .sendSurveyKPP(request)
        .flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }
}
