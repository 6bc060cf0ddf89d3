/*
 * Builds a three-tab pager for the postpaid mobile connection around one CreateConnectorPresenter
 * with a fresh ConnectFormModel. initData decodes the customer, contract and check request from
 * the intent. It registers the image, serial and contract-info fragments as the presenter's three
 * views and this activity as its listener, then gives the layout the pager adapter through items.
 * Tab changes from the presenter and from onBackClick both go through onPositionSelected.
 */
package com.jalrolix.mbccs.screen.connector;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.databinding.ActivityConnectMobilePostpaidViewPagerBinding;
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

/**
 * Connects a postpaid mobile subscriber: customer, subscriber and contract tabs, each fragment a
 * view of one CreateConnectorPresenter. Started by ConnectorMobileActivity with the extras
 * CUSTOMER (JSON), CONTRACT (null for a new one) and CHECK_ID_NO_REQUEST.
 */
public class ConnectMobilePostpaidViewPagerActivity
        extends ConnectMobileViewPagerBaseActivity<ActivityConnectMobilePostpaidViewPagerBinding, CreateConnectorPresenter>
        implements PositionSelectListener {

    /**
     * Exposed to the layout binding, which reads it after setActivity; it is set only in initData.
     */
    public ObservableField<FragmentTitlePagerAdapter> items;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_connect_mobile_postpaid_view_pager;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Customer customer = JsonUtils.fromJson(intent.getStringExtra("CUSTOMER"), Customer.class);
        Contract contract = intent.getParcelableExtra("CONTRACT");
        CheckIdNoRequest checkIdNoRequest = intent.getParcelableExtra("CHECK_ID_NO_REQUEST");

        ImageSelectFragment customerFragment = ImageSelectFragment.newInstance();
        SerialSelectFragment subscriberFragment = SerialSelectFragment.newInstance();
        ContractInfoFragment contractFragment = ContractInfoFragment.newInstance();
        // One presenter and one form model serve all three tabs; each fragment is only a view that
        // the presenter talks to.
        mPresenter = new CreateConnectorPresenter(this, new ConnectFormModel(), customer, contract, checkIdNoRequest);
        mPresenter.setImageView(customerFragment);
        mPresenter.setSerialView(subscriberFragment);
        mPresenter.setInfoView(contractFragment);
        mPresenter.setListener(this);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.create_new_connector_information_khach_hang));
        titles.add(getString(R.string.create_new_connector_information_thue_bao));
        // Titles follow the fragment order below (customer, subscriber, contract) and are matched
        // to the tabs by index.
        titles.add(getString(R.string.create_new_connector_information_hop_dong));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(customerFragment);
        fragments.add(subscriberFragment);
        fragments.add(contractFragment);
        // A limit of 3 keeps all three fragments alive whichever tab is shown, so none of the
        // presenter's views is destroyed while the user moves between tabs.
        mBinding.viewPager.setOffscreenPageLimit(3);
        items = new ObservableField<>(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.setActivity(this);
    }

    /**
     * Toolbar back: steps back one tab, and leaves from the first one.
     */
    public void onBackClick() {
        // For example, on the contract tab (2) this moves to the subscriber tab (1); on tab 0 it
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
        // Also the presenter's listener callback, so the presenter can move the user to a given
        // tab.
        mBinding.viewPager.setCurrentItem(position);
    }
}
