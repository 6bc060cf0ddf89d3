/*
 * Shows the first prepaid connect page, bound to the shared view model, and answers that view
 * model's callbacks. The view model reaches this page through the submit-view calls: validation
 * dialogs, progress, clearing of the number and serial, reading the picked address, opening the
 * serial picker, and finally handing over a built request. Picking goods is a round trip:
 * showStockModels launches the serial picker with the current stock models, and the edited list
 * comes back through onActivityResult into setStockModels. Submitting opens the confirmation page,
 * with its own view model, over the pager container.
 */
package com.jalrolix.mbccs.screen.connector.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.databinding.ConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmFragment;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmViewModel;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 1 of the prepaid connect: service, package, number, SIM and its goods. The view model is
 * injected through setPresenter before the view is created.
 */
public class ConnectSubscriberFragment extends ConnectPageFragment implements ConnectContract.ConnectSubmitView {

    private ConnectorInformationPrepaidBinding binding;

    public static ConnectSubscriberFragment newInstance() {
        Bundle args = new Bundle();
        ConnectSubscriberFragment fragment = new ConnectSubscriberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is kept because onViewCreated
        // and getOptionPicker both read it later, so neither works before the view exists.
        binding = ConnectorInformationPrepaidBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the view is created, so viewModel must already have been set
        // through setPresenter; otherwise the layout is bound to null.
        binding.setViewModel(viewModel);
    }

    /**
     * The request goes to the confirmation screen, laid over the pager, as on the postpaid pages.
     */
    @Override
    public void connectSubscriber(ConnectSubscriberRequest request, UserInfo userInfo,
                                  List<ImageSelect> imageList) {
        ConnectConfirmFragment fragment = ConnectConfirmFragment.newInstance();
        // Constructed with the new fragment and the request data, but the reference is not kept
        // here, so any link between the two is made by the constructor.
        new ConnectConfirmViewModel(getActivity(), fragment, request, userInfo, imageList);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_connector_mobile_postpaid_view_pager, fragment);
        // Adding to the back stack makes back return from the confirmation to this page instead of
        // leaving the activity.
        transaction.addToBackStack("ConfirmConnectSubscriberFragment");
        transaction.commit();
    }

    @Override
    public void showStockModels(List<StockModel> stockModels) {
        Intent intent = new Intent(getActivity(), ConnectMobileSelectSerialActivity.class);
        // The raw cast requires the list passed in to be an ArrayList; the same extra key carries
        // the edited list back in the result.
        intent.putParcelableArrayListExtra("ARG_STOCK_MODEL", (ArrayList) stockModels);
        // This request code must match the one checked in onActivityResult, or the picked goods
        // are dropped.
        startActivityForResult(intent, 12345);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled or unrelated results leave the view model's stock models as they were.
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            List<StockModel> models = data.getParcelableArrayListExtra("ARG_STOCK_MODEL");
            viewModel.setStockModels(models);
        }
    }

    @Override
    public void onRegTypeMissing() {
        DialogUtils.showDialog(getActivity(),
            getString(R.string.connector_mobile_validate_hinh_thuc_hoa_mang));
    }

    @Override
    public void onStockSerialMissing() {
        DialogUtils.showDialog(getActivity(),
            getString(R.string.connector_mobile_validate_hang_hoa_di_kem));
    }

    @Override
    public void showProgress() {
        showLoading3();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void clearInputs() {
        // Only the number and serial are cleared; the service, package and address stay as
        // entered.
        viewModel.setIsdn("");
        viewModel.setSerial("");
    }

    @Override
    public AddressProvider getOptionPicker() {
        // Reads the address widget at call time, so it needs the binding from onCreateView; levels
        // not picked yet come back as empty areas, not null.
        return withEmptyLevels(binding.selectAddress.getAddress());
    }
}
