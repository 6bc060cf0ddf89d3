package com.jalrolix.mbccs.screen.managechannel.distributed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.activeandroid.Cache;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelAutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the picker choices and map setup for the info screen; the ObservableField members are read
 * by data binding.
 */
public class DistributedChannelInfoPresenter implements OnMapReadyCallback,
        DistributedChannelInfoContract.Presenter {

    private Context context;
    private DistributedChannelInfoContract.View view;
    private UserRepository userRepository;
    private CompositeSubscription subscription;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private ChannelAutoCompleteAdapter adapter;
    private KeyValue manager;
    private KeyValue shop;
    private List<KeyValue> managers;
    private List<KeyValue> shops;
    public ObservableField<String> managerName;
    public ObservableField<String> shopName;
    public ObservableField<String> channelName;

    public DistributedChannelInfoPresenter(Context context, DistributedChannelInfoContract.View view) {
        this.context = context;
        this.view = view;
        initData();
    }

    /**
     * Fields are created before the listener and dialog steps, because the listener writes
     * channelName. Any failure is logged, leaving later fields null.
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

            adapter = new ChannelAutoCompleteAdapter(context, null);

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

    /**
     * Each channel picked in the autocomplete replaces channelName with that channel's name.
     */
    private void observeChannelInfo() {
        try {
            adapter.setListener(new ChannelAutoCompleteAdapter.ChannelSelectListener() {
                @Override
                public void onChannelSelected(ChannelInfo channelInfo) {
                    channelName.set(channelInfo.getChannelName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shop list starts empty here.
     */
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

    }

    public void setMapFragment(SupportMapFragment mapFragment) {
    }

    public void onMapConfigured() {

    }

    /**
     * A null pick is ignored, so the previous manager and its shown name stay.
     */
    public void setManager(KeyValue manager) {
        if (manager != null) {
            this.manager = manager;
            managerName.set(manager.getValue());
        }
    }

    /**
     * Same null rule as setManager.
     */
    public void setShop(KeyValue shop) {
        if (shop != null) {
            this.shop = shop;
            shopName.set(shop.getValue());
        }
    }

    /**
     * Only the map type and the first UI call run without location permission; everything after
     * needs fine or coarse permission.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Either permission is enough; the check uses the context from Cache, not the
            // presenter's context.
            if (ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.getUiSettings().setMapToolbarEnabled(true);
                MapsInitializer.initialize(Cache.getContext());

                // A null view or failed lookup throws into the catch, so onMapConfigured is
                // skipped.
                View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // move the button to the parent's bottom
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // Margins are pixels: 30 from the right and 30 from the bottom.
                rlp.setMargins(0, 0, 30, 30);
                onMapConfigured();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
