/*
 * Fetches the most-cared channel list for a staff id from DistributionChannelMngRepository and
 * reports the outcome to the view. loadData checks the id, then loadChannelMostCare wraps the id
 * in a DataRequest with a web-service code and subscribes with an ActivityResultSubscriber.
 * Success hides loading and passes the list to showCares; failure hides loading and shows the
 * error message. Each Subscription goes into a CompositeSubscription that unSubscribe clears, and
 * subscribe does nothing.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMostCareRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMoreCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostCareResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

public class ChannelAreMostCaredPresenterImpl implements ChannelAreMostCaredContract.ChannelAreMostCaredPresenter {

    private Context context;
    private ChannelAreMostCaredContract.ChannelAreMostCaredView view;
    private DistributionChannelMngRepository repository;
    /**
     * Collects each request's Subscription; unSubscribe clears it, which unsubscribes them all
     * while keeping the composite usable for later requests.
     */
    private CompositeSubscription disposables;

    public ChannelAreMostCaredPresenterImpl(Context context, ChannelAreMostCaredContract.ChannelAreMostCaredView view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        disposables = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        disposables.clear();
    }

    /**
     * A staffId of 0 means the activity found no staff info, so no request is made and the view
     * gets the generic error text as a warning.
     */
    public void loadData(long staffId, boolean refresh) {
        try {
            if (staffId != 0l) {
                loadChannelMostCare(staffId);
            } else {
                if (view != null)
                view.showWarning(context.getString(R.string.common_msg_error_general));
            }
        } catch (Exception e) {
            // Only catches what is thrown while building or subscribing; a failure of the request
            // itself arrives in onError instead.
            Log.e("ChannelAreMostCaredPresenter: ", e.getMessage());
        }
    }

    private void loadChannelMostCare(long staffId) {
        if (view != null)
        view.showLoading();
        ChannelMostCareRequest request = new ChannelMostCareRequest();
        // The staff id is sent as the parent channel id, and the ws code names the backend
        // operation to run.
        request.setParentChannelId(staffId);
        DataRequest<ChannelMostCareRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_getListChannelMostCare");
        dataRequest.setWsRequest(request);

        Subscription subscription = repository.getListChannelMostCare(dataRequest)
                .subscribe(new ActivityResultSubscriber<ChannelMostCareResponse>() {
                    @Override
                    public void onSuccess(ChannelMostCareResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(BaseException error) {
                        Log.d("ChannelAreMostCaredPresenter: ", "callApiListChannelMostCare onError");
                        if (view != null) {
                            view.hideLoading();
                            view.showError(error.getMessage());
                        }
                    }

                    // hideLoading runs even for a null response; then the activity's list, already
                    // cleared by loadCares, stays empty and the error layout is not shown.
                    void handleResponse(ChannelMostCareResponse response) {
                        Log.d("ChannelAreMostCaredPresenter: ", "callApiListChannelMostCare onSuccess");
                        if (view != null)
                            view.hideLoading();
                        if (response != null) {
                            // Guards showCares, which throws on a null list; the exception is
                            // logged and the view is left as it is.
                            try {
                                List<ChannelMoreCareLocal> caresLocal = response.getLstChannelMostCare();
                                if (view != null)
                                view.showCares(caresLocal);
                            } catch (Exception e) {
                                Log.e("ChannelAreMostCaredPresenter: ", e.getMessage());
                            }
                        }
                    }
                });
        disposables.add(subscription);
    }
}
