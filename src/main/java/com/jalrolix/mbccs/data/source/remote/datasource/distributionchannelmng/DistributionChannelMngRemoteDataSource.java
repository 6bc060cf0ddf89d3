/*
 * Exposes the distribution-channel and sale-point server calls as RxJava Observables that callers
 * subscribe to. Each method gets the shared service from RequestHelper.getRequest(), passes its
 * DataRequest unchanged to the endpoint of the same name, unwraps the reply with
 * RxTransformers.toDataOrError or toDataOrErrorLenient through flatMap, and then applies
 * RxTransformers.ioToMainThread with compose. The class keeps no per-call state, so calls can be
 * made in any order. The only shared state is the static singleton, which getInstance creates on
 * first use.
 */
package com.jalrolix.mbccs.data.source.remote.datasource.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.channelmng.IDistributionChannelMngRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelBuyLeastRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelBuyMostRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCountRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelImplUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInsertSalePointsCareVTGRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInvalidateAllRecordRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLeastCareRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelListSurveyItemRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelListSurveyRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLoadmoreRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMostCareRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelPolicyDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelPolicyRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelProcessUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelSalePointRouteDayVTGRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelSurveyUpdateRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateListImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateSalePointsCareVTGRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateTaskRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUploadImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelAndManagerByUnitRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelByManagerRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ListChannelTakeCareRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.RecommendationRequest;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCheckLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryBuyMonthResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryCareMonthResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelImplUpdateLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInsertSalePointsCareVTGResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastCareResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastSaleResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListSurveyItemResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListSurveyResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListTaskReponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostCareResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostSaleResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelProcessUpdateLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelSalePointRouteDayVTGResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelSurveyResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateListImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateSalePointLocationVTGResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateSalePointsCareVTGResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateTaskResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUploadImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelAndManagerByUnitResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.RecommendationResponse;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


/**
 * Implements IDistributionChannelMngRemoteDataSource by forwarding every call to the remote
 * service. It has no instance fields, so any two instances behave the same way.
 */
