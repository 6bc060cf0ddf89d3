/*
 * Declares the asynchronous remote calls for reading and updating distribution channel data. Each
 * call sends one payload inside the generic DataRequest envelope and delivers its result through
 * an RxJava 1 Observable from package rx, so a caller subscribes to receive the response or an
 * error. The interface holds no state and sets no order in which its methods must be called. How
 * requests travel is left to implementations.
 */
package com.jalrolix.mbccs.data.source.remote.channelmng;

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
import rx.Observable;


/**
 * Remote calls for distribution channel management. Every method takes its payload wrapped in
 * DataRequest and returns Observable typed with a response class specific to that call. Several methods
 * share request or response classes, so editing one of those classes changes every call that uses
 * it.
 */
public interface IDistributionChannelMngRemoteDataSource {

    /**
     * Sends a ChannelPolicyRequest and emits a ChannelPolicyResponse. Detail for a single policy
     * comes from getChannelPolicyIInfo, which uses separate request and response types, so one
     * payload object cannot serve both calls.
     */
    Observable<ChannelPolicyResponse> getListChannelPolicy(
            DataRequest<ChannelPolicyRequest> channelPolicyRequest);

    /**
     * The survey calls are list, item and update. Each takes its own request class, so none of the
     * three can share a payload object.
     */
    Observable<ChannelListSurveyResponse> getListChannelSurvey(
            DataRequest<ChannelListSurveyRequest> channelListSurveyRequest);

    /**
     * Takes ChannelListSurveyItemRequest, a different type from the ChannelListSurveyRequest used
     * by getListChannelSurvey. Fields set on one are not carried by the other.
     */
    Observable<ChannelListSurveyItemResponse> getListChannelSurveyItem(
            DataRequest<ChannelListSurveyItemRequest> channelListSurveyItemRequest);

    /**
     * Sends a ChannelSurveyUpdateRequest and emits ChannelSurveyResponse. No other method here
     * returns that response type.
     */
    Observable<ChannelSurveyResponse> updateListChannelSurvey(
            DataRequest<ChannelSurveyUpdateRequest> channelSurveyUpdateRequest);

    /**
     * ChannelInfoRequest is used only by this method. The two history calls below take
     * ChannelLoadmoreRequest instead, so identifying fields for those calls must be set on that
     * type.
     */
    Observable<ChannelInfoResponse> getChannelInfo(
            DataRequest<ChannelInfoRequest> channelInfoRequest);

    /**
     * The method name is getChannelPolicyIInfo exactly as written, and implementations and callers
     * must match it. The payload is a ChannelPolicyDetailRequest, whatever the parameter is
     * called.
     */
    Observable<ChannelPolicyDetailResponse> getChannelPolicyIInfo(
            DataRequest<ChannelPolicyDetailRequest> idRequest);

    /**
     * Uses the ChannelProcessUpdateLocation request and response pair. No other method in this
     * interface uses either type, so changing them affects only this call.
     */
    Observable<ChannelProcessUpdateLocationResponse> updateChannelPolicy(
            DataRequest<ChannelProcessUpdateLocationRequest> request);

    /**
     * Shares ChannelLoadmoreRequest with getChannelHistorySale. The two calls differ only in
     * response type, care history here and buy history there, so one built request object fits
     * either call.
     */
    Observable<ChannelHistoryCareMonthResponse> getChannelHistoryCare(
            DataRequest<ChannelLoadmoreRequest> channelInfoRequest);

    /**
     * Takes the same payload type as getChannelHistoryCare and emits
     * ChannelHistoryBuyMonthResponse.
     */
    Observable<ChannelHistoryBuyMonthResponse> getChannelHistorySale(
            DataRequest<ChannelLoadmoreRequest> channelInfoRequest);

    /**
     * One of three methods taking ChannelMngRequest, along with getChannelConfig and
     * getListChannelImage. A field added to that type for one of them is part of the payload for
     * all three. The response type is spelled ChannelListTaskReponse.
     */
    Observable<ChannelListTaskReponse> getListChannelTask(
            DataRequest<ChannelMngRequest> channelMngRequest);

