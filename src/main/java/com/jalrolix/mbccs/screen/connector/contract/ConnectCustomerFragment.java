package com.jalrolix.mbccs.screen.connector.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

/**
 * Step 0 of the prepaid connect: the customer. The view model is injected through setPresenter
 * before the view is created, and its lists are loaded the first time the view is created.
 */
public class ConnectCustomerFragment extends ConnectPageFragment
    implements ConnectContract.ConnectDetailView, CustomSelectImageNo.OnSelectImageCallback {

    private FragmentCreateNewConnectorInformationPrepaidBinding binding;

    private boolean needsLoad = true;

    public static ConnectCustomerFragment newInstance() {
        Bundle args = new Bundle();
        ConnectCustomerFragment fragment = new ConnectCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateNewConnectorInformationPrepaidBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.imageSelect.setSelectImageCallback(this);
        if (needsLoad) {
            viewModel.loadInitialData();
            needsLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        viewModel.unSubscribe();
        super.onDestroy();
    }

    /**
     * Leaving the page (by Continue or by the tabs) checks the customer; a failure comes back
     * here, a pass gives the subscriber page the customer's address. Only once the lists are in.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && viewModel != null && viewModel.getBusTypeName() != null) {
            if (viewModel.validateCustomer()) {
                viewModel.fillContactAddressFromCustomer();
            } else {
                // Posted, so the pager has finished its own move before it is sent back.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.selectStep(0);
                    }
                });
            }
        }
    }

    @Override
    public void onResult(final Intent intent, final int requestCode) {
        PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
            @Override
            public void permissionDenied(String[] permissions) {

            }

            @Override
            public void permissionGranted(String[] permissions) {
                startActivityForResult(intent, requestCode);
            }
        }, new String[] { "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE" });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            binding.imageSelect.handleImageResult(data, requestCode);
        }
    }

    @Override
    public void clearInputs() {
        binding.customerNameInput.setText("");
        binding.addressInput.setText("");
    }

    @Override
    public AddressProvider getOptionPicker() {
        return withEmptyLevels(binding.addressSelect.getAddress());
    }

    @Override
    public List<ImageSelect> getImageList() {
        return binding.imageSelect.getImageSelects();
    }

    /**
     * The view model saves this as the customer's birth date.
     */
    @Override
    public String getBirthDate() {
        return binding.dateOfBirthPicker.getStringDate();
    }

    /**
     * The view model saves this as the document's issue date (the picker bound to idIssueDate).
     */
    @Override
    public String getIdIssueDate() {
        return binding.expiryDatePicker.getStringDate();
    }

    /**
     * The view model saves this as the document's expiry date (the picker bound to idExpireDate).
     */
    @Override
    public String getIdExpireDate() {
        return binding.issueDatePicker.getStringDate();
    }

    /**
     * Called when a photo of the document is missing.
     */
    @Override
    public void onImageMissing() {
        DialogUtils.showDialog(getActivity(),
            getString(R.string.fragment_create_update_information_update_select_image));
    }

    /**
     * Called when the issue date is not before the expiry date.
     */
    @Override
    public void onIssueDateNotBeforeExpiry() {
        DialogUtils.showDialog(getActivity(), getString(R.string.txt_warning_date_communication));
    }
}
