/*
 * Drives the screen that lists the shops and staff under a parent shop that still have no
 * location, and sends a chosen channel's GPS position to the server. loadChannelNotLocation either
 * shows rows already in the local ListChannelNotLocation table or fetches them with
 * WSTZ_getListChannelUpdateLocation, rebuilding that table from the response. setChannel and
 * setLocation must both be called before updateChannelLocation, which otherwise shows an error
 * dialog instead of sending. A successful update posts an UpdateChannelEvent on the EventBus and
 * shows a message. Every network call is held in one CompositeSubscription, which unSubscribe
 * clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelImplUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelImplUpdateLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationStaff;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationStop;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.GeoAddressHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.event.UpdateChannelEvent;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class ChannelNotUpdateLocationPresenter implements ChannelNotUpdateLocationContract.Presenter {
    private Context context;
    private ChannelNotUpdateLocationContract.View2 view;
    private CompositeSubscription compositeSubscription;
    private DistributionChannelMngRepository repository;
    private ChannelDatabaseHelper channelStore;
    /**
     * The channel picked for update, set by setChannel and read by updateChannelLocation and
     * postChannelUpdatedEvent.
     */
    private ChannelModel channel;
    /**
     * Last position given to setLocation; while it is null, updateChannelLocation shows the GPS
     * error and sends nothing.
     */
    private Location location;
    /**
     * Replaced in initData by the user's function codes; its only use is to decide
     * useNewUpdateFlow.
     */
    private List<String> functionCodes = new ArrayList<>();
    /**
     * True when the user has the function code for the new location update service.
     */
    private boolean useNewUpdateFlow = false;
    /**
     * The shop whose channels the local table was last rebuilt from in this process, 0 if none.
     */
    private static long cachedShopId = 0;


    /**
     * initData has to run here because the loading and update methods all rely on the repository,
     * subscription set and database helper it creates.
     */
    public ChannelNotUpdateLocationPresenter(Context context, ChannelNotUpdateLocationContract.View2 view) {
        this.view = view;
        this.context = context;
        initData();
    }

    /**
     * Does nothing; data is loaded only when loadChannelNotLocation is called.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Fetches the channels of shopId that have no location and rebuilds the local table from them.
     * The table is cleared and cachedShopId set only when the response carries a list, so a null
     * response keeps the old rows. In every success case the view then gets whatever the table
     * holds. On error the spinner is hidden and the message is shown in a dialog, and the table is
     * left as it was.
     */
    private void loadListChannelNotLocation(long shopId) {
        if (view != null) {
            view.showLoading();
        }
        ChannelUpdateLocationRequest request = new ChannelUpdateLocationRequest();
        request.setParentChannelId(shopId);
        DataRequest<ChannelUpdateLocationRequest> dataRequest = new DataRequest();
        dataRequest.setWsCode("WSTZ_getListChannelUpdateLocation");
        dataRequest.setWsRequest(request);
        Subscription subscription = repository.getListChannelUpdateLocation(dataRequest)
                .subscribe(new ActivityResultSubscriber<ChannelUpdateLocationResponse>() {

                    @Override
                    public void onSuccess(ChannelUpdateLocationResponse response) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        try {
                            if (response != null && response.getLstChannelUpdateLocation() != null) {
                                // Clearing first leaves only this shop's channels in the table;
                                // stops are inserted below, then staff.
                                channelStore.deleteTable("ListChannelNotLocation");
                                // Set once the old rows are gone; loadChannelNotLocation compares
                                // against it to tell whether the table belongs to the requested
                                // shop.
                                cachedShopId = shopId;
                                List<ChannelUpdateLocationStop> channelUpdateLocationStops = response.getLstChannelUpdateLocation().getChannelUpdateLocationStops();
                                if (channelUpdateLocationStops != null && !channelUpdateLocationStops.isEmpty()) {
                                    for (ChannelUpdateLocationStop stop : channelUpdateLocationStops) {
                                        ChannelUpdateLocationLocal local = new ChannelUpdateLocationLocal();
                                        local.setEntityId(stop.getShopId());
                                        local.setAddress(stop.getAddress());
                                        local.setName(stop.getName());
                                        local.setTel(stop.getTel());
                                        // Stops are stored with entity type 1 and staff below with
                                        // type 2, so both kinds share one table and can still be
                                        // told apart.
                                        local.setEntityType(Integer.valueOf("1"));
                                        local.setChannelCode(stop.getShopCode());
                                        channelStore.insertUpdateLocationChannel(local, "ListChannelNotLocation");
                                    }
                                }
                                List<ChannelUpdateLocationStaff> channelUpdateLocationStaffs = response.getLstChannelUpdateLocation().getChannelUpdateLocationStaffs();
                                if (channelUpdateLocationStaffs != null && !channelUpdateLocationStaffs.isEmpty()) {
                                    for (ChannelUpdateLocationStaff staff : channelUpdateLocationStaffs) {
                                        ChannelUpdateLocationLocal local = new ChannelUpdateLocationLocal();
                                        local.setEntityId(staff.getStaffId());
                                        local.setAddress(staff.getAddress());
                                        local.setName(staff.getName());
                                        local.setTel(staff.getTel());
                                        local.setEntityType(Integer.valueOf("2"));
                                        local.setChannelCode(staff.getStaffCode());
                                        channelStore.insertUpdateLocationChannel(local, "ListChannelNotLocation");
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("ChannelNotUpdateLocationPresenter: ", ex.getMessage());
                        }
                        // Runs after the try even if rebuilding threw, so the view shows whatever
                        // rows the table holds at that point.
                        if (view != null) {
                            view.showChannels(channelStore.getNotLocationChannels());
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // The table and cachedShopId stay as they were on this path.
                        DialogUtils.showDialog(context, null, e.getMessage(), null);
                    }


                });
        // Kept so that unSubscribe can cancel a request that is still running.
        compositeSubscription.add(subscription);
    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes every pending call but leaves the set usable, so later loads and
        // updates can still add to it.
        compositeSubscription.clear();
    }


    /**
     * useNewUpdateFlow is fixed here from the user's function codes, so a change in the user's
     * rights takes effect only in a new presenter.
     */
    private void initData() {
        repository = DistributionChannelMngRepository.getInstance();
        compositeSubscription = new CompositeSubscription();
        channelStore = ChannelDatabaseHelper.getInstance(context);
        functionCodes = UserRepository.getInstance().getFunctionsCodes();
        useNewUpdateFlow = functionCodes.contains("updateChannelLocationForNew");
    }

    private void notifyView() {
        view.requestCurrentLocation();
    }

    /**
     * Lets other screens refresh the changed channel by its entity id and type. A failure here is
     * only logged, so the success message is still shown afterwards.
     */
    private void postChannelUpdatedEvent() {
        try {
            UpdateChannelEvent event = new UpdateChannelEvent();
            event.setEntityId(channel.getEntityId());
            event.setEntityType(channel.getEntityType());
            EventBus.getDefault().post(event);
        } catch (Exception ex) {
            Log.e("ChannelNotUpdateLocationPresenter: ", ex.getMessage());
        }
    }

    /**
     * Checks the channel first and then the location, with a different error for each. Only after
     * both checks pass are the loading view shown and the request built. Latitude and longitude
     * are sent as strings from String.valueOf, so 10.5 becomes "10.5".
     */
    @Override
    public void updateChannelLocation() {
        ChannelImplUpdateLocationRequest request = new ChannelImplUpdateLocationRequest();
        if (channel == null) {
            view.showErrorDialog(context.getString(R.string.common_msg_error_general));
        } else if (location == null) {
            view.showErrorDialog(context.getString(R.string.txt_error_not_detect_gps));
        } else {
            view.showLoading();
            request.setEntityId(channel.getEntityId());
            request.setEntityType(channel.getEntityType());
            request.setLatitude(String.valueOf(location.getLatitude()));
            request.setLongitude(String.valueOf(location.getLongitude()));
            String address = GeoAddressHelper.getAddress(context, location, 1);
            // Falls back to the channel name when reverse geocoding gives an empty or null
            // address.
            request.setGeoName(TextUtils.isEmpty(address) ? channel.getChannelName() : address);
            // The care status stored for this entity is sent along with the position.
            Long status = CareStatusHelper.getTakeCareStatus(context, channel.getEntityId());
            request.setStatus(status);
            try {
                // Username is null when there is no user; if reading it throws, the error is
                // logged and the request still goes out without a username.
                request.setUserName(UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null);
            } catch (Exception ex) {
                Log.e("ChannelNotUpdateLocationPresenter: ", ex.getMessage());
            }
            DataRequest<ChannelImplUpdateLocationRequest> dataRequest = new DataRequest();
            // The request body is the same either way; only the service code changes with the
            // user's right.
            if (useNewUpdateFlow) {
                dataRequest.setWsCode("WSTZ_updateChannelLocationForNew");
            } else {
                dataRequest.setWsCode("WSTZ_updateChannelLocation");
            }

            dataRequest.setWsRequest(request);
            Subscription subscription = repository.updateChannelLocation(dataRequest)
                    .subscribe(new ActivityResultSubscriber<ChannelImplUpdateLocationResponse>() {
                        @Override
                        public void onSuccess(ChannelImplUpdateLocationResponse response) {
                            view.hideLoading();
                            if (response != null) {
                                try {
                                    // Builds the message from the channel code, the channel name
                                    // and the server's content message, using the txt_alert_format
                                    // string.
                                    String message = String.format(context.getString(R.string.txt_alert_format),
                                            String.valueOf(channel.getChannelCode()), channel.getChannelName(), response.getContentMessage());
                                    postChannelUpdatedEvent();
                                    view.showMessage(message);
                                } catch (Exception e) {
                                    // Any exception while building the message shows the generic
                                    // error in place of the success message.
                                    view.showErrorDialog(context.getString(R.string.common_msg_error_general));
                                }
                            } else {
                                // A null body is treated as a failure even though the call itself
                                // succeeded.
                                view.showErrorDialog(context.getString(R.string.common_msg_error_general));
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            view.hideLoading();
                            view.showErrorDialog(e.getMessage());
                        }

                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * A shopId of 0 means there is no shop, and the empty message shows the generic error.
     * isRefresh always goes to the network. Otherwise the cached table is used unless it has no
     * rows or was not loaded for this shop.
     */
    @Override
    public void loadChannelNotLocation(long shopId, boolean isRefresh) {
        try {
            if (shopId != 0) {
                if (isRefresh) {
                    loadListChannelNotLocation(shopId);
                } else {
                    List<ChannelUpdateLocationLocal> list = channelStore.getNotLocationChannels();
                    // Example: the table holds rows for shop 5 and shopId is 7, so cachedShopId
                    // differs and the list is fetched again. An empty table also forces a fetch.
                    if (list.size() > 0 && cachedShopId == shopId) {
                        if (view != null) {
                            view.showChannels(list);
                        }
                    } else {
                        loadListChannelNotLocation(shopId);
                    }

                }
            } else {
                if (view != null) {
                    view.showEmptyMessage(context.getString(R.string.common_msg_error_general));
                }
            }
        } catch (Exception ex) {
            // Failures are only logged; the view gets no message.
            Log.e("ChannelNotUpdateLocationPresenter: ", ex.getMessage());
        }
    }


    @Override
    public void setLocation(Location currentLocation) {
        location = currentLocation;
    }

    @Override
    public void setChannel(ChannelModel channelModel) {
        channel = channelModel;
    }

    /**
     * The flag is only logged and the channel argument is not stored; the call asks the view for
     * the current location, which updateChannelLocation needs before it can send.
     */
    @Override
    public void processUpdateLocation(boolean isUpdatedLocation, ChannelModel channelModel) {
        Log.d("ChannelNotUpdateLocationPresenter: ", "processUpdateLocation called with haveUpdateLocation = " + isUpdatedLocation);
        notifyView();
    }


}
