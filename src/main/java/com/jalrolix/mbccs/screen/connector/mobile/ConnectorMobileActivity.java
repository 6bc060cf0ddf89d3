/*
 * Screen where a customer is looked up by ID number and then a contract screen for a new or
 * existing subscription is opened. The presenter runs the lookup, then calls back into
 * showCustomer or showCustomerContracts. Those methods store the customer, the contract list and
 * the original request in fields. openContractScreen later reads these fields to build the next
 * screen's extras. A sliding drawer holds the search form: it opens on every resume, and closing
 * it refreshes the presenter's title.
 */
package com.jalrolix.mbccs.screen.connector.mobile;

import android.content.Intent;
import android.os.Parcelable;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityConnectorMobileBinding;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.ConnectMobilePostpaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.ConnectMobilePrepaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.adapter.ContractAdapter;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.List;

public class ConnectorMobileActivity
    extends BaseDataBindActivity<ActivityConnectorMobileBinding, ConnectorMobilePresenter>
    implements ConnectorMobileContract.ConnectorMobileViewContract {

    private ContractAdapter contractListAdapter;

    private List<Contract> contracts;

    private Customer customer;

    private CheckIdNoRequest checkIdNoRequest;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_connector_mobile;
    }

    @Override
    protected void initData() {
        // subscribe runs before the presenter is bound as the view model, so the bound views first
        // read fields that subscribe has already filled (service type name, prepaid flag,
        // visibility flags).
        mPresenter = new ConnectorMobilePresenter(this, this);
        mPresenter.subscribe();
        mBinding.setViewModel(mPresenter);
        // Service type, prepaid flag or ID number may change while the drawer is open, so the
        // summary title is rebuilt each time the drawer closes.
        mBinding.slidingDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                mPresenter.updateTitle();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopening on every resume puts the search form back in front after returning from a
        // contract screen.
        mBinding.slidingDrawer.open();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openContractScreen(int position) {
        // Subtype "1" is what the presenter sends when the prepaid flag is set, so it selects the
        // prepaid screen. A position of -1, or an empty or null contract list, passes a null
        // CONTRACT extra; for example, showCustomer calls this with -1.
        if (checkIdNoRequest.getSubType().equals("1")) {
            Intent intent = new Intent(this, ConnectMobilePrepaidViewPagerActivity.class);
            intent.putExtra("CONTRACT",
                (Parcelable) (contracts != null && contracts.size() != 0 && position > -1 ? contracts.get(position) : null));
            intent.putExtra("CUSTOMER", JsonUtils.toJson(customer));
            intent.putExtra("CHECK_ID_NO_REQUEST", checkIdNoRequest);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ConnectMobilePostpaidViewPagerActivity.class);
            intent.putExtra("CONTRACT",
                (Parcelable) (contracts != null && contracts.size() > 0 && position > -1 ? contracts.get(position) : null));
            intent.putExtra("CUSTOMER", JsonUtils.toJson(customer));
            intent.putExtra("CHECK_ID_NO_REQUEST", checkIdNoRequest);
            startActivity(intent);
        }
    }

    @Override
    public void showCustomer(Customer customer, CheckIdNoRequest checkIdNoRequest) {
        this.customer = customer;
        this.checkIdNoRequest = checkIdNoRequest;
        // Only a customer with a non-null ID goes straight to the contract screen; a missing
        // customer just leaves the stored fields set.
        if (customer != null && customer.getCustId() != null) {
            openContractScreen(-1);
        }
    }

    @Override
    public void showCustomerContracts(Customer customer, List<Contract> contracts, CheckIdNoRequest checkIdNoRequest) {
        this.customer = customer;
        this.contracts = contracts;
        this.checkIdNoRequest = checkIdNoRequest;
        // A new adapter is built for each result and handed back to the presenter, whose setter
        // notifies the binding so the list swaps to the new contracts; row clicks go to the
        // presenter's onItemClick.
        contractListAdapter = new ContractAdapter(contracts);
        contractListAdapter.setListener(mPresenter);
        mPresenter.setContractListAdapter(contractListAdapter);
    }

    @Override
    public void showError(BaseException error) {
        DialogUtils.showErrorDialog(this, error);
    }

    @Override
    public void closeDrawer() {
        mBinding.slidingDrawer.animateClose();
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
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unSubscribe();
    }
}
