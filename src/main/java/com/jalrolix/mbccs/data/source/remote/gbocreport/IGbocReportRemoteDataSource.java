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

import d.b_2;

/**
 * Contract for the GBOC report remote calls. Each method takes its request wrapped in a
 * DataRequest and returns a stream of the matching response type. Implementations decide how error
 * responses are mapped and where results are delivered.
 */
public interface IGbocReportRemoteDataSource {

    b_2<CheckStaffManagerResponse> checkStaffManager(DataRequest<CheckStaffManagerRequest> request);

    /**
     * GetListProvinceRequest and its response come from the shared request and response packages,
     * not the gbocreport ones.
     */
    b_2<GetListProvinceResponse> getListProvince(DataRequest<GetListProvinceRequest> request);

    b_2<GetListStaffInfoResponse> getListStaffInfo(DataRequest<GetListStaffInfoRequest> request);

    b_2<GetListStationResponse> getListStation(DataRequest<GetListStationRequest> request);

    b_2<GetManagerCriteriaDetailResponse> getManagerCriteriaDetail(DataRequest<GetManagerCriteriaDetailRequest> request);

    /**
     * Request and response names differ here: GetSaleResultsMbcsVTGRequest is answered with
     * GetSaleResultsVTGResponse.
     */
    b_2<GetSaleResultsVTGResponse> getSaleResultsMbcsVTG(DataRequest<GetSaleResultsMbcsVTGRequest> request);

    b_2<GetStaffCriteriaDetailResponse> getStaffCriteriaDetail(DataRequest<GetStaffCriteriaDetailRequest> request);

    b_2<GetStaffInfoResponse> getStaffInfo(DataRequest<GetStaffInfoRequest> request);

    b_2<GetStationDataVTGResponse> getStationDataVTG(DataRequest<GetStationDataVTGRequest> request);

    /**
     * Every other method here is a check or get call.
     */
    b_2<UpdateStaffLocationResponse> updateStaffLocation(DataRequest<UpdateStaffLocationRequest> request);
}
