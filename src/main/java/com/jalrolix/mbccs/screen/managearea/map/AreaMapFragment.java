/*
 * Runs a map screen whose logic lives in an AreaMapViewModel, created in setupViews and bound to
 * the layout as its presenter. Location permissions are requested first, and only a grant leads to
 * the child map fragment being found and handed to the presenter. Province and district choices go
 * out through KeyValuePickerActivity under request codes 101 and 102. Results for 101, 102 and 103
 * return through onActivityResult to matching presenter callbacks. A saved selection can be
 * replayed from a Bundle after a one-second delay, and a loading flag keeps the loading indicator
 * from being shown twice.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentBtsDetailInfoBinding;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.model.AreaInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;

import java.util.List;

public class AreaMapFragment
        extends BaseDataBindFragment<FragmentBtsDetailInfoBinding, AreaMapViewModel>
        implements AreaInfoContract.View2 {

    /**
     * Stays null until location permission is granted, so pauseMap and resumeMap do nothing before
     * then.
     */
    private SupportMapFragment mapFragment;
    private AppCompatActivity activity;
    /**
     * Set by showLoading and cleared by hideLoading, so repeated showLoading calls show the
     * indicator only once; hideLoading resets it even when nothing was shown.
     */
    private boolean loading = false;

    public static AreaMapFragment newInstance() {
        return new AreaMapFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bts_detail_info;
    }

    @Override
    protected void setupViews() {
        try {
            // The presenter has to exist before the permission request, because the grant callback
            // reaches initMapView, which calls into it.
            presenter = new AreaMapViewModel(getContext(), this);
            binding.setPresenter(presenter);
            PermissionHelper.requestPermissions(
                    getActivity(),
                    new PermissionCallback() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            initMapView();
                        }

                        // On denial the map fragment is never looked up, so the presenter never
                        // receives it.
                        @Override
                        public void permissionDenied(String[] permissions) {

                        }
                    },
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as AppCompatActivity; a host of any other activity type makes this cast throw.
        this.activity = (AppCompatActivity) activity;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Each branch reads the Serializable extra "result" as a KeyValue. A cancelled result
            // or an unknown code falls through untouched, and a null data Intent throws inside the
            // try, where it is only logged.
            if (requestCode == 101
                    && resultCode == Activity.RESULT_OK) {
                KeyValue keyValue = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onProvinceSelected(keyValue);
            } else if (requestCode == 102
                    && resultCode == Activity.RESULT_OK) {
                KeyValue keyValue = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onDistrictSelected(keyValue);
            } else if (requestCode == 103
                    && resultCode == Activity.RESULT_OK) {
                // Code 103 is routed here, but neither picker method in this class launches with
                // it.
                KeyValue keyValue = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onBtsSelected(keyValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProvincePicker(List<KeyValue> provinces) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        // The list travels as JSON under "item_list" with the picker title under "form_type";
        // request code 101 links the reply to onProvinceSelected.
        intent.putExtra("item_list", JsonUtils.toJson(provinces));
        intent.putExtra("form_type", getString(R.string.manage_area_label_choose_province));
        startActivityForResult(intent, 101);
    }

    @Override
    public void showDistrictPicker(List<KeyValue> districts) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(districts));
        intent.putExtra("form_type", getString(R.string.manage_area_label_choose_district));
        startActivityForResult(intent, 102);
    }

    @Override
    protected void initViews() {
        initListeners();
    }

    public void loadAreaFromArguments(final Bundle arguments) {
        try {
            // Nothing happens unless "item_list" is present. The AreaInfo JSON is parsed at once,
            // outside the delayed runnable, so a parse failure is caught here rather than on the
            // handler.
            if (arguments.getString("item_list") != null) {
                final AreaInfo areaInfo = JsonUtils.fromJson(arguments.getString("item_list"), AreaInfo.class);
                // Restore the saved selection after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restores only when both coordinates are nonzero. A missing key reads as
                        // 0.0, so lat 10.5 with no "long" entry skips the restore. Province and
                        // district are each optional and passed as null when absent.
                        if (arguments.getDouble("lat") != 0 && arguments.getDouble("long") != 0) {
                            LatLng latLng = new LatLng(arguments.getDouble("lat"), arguments.getDouble("long"));
                            Area selectedProvince;
                            Area selectedDistrict = null;
                            if (arguments.getString("province") != null) {
                                selectedProvince = JsonUtils.fromJson(arguments.getString("province"), Area.class);
                            } else {
                                selectedProvince = null;
                            }
                            if (arguments.getString("district") != null) {
                                selectedDistrict = JsonUtils.fromJson(arguments.getString("district"), Area.class);
                            }
                            presenter.restoreSelection(areaInfo, latLng, selectedProvince, selectedDistrict);
                        }
                    }
                }, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {


    }

    @Override
    public void refreshMap() {
        try {
            // Only the province input text is cleared here; the map itself is not touched.
            binding.provinceInput.setText(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoading3();
            loading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loading = false;
    }

    @Override
    public void pauseMap() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
    }

    @Override
    public void resumeMap() {
        if (mapFragment != null) {
            mapFragment.onResume();
        }
    }

    private void initMapView() {
        try {
            // Found by layout id in the child fragment manager, so the view must already be
            // inflated. The same fragment then goes to onMapFragmentReady and setMapFragment, in
            // that order.
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map_channels);
            presenter.onMapFragmentReady(mapFragment);
            presenter.setMapFragment(mapFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
