/*
 * Routes channel-management calls to one local store and one remote service, both reached through
 * interface fields set once at construction. Callers normally get the shared object from
 * getInstance, which builds it on first use from the two sources' own shared instances. Several
 * operations come as overload pairs: a no-argument form reads the last saved value from the local
 * store, while the DataRequest form asks the remote service for a fresh one. Caching is therefore
 * a caller-driven sequence: subscribe to the remote Observable, take the emitted response, then
 * pass it to the matching save method.
 */
package com.jalrolix.mbccs.data.source;

import android.location.Location;

import com.jalrolix.mbccs.data.source.local.IDistributionChannelMngLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.DistributionChannelMngLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.channelmng.IDistributionChannelMngRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.distributionchannelmng.DistributionChannelMngRemoteDataSource;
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
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import rx.Observable;


/**
 * Single entry point for channel-management data that holds no logic of its own. Each method
 * forwards to exactly one of the two sources, never both. Methods taking a DataRequest go to the
 * remote source and return its Observable as is. No-argument getters and the save methods go to
 * the local source. Remote results are never written to the local source here, so callers that
 * want a value cached must call the matching save method themselves.
 */
public class DistributionChannelMngRepository implements IDistributionChannelMngLocalDataSource, IDistributionChannelMngRemoteDataSource {
    /**
     * Shared instance handed out by getInstance. It stays null until the first call, and later
     * calls return whatever was stored here. Being volatile, a write to it by one thread is seen
     * by reads in other threads.
     */
    private static volatile DistributionChannelMngRepository INSTANCE = null;
    /**
     * Typed as the interface, so every local forward below goes through the interface contract.
     * The constructor fills it with the concrete local class.
     */
    private IDistributionChannelMngLocalDataSource localDataSource;
    /**
     * Remote counterpart of localDataSource. Every method taking a DataRequest forwards through
     * this field and returns the Observable it gives back.
     */
    private IDistributionChannelMngRemoteDataSource remoteDataSource;

    /**
     * Public, so a repository can be built directly with chosen sources, for example in tests. One
     * built this way is never stored in INSTANCE, and getInstance keeps returning its own object.
     * Neither argument is checked for null. A null source only fails later, with a
     * NullPointerException, when a method that forwards to it is called.
     */
    public DistributionChannelMngRepository(DistributionChannelMngLocalDataSource dataSourceIDistributionChannelMngLocalDataSource,
                                            DistributionChannelMngRemoteDataSource dataSourceIDistributionChannelMngRemoteDataSource) {
        localDataSource = dataSourceIDistributionChannelMngLocalDataSource;
        remoteDataSource = dataSourceIDistributionChannelMngRemoteDataSource;
    }

    /**
     * Lazily creates the shared repository and returns the same object on every later call. Both
     * sources come from their own getInstance methods, so all users of this repository share one
     * local store and one remote client.
     */
    public static DistributionChannelMngRepository getInstance() {

        // The instance is created only when none exists yet. Once set, INSTANCE is never cleared
        // anywhere in this class.
        if (INSTANCE == null) {
            INSTANCE = new DistributionChannelMngRepository(
                    DistributionChannelMngLocalDataSource.getInstance(),
                    DistributionChannelMngRemoteDataSource.getInstance()
            );
        }
        // After the first call this returns the stored object without touching either source's
        // getInstance again.
        return INSTANCE;
    }

    /**
     * Passes the request straight to the remote source. The repository adds no error handling, so
     * any error the remote Observable emits reaches the subscriber unchanged. The same holds for
     * every remote forward below.
     */
    @Override
    public Observable<ChannelCheckLocationResponse> checkChannelLocation(DataRequest<ChannelCheckLocationRequest> request) {
        return remoteDataSource.checkChannelLocation(request);
    }

    @Override
    public Observable<GetChannelAndManagerByUnitResponse> getChannelAndManagerByUnit(DataRequest<GetChannelAndManagerByUnitRequest> request) {
        return remoteDataSource.getChannelAndManagerByUnit(request);
    }

