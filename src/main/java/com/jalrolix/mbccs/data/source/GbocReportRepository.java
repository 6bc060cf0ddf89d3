/*
 * Acts as one object serving both criteria-selection state and server queries: the two criteria
 * methods go to a local source, and every Observable-returning method goes to a remote source.
 * Callers usually take the shared object from getInstance, which builds it from the two sources'
 * own shared instances. Each method passes its arguments through unchanged and returns the
 * delegate's result as is, so no caching, threading or subscription happens here. The repository
 * holds no state of its own beyond the two delegates.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.local.IGbocReportLocalDataSource;
import com.jalrolix.mbccs.data.source.local.datasource.GbocReportLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.gbocreport.GbocReportRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.gbocreport.IGbocReportRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProvinceRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.CheckStaffManagerRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetListStaffInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetListStationRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetManagerCriteriaDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetSaleResultsMbcsVTGRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStaffCriteriaDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStaffInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStationDataVTGRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.UpdateStaffLocationRequest;
import com.jalrolix.mbccs.data.source.remote.response.GetListProvinceResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.CheckStaffManagerResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetListStaffInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetListStationResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetManagerCriteriaDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetSaleResultsVTGResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffCriteriaDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStationDataVTGResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.UpdateStaffLocationResponse;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import rx.Observable;


public class GbocReportRepository implements IGbocReportLocalDataSource, IGbocReportRemoteDataSource {
  /**
   * Receives every remote call; stored as the interface so the repository depends only on the
   * remote contract.
   */
  private IGbocReportRemoteDataSource remoteDataSource;
  /**
   * Receives only checkCriteriaSelected and saveSelectedStateCriteria.
   */
  private IGbocReportLocalDataSource localDataSource;
  /**
   * Volatile, so a reference written by one thread is visible to others; it is assigned only
   * inside getInstance.
   */
  private static volatile GbocReportRepository instance = null;

  /**
   * Parameters are the concrete source classes but are stored as interfaces; being public, this
   * lets a caller build a repository apart from the shared one.
   */
  public GbocReportRepository(GbocReportLocalDataSource localDataSource,
      GbocReportRemoteDataSource remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  /**
   * Builds the repository on the first call that finds the field null; later calls that find it
   * set return that same object without building again.
   */
  public static GbocReportRepository getInstance() {
    if (instance == null) {
      instance = new GbocReportRepository(GbocReportLocalDataSource.getInstance(),
          GbocReportRemoteDataSource.getInstance());
    }
    return instance;
  }

  @Override
  public boolean checkCriteriaSelected(CriteriaModel criteria) {
    return localDataSource.checkCriteriaSelected(criteria);
  }

  @Override
  public void saveSelectedStateCriteria(boolean isChecked, CriteriaModel criteria) {
    localDataSource.saveSelectedStateCriteria(isChecked, criteria);
  }

  /**
   * This and each remote method below hand the DataRequest wrapper straight to the remote source,
   * with no retry or local fallback, so results and errors reach the caller exactly as that
   * Observable emits them.
   */
  @Override
  public Observable<CheckStaffManagerResponse> checkStaffManager(
      DataRequest<CheckStaffManagerRequest> request) {
    return remoteDataSource.checkStaffManager(request);
  }

  @Override
  public Observable<GetListProvinceResponse> getListProvince(
      DataRequest<GetListProvinceRequest> request) {
    return remoteDataSource.getListProvince(request);
  }

  @Override
  public Observable<GetListStaffInfoResponse> getListStaffInfo(
      DataRequest<GetListStaffInfoRequest> request) {
    return remoteDataSource.getListStaffInfo(request);
  }

  @Override
  public Observable<GetListStationResponse> getListStation(
      DataRequest<GetListStationRequest> request) {
    return remoteDataSource.getListStation(request);
  }

  @Override
  public Observable<GetStaffCriteriaDetailResponse> getStaffCriteriaDetail(
      DataRequest<GetStaffCriteriaDetailRequest> request) {
    return remoteDataSource.getStaffCriteriaDetail(request);
  }

  @Override
  public Observable<GetManagerCriteriaDetailResponse> getManagerCriteriaDetail(
      DataRequest<GetManagerCriteriaDetailRequest> request) {
    return remoteDataSource.getManagerCriteriaDetail(request);
  }

  @Override
  public Observable<GetStaffInfoResponse> getStaffInfo(DataRequest<GetStaffInfoRequest> request) {
    return remoteDataSource.getStaffInfo(request);
  }

  @Override
  public Observable<GetStationDataVTGResponse> getStationDataVTG(
      DataRequest<GetStationDataVTGRequest> request) {
    return remoteDataSource.getStationDataVTG(request);
  }

  /**
   * The request type carries Mbcs in its name while the response type does not; both come straight
   * from the remote contract.
   */
  @Override public Observable<GetSaleResultsVTGResponse> getSaleResultsMbcsVTG(
      DataRequest<GetSaleResultsMbcsVTGRequest> request) {
    return remoteDataSource.getSaleResultsMbcsVTG(request);
  }

  @Override
  public Observable<UpdateStaffLocationResponse> updateStaffLocation(
      DataRequest<UpdateStaffLocationRequest> request) {
    // Returned unchanged like the other remote calls, so when the update actually runs depends on
    // the remote source's Observable.
    return remoteDataSource.updateStaffLocation(request);
  }
}
