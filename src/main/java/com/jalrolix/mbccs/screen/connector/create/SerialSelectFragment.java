/*
 * Runs the serial and goods page of the postpaid connect flow. Each time the page becomes visible,
 * it asks the presenter to update the customer address. showStockModels opens a serial selection
 * activity with the stock models. The chosen models come back through onActivityResult and go to
 * presenter.setStockModelsList. Validation failures show fixed messages, and a general error pops
 * the back stack once it is dismissed.
 */
package com.jalrolix.mbccs.screen.connector.create;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaid2Binding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.ArrayList;
import java.util.List;

public class SerialSelectFragment extends BaseFragment implements PostpaidContracts.SerialView {

    private FragmentCreateNewConnectorInformationPostpaid2Binding binding;

    private CreateConnectorPresenter presenter;

    private ConnectFormModel formModel;

    private boolean needsLoad = true;

    @Override
    public void showError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After a general error, pressing the dialog button sends the user back one
                // back-stack step.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        },false);
    }

    @Override
    public void setPresenter(PostpaidContracts.Presenter presenter) {
        // Any presenter that is not a CreateConnectorPresenter makes this cast throw.
        this.presenter = (CreateConnectorPresenter) presenter;
    }

    @Override
    public void setFormModel(ConnectFormModel formModel) {
        this.formModel = formModel;
    }

    public static SerialSelectFragment newInstance() {
        Bundle args = new Bundle();
        SerialSelectFragment fragment = new SerialSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                FragmentCreateNewConnectorInformationPostpaid2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The presenter's subscriptions are released only when this fragment is destroyed.
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter handles the layout's events, so both it and the form model must be set
        // before the view is created.
        binding.setEventHandler(presenter);
        binding.setViewModel(formModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visible hint, not only the first, so the customer address is refreshed
        // each time the user returns to this page.
        if (isVisibleToUser) {
            presenter.updateCustomerAddress();
            needsLoad = false;
        }
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showStockModels(List<StockModel> stockModels) {
        Intent intent = new Intent(getActivity(), ConnectMobileSelectSerialActivity.class);
        // The raw ArrayList cast needs an ArrayList or it throws. The list goes out under
        // ARG_STOCK_MODEL and comes back under the same key.
        intent.putParcelableArrayListExtra("ARG_STOCK_MODEL", (ArrayList) stockModels);
        // The request code 12345 must match the check in onActivityResult.
        startActivityForResult(intent, 12345);
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void showDataError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        },false);
    }

    @Override
    public void showNetworkTypeError() {
        // These validation messages come from string resources, and the dialog only informs the
        // user.
        DialogUtils.showDialog(getActivity(),
            getString(R.string.connector_mobile_validate_hinh_thuc_hoa_mang));
    }

    @Override
    public void showSerialError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        },false);
    }

    @Override
    public void showAttachedGoodsError() {
        DialogUtils.showDialog(getActivity(),
            getString(R.string.connector_mobile_validate_hang_hoa_di_kem));
    }

    @Override
    public AddressProvider getAddressProvider() {
        return binding.addressView.getAddress();
    }

    @Override
    public boolean isUserVisible() {
        return getUserVisibleHint();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Other request codes and any result that is not OK are ignored, so cancelling the
        // selection leaves the presenter's list unchanged.
        if (requestCode == 12345) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK reply must carry the list under ARG_STOCK_MODEL, since data is used
                // directly.
                List<StockModel> models = data.getParcelableArrayListExtra("ARG_STOCK_MODEL");
                presenter.setStockModelsList(models);
            }
        }
    }
}