    /**
     * Returns the same response type as getChannelAndManagerByUnit, so one handler can process
     * results from either the unit-based or the manager-based lookup.
     */
    @Override
    public Observable<GetChannelAndManagerByUnitResponse> getChannelByManager(DataRequest<GetChannelByManagerRequest> request) {
        return remoteDataSource.getChannelByManager(request);
    }

    /**
     * Local half of an overload pair. It returns whatever was last passed to saveChannelConfig and
     * makes no network call.
     */
    @Override
    public ChannelConfigResponse getChannelConfig() {
        return localDataSource.getChannelConfig();
    }

    /**
     * Remote half of the pair. To make the result available to the no-argument getChannelConfig,
     * the caller must pass the emitted response to saveChannelConfig.
     */
    @Override
    public Observable<ChannelConfigResponse> getChannelConfig(DataRequest<ChannelMngRequest> request) {
        return remoteDataSource.getChannelConfig(request);
    }

    /**
     * Reads the count last stored through saveChannelCount. The remote overload below does not
     * refresh this value on its own.
     */
    @Override
    public ChannelCountResponse getChannelCount() {
        return localDataSource.getChannelCount();
    }

    /**
     * Emits a ChannelCountResponse, the same type saveChannelCount accepts, so the result can be
     * stored without conversion.
     */
    @Override
    public Observable<ChannelCountResponse> getChannelCount(DataRequest<ChannelCountRequest> request) {
        return remoteDataSource.getChannelCount(request);
    }

    /**
     * Shares the ChannelLoadmoreRequest type with getChannelHistorySale below. The two differ only
     * in which remote call runs and which monthly history response comes back.
     */
    @Override
    public Observable<ChannelHistoryCareMonthResponse> getChannelHistoryCare(DataRequest<ChannelLoadmoreRequest> request) {
        return remoteDataSource.getChannelHistoryCare(request);
    }

    @Override
    public Observable<ChannelHistoryBuyMonthResponse> getChannelHistorySale(DataRequest<ChannelLoadmoreRequest> request) {
        return remoteDataSource.getChannelHistorySale(request);
    }

    /**
     * The local and remote overloads return different types: this one returns a ChannelModel,
     * while the remote one emits a ChannelInfoResponse. A caller caching remote info must first
     * build a ChannelModel before calling saveChannelInfo.
     */
    @Override
    public ChannelModel getChannelInfo() {
        return localDataSource.getChannelInfo();
    }

    @Override
    public Observable<ChannelInfoResponse> getChannelInfo(DataRequest<ChannelInfoRequest> request) {
        return remoteDataSource.getChannelInfo(request);
    }

    /**
     * Fetches a single policy's detail through the remote source. getListChannelPolicy returns the
     * list of policies.
     */
    @Override
    public Observable<ChannelPolicyDetailResponse> getChannelPolicyIInfo(DataRequest<ChannelPolicyDetailRequest> request) {
        return remoteDataSource.getChannelPolicyIInfo(request);
    }

    @Override
    public Observable<GetChannelSurveyReportResponse> getChannelSurveyReport(DataRequest<GetChannelSurveyReportRequest> request) {
        return remoteDataSource.getChannelSurveyReport(request);
    }

    @Override
    public Observable<GetChannelSurveyReportDetailResponse> getChannelSurveyReportDetail(DataRequest<GetChannelSurveyReportDetailRequest> request) {
        return remoteDataSource.getChannelSurveyReportDetail(request);
    }

    /**
     * Returns the same type that invalidateChannelAllRecord emits, so a remote result can go
     * straight into saveChannelTypeLocal and be read back here.
     */
    @Override
    public ChannelInvalidateAllRecordResponse getChannelTypeLocal() {
        return localDataSource.getChannelTypeLocal();
    }

    /**
     * Takes a ChannelBuyLeastRequest and emits a ChannelLeastSaleResponse. The paired
     * getListChannelBuyMost uses the matching "most" request and response types.
     */
    @Override
    public Observable<ChannelLeastSaleResponse> getListChannelBuyLeast(DataRequest<ChannelBuyLeastRequest> request) {
        return remoteDataSource.getListChannelBuyLeast(request);
    }

