/*
 * Fetches details for one station and hands them to the view, with show and hide loading calls
 * around the request. The constructor sets up the repository singleton and a
 * CompositeSubscription. Each loadInfoStation call builds a GetStationDataVTGRequest inside a
 * DataRequest with a service code, subscribes to the repository, and adds the subscription to that
 * shared composite. unSubscribe clears the composite, which ends every request still in flight.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetStationDataVTGRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetStationDataVTGResponse;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationInfo;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.Calendar;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GbocStationInfoPresenter implements GbocStationInfoContract.Presenter {
    private static final String TAG = "GbocStationInfoPresenter: ";
    private GbocReportRepository mRepository;
    private CompositeSubscription mSubscriptions;

    private GbocStationInfoContract.View mView;

    /**
     * init runs here, so the repository and the composite exist before any load or unSubscribe
     * call.
     */
    GbocStationInfoPresenter(GbocStationInfoContract.View view) {
        mView = view;
        init();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes everything tracked but leaves the composite open, so loads made
        // afterwards are still tracked and still run.
        mSubscriptions.clear();
    }

    private void init() {
        mRepository = GbocReportRepository.getInstance();
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadInfoStation(StationPos stationPos) {
        try {
            mView.showLoading();
            GetStationDataVTGRequest request = new GetStationDataVTGRequest();
            request.setCountryCode("VTL");
            // The current time in epoch milliseconds.
            request.setPrdId(Calendar.getInstance().getTime().getTime());
            // The getBtsCode value is sent as text.
            request.setObjectCode(String.valueOf(stationPos.getBtsCode()));
            DataRequest<GetStationDataVTGRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getStationDataVTG");
            dataRequest.setWsRequest(request);

            Subscription subscription =
                    mRepository.getStationDataVTG(dataRequest)
                            .subscribe(new ActivityResultSubscriber<GetStationDataVTGResponse>() {
                                @Override
                                public void onSuccess(GetStationDataVTGResponse data) {
                                    // hideLoading is called on both the success and the error
                                    // path, so the indicator does not stay up.
                                    mView.hideLoading();
                                    // Only the first result is shown; a missing one means no data
                                    try {
                                        StationInfo station = data.getResults().get(0);
                                        mView.showInfoStation(station);
                                    } catch (Exception e) {
                                        // Besides an empty list, a null response or a null results
                                        // list also lands here, as does any exception thrown
                                        // inside showInfoStation itself.
                                        mView.showNoData();
                                    }
                                }

                                @Override
                                public void onError(BaseException be) {
                                    // Only the indicator is hidden; the view's earlier content is
                                    // left as it was.
                                    mView.hideLoading();
                                }
                            });
            mSubscriptions.add(subscription);
        } catch (Exception e) {
            // Reached when building the request or subscribing throws synchronously; in that case
            // nothing is added to the composite.
            mView.hideLoading();
            Log.e(TAG, e.getMessage());
        }
    }
}
