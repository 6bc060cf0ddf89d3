/*
 * Checks the suggestion text, asks the view to confirm, then sends a recommendation request for
 * the channel held by the repository. The activity calls validateContent first. After the user
 * confirms and a location fix arrives, it calls setLocation and then sendSuggestion. Each send
 * adds its subscription to a shared composite that unSubscribe clears. The outcome reaches the
 * view as a success or error dialog.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelsuggestions;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.RecommendationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.RecommendationResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class ChannelSuggestionPresenter implements ChannelSuggestionContract.Presenter {

    private Context context;
    private ChannelSuggestionContract.View2 view;
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscriptions;
    /**
     * Taken once from the repository at construction. When it is null, validateContent never shows
     * the confirm dialog and sendSuggestion does nothing.
     */
    private ChannelModel channelModel;
    /**
     * Set by setLocation before each send. While it is still null, sendSuggestion shows the GPS
     * error dialog instead of sending.
     */
    private Location location;

    public ChannelSuggestionPresenter(Context context, ChannelSuggestionContract.View2 view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        channelModel =DistributionChannelMngRepository.getInstance().getChannelInfo();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes pending sends so their callbacks no longer reach the view; the composite
        // stays usable for later sends.
        subscriptions.clear();
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so only empty input gets the not-input
     * message. The activity trims first, so whitespace-only text counts as empty. Non-empty text
     * with no channel info shows nothing.
     */
    public void validateContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (channelModel != null) {
                view.showConfirmDialog();
            }
        } else {
            if (view != null) {
                view.showMessage(context.getString(R.string.txt_alert_not_input_suggession));
            }
        }
    }

    public void sendSuggestion(String content) {
        Log.d("ChannelSuggestionPresenter: " , "callAPI send suggession.");
        if (channelModel != null) {
            if (location == null){
                view.showErrorDialog(context.getString(R.string.txt_error_not_detect_gps));
            } else {
                try {
                    // Loading is shown before the request is built, so the outer catch can hide it
                    // again if any step below throws.
                    view.showLoading();
                    RecommendationRequest request = new RecommendationRequest();
                    request.setEntityId(channelModel.getEntityId());
                    request.setEntityType(channelModel.getEntityType());
                    request.setSubmittedBy("send recommendation");
                    request.setContent(content);
                    // Coordinates are sent as decimal strings; for example, a latitude of 21.5
                    // becomes "21.5".
                    request.setLatitude(String.valueOf(location.getLatitude()));
                    request.setLongitude(String.valueOf(location.getLongitude()));
                    // A failure while reading the user is only logged, and the request is still
                    // sent without a user name.
                    try {
                        request.setUserName(UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null);
                    } catch (Exception e) {
                        Log.e("ChannelSuggestionPresenter: ", e.getMessage());
                    }
                    request.setStatus(CareStatusHelper.getTakeCareStatus(context, channelModel.getEntityId()));
                    DataRequest<RecommendationRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WSTZ_insertChannelProposal");
                    dataRequest.setWsRequest(request);
                    Subscription subscription = repository.suggestion(dataRequest).subscribe(new ActivityResultSubscriber<RecommendationResponse>() {
                        @Override
                        public void onError(BaseException e) {
                            Log.d("ChannelSuggestionPresenter: ", "onError");
                            // Loading is hidden first, then the exception's message becomes the
                            // dialog text.
                            view.hideLoading();
                            view.showErrorDialog(e.getMessage());
                        }

                        @Override
                        public void onSuccess(RecommendationResponse response) {
                            Log.d("ChannelSuggestionPresenter: ", "onSuccess");
                            view.hideLoading();
                            // A null response skips the formatting and shows the general error
                            // dialog instead.
                            if (view != null && response != null) {
                                try {
                                    // The channel code, name and server message fill the format's
                                    // placeholders in that order. String.valueOf turns a null code
                                    // into the text "null", and a failed format lands in the catch
                                    // below.
                                    String content = String.format(context.getString(R.string.txt_alert_format), String.valueOf(channelModel.getChannelCode()), channelModel.getChannelName(), response.getContentMessage());
                                    view.showSuccessDialog(content);

                                } catch (Exception e) {
                                    view.showErrorDialog(context.getString(R.string.common_msg_error_general));
                                }
                            } else {
                                view.showErrorDialog(context.getString(R.string.common_msg_error_general));
                            }

                        }
                    });
                    // Kept so that unSubscribe can cancel this send.
                    subscriptions.add(subscription);
                } catch (Exception e) {
                    // Covers failures while building or subscribing; loading is hidden here, but
                    // no dialog is shown.
                    Log.d("ChannelSuggestionPresenter: ", "Exception: " + e.getMessage());
                    view.hideLoading();
                    Log.e("ChannelSuggestionPresenter: ", e.getMessage());
                }
            }
        }
    }

}
