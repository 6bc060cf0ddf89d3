/*
 * Fetches a province list and manager criteria detail data for a report screen and hands the
 * results to its view. Each request is wrapped in a DataRequest that carries a web-service code.
 * It is sent through the shared GbocReportRepository and observed with an ActivityResultSubscriber
 * whose success and error callbacks call back into the view. Every resulting Subscription goes
 * into one CompositeSubscription, which unSubscribe clears, so callers should call unSubscribe
 * when the view goes away to stop pending callbacks.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail;

import android.content.Context;

import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProvinceRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetManagerCriteriaDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListProvinceResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetManagerCriteriaDetailResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.Calendar;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CriteriaManagerDetailPresenter implements CriteriaManagerDetailContract.MainPresenter {

    private CriteriaManagerDetailContract.MainView mView;
    private Context mContext;
    /**
     * Collects the subscriptions of every request started here so they can be cancelled together.
     */
    private CompositeSubscription mSubscriptions;
    private GbocReportRepository mRepository;

    public CriteriaManagerDetailPresenter(Context mContext, CriteriaManagerDetailContract.MainView mView) {
        this.mContext = mContext;
        this.mView = mView;
        init();
    }

    private void init() {
        mRepository = GbocReportRepository.getInstance();
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes all held requests but, unlike unsubscribe, leaves the composite
        // usable, so later requests on this presenter are still tracked.
        mSubscriptions.clear();
    }

    public void getDataProvince() {
        GetListProvinceRequest request = new GetListProvinceRequest();
        // The shop of the logged-in user scopes the province list, so this chain expects the user
        // info and its shop to be loaded.
        request.setShopId(UserRepository.getInstance().getUserInfo().getShop().getShopId());
        DataRequest<GetListProvinceRequest> requestDataRequest = new DataRequest<>();
        requestDataRequest.setWsRequest(request);
        requestDataRequest.setWsCode("WS_getListProvince");
        Subscription getProvince = mRepository.getListProvince(requestDataRequest).subscribe(new ActivityResultSubscriber<GetListProvinceResponse>() {
            @Override
            public void onSuccess(GetListProvinceResponse data) {
                if (data != null) {
                    List<Area> listResult = data.getProvinceList();
                    Area area = new Area();
                    area.setName(mContext.getString(R.string.txt_all));
                    area.setProvince("-1");
                    // Prepends a synthetic entry named with the txt_all string and province "-1",
                    // so the view's list starts with it; for a response of three provinces the
                    // view receives four areas.
                    listResult.add(0, area);
                    mView.setListArea(listResult);
                }
            }

            @Override
            public void onError(BaseException error) {
                mView.showError(error.getMessage());
            }
        });

        mSubscriptions.add(getProvince);
    }

    public void loadManagerCriteriaDetail() {
        Calendar calendar = Calendar.getInstance();
        GetManagerCriteriaDetailRequest request = new GetManagerCriteriaDetailRequest();
        // Concatenating with an empty string turns the staff code into a String whatever its type.
        request.setBccsUser(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode() + "");
        request.setKpiCode("");
        // The period id is the current time in milliseconds at the moment of the call.
        request.setPrdId(calendar.getTimeInMillis());
        request.setLevelData("12");
        request.setCountryCode("VTL");
        // Page length 100 from start row 0 requests the first page, up to 100 rows.
        request.setPageLength(100);
        request.setStartRow(0);

        DataRequest<GetManagerCriteriaDetailRequest> drequest = new DataRequest<>();
        drequest.setWsRequest(request);
        drequest.setWsCode("WS_getSaleResultsByUnitMbcsVTG");
        Subscription subscription = mRepository.getManagerCriteriaDetail(drequest).subscribe(new ActivityResultSubscriber<GetManagerCriteriaDetailResponse>() {
            @Override
            public void onSuccess(GetManagerCriteriaDetailResponse data) {
                mView.showManagerCriteriaDetail(data.getStaffSaleResultsVTG());
            }

            @Override
            public void onError(BaseException error) {
                mView.showError(error.getMessage());
            }
        });

        mSubscriptions.add(subscription);
    }
}
