package com.jalrolix.mbccs.screen.information;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.databinding.CreateUpdateInformationBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.information.model.CustomerAdapter;
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers (extra "TYPE" true, the default) or updates (false) a subscriber's customer
 * information. The presenter looks the subscriber up by number and identity document; the
 * customer found is listed, and tapping it opens the form (CreateUpdateInfoFragment) in
 * R.id.frame_create_update_information: mode 2 registers the number to that customer, mode 3
 * updates it, and mode 1 registers a customer not known yet.
 */
public class CreateUpdateInformationActivity
        extends BaseDataBindActivity<CreateUpdateInformationBinding, CustomerInfoPresenter>
        implements InformationContract.View2, CustomerAdapter.OnItemClickListener {

    private boolean createMode;
    private GetRegisterSubInfoResponse registerResponse;
    private GetAllSubInfoResponse allSubInfoResponse;
    private String serial;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_create_update_information;
    }

    @Override
    protected void initData() {
        createMode = getIntent().getBooleanExtra("TYPE", true);
        mPresenter = new CustomerInfoPresenter(this, this);
        // The mode is read by the binding only when the presenter is set, so it goes first.
        mPresenter.setCreateMode(createMode);
        mBinding.setViewModel(mPresenter);
        mPresenter.loadIdTypes();
    }

    /** The toolbar's back arrow (the presenter's goBack). */
    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showError(this, e);
    }

    @Override
    public void showAllSubInfo(GetAllSubInfoResponse allSubInfo) {
        allSubInfoResponse = allSubInfo;
        showCustomer(allSubInfo.getCustomer(), allSubInfo.getSubscriber());
    }

    @Override
    public void showRegisterSubInfo(GetRegisterSubInfoResponse registerResponse) {
        this.registerResponse = registerResponse;
        if (registerResponse.getSubscriber() != null) {
            registerResponse.getSubscriber().setSerial(serial);
        }
        showCustomer(registerResponse.getCustomer(), registerResponse.getSubscriber());
    }

    /** The serial the subscriber was looked up with ("" when none). */
    @Override
    public void setSerial(String serial) {
        this.serial = serial;
    }

    /** The document types could not be loaded: the screen cannot be used. */
    @Override
    public void showFailure(BaseException e) {
        DialogUtils.showError(this, e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, false);
    }

    /** No customer holds this document yet: the form registers a new one (mode 1). */
    @Override
    public void showRegisterSubInfoUpdate(GetRegisterSubInfoResponse registerUpdate) {
        if (registerUpdate.getSubscriber() != null) {
            registerUpdate.getSubscriber().setSerial(serial);
        }
        CreateUpdateInfoFragment fragment = CreateUpdateInfoFragment.newInstance(false, 1);
        fragment.setRegisterSubInfoResponse(registerUpdate);
        showForm(fragment);
    }

    @Override
    public void onItemClick(int position) {
        CreateUpdateInfoFragment fragment = CreateUpdateInfoFragment.newInstance(false, createMode ? 2 : 3);
        if (createMode) {
            fragment.setRegisterSubInfoResponse(registerResponse);
        } else {
            fragment.setAllSubInfoResponse(allSubInfoResponse);
        }
        showForm(fragment);
    }

    private void showCustomer(Customer customer, Subscriber subscriber) {
        CustomerAdapter.SubInfoItem item = new CustomerAdapter.SubInfoItem();
        item.setCustomer(customer);
        item.setSubscriber(subscriber);
        item.setSequence(1);
        List<CustomerAdapter.SubInfoItem> items = new ArrayList<>();
        items.add(item);
        CustomerAdapter adapter = new CustomerAdapter(this, items, createMode);
        adapter.setListener(this);
        mPresenter.setCustomerInfo(adapter);
    }

    private void showForm(CreateUpdateInfoFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_create_update_information, fragment);
        transaction.addToBackStack("CreateUpdateInformationFragment");
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
