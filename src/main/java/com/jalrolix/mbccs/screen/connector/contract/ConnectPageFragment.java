package com.jalrolix.mbccs.screen.connector.contract;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.address.AddressProvider;

/**
 * What the two prepaid connect pages share as views of one ConnectorInfoViewModel, which is
 * injected through setPresenter before the view is created.
 */
abstract class ConnectPageFragment extends BaseFragment implements ConnectContract.ConnectBaseView {

    protected ConnectorInfoViewModel viewModel;

    @Override
    public void setPresenter(ConnectContract.ConnectPresenter presenter) {
        this.viewModel = (ConnectorInfoViewModel) presenter;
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
    public void showError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }

    @Override
    public void showServerError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }

    /**
     * The view model shows its loading only on an attached page.
     */
    @Override
    public boolean isValid() {
        return isAdded();
    }

    /**
     * The view model reads every level of the address and requires none, so a level not picked
     * yet is handed over as an empty area rather than null.
     */
    static AddressProvider withEmptyLevels(AddressProvider picked) {
        AddressProvider address = new AddressProvider();
        address.setProvinceArea(picked.getProvinceArea() != null ? picked.getProvinceArea() : new Area());
        address.setDistrictArea(picked.getDistrictArea() != null ? picked.getDistrictArea() : new Area());
        address.setPrecinctArea(picked.getPrecinctArea() != null ? picked.getPrecinctArea() : new Area());
        address.setAddress(picked.getAddress());
        return address;
    }
}
