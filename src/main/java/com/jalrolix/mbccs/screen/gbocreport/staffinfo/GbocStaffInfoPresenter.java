/*
 * Fetches a staff member's details for GbocStaffInfoActivity. loadStaffInfo builds a request from
 * the StaffPos, sends it through the shared GbocReportRepository, and forwards a non-null response
 * to the view. Each request's subscription goes into a CompositeSubscription, so unSubscribe can
 * cancel pending requests when the screen goes away.
 */
package com.jalrolix.mbccs.screen.gbocreport.staffinfo;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStaffInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStaffInfoResponse;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StaffPos;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GbocStaffInfoPresenter implements GbocStaffInfoContract.Presenter {
    private static final String TAG = "GbocStaffInfoPresenter: ";
    private GbocStaffInfoContract.View mView;
    private GbocReportRepository mRepository;
    private CompositeSubscription mSubscriptions;

    /**
     * Package-private. The activity builds it and passes itself as the view.
     */
    GbocStaffInfoPresenter(GbocStaffInfoContract.View mView) {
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
        // In RxJava 1, clear() unsubscribes every added subscription but leaves the composite
        // usable for later adds.
        mSubscriptions.clear();
    }


    @Override
    public void loadStaffInfo(StaffPos staffPos) {
        try {
            // The dialog is shown before the request is built. Every exit below hides it again:
            // success, server error, or an exception thrown while building or subscribing.
            mView.showLoading();

            GetStaffInfoRequest request = new GetStaffInfoRequest();
            request.setStaffId(staffPos.getStaffId());
            request.setType(2L);
            DataRequest<GetStaffInfoRequest> dataRequest = new DataRequest<GetStaffInfoRequest>();
            dataRequest.setWsCode("WSTZ_getChannelInfo");
            dataRequest.setWsRequest(request);
            Subscription subscription = mRepository
                    .getStaffInfo(dataRequest)
                    .subscribe(new ActivityResultSubscriber<GetStaffInfoResponse>() {
                        @Override
                        public void onSuccess(GetStaffInfoResponse response) {
                            mView.hideLoading();
                            // A null response dismisses the dialog and leaves the screen
                            // unchanged.
                            if (response != null) {
                                mView.displayInfoStaff(response);
                            }
                        }

                        @Override
                        public void onError(BaseException error) {
                            mView.hideLoading();
                        }
                    });
            // Kept so unSubscribe can cancel the request if it is still in flight.
            mSubscriptions.add(subscription);
        } catch (Exception ex) {
            mView.hideLoading();
            Log.e(TAG, ex.getMessage());
        }
    }
}
