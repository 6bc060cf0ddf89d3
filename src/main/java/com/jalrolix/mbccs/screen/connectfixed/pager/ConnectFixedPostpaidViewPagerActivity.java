/*
 * Shows the postpaid connection flow as three tabbed fragments driven by one
 * CreateConnectorPresenter. initData reads the customer, contract and request that the search
 * screen's openPager put in the intent. It builds the presenter with a fresh form model and
 * registers the fragments as its image, serial and info views. The presenter moves between tabs
 * through onPositionSelected, and goToPreviousPage steps back one tab or leaves the screen from
 * the first.
 */
package com.jalrolix.mbccs.screen.connectfixed.pager;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedPostpaidViewPagerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter;
import com.jalrolix.mbccs.screen.connector.callback.PositionSelectListener;
import com.jalrolix.mbccs.screen.connector.create.ConnectFormModel;
import com.jalrolix.mbccs.screen.connector.create.ContractInfoFragment;
import com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter;
import com.jalrolix.mbccs.screen.connector.create.ImageSelectFragment;
import com.jalrolix.mbccs.screen.connector.create.SerialSelectFragment;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectFixedPostpaidViewPagerActivity
        extends ConnectFixedViewPagerBaseActivity<ActivityConnectFixedPostpaidViewPagerBinding, ConnectFixedPostpaidViewPagerActivity>
        implements PositionSelectListener {

    private List<String> tabTitles;
    private List<Fragment> fragments;
    private ImageSelectFragment infoFragment;
    private ContractInfoFragment contractFragment;
    private SerialSelectFragment serviceFragment;
    private ConnectFormModel connectorData;
    private CreateConnectorPresenter controller;
    public ObservableField<FragmentTitlePagerAdapter> pagerAdapter;
    private Contract contract;
    private Customer customer;
    private CheckIdNoRequest checkIdNoRequest;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_connect_fixed_postpaid_view_pager;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        customer = JsonUtils.fromJson(intent.getStringExtra("CUSTOMER"), Customer.class);
        // contract is null when the search screen sent position -1 or had no contracts, and the
        // presenter receives it as is.
        contract = intent.getParcelableExtra("CONTRACT");
        checkIdNoRequest = intent.getParcelableExtra("CHECK_ID_NO_REQUEST");

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        pagerAdapter = new ObservableField<>();
        infoFragment = ImageSelectFragment.newInstance();
        serviceFragment = SerialSelectFragment.newInstance();
        contractFragment = ContractInfoFragment.newInstance();
        connectorData = new ConnectFormModel();
        // The three fragments must exist before this line, since they are handed to the presenter
        // next. setListener(this) lets the presenter call onPositionSelected.
        controller = new CreateConnectorPresenter(this, connectorData, customer, contract, checkIdNoRequest);
        controller.setImageView(infoFragment);
        controller.setSerialView(serviceFragment);
        controller.setInfoView(contractFragment);
        controller.setListener(this);

        // Titles are matched to fragments by index, so these two lists must keep the same order
        // and length.
        tabTitles.add(getString(R.string.create_new_connector_information_khach_hang));
        tabTitles.add(getString(R.string.create_new_connector_information_thue_bao));
        tabTitles.add(getString(R.string.create_new_connector_information_hop_dong));
        fragments = new ArrayList<>();
        fragments.add(infoFragment);
        fragments.add(serviceFragment);
        fragments.add(contractFragment);
        // A limit of 3 with three pages keeps every fragment's view alive, so none is destroyed
        // when the user moves two tabs away.
        mBinding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter.set(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.applyTypeface();
        mBinding.setActivity(this);
    }

    public void goToPreviousPage() {
        // On tab 2 this selects tab 1. On tab 0 it runs onBackPressed, which the base class sends
        // to its back handler when one is set.
        int pos = mBinding.viewPager.getCurrentItem();

        if (pos == 0) {
            onBackPressed();
        } else {
            onPositionSelected(pos - 1);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }
}
