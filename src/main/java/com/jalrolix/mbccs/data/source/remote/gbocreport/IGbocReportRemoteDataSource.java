/*
 * Declares the ten remote report calls. Each takes a DataRequest wrapping a typed request and
 * returns an rx Observable of the matching response type. GbocReportRemoteDataSource is the
 * implementation shown, and callers that depend on this type can be given another source, such as
 * a fake in tests. Adding a call here also requires adding it to every implementation.
 */
package com.jalrolix.mbccs.data.source.remote.gbocreport;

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
import rx.Observable;


public interface IGbocReportRemoteDataSource {

    /**
     * In GbocReportRemoteDataSource this call uses the strict unwrap, as do
     * getManagerCriteriaDetail, getStaffCriteriaDetail and updateStaffLocation; the rest use the
     * lenient one.
     */
    Observable<CheckStaffManagerResponse> checkStaffManager(DataRequest<CheckStaffManagerRequest> request);

    /**
     * Its request and response classes live in the parent request and response packages, not in
     * the gbocreport subpackages like the rest.
     */
    Observable<GetListProvinceResponse> getListProvince(DataRequest<GetListProvinceRequest> request);

    Observable<GetListStaffInfoResponse> getListStaffInfo(DataRequest<GetListStaffInfoRequest> request);

    Observable<GetListStationResponse> getListStation(DataRequest<GetListStationRequest> request);

    Observable<GetManagerCriteriaDetailResponse> getManagerCriteriaDetail(DataRequest<GetManagerCriteriaDetailRequest> request);

    /**
     * The request and response names differ: the request has Mbcs and the response does not.
     */
    Observable<GetSaleResultsVTGResponse> getSaleResultsMbcsVTG(DataRequest<GetSaleResultsMbcsVTGRequest> request);

    Observable<GetStaffCriteriaDetailResponse> getStaffCriteriaDetail(DataRequest<GetStaffCriteriaDetailRequest> request);

    Observable<GetStaffInfoResponse> getStaffInfo(DataRequest<GetStaffInfoRequest> request);

    Observable<GetStationDataVTGResponse> getStationDataVTG(DataRequest<GetStationDataVTGRequest> request);

    Observable<UpdateStaffLocationResponse> updateStaffLocation(DataRequest<UpdateStaffLocationRequest> request);
}
