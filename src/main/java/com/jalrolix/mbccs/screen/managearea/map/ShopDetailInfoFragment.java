/*
 * Hosts a Google Maps child fragment and two list pickers driven by a ManageAreaMapPresenter.
 * setupViews creates the presenter, binds it as the view model and requests coarse and fine
 * location permissions; only on grant does loadMap find the child SupportMapFragment and pass it
 * to the presenter. showProvinces and showDistricts open KeyValuePickerActivity with the items as
 * JSON, and onActivityResult routes the chosen KeyValue back to the presenter by request code.
 * resumeMap and pauseMap forward to the map once it exists, and the loading flag keeps the dialog
 * from being shown twice.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.databinding.FragmentShopDetailInfoBinding;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public class ShopDetailInfoFragment extends
    BaseDataBindFragment<FragmentShopDetailInfoBinding, ManageAreaMapPresenter>
        implements ManageAreaContract2.View2 {

    private AppCompatActivity activity;
    /**
     * Set while the loading dialog is up, so showLoading shows at most one until hideLoading
     * clears it.
     */
    private boolean loading = false;
    /**
     * Stays null until permission is granted and loadMap runs, which is why resumeMap and pauseMap
     * check it.
     */
    private SupportMapFragment mapFragment;

    public static ShopDetailInfoFragment newInstance() {
        return new ShopDetailInfoFragment();
    }

    private void initControls() {

    }

    private void loadMap() {
        try {
            mapFragment =
                    (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map_channels);

            // Both presenter calls get the same fragment; if the layout has no such fragment, null
            // is passed on.
            presenter.onMapFragment(mapFragment);
            presenter.setMapFragment(mapFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        initControls();
    }

    @Override
    public void showProvinces(List<KeyValue> items) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        // The picker gets the items as a JSON string under "item_list" and its title under
        // "form_type"; request code 101 marks the province result.
        intent.putExtra("item_list", JsonUtils.toJson(items));
        intent.putExtra("form_type", getString(R.string.manage_area_label_choose_province));

        startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail_info;
    }

    @Override
    public void showDistricts(List<KeyValue> items) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(items));
        intent.putExtra("form_type", getString(R.string.manage_area_label_choose_district));

        // Request code 102 marks the district result in onActivityResult.
        startActivityForResult(intent, 102);
    }

    @Override
    protected void setupViews() {
        try {
            // The presenter must be set before binding and before loadMap, which calls into it.
            presenter = new ManageAreaMapPresenter(getContext(), this);
            binding.setViewModel(presenter);

            // The map is only loaded once location permissions are granted
            PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
                @Override
                public void permissionGranted(String[] permissions) {
                    loadMap();
                }

                @Override
                public void permissionDenied(String[] permissions) {

                }
            }, new String[] {
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void resumeMap() {
        if (this.mapFragment != null) {
            mapFragment.onResume();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        this.loading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Each result carries the chosen KeyValue as a Serializable under "result"; cancelled
            // results and other codes are ignored, while null data or a wrong type is caught and
            // printed. Code 103 goes to onShopSelected.
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                KeyValue selection = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onProvinceSelected(selection);
            } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                KeyValue selection = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onDistrictSelected(selection);
            } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
                KeyValue selection = (KeyValue) data.getExtras().getSerializable("result");
                presenter.onShopSelected(selection);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // As in the tabs fragment, the host must be an AppCompatActivity or this cast throws.
        this.activity = (AppCompatActivity) activity;
    }


    @Override
    public void pauseMap() {
        if (this.mapFragment != null) {
            mapFragment.onPause();
        }
    }

    @Override
    public void showLoading() {
        if (this.loading == false) {
            showLoadingDialog();
            this.loading = true;
        }
    }
}