    /**
     * Uses the shared ChannelMngRequest and emits ChannelConfigResponse.
     */
    Observable<ChannelConfigResponse> getChannelConfig(
            DataRequest<ChannelMngRequest> channelMngRequest);

    /**
     * Sends one ChannelUploadImageRequest. Changing many images at once goes through
     * updateListChannelImage, which has its own request and response types.
     */
    Observable<ChannelUploadImageResponse> uploadChannelImage(
            DataRequest<ChannelUploadImageRequest> uploadImageRequest);

    /**
     * Takes ChannelImplUpdateLocationRequest. That type differs from the
     * ChannelUpdateLocationRequest of getListChannelUpdateLocation and the
     * ChannelCheckLocationRequest of checkChannelLocation, so the three location calls cannot
     * share a payload.
     */
    Observable<ChannelImplUpdateLocationResponse> updateChannelLocation(
            DataRequest<ChannelImplUpdateLocationRequest> channelImplUpdateLocationRequest);

    /**
     * The payload is ChannelUpdateImageRequest. Do not confuse it with
     * ChannelUpdateListImageRequest, which updateListChannelImage takes.
     */
    Observable<ChannelUpdateImageResponse> getListChannelUpdateImage(
            DataRequest<ChannelUpdateImageRequest> updateImageRequest);

    /**
     * Sends ChannelUpdateListImageRequest and emits ChannelUpdateListImageResponse. Neither type
     * appears in any other method.
     */
    Observable<ChannelUpdateListImageResponse> updateListChannelImage(
            DataRequest<ChannelUpdateListImageRequest> channelUpdateListImageRequest);

    /**
     * Sends a ChannelUpdateTaskRequest. The tasks it refers to are listed by getListChannelTask,
     * which takes the shared ChannelMngRequest instead.
     */
    Observable<ChannelUpdateTaskResponse> updateChannelTask(
            DataRequest<ChannelUpdateTaskRequest> updateTaskRequest);

    /**
     * The request type is named for buying, while the response is ChannelLeastSaleResponse. This
     * signature fixes that pairing, and getListChannelBuyMost mirrors it.
     */
    Observable<ChannelLeastSaleResponse> getListChannelBuyLeast(
            DataRequest<ChannelBuyLeastRequest> channelBuyLeastRequest);

    /**
     * Counterpart of getListChannelBuyLeast: ChannelBuyMostRequest goes in and
     * ChannelMostSaleResponse comes out.
     */
    Observable<ChannelMostSaleResponse> getListChannelBuyMost(
            DataRequest<ChannelBuyMostRequest> channelBuyMostRequest);

    /**
     * Each of the four least and most ranking calls has its own request and response class, so
     * none can reuse another's payload.
     */
    Observable<ChannelLeastCareResponse> getListChannelLeastCare(
            DataRequest<ChannelLeastCareRequest> channelLeastCareRequest);

    /**
     * Most-care counterpart of getListChannelLeastCare, taking ChannelMostCareRequest and emitting
     * ChannelMostCareResponse.
     */
    Observable<ChannelMostCareResponse> getListChannelMostCare(
            DataRequest<ChannelMostCareRequest> channelMostCareRequest);

    /**
     * Third user of ChannelMngRequest. It emits ChannelListImageResponse, not the image update
     * response types.
     */
    Observable<ChannelListImageResponse> getListChannelImage(
            DataRequest<ChannelMngRequest> channelMngRequest);

    /**
     * ChannelCountRequest goes in and ChannelCountResponse comes out. No other method uses either
     * type.
     */
    Observable<ChannelCountResponse> getChannelCount(
            DataRequest<ChannelCountRequest> channelCountRequest);

