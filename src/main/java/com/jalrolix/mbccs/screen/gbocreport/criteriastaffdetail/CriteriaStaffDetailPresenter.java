package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail;

import android.content.Context;

import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListProvinceRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStaffCriteriaDetailRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListProvinceResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffCriteriaDetailResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.Calendar;
import java.util.List;

/**
 * Builds the two web-service requests for the staff detail screen and sends them through
 * GbocReportRepository. Each request's fields are wrapped in a DataRequest with its service code.
 * The resulting subscription is added to mSubscriptions, so unSubscribe cancels whatever is still
 * pending. Results and errors go back to the view: provinces to setListArea, report rows to
 * showStaffCriteriaDetail, and failures to showError.
 */
public class CriteriaStaffDetailPresenter implements CriteriaStaffDetailContract.Presenter {
    private CriteriaStaffDetailContract.View mView;
    private Context context;
    private CompositeSubscription mSubscriptions;
    private GbocReportRepository mRepository;

    public CriteriaStaffDetailPresenter(Context context, CriteriaStaffDetailContract.View view) {
        this.mView = view;
        this.context = context;
        init();
    }
    
    private void init(){
        // The repository and the subscription set are ready before any request method runs, since
        // the constructor calls init.
        mRepository = GbocReportRepository.getInstance();
        mSubscriptions = new CompositeSubscription();
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void getDataProvince() {
        GetListProvinceRequest getListProvinceRequest = new GetListProvinceRequest();
        // The province list is requested for the current user's shop.
        getListProvinceRequest.setShopId(UserRepository.getInstance().getUserInfo().getShop().getShopId());
        DataRequest<GetListProvinceRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(getListProvinceRequest);
        dataRequest.setWsCode("WS_getListProvince");
        Subscription subscription = mRepository.getListProvince(dataRequest).subscribe(new ActivityResultSubscriber<GetListProvinceResponse>(){
            @Override
            public void onError(BaseException e) {
                mView.showError(e.getMessage());

            }

            @Override
            public void onSuccess(GetListProvinceResponse getListProvinceResponse) {
                // A null response is ignored, so the view receives no province list and the picker
                // stays empty.
                if (getListProvinceResponse != null) {
                    List<Area> listArea = getListProvinceResponse.getProvinceList();
                    Area area = new Area();
                    area.setName(context.getString(R.string.txt_all));
                    area.setProvince("-1");
                    // An "All" entry with code "-1" is inserted at index 0 of the returned list.
                    // The activity treats that code as clearing its province filter.
                    listArea.add(0, area);
                    mView.setListArea(listArea);
                }
            }
        });
        mSubscriptions.add(subscription);
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending request but leaves the set usable for later requests.
        mSubscriptions.clear();
    }

    public void loadMngReport() {
        Calendar calendar = Calendar.getInstance();
        GetStaffCriteriaDetailRequest request = new GetStaffCriteriaDetailRequest();
        // Concatenating with "" turns the staff code into a String whatever its type.
        request.setBccsUser(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode()+"");
        request.setKpiCode("");
        // The period id is the current time in milliseconds when the request is built.
        request.setPrdId(calendar.getTimeInMillis());
        request.setLevelData("12");
        request.setCountryCode("VTL");
        // Asks for the first page only, starting at row 0 with a page length of 100.
        request.setPageLength(100);
        request.setStartRow(0);
        // The report is limited to the staff member's own province; the activity's province filter
        // works only on rows already returned.
        request.setProvinceCode(UserRepository.getInstance()
                .getUserInfo()
                .getStaffInfo().getProvince());
        DataRequest<GetStaffCriteriaDetailRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getSaleResultsMbcsVTG");
        Subscription subscription = mRepository.getStaffCriteriaDetail(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetStaffCriteriaDetailResponse>() {
                    @Override
                    public void onError(BaseException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(GetStaffCriteriaDetailResponse response) {
                        // The sale result list is passed on unchanged, and the view sorts it and
                        // decides between data and no-data display.
                        mView.showStaffCriteriaDetail(response.getSaleResult());
                    }
                });
        mSubscriptions.add(subscription);
    }
}
