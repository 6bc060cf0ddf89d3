/*
 * Builds a two-tab pager for the prepaid fixed-line connection around one ConnectorInfoViewModel.
 * initData decodes the customer, contract and check request from the intent and gives them to the
 * view model. It registers the customer fragment as the view model's detail view, the subscriber
 * fragment as its submit view and this activity as its step listener, then hands the pager adapter
 * to the layout. Tab moves from the view model and from goToPreviousPage both go through
 * onPositionSelected.
 */
package com.jalrolix.mbccs.screen.connectfixed.pager;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedPrepaidViewPagerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter;
import com.jalrolix.mbccs.screen.connector.callback.PositionSelectListener;
import com.jalrolix.mbccs.screen.connector.contract.ConnectCustomerFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectSubscriberFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepaid fixed-line connection: customer and subscriber tabs, the two views of one
 * ConnectorInfoViewModel, which asks for the prepaid packages. Started by
 * ConnectFixedServiceActivity.openPager.
 */
public class ConnectFixedPrepaidViewPagerActivity
        extends ConnectFixedViewPagerBaseActivity<ActivityConnectFixedPrepaidViewPagerBinding, ConnectorInfoViewModel>
        implements PositionSelectListener {

    /**
     * Read by the layout binding after setActivity; it is set only in initData.
     */
    public ObservableField<FragmentTitlePagerAdapter> pagerAdapter;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_connect_fixed_prepaid_view_pager;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The customer arrives as JSON, while the contract and the check request arrive as
        // parcelables.
        Customer customer = JsonUtils.fromJson(intent.getStringExtra("CUSTOMER"), Customer.class);
        Contract contract = intent.getParcelableExtra("CONTRACT");
        CheckIdNoRequest checkIdNoRequest = intent.getParcelableExtra("CHECK_ID_NO_REQUEST");

        ConnectCustomerFragment customerFragment = ConnectCustomerFragment.newInstance();
        ConnectSubscriberFragment subscriberFragment = ConnectSubscriberFragment.newInstance();
        mPresenter = new ConnectorInfoViewModel(this, customer, contract, checkIdNoRequest);
        mPresenter.setDetailView(customerFragment);
        mPresenter.setSubmitView(subscriberFragment);
        mPresenter.setStepListener(this);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.create_new_connector_information_khach_hang));
        titles.add(getString(R.string.create_new_connector_information_thue_bao));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(customerFragment);
        fragments.add(subscriberFragment);
        // A limit of 2 keeps both fragments alive while the other tab shows, so neither of the
        // view model's views is destroyed when the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new ObservableField<>(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Must come after pagerAdapter is set, since the binding reads that field from the
        // activity it is given.
        mBinding.setActivity(this);
    }

    /**
     * Toolbar back: steps back one tab, and leaves from the first one.
     */
    public void goToPreviousPage() {
        // For example, on the subscriber tab (1) this moves to the customer tab (0); on tab 0 it
        // falls back to the normal back handling.
        int position = mBinding.viewPager.getCurrentItem();
        if (position == 0) {
            onBackPressed();
        } else {
            onPositionSelected(position - 1);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // The view model reaches this as its step listener, so it can send the user to a given
        // tab.
        mBinding.viewPager.setCurrentItem(position);
    }
}
