/*
 * Runs the two-step server flow behind the confirm button. It first sends the channel and the
 * current coordinates to a location check, and only when the server reports that the location
 * exists does it send the policy update with coordinates, care status and user name. The channel
 * is read once from the repository at construction and the location is pushed in by the activity,
 * so both must be set before handlePolicyDetail is called. Every request's subscription goes into
 * one composite that unSubscribe cancels, and each outcome is reported through the view or a
 * dialog.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.process;

import android.content.Context;
import android.location.Location;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelProcessUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCheckLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelProcessUpdateLocationResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.event.ChannelEvents;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.NotCommunicationModel;
import com.jalrolix.mbccs.util.DialogUtils;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class ChannelProcessPresenter implements ChannelProcessContract.Presenter {

    /**
     * Holds every request subscription so unSubscribe can cancel pending calls together; once it
     * is unsubscribed, any subscription added to it later is unsubscribed at once.
     */
    private CompositeSubscription subscriptions;
    private Context context;

    private DistributionChannelMngRepository repository;

    private ChannelProcessContract.View2 view;

    /**
     * Channel snapshot taken at construction; when it is null, both requests are skipped without
     * any message.
     */
    private ChannelModel channel;

    /**
     * Latest fix from the activity; null blocks both requests with a GPS error message.
     */
    private Location currentLocation;

    public ChannelProcessPresenter(Context context, ChannelProcessContract.View2 view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        channel = DistributionChannelMngRepository.getInstance().getChannelInfo();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        subscriptions.unsubscribe();
    }

    private void showDialog(String message) {
        // These dialogs use the stored context directly instead of going through the view.
        DialogUtils.showDialog(context, null, message, null);
    }

    private void postChannelChangedEvent(){
        ChannelEvents.ChannelEventKind event = new ChannelEvents.ChannelEventKind();
        // A fresh event object is posted on the default bus each time, carrying no channel data.
        EventBus.getDefault().post(event);
    }

    private void updateChannelPolicy(final NotCommunicationModel policyDetail) {

        // Repeats the location check's guards, although in this class it is reached only from that
        // check's success callback.
        if(this.channel != null){

            if(currentLocation  == null){
                view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            } else {

                try {
                    view.showLoading();
                    ChannelProcessUpdateLocationRequest wsRequest = new ChannelProcessUpdateLocationRequest();
                    wsRequest.setPolicyId(policyDetail.getPolicyId());
                    wsRequest.setEntityId(channel.getEntityId());
                    wsRequest.setEntityType(channel.getEntityType());
                    // Coordinates are sent as decimal strings; for example, a latitude of 21.0285
                    // becomes "21.0285".
                    wsRequest.setLatitude(String.valueOf(currentLocation.getLatitude()));
                    wsRequest.setLongitude(String.valueOf(currentLocation.getLongitude()));
                    // The status is looked up per entity id from the care status helper and sent
                    // unchanged.
                    Long takeCareStatus = CareStatusHelper.getTakeCareStatus(context, channel.getEntityId());
                    wsRequest.setStatus(takeCareStatus);
                    try {
                        // A missing user sends a null user name, and any failure in the lookup is
                        // only logged, so the update still goes out.
                        String username = UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null;
                        wsRequest.setUserName(username);
                    } catch (Exception e){
                        Log.e("CommunicationProcessPresenter: ", e.getMessage());
                    }

                    DataRequest<ChannelProcessUpdateLocationRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WSTZ_updateChannelPolicy");
                    dataRequest.setWsRequest(wsRequest);

                    Subscription subscription = repository.updateChannelPolicy(dataRequest)
                            .subscribe(new ActivityResultSubscriber<ChannelProcessUpdateLocationResponse>() {
                                @Override
                                public void onSuccess(ChannelProcessUpdateLocationResponse response) {
                                    view.hideLoading();
                                    // A null response, or a failure while formatting the alert,
                                    // falls back to the general error dialog and leaves the
                                    // confirm button visible.
                                    if(view != null && response != null) {
                                        try {
                                            // The alert joins the channel code, the channel name
                                            // and the server's message through the format string;
                                            // the button is hidden before the closing alert is
                                            // shown.
                                            String alertMessage = String.format(context.getString(R.string.txt_alert_format),String.valueOf(channel.getChannelCode()), channel.getChannelName(), response.getContentMessage());
                                            view.hideConfirmButton();
                                            view.showAlertDialog(alertMessage);
                                        } catch (Exception e){
                                            view.showErrorDialog(context.getString(R.string.common_msg_error_general));
                                        }
                                    } else{
                                        view.showErrorDialog(context.getString(R.string.common_msg_error_general));
                                    }

                                    // The change event is posted after both success and failure,
                                    // so subscribers hear of every attempt.
                                    postChannelChangedEvent();
                                }

                                @Override
                                public void onError(BaseException e) {
                                    view.hideLoading();
                                    postChannelChangedEvent();
                                    // Errors go to a plain dialog with the server's message and
                                    // leave the screen open.
                                    DialogUtils.showDialog(context, null, e.getMessage(), null);
                                }
                            });
                    subscriptions.add(subscription);

                }catch (Exception e){
                    view.hideLoading();
                    Log.e("CommunicationProcessPresenter: ", e.getMessage());
                }
            }
        }
    }

    private void checkChannelLocation(final NotCommunicationModel policyDetail) {

        if(this.channel != null){

            if(currentLocation  == null){
                view.showMessage(context.getString(R.string.txt_error_not_detect_gps));
            } else {

                try {
                    view.showLoading();
                    ChannelCheckLocationRequest wsRequest = new ChannelCheckLocationRequest();
                    wsRequest.setEntityId(channel.getEntityId());
                    wsRequest.setEntityType(channel.getEntityType());
                    wsRequest.setLatitude(String.valueOf(currentLocation.getLatitude()));
                    wsRequest.setLongitude(String.valueOf(currentLocation.getLongitude()));

                    DataRequest<ChannelCheckLocationRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WSTZ_checkChannelLocation");
                    dataRequest.setWsRequest(wsRequest);

                    Subscription subscription = repository.checkChannelLocation(dataRequest)
                            .subscribe(new ActivityResultSubscriber<ChannelCheckLocationResponse>() {
                                @Override
                                public void onSuccess(ChannelCheckLocationResponse response) {
                                    // Loading is cleared before branching; when the location
                                    // exists, updateChannelPolicy shows it again for the second
                                    // request.
                                    view.hideLoading();
                                    if(response != null){
                                        // Only a confirmed location leads to the update; otherwise
                                        // the server's message is shown and nothing is submitted,
                                        // and a null response ends the flow without any message.
                                        if(response.isExistLocation()) {
                                            updateChannelPolicy(policyDetail);
                                        } else {
                                            showDialog(response.getContentMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(BaseException e) {
                                    view.hideLoading();
                                    showDialog(e.getMessage());
                                }
                            });
                    subscriptions.add(subscription);

                }catch (Exception e){
                    view.hideLoading();
                    Log.e("CommunicationProcessPresenter: ", e.getMessage());
                }
            }
        }
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * Entry point for the confirm flow; a null policy is ignored, otherwise the location check
     * runs first and chains into the update.
     */
    public void handlePolicyDetail(NotCommunicationModel policyDetail){
        if (policyDetail != null) {
            checkChannelLocation(policyDetail);
        }
    }
}
