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

import d.b_2;

/**
 * Remote calls for distribution channel management. Every method takes its payload wrapped in
 * DataRequest and returns b_2 typed with a response class specific to that call. Several methods
 * share request or response classes, so editing one of those classes changes every call that uses
 * it.
 */
public interface IDistributionChannelMngRemoteDataSource {

    b_2<ChannelPolicyResponse> getListChannelPolicy(
            DataRequest<ChannelPolicyRequest> channelPolicyRequest);

    b_2<ChannelListSurveyResponse> getListChannelSurvey(
            DataRequest<ChannelListSurveyRequest> channelListSurveyRequest);

    b_2<ChannelListSurveyItemResponse> getListChannelSurveyItem(
            DataRequest<ChannelListSurveyItemRequest> channelListSurveyItemRequest);

    /**
     * Sends survey updates with ChannelSurveyUpdateRequest and returns ChannelSurveyResponse. That
     * response class is separate from the two list responses used for reading surveys and survey
     * items.
     */
    b_2<ChannelSurveyResponse> updateListChannelSurvey(
            DataRequest<ChannelSurveyUpdateRequest> channelSurveyUpdateRequest);

    b_2<ChannelInfoResponse> getChannelInfo(
            DataRequest<ChannelInfoRequest> channelInfoRequest);

    /**
     * Takes a DataRequest of ChannelPolicyDetailRequest, which is separate from
     * ChannelPolicyRequest used by getListChannelPolicy. The list and the detail can change their
     * payloads independently.
     */
    b_2<ChannelPolicyDetailResponse> getChannelPolicyIInfo(
            DataRequest<ChannelPolicyDetailRequest> idRequest);

    /**
     * The request and response classes here are the process-update-location types, and no other
     * method in this interface uses them. Edits to those two classes reach only this call.
     */
    b_2<ChannelProcessUpdateLocationResponse> updateChannelPolicy(
            DataRequest<ChannelProcessUpdateLocationRequest> request);

    /**
     * The care history and the sale history both take ChannelLoadmoreRequest, so one load-more
     * request shape drives both lists. Only the response classes tell the two apart.
     */
    b_2<ChannelHistoryCareMonthResponse> getChannelHistoryCare(
            DataRequest<ChannelLoadmoreRequest> channelInfoRequest);

    b_2<ChannelHistoryBuyMonthResponse> getChannelHistorySale(
            DataRequest<ChannelLoadmoreRequest> channelInfoRequest);

    /**
     * getListChannelTask, getChannelConfig and getListChannelImage all take ChannelMngRequest, so
     * a field added for one of them becomes part of the request for all three.
     */
    b_2<ChannelListTaskReponse> getListChannelTask(
            DataRequest<ChannelMngRequest> channelMngRequest);

    b_2<ChannelConfigResponse> getChannelConfig(
            DataRequest<ChannelMngRequest> channelMngRequest);

    b_2<ChannelUploadImageResponse> uploadChannelImage(
            DataRequest<ChannelUploadImageRequest> uploadImageRequest);

    /**
     * This write uses ChannelImplUpdateLocationRequest, which is separate from the request classes
     * of checkChannelLocation and getListChannelUpdateLocation. The three location calls can
     * therefore change their payloads independently.
     */
    b_2<ChannelImplUpdateLocationResponse> updateChannelLocation(
            DataRequest<ChannelImplUpdateLocationRequest> channelImplUpdateLocationRequest);

    b_2<ChannelUpdateImageResponse> getListChannelUpdateImage(
            DataRequest<ChannelUpdateImageRequest> updateImageRequest);

    b_2<ChannelUpdateListImageResponse> updateListChannelImage(
            DataRequest<ChannelUpdateListImageRequest> channelUpdateListImageRequest);

    b_2<ChannelUpdateTaskResponse> updateChannelTask(
            DataRequest<ChannelUpdateTaskRequest> updateTaskRequest);

    b_2<ChannelLeastSaleResponse> getListChannelBuyLeast(
            DataRequest<ChannelBuyLeastRequest> channelBuyLeastRequest);

    b_2<ChannelMostSaleResponse> getListChannelBuyMost(
            DataRequest<ChannelBuyMostRequest> channelBuyMostRequest);

    b_2<ChannelLeastCareResponse> getListChannelLeastCare(
            DataRequest<ChannelLeastCareRequest> channelLeastCareRequest);

    b_2<ChannelMostCareResponse> getListChannelMostCare(
            DataRequest<ChannelMostCareRequest> channelMostCareRequest);

    b_2<ChannelListImageResponse> getListChannelImage(
            DataRequest<ChannelMngRequest> ChannelMngRequest);

    b_2<ChannelCountResponse> getChannelCount(
            DataRequest<ChannelCountRequest> channelCountRequest);

    b_2<ChannelCheckLocationResponse> checkChannelLocation(
            DataRequest<ChannelCheckLocationRequest> channelCheckLocationRequest);

    b_2<ChannelUpdateLocationResponse> getListChannelUpdateLocation(
            DataRequest<ChannelUpdateLocationRequest> channelUpdateLocationRequest);

    b_2<ChannelTakeCareResponse> getListChannelTakeCare(
            DataRequest<ListChannelTakeCareRequest> listChannelTakeCareRequest);

    /**
     * The update and insert calls for sale points care use separate request and response classes.
     * Changing one payload leaves the other untouched.
     */
    b_2<ChannelUpdateSalePointsCareVTGResponse> updateSalePointsCareVTG(
            DataRequest<ChannelUpdateSalePointsCareVTGRequest> channelUpdateSalePointsCareVTGRequest);

    b_2<ChannelSalePointRouteDayVTGResponse> getSalePointsRouteDayVTG(
            DataRequest<ChannelSalePointRouteDayVTGRequest> salePointRouteDayVTGRequest);

    b_2<ChannelInsertSalePointsCareVTGResponse> insertSalePointsCareVTG(
            DataRequest<ChannelInsertSalePointsCareVTGRequest> channelInsertSalePointsCareVTGRequest);

    b_2<ChannelInvalidateAllRecordResponse> invalidateChannelAllRecord(
            DataRequest<ChannelInvalidateAllRecordRequest> invalidateAllRecordRequest);

    /**
     * Takes the same request class as getSalePointsRouteDayVTG, so a change to
     * ChannelSalePointRouteDayVTGRequest affects both the route-day read and this location update.
     */
    b_2<ChannelUpdateSalePointLocationVTGResponse> updateSalePointsLocationVTG(
            DataRequest<ChannelSalePointRouteDayVTGRequest> salePointRouteDayVTGRequest);

    b_2<RecommendationResponse> suggestion(
            DataRequest<RecommendationRequest> recommendationRequest);

    b_2<GetChannelAndManagerByUnitResponse> getChannelAndManagerByUnit(
            DataRequest<GetChannelAndManagerByUnitRequest> request);

    /**
     * Returns the same response class as getChannelAndManagerByUnit, so a field added to that
     * response for one lookup also appears in the result of the other.
     */
    b_2<GetChannelAndManagerByUnitResponse> getChannelByManager(
            DataRequest<GetChannelByManagerRequest> request);
    /************************************* Channel Report ******************************************/

    /**
     * Get channel survey report.
     */
    b_2<GetChannelSurveyReportResponse> getChannelSurveyReport(DataRequest<GetChannelSurveyReportRequest> request);

    /**
     * Get channel survey report detail.
     */
    b_2<GetChannelSurveyReportDetailResponse> getChannelSurveyReportDetail(DataRequest<GetChannelSurveyReportDetailRequest> request);
}
