/*
 * Hosts the area map screen and builds a ManageAreaPresenter, which also serves as the layout's
 * view model. Location permissions are requested first, and only once they are granted is the
 * child SupportMapFragment found and handed to the presenter. Province and district pickers open
 * KeyValuePickerActivity for a result, and the returned KeyValue is routed to the presenter by
 * request code. A flag makes overlapping loading calls show a single dialog.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentEventDetailInfoBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;

import java.util.List;

public class ManageAreaMapFragment extends BaseDataBindFragment<FragmentEventDetailInfoBinding, ManageAreaPresenter> implements ManageAreaMapContract.View {

    private SupportMapFragment mapFragment;
    private AppCompatActivity activity;
    /**
     * True while the loading dialog is up. showLoading checks it so a second call opens no other
     * dialog, and hideLoading always calls hideLoadingDialog and resets it.
     */
    private boolean loading = false;

    public static ManageAreaMapFragment newInstance() {
        return new ManageAreaMapFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_detail_info;
    }

    @Override
    protected void initViews() {
        releaseMap();
    }

    @Override
    protected void setupViews() {
        try {
            presenter = new ManageAreaPresenter(getContext(), this);
            binding.setViewModel(presenter);

            // Map setup waits on the permission result; if the request is denied nothing happens,
            // mapFragment stays null, and showMap and hideMap do nothing.
            PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
                @Override
                public void permissionGranted(String[] grantedPermissions) {
                    initMap();
                }

                @Override
                public void permissionDenied(String[] deniedPermissions) {

                }
            }, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void releaseMap() {

    }

    private void initMap() {
        try {
            // The map is the child fragment declared in this fragment's layout; the presenter
            // receives it twice, first as attached and then as the map fragment.
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map_channels);
            presenter.onFragmentAttached(mapFragment);
            presenter.setMapFragment(mapFragment);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        loading = false;
    }

    @Override
    public void showProvincePicker(List<KeyValue> provinces) {
        // The picker gets the options as JSON under item_list and a title under form_type; request
        // code 101 ties its result to the province branch of onActivityResult.
        Intent it = new Intent(ManageAreaMapFragment.this.getActivity(), KeyValuePickerActivity.class);
        it.putExtra("item_list", JsonUtils.toJson(provinces));
        it.putExtra("form_type", getString(R.string.manage_area_label_choose_province));
        startActivityForResult(it, 101);
    }

    @Override
    public void showDistrictPicker(List<KeyValue> districts) {
        // Same picker as for provinces, with a district title and request code 102.
        Intent it = new Intent(ManageAreaMapFragment.this.getActivity(), KeyValuePickerActivity.class);
        it.putExtra("item_list", JsonUtils.toJson(districts));
        it.putExtra("form_type", getString(R.string.manage_area_label_choose_district));
        startActivityForResult(it, 102);
    }

    @Override
    public void showMap() {
        // Forwards a resume to the map fragment only when it has been found; hideMap forwards the
        // matching pause the same way.
        if (mapFragment != null) {
            mapFragment.onResume();
        }
    }

    @Override
    public void hideMap() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Each request code is handled only with RESULT_OK, so a cancelled picker changes
            // nothing, and the chosen KeyValue comes back as the serializable result extra.
            // Missing data throws, and the exception is caught and printed.
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                KeyValue selectedProvince = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onProvinceSelected(selectedProvince);

            } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                KeyValue selectedDistrict = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onDistrictSelected(selectedDistrict);

            } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
                KeyValue selectedEvent = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onEventSelected(selectedEvent);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }
}