public class DistributionChannelMngRemoteDataSource
    implements IDistributionChannelMngRemoteDataSource {

  /**
   * Holds the lazily created shared instance. It stays null until the first getInstance call, and
   * every later call returns the same object.
   */
  public static volatile DistributionChannelMngRemoteDataSource instance = null;

  /**
   * Creates the instance only when the field is still null and returns the stored one otherwise. A
   * first call therefore builds the object, and a second call returns that same reference.
   */
  public static DistributionChannelMngRemoteDataSource getInstance() {
    if (instance == null) {
      instance = new DistributionChannelMngRemoteDataSource();
    }
    return instance;
  }

  /**
   * Has an empty body, because all work is delegated to RequestHelper on each call.
   */
  public DistributionChannelMngRemoteDataSource() {
  }

  /**
   * Loads channels together with their managers for a unit. The reply goes through the lenient
   * unwrapper, so its errors may be handled differently from the strict calls further down.
   */
  @Override public Observable<GetChannelAndManagerByUnitResponse> getChannelAndManagerByUnit(
      DataRequest<GetChannelAndManagerByUnitRequest> request) {
    return RequestHelper.getRequest().getChannelAndManagerByUnit(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Takes a GetChannelByManagerRequest but returns the same GetChannelAndManagerByUnitResponse
   * type as getChannelAndManagerByUnit, so one response parser can serve both. The reply is
   * unwrapped leniently.
   */
  @Override public Observable<GetChannelAndManagerByUnitResponse> getChannelByManager(
      DataRequest<GetChannelByManagerRequest> request) {
    return RequestHelper.getRequest().getChannelByManager(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Fetches the channel survey report summary with the lenient unwrapper, the same one
   * getChannelSurveyReportDetail uses.
   */
  @Override public Observable<GetChannelSurveyReportResponse> getChannelSurveyReport(
      DataRequest<GetChannelSurveyReportRequest> request) {
    return RequestHelper.getRequest().getChannelSurveyReport(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Fetches the detailed survey report. Keep toDataOrErrorLenient here if callers rely on matching
   * behaviour with the summary call.
   */
  @Override public Observable<GetChannelSurveyReportDetailResponse> getChannelSurveyReportDetail(
      DataRequest<GetChannelSurveyReportDetailRequest> request) {
    return RequestHelper.getRequest().getChannelSurveyReportDetail(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists channels for location updates. This is one of the read calls that uses the strict
   * toDataOrError unwrapper.
   */
  @Override
  public Observable<ChannelUpdateLocationResponse> getListChannelUpdateLocation(
      DataRequest<ChannelUpdateLocationRequest> request) {
    return RequestHelper.getRequest().getListChannelUpdateLocation(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists channels for image updates with the strict unwrapper, which produces the
   * ChannelUpdateImageResponse that subscribers receive.
   */
  @Override public Observable<ChannelUpdateImageResponse> getListChannelUpdateImage(
      DataRequest<ChannelUpdateImageRequest> request) {
    return RequestHelper.getRequest().getListChannelUpdateImage(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Uploads a channel image through uploadChannelImage. Unlike most other writes here, it unwraps
   * with the strict toDataOrError rather than the lenient variant.
   */
  @Override public Observable<ChannelUploadImageResponse> uploadChannelImage(
      DataRequest<ChannelUploadImageRequest> request) {
    return RequestHelper.getRequest().uploadChannelImage(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Saves a channel's new location. The reply is unwrapped leniently, as it is for
   * updateListChannelImage and updateChannelTask.
   */
  @Override public Observable<ChannelImplUpdateLocationResponse> updateChannelLocation(
      DataRequest<ChannelImplUpdateLocationRequest> request) {
    return RequestHelper.getRequest().updateChannelLocation(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Submits a list of channel images in one request, with the result unwrapped by
   * toDataOrErrorLenient.
   */
  @Override
  public Observable<ChannelUpdateListImageResponse> updateListChannelImage(
      DataRequest<ChannelUpdateListImageRequest> request) {
    return RequestHelper.getRequest().updateListChannelImage(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads the channels with the most care, strictly unwrapped. It mirrors getListChannelLeastCare
   * apart from the request and response types.
   */
  @Override public Observable<ChannelMostCareResponse> getListChannelMostCare(
      DataRequest<ChannelMostCareRequest> request) {
    return RequestHelper.getRequest().getListChannelMostCare(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads the channels with the least care, strictly unwrapped, as the counterpart of
   * getListChannelMostCare.
   */
  @Override public Observable<ChannelLeastCareResponse> getListChannelLeastCare(
      DataRequest<ChannelLeastCareRequest> request) {
    return RequestHelper.getRequest().getListChannelLeastCare(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads the take-care channel list, using ListChannelTakeCareRequest rather than the
   * Channel-prefixed request types.
   */
  @Override public Observable<ChannelTakeCareResponse> getListChannelTakeCare(
      DataRequest<ListChannelTakeCareRequest> request) {
    return RequestHelper.getRequest().getListChannelTakeCare(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads the channels that buy the most. The request type says "BuyMost" while the response type
   * says "MostSale", so search for both names when tracing this flow.
   */
  @Override public Observable<ChannelMostSaleResponse> getListChannelBuyMost(
      DataRequest<ChannelBuyMostRequest> request) {
    return RequestHelper.getRequest().getListChannelBuyMost(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads the channels that buy the least and returns ChannelLeastSaleResponse, mirroring
   * getListChannelBuyMost.
   */
  @Override public Observable<ChannelLeastSaleResponse> getListChannelBuyLeast(
      DataRequest<ChannelBuyLeastRequest> request) {
    return RequestHelper.getRequest().getListChannelBuyLeast(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists channel tasks. It shares ChannelMngRequest with getListChannelImage and
   * getChannelConfig, so changing that request class affects all three calls.
   */
  @Override public Observable<ChannelListTaskReponse> getListChannelTask(
      DataRequest<ChannelMngRequest> request) {
    return RequestHelper.getRequest().getListChannelTask(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Updates a channel task. It unwraps leniently, while getListChannelTask, which reads the tasks,
   * unwraps strictly.
   */
  @Override public Observable<ChannelUpdateTaskResponse> updateChannelTask(
      DataRequest<ChannelUpdateTaskRequest> request) {
    return RequestHelper.getRequest().updateChannelTask(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists channel images, using the generic ChannelMngRequest and the strict unwrapper.
   */
  @Override
  public Observable<ChannelListImageResponse> getListChannelImage(
      DataRequest<ChannelMngRequest> request) {
    return RequestHelper.getRequest().getListChannelImage(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Fetches channel counts, strictly unwrapped into ChannelCountResponse.
   */
  @Override public Observable<ChannelCountResponse> getChannelCount(
      DataRequest<ChannelCountRequest> request) {
    return RequestHelper.getRequest().getChannelCount(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads monthly care history. It takes ChannelLoadmoreRequest, the same request type
   * getChannelHistorySale uses, so both histories are requested the same way.
   */
  @Override public Observable<ChannelHistoryCareMonthResponse> getChannelHistoryCare(
      DataRequest<ChannelLoadmoreRequest> request) {
    return RequestHelper.getRequest().getChannelHistoryCare(request).flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads monthly sale history with ChannelLoadmoreRequest, and the strict unwrapper yields
   * ChannelHistoryBuyMonthResponse.
   */
  @Override public Observable<ChannelHistoryBuyMonthResponse> getChannelHistorySale(
      DataRequest<ChannelLoadmoreRequest> request) {
    return RequestHelper.getRequest().getChannelHistorySale(request).flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Invalidates all of a channel's records. Although it changes server data, it uses the strict
   * toDataOrError rather than the lenient unwrapper.
   */
  @Override
  public Observable<ChannelInvalidateAllRecordResponse> invalidateChannelAllRecord(
      DataRequest<ChannelInvalidateAllRecordRequest> request) {
    return RequestHelper.getRequest().invalidateChannelAllRecord(request).flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Fetches one policy's details. The method and endpoint name getChannelPolicyIInfo is kept
   * exactly as the interface and service declare it.
   */
  @Override
  public Observable<ChannelPolicyDetailResponse> getChannelPolicyIInfo(
      DataRequest<ChannelPolicyDetailRequest> request) {
    return RequestHelper.getRequest().getChannelPolicyIInfo(request).flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * The only method that calls an endpoint with a different name: suggestion() forwards to the
   * service's updateRecommendation. A RecommendationResponse is unwrapped leniently.
   */
  @Override public Observable<RecommendationResponse> suggestion(
      DataRequest<RecommendationRequest> request) {
    return RequestHelper.getRequest().updateRecommendation(request)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Fetches the details of one channel, strictly unwrapped into ChannelInfoResponse.
   */
  @Override public Observable<ChannelInfoResponse> getChannelInfo(
      DataRequest<ChannelInfoRequest> request) {
    return RequestHelper.getRequest().getChannelInfo(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Fetches channel configuration using the shared ChannelMngRequest, strictly unwrapped into
   * ChannelConfigResponse.
   */
  @Override public Observable<ChannelConfigResponse> getChannelConfig(
      DataRequest<ChannelMngRequest> request) {
    return RequestHelper.getRequest().getChannelConfig(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Updates a channel policy, even though its request and response types are named after a
   * location-update process. The payload is passed unchanged, and the reply is unwrapped
   * leniently.
   */
  @Override
  public Observable<ChannelProcessUpdateLocationResponse> updateChannelPolicy(
      DataRequest<ChannelProcessUpdateLocationRequest> channelProcessUpdateLocationRequestDataRequest) {
    return RequestHelper.getRequest().updateChannelPolicy(channelProcessUpdateLocationRequestDataRequest)
        .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists channel policies, strictly unwrapped. Use getChannelPolicyIInfo to get the details of a
   * single entry.
   */
  @Override public Observable<ChannelPolicyResponse> getListChannelPolicy(DataRequest<ChannelPolicyRequest> request) {
    return RequestHelper.getRequest().getListChannelPolicy(request)
        .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists the channel surveys, strictly unwrapped into ChannelListSurveyResponse.
   */
  @Override public Observable<ChannelListSurveyResponse> getListChannelSurvey(
          DataRequest<ChannelListSurveyRequest> request) {
    return RequestHelper.getRequest().getListChannelSurvey(request)
            .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Submits survey answers via ChannelSurveyUpdateRequest. Like the other update calls, it unwraps
   * leniently.
   */
  @Override public Observable<ChannelSurveyResponse> updateListChannelSurvey(
          DataRequest<ChannelSurveyUpdateRequest> request) {
    return RequestHelper.getRequest().updateListChannelSurvey(request)
            .flatMap(RxTransformers.toDataOrErrorLenient()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Lists the items of a survey, strictly unwrapped into ChannelListSurveyItemResponse.
   */
  @Override
  public Observable<ChannelListSurveyItemResponse> getListChannelSurveyItem(DataRequest<ChannelListSurveyItemRequest> request) {
    return RequestHelper.getRequest().getListChannelSurveyItem(request)
            .flatMap(RxTransformers.toDataOrError()).compose(RxTransformers.ioToMainThread());
  }

  /**
   * Loads the day's route of sale points. Its ChannelSalePointRouteDayVTGRequest type is reused by
   * updateSalePointsLocationVTG.
   */
  @Override
  public Observable<ChannelSalePointRouteDayVTGResponse> getSalePointsRouteDayVTG(
      DataRequest<ChannelSalePointRouteDayVTGRequest> request) {
    return RequestHelper.getRequest().getSalePointsRouteDayVTG(request).flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Updates the care records of sale points, with the reply unwrapped by toDataOrErrorLenient.
   */
  @Override
  public Observable<ChannelUpdateSalePointsCareVTGResponse> updateSalePointsCareVTG(
      DataRequest<ChannelUpdateSalePointsCareVTGRequest> request) {
    return RequestHelper.getRequest().updateSalePointsCareVTG(request).flatMap(RxTransformers.toDataOrErrorLenient())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Inserts new care records for sale points. It takes its own request type but uses the same
   * lenient unwrapping as updateSalePointsCareVTG.
   */
  @Override
  public Observable<ChannelInsertSalePointsCareVTGResponse> insertSalePointsCareVTG(
      DataRequest<ChannelInsertSalePointsCareVTGRequest> request) {
    return RequestHelper.getRequest().insertSalePointsCareVTG(request).flatMap(RxTransformers.toDataOrErrorLenient())
        .compose(RxTransformers.ioToMainThread());
  }

  /**
   * Checks a channel's location. This read call uses the strict unwrapper, unlike
   * updateChannelLocation, which saves the result.
   */
  @Override
  public Observable<ChannelCheckLocationResponse> checkChannelLocation(
      DataRequest<ChannelCheckLocationRequest> request) {
    return RequestHelper.getRequest().checkChannelLocation(request).flatMap(RxTransformers.toDataOrError())
        .compose(RxTransformers.ioToMainThread());
  }


  /**
   * Updates sale-point locations using the route-day request type from getSalePointsRouteDayVTG,
   * so the same request shape can serve both the read and the write. The reply is unwrapped
   * leniently into ChannelUpdateSalePointLocationVTGResponse.
   */
  @Override
  public Observable<ChannelUpdateSalePointLocationVTGResponse> updateSalePointsLocationVTG(
      DataRequest<ChannelSalePointRouteDayVTGRequest> request) {
    return RequestHelper.getRequest().updateSalePointsLocationVTG(request).flatMap(RxTransformers.toDataOrErrorLenient())
        .compose(RxTransformers.ioToMainThread());
  }
}
