/*
 * Loads one channel's details and checks the device's location against the channel through the
 * channel repository, reporting results to View2. Construction reads the user's function codes and
 * a channel model from repository singletons. loadChannelInfo fetches details for the model it is
 * given, and checkLocation uses the stored model with a location set beforehand by
 * setCurrentLocation. Each remote call is a subscription added to one composite so that
 * unSubscribe can cancel all pending calls.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo;

import android.content.Context;
import android.location.Location;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCheckLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInfoResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ShopInfo;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelManagementPresenter;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelCareInfoPresenter implements ChannelCareInfoContract.Presenter {
    private static final String TAG = ChannelManagementPresenter.class.getName();
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscriptions;
    private Context context;
    private ChannelCareInfoContract.View2 view;
    private Location currentLocation;
    private ChannelModel channelModel;
    /**
     * Function codes of the current user; loadChannelInfo enables the update button only when they
     * include getListChannelTask.
     */
    private List<String> functionCodes = new ArrayList<>();

    public ChannelCareInfoPresenter(Context context, ChannelCareInfoContract.View2 view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        functionCodes = UserRepository.getInstance().getFunctionsCodes();
        // This stored channel, not the one passed to loadChannelInfo, is what checkLocation sends.
        channelModel = DistributionChannelMngRepository.getInstance().getChannelInfo();
    }

    @Override
    public void subscribe() {

    }

    public void checkLocation() {
        // With no stored channel nothing happens and no message is shown; with no location an
        // error is shown and no request is made.
        if (channelModel != null) {
            if (currentLocation == null) {
                view.showErrorMessage(context.getString(R.string.txt_error_not_detect_gps));
            } else {
                view.showLoading();
                ChannelCheckLocationRequest request = new ChannelCheckLocationRequest();
                request.setEntityId(channelModel.getEntityId());
                request.setEntityType(channelModel
                        .getEntityType());
                // Coordinates are sent as decimal strings; for example, a latitude of 21.5 becomes
                // "21.5".
                request.setLatitude(String.valueOf(currentLocation.getLatitude()));
                request.setLongitude(String.valueOf(currentLocation.getLongitude()));

                DataRequest<ChannelCheckLocationRequest> dataRequest = new DataRequest<>();
                // The wrapper pairs the operation code with the request body.
                dataRequest.setWsCode("WSTZ_checkChannelLocation");
                dataRequest.setWsRequest(request);
                Subscription subscription = repository.checkChannelLocation(dataRequest)
                        .subscribe(new ActivityResultSubscriber<ChannelCheckLocationResponse>() {
                            @Override
                            public void onSuccess(ChannelCheckLocationResponse data) {
                                handleLocationResponse(data);
                            }

                            @Override
                            public void onError(BaseException exception) {
                                view.hideLoading();
                                view.showErrorMessage(exception.getMessage());
                            }
                        });
                subscriptions.add(subscription);
            }
        }
    }

    public void loadChannelInfo(final ChannelModel channelModel) {
        view.showLoading();
        ChannelInfoRequest request = new ChannelInfoRequest();
        request.setEntityId(channelModel.getEntityId());
        request.setEntityType(channelModel.getEntityType());

        DataRequest<ChannelInfoRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_getChannelInfo");
        dataRequest.setWsRequest(request);
        // Failures are only logged and the loader hidden; no message is shown, and the views keep
        // what they showed before.
        Subscription checkSubscription = repository.getChannelInfo(dataRequest)
                .subscribe(new ActivityResultSubscriber<ChannelInfoResponse>() {
                    @Override
                    public void onSuccess(ChannelInfoResponse data) {
                        handleChannelInfo(channelModel, data);
                    }

                    @Override
                    public void onError(BaseException exception) {
                        Log.d(TAG, "getChannelInfoDetail onError");
                        view.hideLoading();
                    }
                });
        subscriptions.add(checkSubscription);
        // The button state is set right away, before the info request answers, and depends only on
        // the function codes.
        updateButtonState(functionCodes.contains("getListChannelTask"));
    }


    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending call yet leaves the composite usable, so the presenter
        // can start new requests afterwards.
        subscriptions.clear();
    }

    private void handleLocationResponse(ChannelCheckLocationResponse response) {
        view.hideLoading();
        if (response != null) {
            // Only a response marked as an existing location opens the work list; otherwise the
            // server's content message is shown. A null response just hides the loader.
            if (response.isExistLocation()) {
                view.openWorkList();
            } else {
                view.showErrorMessage(response.getContentMessage());
            }
        }
    }


    private void handleChannelInfo(ChannelModel channelModel, ChannelInfoResponse response) {
        Log.d(TAG, "getChannelInfoDetail onSuccess");
        view.hideLoading();
        if (view == null || response == null) {
            return;
        }

        ShopInfo shopInfo = response.getChannelInfo().getShopInfo();
        // Shop info is kept only for entity type 1 and cleared for any other type.
        if (channelModel.getEntityType() == Integer.valueOf("1").intValue()) {
            channelModel.setShopInfo(shopInfo);
        } else {
            channelModel.setShopInfo(null);
        }
        StaffInfo2 staffInfo = response.getChannelInfo().getStaffInfo();
        // For type 2, staff info is kept only if it is present and its staff id is not -1;
        // otherwise it is cleared. For other types the model's staff info is left untouched. For
        // example, a staff response with id -1 leaves the model without staff, so showChannelInfo
        // fills nothing.
        if (channelModel
                .getEntityType() == Integer.valueOf("2").intValue()) {
            if (staffInfo != null && staffInfo.getStaffId() != -1L) {
                channelModel.setStaffInfo(staffInfo);
            } else {
                channelModel.setStaffInfo(null);
            }
        }
        // The passed model is updated in place and then handed to the view.
        view.showChannelInfo(channelModel);
    }

    public void updateButtonState(boolean enabled) {
        this.view.setUpdateEnabled(enabled);
    }
}
