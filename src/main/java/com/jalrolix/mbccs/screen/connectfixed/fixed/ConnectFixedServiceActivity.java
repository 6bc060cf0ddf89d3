/*
 * Hosts the fixed-service search screen and turns presenter results into navigation. loadCustomer
 * and showContracts store the customer, contract list and request that openPager later reads to
 * start the prepaid or postpaid pager activity. Contract clicks travel from the adapter to the
 * presenter and come back here as openPager calls.
 */
package com.jalrolix.mbccs.screen.connectfixed.fixed;

import android.content.Intent;
import android.os.Parcelable;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedServiceBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connectfixed.adapter.ConnectFixedAdapter;
import com.jalrolix.mbccs.screen.connectfixed.pager.ConnectFixedPostpaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connectfixed.pager.ConnectFixedPrepaidViewPagerActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.List;

public class ConnectFixedServiceActivity
        extends BaseDataBindActivity<ActivityConnectFixedServiceBinding, ConnectFixedServicePresenter>
        implements ConnectFixedContract.ConnectFixedContractView {

    private ConnectFixedAdapter contractAdapter;
    private Customer customer;
    private List<Contract> contracts;
    private CheckIdNoRequest checkIdNoRequest;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_connect_fixed_service;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        // subscribe runs before setViewModel so the binding reads labels, flags and a summary that
        // are already set up.
        mPresenter = new ConnectFixedServicePresenter(this, this);
        mPresenter.subscribe();
        mBinding.setViewModel(mPresenter);

        mBinding.slidingDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                // Rebuilds the summary from the current prepaid flag, selected service and id
                // number each time the drawer closes.
                mPresenter.updateSummary();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.slidingDrawer.restoreState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests, so their callbacks stop reaching this screen.
        mPresenter.unSubscribe();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openPager(int position) {

        Contract contract = null;
        if (checkIdNoRequest.getSubType().equals("1")) {
            Intent intent = new Intent(this, ConnectFixedPrepaidViewPagerActivity.class);
            // A null list, an empty list or a negative position sends a null contract. Otherwise
            // position must index the list: position 1 of three contracts sends contracts.get(1).
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra("CONTRACT", (Parcelable) ((contracts == null || contracts.size() == 0 || position <= -1) ? contract
                    : contracts.get(position)));
            // The customer travels as a JSON string that the pager parses back with
            // JsonUtils.fromJson, and all three keys must match the ones the pager reads.
            intent.putExtra("CUSTOMER", JsonUtils.toJson(customer));
            intent.putExtra("CHECK_ID_NO_REQUEST", checkIdNoRequest);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ConnectFixedPostpaidViewPagerActivity.class);
            intent.putExtra("CONTRACT", (Parcelable) (contracts == null || contracts.size() <= 0 || position <= -1 ? contract
                    : contracts.get(position)));
            intent.putExtra("CUSTOMER", JsonUtils.toJson(customer));
            intent.putExtra("CHECK_ID_NO_REQUEST", checkIdNoRequest);
            startActivity(intent);
        }
    }

    @Override
    public void loadCustomer(Customer customer, CheckIdNoRequest request) {
        this.customer = customer;
        checkIdNoRequest = request;
        if (customer != null && customer.getCustId() != null) {
            openPager(-1);
        }
    }

    @Override
    public void showContracts(Customer customer, List<Contract> contracts, CheckIdNoRequest request) {
        this.customer = customer;
        this.contracts = contracts;
        this.checkIdNoRequest = request;

        // Builds a new adapter for each result. Its listener is the presenter, which sends a
        // clicked position back to openPager, and setAdapter notifies the binding to show the
        // list.
        contractAdapter = new ConnectFixedAdapter(contracts);
        contractAdapter.setListener(mPresenter);
        mPresenter.setAdapter(contractAdapter);
    }

    @Override
    public void showError(BaseException ex) {
        DialogUtils.showError(this, ex);
    }

    @Override
    public void closeDrawer() {
       mBinding.slidingDrawer.close();
    }
}
