/*
 * Hosts the area detail map screen. It creates an AreaDetailPresenter, binds it to the layout, and
 * asks for coarse and fine location before handing the child map fragment to the presenter.
 * Province and district pickers start KeyValuePickerActivity with the list as JSON, and their
 * results return through onActivityResult to presenter.selectProvince or selectDistrict. View
 * creation and destruction start and stop the presenter's map helper, while resumeMap and pauseMap
 * forward to the map fragment. The loading flag keeps one progress indicator on screen at a time.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentAreaDetailInfoBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public class AreaDetailInfoFragment extends BaseDataBindFragment<FragmentAreaDetailInfoBinding, AreaDetailPresenter> implements AreaDetailContract.View2 {
    private SupportMapFragment mapFragment;
    private AppCompatActivity activity;
    /**
     * Guards showLoading so repeated calls show the indicator once, until hideLoading resets it.
     */
    private boolean loading = false;

    public static AreaDetailInfoFragment newInstance() {
        return new AreaDetailInfoFragment();
    }

    private void initControls() {
    }

    /**
     * Runs only from the permission-granted callback. If the layout has no such child fragment,
     * setMapFragment receives null and ignores it; any other failure is only printed.
     */
    private void loadMap() {
        try{
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map_channels);
            presenter.onMapFragmentAttached(mapFragment);
            presenter.setMapFragment(mapFragment);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        initControls();
    }

    @Override
    public void showProvincePicker(List<KeyValue> keyValueList) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);

        intent.putExtra("item_list",
                JsonUtils.toJson(keyValueList));
        intent.putExtra("form_type",
                getString(R.string.manage_area_label_choose_province));

        // Request code 101 marks a province pick in onActivityResult; showDistrictPicker uses 102
        // for districts.
        startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area_detail_info;
    }

    @Override
    public void showDistrictPicker(List<KeyValue> keyValueList) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);

        intent.putExtra("item_list",
                JsonUtils.toJson(keyValueList));
        intent.putExtra("form_type",
                getString(R.string.manage_area_label_choose_district));

        startActivityForResult(intent, 102);
    }

    @Override
    protected void setupViews() {
        try{
            // The presenter is created here, so onViewCreated and onDestroyView depend on
            // setupViews having run before them.
            presenter = new AreaDetailPresenter(getContext(),this);
            binding.setViewModel(presenter);

            // The map is loaded only when permission is granted. On denial mapFragment stays null,
            // and resumeMap and pauseMap then do nothing.
            PermissionHelper.requestPermissions(getActivity(),
                    new PermissionCallback() {
                        @Override
                        public void permissionGranted(String[] permissionName) {
                            loadMap();
                        }

                        @Override
                        public void permissionDenied(String[] permissionName) {
                        }
                    },
                    new String[] {
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void resumeMap(){
        // mapFragment is set only once loadMap has run after the permission grant, so the null
        // check covers earlier calls and denied permission.
        if(mapFragment != null){
            mapFragment.onResume();
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loading = false;
    }

    @Override
    public void pauseMap(){
        if(mapFragment != null){
            mapFragment.onPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            // Both codes expect a Serializable KeyValue under "result". A cancelled pick fails the
            // RESULT_OK test and is ignored, and a null intent throws inside the try and is only
            // printed.
            if (requestCode == 101 &&
                    resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                KeyValue result = (KeyValue)bundle.getSerializable("result");
                presenter.selectProvince(result);
            }
            else if (requestCode == 102 &&
                    resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                KeyValue result = (KeyValue)bundle.getSerializable("result");

                presenter.selectDistrict(result);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Pairs with startMap in onViewCreated, so each view disconnects the places helper it
        // connected.
        presenter.stopMap();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.startMap();
    }

    @Override
    public void showLoading() {
        // Only the first call while the flag is clear shows the indicator. Nested requests
        // therefore share one indicator, which the first hideLoading removes.
        if(!loading){
            showLoading3();
            loading = true;
        }
    }
}