    @Override
    public Observable<ChannelMostSaleResponse> getListChannelBuyMost(DataRequest<ChannelBuyMostRequest> request) {
        return remoteDataSource.getListChannelBuyMost(request);
    }

    /**
     * Uses ChannelMngRequest, the same request type as getChannelConfig and getListChannelTask.
     * The request type alone does not decide the operation; the method called does.
     */
    @Override
    public Observable<ChannelListImageResponse> getListChannelImage(DataRequest<ChannelMngRequest> request) {
        return remoteDataSource.getListChannelImage(request);
    }

    @Override
    public Observable<ChannelLeastCareResponse> getListChannelLeastCare(DataRequest<ChannelLeastCareRequest> request) {
        return remoteDataSource.getListChannelLeastCare(request);
    }

    @Override
    public Observable<ChannelMostCareResponse> getListChannelMostCare(DataRequest<ChannelMostCareRequest> request) {
        return remoteDataSource.getListChannelMostCare(request);
    }

    @Override
    public Observable<ChannelPolicyResponse> getListChannelPolicy(DataRequest<ChannelPolicyRequest> request) {
        return remoteDataSource.getListChannelPolicy(request);
    }

    @Override
    public Observable<ChannelListSurveyResponse> getListChannelSurvey(DataRequest<ChannelListSurveyRequest> request) {
        return remoteDataSource.getListChannelSurvey(request);
    }

    /**
     * Fetches the items of a survey. updateListChannelSurvey sends changes back through a separate
     * ChannelSurveyUpdateRequest.
     */
    @Override
    public Observable<ChannelListSurveyItemResponse> getListChannelSurveyItem(DataRequest<ChannelListSurveyItemRequest> request) {
        return remoteDataSource.getListChannelSurveyItem(request);
    }

    @Override
    public Observable<ChannelTakeCareResponse> getListChannelTakeCare(DataRequest<ListChannelTakeCareRequest> request) {
        return remoteDataSource.getListChannelTakeCare(request);
    }

    /**
     * Third remote call that takes a ChannelMngRequest. Changes to tasks go through
     * updateChannelTask instead.
     */
    @Override
    public Observable<ChannelListTaskReponse> getListChannelTask(DataRequest<ChannelMngRequest> request) {
        return remoteDataSource.getListChannelTask(request);
    }

    /**
     * Despite the get prefix, this takes a ChannelUpdateImageRequest and forwards it to the remote
     * method of the same name.
     */
    @Override
    public Observable<ChannelUpdateImageResponse> getListChannelUpdateImage(DataRequest<ChannelUpdateImageRequest> request) {
        return remoteDataSource.getListChannelUpdateImage(request);
    }

    @Override
    public Observable<ChannelUpdateLocationResponse> getListChannelUpdateLocation(DataRequest<ChannelUpdateLocationRequest> request) {
        return remoteDataSource.getListChannelUpdateLocation(request);
    }

    /**
     * Local only. It returns the Location last handed to saveLocation, with no device location
     * lookup here.
     */
    @Override
    public Location getLocation() {
        return localDataSource.getLocation();
    }

    /**
     * Takes ChannelSalePointRouteDayVTGRequest, the same request type that
     * updateSalePointsLocationVTG takes, so one request object's type fits both the route fetch
     * and the location update.
     */
    @Override
    public Observable<ChannelSalePointRouteDayVTGResponse> getSalePointsRouteDayVTG(DataRequest<ChannelSalePointRouteDayVTGRequest> request) {
        return remoteDataSource.getSalePointsRouteDayVTG(request);
    }

    /**
     * Creation counterpart of updateSalePointsCareVTG. The two use separate request and response
     * types.
     */
    @Override
    public Observable<ChannelInsertSalePointsCareVTGResponse> insertSalePointsCareVTG(DataRequest<ChannelInsertSalePointsCareVTGRequest> request) {
        return remoteDataSource.insertSalePointsCareVTG(request);
    }