    /**
     * Takes ChannelCheckLocationRequest and emits ChannelCheckLocationResponse, both used only
     * here.
     */
    Observable<ChannelCheckLocationResponse> checkChannelLocation(
            DataRequest<ChannelCheckLocationRequest> channelCheckLocationRequest);

    /**
     * Despite the get prefix, the payload is ChannelUpdateLocationRequest. It does not share a
     * type with updateChannelLocation.
     */
    Observable<ChannelUpdateLocationResponse> getListChannelUpdateLocation(
            DataRequest<ChannelUpdateLocationRequest> channelUpdateLocationRequest);

    /**
     * The request is ListChannelTakeCareRequest and the response is ChannelTakeCareResponse; the
     * two names follow different patterns. Both types are used only by this method.
     */
    Observable<ChannelTakeCareResponse> getListChannelTakeCare(
            DataRequest<ListChannelTakeCareRequest> listChannelTakeCareRequest);

    /**
     * Update and insert of VTG sale-point care take separate request types, so the payload a
     * caller builds decides which call it can make.
     */
    Observable<ChannelUpdateSalePointsCareVTGResponse> updateSalePointsCareVTG(
            DataRequest<ChannelUpdateSalePointsCareVTGRequest> channelUpdateSalePointsCareVTGRequest);

    /**
     * Shares ChannelSalePointRouteDayVTGRequest with updateSalePointsLocationVTG. A change to that
     * type affects both this read and the location update.
     */
    Observable<ChannelSalePointRouteDayVTGResponse> getSalePointsRouteDayVTG(
            DataRequest<ChannelSalePointRouteDayVTGRequest> salePointRouteDayVTGRequest);

    /**
     * Insert counterpart of updateSalePointsCareVTG, with its own ChannelInsertSalePointsCareVTG
     * request and response types.
     */
    Observable<ChannelInsertSalePointsCareVTGResponse> insertSalePointsCareVTG(
            DataRequest<ChannelInsertSalePointsCareVTGRequest> channelInsertSalePointsCareVTGRequest);

    /**
     * Sends a ChannelInvalidateAllRecordRequest and emits ChannelInvalidateAllRecordResponse. No
     * other method uses either type.
     */
    Observable<ChannelInvalidateAllRecordResponse> invalidateChannelAllRecord(
            DataRequest<ChannelInvalidateAllRecordRequest> invalidateAllRecordRequest);

    /**
     * Takes the route-day request type from getSalePointsRouteDayVTG rather than a type of its
     * own, and emits ChannelUpdateSalePointLocationVTGResponse.
     */
    Observable<ChannelUpdateSalePointLocationVTGResponse> updateSalePointsLocationVTG(
            DataRequest<ChannelSalePointRouteDayVTGRequest> salePointRouteDayVTGRequest);

    /**
     * The method is named suggestion, while its request and response types are named for
     * recommendation. Callers must use the method name as written.
     */
    Observable<RecommendationResponse> suggestion(
            DataRequest<RecommendationRequest> recommendationRequest);

    /**
     * Shares its response type with getChannelByManager. Changing
     * GetChannelAndManagerByUnitResponse changes what both calls emit.
     */
    Observable<GetChannelAndManagerByUnitResponse> getChannelAndManagerByUnit(
            DataRequest<GetChannelAndManagerByUnitRequest> request);

    /**
     * Takes a different request type, GetChannelByManagerRequest, but emits the same
     * GetChannelAndManagerByUnitResponse. Code that reads that response works for both calls.
     */
    Observable<GetChannelAndManagerByUnitResponse> getChannelByManager(
            DataRequest<GetChannelByManagerRequest> request);
    /************************************* Channel Report ******************************************/

    /**
     * Get channel survey report.
     */
    Observable<GetChannelSurveyReportResponse> getChannelSurveyReport(DataRequest<GetChannelSurveyReportRequest> request);

    /**
     * Get channel survey report detail.
     */
    Observable<GetChannelSurveyReportDetailResponse> getChannelSurveyReportDetail(DataRequest<GetChannelSurveyReportDetailRequest> request);
}
