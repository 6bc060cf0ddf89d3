/*
 * Shows one channel on a map. onMapReady picks coordinates from the shop block of channelModel, or
 * else from its staff block, then places a labelled marker and centres the camera there. Tapping
 * the marker opens a bottom dialog with the channel's name, phone, address and avatar. The map is
 * held in a field, so addMarker, moveCamera and the marker callback work only after onMapReady has
 * stored it. The map steps wrap their work in try/catch and only log failures, so the screen stays
 * open without the marker or dialog.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channellocation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.activeandroid.util.Log;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ShopInfo;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;
import com.jalrolix.mbccs.util.GeoAddressHelper;
import com.jalrolix.mbccs.util.ImageUtils;
import com.jalrolix.mbccs.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChannelLocationActivity extends BaseBindViewActivity implements GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerClickListener, OnMapReadyCallback, ChannelLocationView {

    private GoogleMap map;
    private Dialog dialog;


    /**
     * Kept as text and parsed to double in onMapReady. For example, 21.0285f becomes "21.0285" and
     * then the double nearest 21.0285, without the extra digits that a direct float-to-double cast
     * would carry.
     */
    private String latitude = "", longitude = "";

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_location;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.title_channel_care_info));
        // The cast assumes the layout holds a SupportMapFragment under this id; getMapAsync later
        // calls onMapReady on this activity.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_view_fragment);
        supportMapFragment.getMapAsync(ChannelLocationActivity.this);
    }

    /**
     * Zooms to level 14 at once, then animates the pan to the point over 1000 ms with no
     * completion callback. The CameraPosition built here only hands back the same point as its
     * target.
     */
    private void moveCamera(LatLng locationLatLng) {
        try {
            LatLng latLng = new LatLng(locationLatLng.latitude, locationLatLng.longitude);
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).build();
            LatLng location = cameraPosition.target;
            map.moveCamera(CameraUpdateFactory.zoomTo(14));
            CameraUpdate center = CameraUpdateFactory.newLatLng(location);
            map.animateCamera(center, 1000, null);
        } catch (Exception e) {
            Log.e("ChannelLocationActivity: ", e.getMessage());
        }
    }

    /**
     * Builds a fresh dialog on every call, overwriting the dialog field, and shows it only when
     * channelModel and the dialog window are both available.
     */
    public void showProfileDialog() {
        try {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View layout = inflater.inflate(R.layout.dialog_location_profile, null,
                        false);
                if (layout != null) {
                    CircleImageView avatar = layout.findViewById(R.id.avatar);
                    CustomTextView tvName = layout.findViewById(R.id.name);
                    CustomTextView tvAddress = layout.findViewById(R.id.address);

                    if (channelModel == null)return;

                    tvName.setText(String.format(getString(R.string.txt_channel_format_name_phone),
                            channelModel.getChannelName(), channelModel.getTel()));
                    tvAddress.setText(channelModel.getAddress());
                    try {
                        ShopInfo shopInfo = channelModel.getShopInfo();
                        StaffInfo2 staffInfo = channelModel.getStaffInfo();
                        // The shop avatar wins. The staff avatar is used only when the shop has
                        // none, and with neither the layout's default image stays.
                        if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getUrlImageAvatar())) {
                            avatar.setImageBitmap(ImageUtils.toBitmap(shopInfo.getUrlImageAvatar()));
                        } else if (staffInfo != null && !TextUtils.isEmpty(staffInfo.getUrlImageAvatar())) {
                            avatar.setImageBitmap(ImageUtils.toBitmap(staffInfo.getUrlImageAvatar()));
                        }

                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams wlp = window.getAttributes();
                            wlp.gravity = Gravity.BOTTOM;
                            // Clearing FLAG_DIM_BEHIND keeps the map undimmed behind the dialog,
                            // and the transparent background lets the layout draw its own edges.
                            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            window.setAttributes(wlp);
                            dialog.setContentView(layout);
                            dialog.show();
                        }
                    } catch (Exception e) {
                        Log.e("ChannelLocationActivity: ", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ChannelLocationActivity: ", e.getMessage());
        }
    }

    /**
     * Renders a view holding the channel name to a bitmap through GeoAddressHelper and uses it as
     * the marker icon. The map must already be set, or the call fails and is only logged.
     */
    public void addMarker(LatLng latLng) {
        try {
            View marker = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);
            TextView tvAddress = marker.findViewById(R.id.tv_address);
            tvAddress.setText(channelModel.getChannelName());
            map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(GeoAddressHelper.createBitmapFromView(this, marker))));
        } catch (Exception e) {
            Log.e("ChannelLocationActivity: ", e.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        try {
            if (channelModel != null) {
                ShopInfo shopInfo = channelModel.getShopInfo();
                StaffInfo2 staffInfo = channelModel.getStaffInfo();
                // Shop coordinates are used unless the shop block is missing or its shopId is -1.
                // Only then does a staff block with a staffId other than -1 supply them, and if
                // neither qualifies the fields keep their initial values.
                if (shopInfo == null || shopInfo.getShopId() == -1) {
                    if (staffInfo != null && staffInfo.getStaffId() != -1) {
                        latitude = String.valueOf(staffInfo.getLatitude());
                        longitude = String.valueOf(staffInfo.getLongitude());
                    }
                } else {
                    latitude = String.valueOf(shopInfo.getLatitude());
                    longitude = String.valueOf(shopInfo.getLongitude());
                }
            }
        } catch (Exception e) {
            Log.e("ChannelLocationActivity: ", e.getMessage());
        }

        try {
            // The map is stored before addMarker and moveCamera because both read the field.
            map = googleMap;
            map.setOnMarkerClickListener(this);
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // A value that does not parse lands in the catch below, so no marker is placed and the
            // camera does not move.
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            addMarker(latLng);
            moveCamera(latLng);
        } catch (Exception e) {
            Log.e("ChannelLocationActivity: ", e.getMessage());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        showProfileDialog();
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
