/*
 * Drives the distributed-channel screen. It offers the logged-in staff and their shop as the only
 * manager and shop choices. Once the map is ready, it shows channels near the shop as markers.
 * Tapping a marker selects that channel, fetches its detail and asks the view to show it in the
 * info dialog. Each manager or shop pick from the pickers sends an update for the selected channel
 * with both current picks. Every request shows loading, hides it when finished, and is held in one
 * CompositeSubscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.managechannel.distributed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.activeandroid.Cache;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.ManageChannelRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelByLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelByLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelDetailResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateChannelInfoResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelAutoCompleteAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class DistributedChannelInfoPresenter implements OnMapReadyCallback,
        DistributedChannelInfoContract.Presenter {

    private Context context;
    private DistributedChannelInfoContract.View view;
    private UserRepository userRepository;
    private CompositeSubscription subscription;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private ChannelAutoCompleteAdapter adapter;
    /**
     * Latest pick, or null until one is made; every update sends both manager and shop.
     */
    private KeyValue manager;
    private KeyValue shop;
    /**
     * Options for the pickers, filled once in initData, so each holds at most one entry.
     */
    private List<KeyValue> managers;
    private List<KeyValue> shops;
    /**
     * Observable labels, updated by setManager, setShop, marker taps and autocomplete selection.
     */
    public ObservableField<String> managerName;
    public ObservableField<String> shopName;
    public ObservableField<String> channelName;
    /** Channels within this many kilometres of the staff's shop are shown on the map. */
    private static final double CHANNEL_DISTANCE_KM = 5;
    private ManageChannelRepository channelRepository;
    /**
     * Set by the most recent marker tap; updateChannel sends its changes to this channel and does
     * nothing while it is null.
     */
    private StaffSM selectedChannel;

    public DistributedChannelInfoPresenter(Context context, DistributedChannelInfoContract.View view) {
        this.context = context;
        this.view = view;
        initData();
    }

    /**
     * If the user or its staff info is null, the exception is caught, and the adapter, its
     * listener and the showInfoDialog call that follow are never reached.
     */
    private void initData() {
        try {
            userRepository = UserRepository.getInstance();
            subscription = new CompositeSubscription();

            managerName = new ObservableField<>();
            shopName = new ObservableField<>();
            channelName = new ObservableField<>();

            managers = new ArrayList<>();
            shops = new ArrayList<>();
            // The logged-in staff and its shop are the choices for a channel's manager and shop.
            channelRepository = ManageChannelRepository.getInstance();
            UserInfo user = userRepository.getUserInfo();
            // The key is the staff id as text, parsed back with Long.valueOf in updateChannel; a
            // staff id of 42 becomes key "42" and owner id 42.
            managers.add(new KeyValue(String.valueOf(user.getStaffInfo().getStaffId()), user.getStaffInfo().getStaffName()));
            if (user.getShop() != null) {
                shops.add(new KeyValue(String.valueOf(user.getShop().getShopId()), user.getShop().getShopName()));
            }

            adapter = new ChannelAutoCompleteAdapter(context, null);

            // Must follow the adapter's creation, because it sets the listener on that adapter.
            observeChannelInfo();

            showChannelInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showChannelInfo() {
        try {
            view.showInfoDialog(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeChannelInfo() {
        try {
            adapter.setListener(new ChannelAutoCompleteAdapter.ChannelSelectListener() {
                @Override
                public void onChannelSelected(ChannelInfo channelInfo) {
                    // Shares channelName with openChannel, so the name shown is whichever was
                    // chosen last.
                    channelName.set(channelInfo.getChannelName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openShopPicker() {
        try {
            view.showShopPicker(shops);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openManagerPicker() {
        try {
            view.showManagerPicker(managers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChannelAutoCompleteAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes every pending request, so their callbacks no longer reach the view; the
        // composite stays usable for later requests.
        subscription.clear();
    }

    /**
     * Null is ignored; otherwise onMapReady runs once the map is ready, and channel loading starts
     * there.
     */
    public void setMapFragment(SupportMapFragment mapFragment) {
        this.mapFragment = mapFragment;
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Shows as markers the channels within CHANNEL_DISTANCE_KM of the staff's shop (of the map's
     * centre when the shop has no position); a marker opens its channel.
     */
    private void loadChannels() {
        try {
            Shop home = userRepository.getUserInfo().getShop();
            // A shop with lats "1.5" and longs "2.25" centres the search at (1.5, 2.25). Without a
            // shop or either coordinate, the map's current camera target is used. Text that is not
            // a number throws, the exception is caught below, and no request is sent.
            LatLng center = home != null && home.getLats() != null && home.getLongs() != null
                    ? new LatLng(Double.parseDouble(home.getLats()), Double.parseDouble(home.getLongs()))
                    : googleMap.getCameraPosition().target;
            // Zoom 14 frames the search area around the centre.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14f));
            GetChannelByLocationRequest request = new GetChannelByLocationRequest();
            request.setLatitude(center.latitude);
            request.setLongitude(center.longitude);
            // The radius goes to the service as-is, here 5.
            request.setDistance(CHANNEL_DISTANCE_KM);
            DataRequest<GetChannelByLocationRequest> data = new DataRequest<>();
            data.setWsCode("WS_getChannelByLocation");
            data.setWsRequest(request);
            view.showLoading();
            subscription.add(channelRepository.getChannelByLocation(data)
                    .subscribe(new ActivityResultSubscriber<GetChannelByLocationResponse>() {
                        @Override
                        public void onSuccess(GetChannelByLocationResponse response) {
                            // Removes the previous results before new markers are drawn.
                            googleMap.clear();
                            // A null list counts as empty, and channels missing either coordinate
                            // get no marker.
                            for (StaffSM channel : response.getListStaff() != null
                                    ? response.getListStaff() : new ArrayList<StaffSM>()) {
                                if (channel.getLatitude() != null && channel.getLongitude() != null) {
                                    Marker marker = googleMap.addMarker(new MarkerOptions().title(channel.getName())
                                            .position(new LatLng(Double.parseDouble(channel.getLatitude()),
                                                    Double.parseDouble(channel.getLongitude()))));
                                    // The tag lets onMarkerClick recover the channel from the
                                    // tapped marker.
                                    marker.setTag(channel);
                                }
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            DialogUtils.showDialog(context, null, e.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            // Closes the loading dialog opened before the request.
                            view.hideLoading();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Selects a channel of the map and shows its detail in the channel dialog. */
    private void openChannel(StaffSM channel) {
        // Set before the request, so later picks update this channel even if fetching its detail
        // fails.
        selectedChannel = channel;
        channelName.set(channel.getName());
        GetChannelDetailRequest request = new GetChannelDetailRequest();
        request.setStaffId(channel.getStaffId());
        DataRequest<GetChannelDetailRequest> data = new DataRequest<>();
        data.setWsCode("WS_getChannelDetail");
        data.setWsRequest(request);
        view.showLoading();
        subscription.add(channelRepository.getChannelDetail(data)
                .subscribe(new ActivityResultSubscriber<GetChannelDetailResponse>() {
                    @Override
                    public void onSuccess(GetChannelDetailResponse response) {
                        Bundle bundle = new Bundle();
                        // Stored as JSON under item_list, the key the fragment reads back in
                        // showInfoDialog.
                        bundle.putString("item_list", JsonUtils.toJson(response.getChannelInfo()));
                        view.showInfoDialog(bundle);
                    }

                    @Override
                    public void onError(BaseException e) {
                        DialogUtils.showDialog(context, null, e.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                }));
    }

    /** Saves the chosen manager and shop as the selected channel's (nothing without a channel). */
    private void updateChannel() {
        if (selectedChannel == null) {
            return;
        }
        UpdateChannelInfoRequest request = new UpdateChannelInfoRequest();
        request.setStaffId(selectedChannel.getStaffId());
        // Unpicked values are sent as null. For channel staff id 7, manager key "42" and no shop
        // yet, the request carries staff 7, owner 42 and shop null.
        request.setStaffOwnerId(manager != null ? Long.valueOf(manager.getKey()) : null);
        request.setShopId(shop != null ? Long.valueOf(shop.getKey()) : null);
        DataRequest<UpdateChannelInfoRequest> data = new DataRequest<>();
        data.setWsCode("WS_updateChannelInfo");
        data.setWsRequest(request);
        view.showLoading();
        subscription.add(channelRepository.updateChannelInfo(data)
                .subscribe(new ActivityResultSubscriber<UpdateChannelInfoResponse>() {
                    @Override
                    public void onSuccess(UpdateChannelInfoResponse response) {
                        DialogUtils.showDialog(context, null,
                                context.getString(R.string.manage_channel_msg_updated, channelName.get()), null);
                    }

                    @Override
                    public void onError(BaseException e) {
                        DialogUtils.showDialog(context, null, e.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                }));
    }

    public void onMapConfigured() {

    }

    public void setManager(KeyValue manager) {
        // Null picks are ignored; each valid pick sends its own update, which carries the latest
        // value of the other pick too.
        if (manager != null) {
            this.manager = manager;
            managerName.set(manager.getValue());
            updateChannel();
        }
    }

    public void setShop(KeyValue shop) {
        if (shop != null) {
            this.shop = shop;
            shopName.set(shop.getValue());
            updateChannel();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true consumes the click, so the map's default marker behaviour
                    // does not run for channel markers; markers without a channel tag keep that
                    // default.
                    if (marker.getTag() instanceof StaffSM) {
                        openChannel((StaffSM) marker.getTag());
                        return true;
                    }
                    return false;
                }
            });
            // Runs before the permission check, so channels load even without location permission.
            loadChannels();
            // Either location permission is enough to enable the my-location layer and button.
            if (ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.getUiSettings().setMapToolbarEnabled(true);
                MapsInitializer.initialize(Cache.getContext());

                // Finds the view through fixed numeric ids inside the map fragment's view tree; if
                // a lookup returns null, the exception is caught below and onMapConfigured is not
                // reached.
                View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // move the button to the parent's bottom
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // Leaves 30 pixels of space to the right and below the button.
                rlp.setMargins(0, 0, 30, 30);
                onMapConfigured();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
