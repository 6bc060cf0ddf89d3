/*
 * Hosts the distributed-channel map screen. It creates the presenter in initViews and binds it as
 * the layout's view model. After location permission is granted, it passes the embedded map
 * fragment to the presenter, which loads channels once the map is ready. Manager and shop pickers
 * start as activities for a result with codes 101 and 102. Their results flow back into
 * presenter.setManager and setShop, which then send an update for the selected channel.
 */
package com.jalrolix.mbccs.screen.managechannel.distributed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.databinding.DistributedChannelInfoBinding;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.screen.managechannel.dialog.DialogDistributedChannelInfo;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public class DistributedChannelInfoFragment extends BaseDataBindFragment<DistributedChannelInfoBinding, DistributedChannelInfoPresenter> implements DistributedChannelInfoContract.View {

    private AppCompatActivity activity;
    private boolean isLoading = false;
    private SupportMapFragment mapFragment;

    public static DistributedChannelInfoFragment newInstance() {
        return new DistributedChannelInfoFragment();
    }

    private void initData() {

    }

    /**
     * Reached only after location permission is granted. The map sits in this fragment's layout,
     * so it is looked up in the child fragment manager; if it is absent, the presenter receives
     * null and no map is started.
     */
    private void loadMap() {
        try {
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.fragment_map_channels);
            presenter.setMapFragment(mapFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // Its constructor already calls showInfoDialog on this fragment, with a null bundle.
        presenter = new DistributedChannelInfoPresenter(getContext(), this);
        binding.setViewModel(presenter);
        initData();
    }

    @Override
    public void showInfoDialog(Bundle data) {
        // The channel comes as JSON under "item_list"; without one (the presenter's first call)
        // there is nothing to show.
        if (data == null) {
            return;
        }
        // The string is the ChannelInfo the presenter turned into JSON from the detail response;
        // it is parsed back before the dialog shows it.
        new DialogDistributedChannelInfo(getContext(),
                JsonUtils.fromJson(data.getString("item_list"), ChannelInfo.class)).show();
    }

    @Override
    public void showManagerPicker(List<KeyValue> items) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        // The picker gets the options as JSON under item_list and its label under form_type; code
        // 101 marks the result as a manager pick in onActivityResult.
        intent.putExtra("item_list", JsonUtils.toJson(items));
        intent.putExtra("form_type", getString(R.string.manage_channel_label_manager));
        startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_channel_info;
    }

    @Override
    public void showShopPicker(List<KeyValue> items) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(items));
        intent.putExtra("form_type", getString(R.string.manage_channel_label_shop));
        // Code 102 marks the result as a shop pick.
        startActivityForResult(intent, 102);
    }

    @Override
    protected void setupViews() {
        try {
            // On denial nothing happens, so the map is never handed to the presenter.
            PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
                @Override
                public void permissionGranted(String[] permissions) {
                    loadMap();
                }

                @Override
                public void permissionDenied(String[] permissions) {

                }
            }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        isLoading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled, so a cancelled picker changes nothing. A null intent
                // or missing extras throws, and the catch below absorbs it. setManager stores the
                // pick and sends an update for the selected channel.
                KeyValue keyValue = (KeyValue) data.getExtras().getSerializable("result");
                presenter.setManager(keyValue);
            } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                KeyValue keyValue = (KeyValue) data.getExtras().getSerializable("result");
                presenter.setShop(keyValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {
        // The flag stops overlapping requests from opening a second loading dialog; the first
        // hideLoading call clears it and closes the dialog for all of them.
        if (!isLoading) {
            showLoadingDialog();
            isLoading = true;
        }
    }
}
