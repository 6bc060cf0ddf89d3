/*
 * Fetches the least-care channel list for a staff id and pushes it to the view. fetchChannels
 * checks for a non-zero id and calls requestChannels. requestChannels shows loading, wraps the
 * request with its service code and subscribes through the repository. The callbacks hide loading
 * and either hand the list to showChannels or show a dialog. Subscriptions gather in one composite
 * that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLeastCareRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastCareResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelTakeCareLeastPresenter implements ChannelTakeCareLeastContract.Presenter {

    private DistributionChannelMngRepository repository;
    /**
     * Each use of the view is null-checked, so nothing is sent to the view if it is null.
     */
    private ChannelTakeCareLeastContract.View2 view;
    private Context context;
    private CompositeSubscription subscriptions;

    public ChannelTakeCareLeastPresenter(Context context, ChannelTakeCareLeastContract.View2 view) {
        this.view = view;
        this.context = context;
        initRepository();
    }

    private void initRepository() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    private void requestChannels(long staffId) {
        if (view != null) {
            view.showLoading();
        }
        ChannelLeastCareRequest request = new ChannelLeastCareRequest();
        // The staff id goes out in the request's channel id field.
        request.setChannelId(staffId);
        DataRequest<ChannelLeastCareRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_getListChannelLeastCare");
        dataRequest.setWsRequest(request);
        Subscription subscription = repository.getListChannelLeastCare(dataRequest).subscribe(new ActivityResultSubscriber<ChannelLeastCareResponse>() {
            @Override
            public void onError(BaseException e) {
                if (view != null) {
                    view.hideLoading();
                }
                // The error dialog is built from the context, not from the view.
                DialogUtils.showMessageDialog(context, null, e.getMessage(), null);
            }

            @Override
            public void onSuccess(ChannelLeastCareResponse response) {
                if (view != null) {
                    view.hideLoading();
                }
                // A null response only hides loading; the list on screen is not updated.
                if (response != null) {
                    try {
                        List<ChannelLeastCareLocal> channelLeasts = response.getLstChannelLeastCare();
                        if (view != null) {
                            view.showChannels(channelLeasts);
                        }

                    } catch (Exception e) {
                        // The fallback is an empty list, and showChannels with zero items shows
                        // the error layout.
                        Log.e("ChannelmngCarePresenter: ", e.getMessage());
                        if (view != null) {
                            view.showMessage(context.getString(R.string.common_msg_error_general));
                            view.showChannels(new ArrayList<ChannelLeastCareLocal>());
                        }
                    }
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void fetchChannels(long staffId, boolean isRefresh) {
        try {
            // Zero means no staff id was found, for example when the user has no staff info. No
            // request is made in that case, and the view gets the general error message.
            if (staffId != 0) {
                requestChannels(staffId);
            } else {
                if (view != null) {
                    view.showMessage(context.getString(R.string.common_msg_error_general));
                }
            }
        } catch (Exception e) {
            // Exceptions while starting the request are only logged.
            Log.e("ChannelmngCarePresenter: ", e.getMessage());
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Cancels pending requests so their callbacks stop reaching the view; the composite can
        // still take new ones.
        subscriptions.clear();
    }
}
