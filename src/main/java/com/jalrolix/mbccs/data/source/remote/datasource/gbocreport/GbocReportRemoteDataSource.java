/*
 * Each method passes its DataRequest to the API object from RequestHelper.getRequest(), flatMaps
 * the reply through an RxTransformers unwrap step, and composes ioToMainThread onto the chain
 * before returning it. The class keeps no state besides the shared instance, so callers need no
 * call order. Four methods use toDataOrError: checkStaffManager, getManagerCriteriaDetail,
 * getStaffCriteriaDetail and updateStaffLocation. The other six use toDataOrErrorLenient, so the
 * two groups may handle the same kind of reply differently.
 */
package com.jalrolix.mbccs.data.source.remote.datasource.gbocreport;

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
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;
import rx.Observable;


public class GbocReportRemoteDataSource implements IGbocReportRemoteDataSource {

    /**
     * Holds the shared object; getInstance sets it on first use and returns it on every later
     * call.
     */
    public static volatile GbocReportRemoteDataSource instance;

    /**
     * Creates the instance lazily while the field is still null and otherwise returns the stored
     * one, so calls on one thread get the same object each time.
     */
    public static GbocReportRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new GbocReportRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<CheckStaffManagerResponse> checkStaffManager(DataRequest<CheckStaffManagerRequest> request) {
        // The unwrap step sits in flatMap because it returns an Observable for each reply, which
        // lets it emit either the response or an error. compose then applies ioToMainThread to the
        // chain built so far, including that unwrap step.
        return RequestHelper.getRequest().checkStaffManager(request)
                .flatMap(RxTransformers.<CheckStaffManagerResponse>toDataOrError())
                .compose(RxTransformers.<CheckStaffManagerResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListProvinceResponse> getListProvince(DataRequest<GetListProvinceRequest> request) {
        // Same pipeline as checkStaffManager but with the lenient unwrap step.
        return RequestHelper.getRequest().getListProvince(request)
                .flatMap(RxTransformers.<GetListProvinceResponse>toDataOrErrorLenient())
                .compose(RxTransformers.<GetListProvinceResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListStaffInfoResponse> getListStaffInfo(DataRequest<GetListStaffInfoRequest> request) {
        // Lenient unwrap, as in getListProvince.
        return RequestHelper.getRequest().getListStaffInfo(request)
                .flatMap(RxTransformers.<GetListStaffInfoResponse>toDataOrErrorLenient())
                .compose(RxTransformers.<GetListStaffInfoResponse>ioToMainThread());
    }

    @Override
    public Observable<GetListStationResponse> getListStation(DataRequest<GetListStationRequest> request) {
        // Lenient unwrap, as in getListProvince.
        return RequestHelper.getRequest().getListStation(request)
                .flatMap(RxTransformers.<GetListStationResponse>toDataOrErrorLenient())
                .compose(RxTransformers.<GetListStationResponse>ioToMainThread());
    }

    @Override
    public Observable<GetManagerCriteriaDetailResponse> getManagerCriteriaDetail(DataRequest<GetManagerCriteriaDetailRequest> request) {
        // Strict unwrap, like checkStaffManager.
        return RequestHelper.getRequest().getManagerCriteriaDetail(request)
                .flatMap(RxTransformers.<GetManagerCriteriaDetailResponse>toDataOrError())
                .compose(RxTransformers.<GetManagerCriteriaDetailResponse>ioToMainThread());
    }

    @Override
    public Observable<GetSaleResultsVTGResponse> getSaleResultsMbcsVTG(DataRequest<GetSaleResultsMbcsVTGRequest> request) {
        // Lenient unwrap. The request class carries Mbcs in its name and the response class does
        // not, so a rename must touch both classes and the interface together.
        return RequestHelper.getRequest().getSaleResultsMbcsVTG(request)
                .flatMap(RxTransformers.<GetSaleResultsVTGResponse>toDataOrErrorLenient())
                .compose(RxTransformers.<GetSaleResultsVTGResponse>ioToMainThread());
    }

    @Override
    public Observable<GetStaffCriteriaDetailResponse> getStaffCriteriaDetail(DataRequest<GetStaffCriteriaDetailRequest> request) {
        // Strict unwrap, like checkStaffManager.
        return RequestHelper.getRequest().getStaffCriteriaDetail(request)
                .flatMap(RxTransformers.<GetStaffCriteriaDetailResponse>toDataOrError())
                .compose(RxTransformers.<GetStaffCriteriaDetailResponse>ioToMainThread());
    }

    @Override
    public Observable<GetStaffInfoResponse> getStaffInfo(DataRequest<GetStaffInfoRequest> request) {
        // Lenient unwrap, as in getListProvince.
        return RequestHelper.getRequest().getStaffInfo(request)
                .flatMap(RxTransformers.<GetStaffInfoResponse>toDataOrErrorLenient())
                .compose(RxTransformers.<GetStaffInfoResponse>ioToMainThread());
    }

    @Override
    public Observable<GetStationDataVTGResponse> getStationDataVTG(DataRequest<GetStationDataVTGRequest> request) {
        // Lenient unwrap, as in getListProvince.
        return RequestHelper.getRequest().getStationDataVTG(request)
                .flatMap(RxTransformers.<GetStationDataVTGResponse>toDataOrErrorLenient())
                .compose(RxTransformers.<GetStationDataVTGResponse>ioToMainThread());
    }

    @Override
    public Observable<UpdateStaffLocationResponse> updateStaffLocation(DataRequest<UpdateStaffLocationRequest> request) {
        // Strict unwrap, the same as the other three strict methods.
        return RequestHelper.getRequest().updateStaffLocation(request)
                .flatMap(RxTransformers.<UpdateStaffLocationResponse>toDataOrError())
                .compose(RxTransformers.<UpdateStaffLocationResponse>ioToMainThread());
    }
}