    @Override
    public Observable<ChannelInvalidateAllRecordResponse> invalidateChannelAllRecord(DataRequest<ChannelInvalidateAllRecordRequest> request) {
        return remoteDataSource.invalidateChannelAllRecord(request);
    }

    /**
     * Stores the config in the local source only. No remote call is made, and nothing is returned
     * to confirm the write.
     */
    @Override
    public void saveChannelConfig(ChannelConfigResponse channelConfigResponse) {
        localDataSource.saveChannelConfig(channelConfigResponse);
    }

    @Override
    public void saveChannelCount(ChannelCountResponse response) {
        localDataSource.saveChannelCount(response);
    }

    /**
     * Takes a ChannelModel, not the ChannelInfoResponse that the remote getChannelInfo emits.
     */
    @Override
    public void saveChannelInfo(ChannelModel channelModel) {
        localDataSource.saveChannelInfo(channelModel);
    }

    /**
     * Accepts the ChannelInvalidateAllRecordResponse emitted by invalidateChannelAllRecord. Later
     * reads through getChannelTypeLocal return this stored value.
     */
    @Override
    public void saveChannelTypeLocal(ChannelInvalidateAllRecordResponse channelType) {
        localDataSource.saveChannelTypeLocal(channelType);
    }

    /**
     * Stores a Location for later reads through getLocation. Nothing is sent to the server here;
     * updateChannelLocation is the remote path.
     */
    @Override
    public void saveLocation(Location location) {
        localDataSource.saveLocation(location);
    }

    @Override
    public Observable<RecommendationResponse> suggestion(DataRequest<RecommendationRequest> request) {
        return remoteDataSource.suggestion(request);
    }

    @Override
    public Observable<ChannelImplUpdateLocationResponse> updateChannelLocation(DataRequest<ChannelImplUpdateLocationRequest> request) {
        return remoteDataSource.updateChannelLocation(request);
    }

    /**
     * Takes a ChannelProcessUpdateLocationRequest and emits a
     * ChannelProcessUpdateLocationResponse; the method name and the types are passed through as
     * declared by the remote interface.
     */
    @Override
    public Observable<ChannelProcessUpdateLocationResponse> updateChannelPolicy(DataRequest<ChannelProcessUpdateLocationRequest> request) {
        return remoteDataSource.updateChannelPolicy(request);
    }

    @Override
    public Observable<ChannelUpdateTaskResponse> updateChannelTask(DataRequest<ChannelUpdateTaskRequest> request) {
        return remoteDataSource.updateChannelTask(request);
    }

    /**
     * Updates a list of images in one request. uploadChannelImage below sends a single
     * ChannelUploadImageRequest instead.
     */
    @Override
    public Observable<ChannelUpdateListImageResponse> updateListChannelImage(DataRequest<ChannelUpdateListImageRequest> request) {
        return remoteDataSource.updateListChannelImage(request);
    }

    @Override
    public Observable<ChannelSurveyResponse> updateListChannelSurvey(DataRequest<ChannelSurveyUpdateRequest> request) {
        return remoteDataSource.updateListChannelSurvey(request);
    }

    @Override
    public Observable<ChannelUpdateSalePointsCareVTGResponse> updateSalePointsCareVTG(DataRequest<ChannelUpdateSalePointsCareVTGRequest> request) {
        return remoteDataSource.updateSalePointsCareVTG(request);
    }

    /**
     * Reuses the route-day request type and emits a location-update response. The sale point
     * location is changed only on the remote side; saveLocation is not involved.
     */
    @Override
    public Observable<ChannelUpdateSalePointLocationVTGResponse> updateSalePointsLocationVTG(DataRequest<ChannelSalePointRouteDayVTGRequest> request) {
        return remoteDataSource.updateSalePointsLocationVTG(request);
    }

    @Override
    public Observable<ChannelUploadImageResponse> uploadChannelImage(DataRequest<ChannelUploadImageRequest> request) {
        // Last remote forward. Like the others, it returns the remote Observable without
        // subscribing, so any work it stands for is left to whoever subscribes.
        return remoteDataSource.uploadChannelImage(request);
    }
}
