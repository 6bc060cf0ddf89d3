/*
 * Shows installation address work for the chosen customer as two tabbed pages, adding a new
 * address and surveying a BTS, both backed by one AddressPresenter. initData rebuilds the customer
 * from a JSON extra and reads the contract and subscriber as parcelables. It hands all three to
 * the presenter, attaches both page fragments as the presenter's views and registers this activity
 * as its navigator so the presenter can switch pages. goToPreviousPage steps back one page and
 * acts as a back press on the first page.
 */
package com.jalrolix.mbccs.screen.change.installation;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityInstallationAddressDetailBinding;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.screen.change.installation.address.AddNewAddressFragment;
import com.jalrolix.mbccs.screen.change.installation.address.AddressPresenter;
import com.jalrolix.mbccs.screen.change.installation.address.SurveyBtsFragment;
import com.jalrolix.mbccs.screen.change.installation.adapter.InstallationPagerAdapter;
import com.jalrolix.mbccs.screen.change.installation.callback.InstallationCallback;
import com.jalrolix.mbccs.screen.change.installation.callback.ItemPositionListener;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class InstallationAddressDetailActivity extends BaseDataBindActivity<ActivityInstallationAddressDetailBinding, AddressPresenter> implements ItemPositionListener {

    public ObservableField<InstallationPagerAdapter> pagerAdapter;
    private List<String> pageTitles;
    private List<Fragment> pageFragments;
    private Customer customer;
    private Contract contract;
    private Subscriber subscriber;
    private AddNewAddressFragment addNewFragment;
    private SurveyBtsFragment surveyFragment;
    private InstallationCallback backHandler;

    /**
     * On page 1 this selects page 0; on page 0 it behaves like the back button, so the
     * onBackPressed rules apply.
     */
    public void goToPreviousPage() {
        int currentItem = mBinding.viewPager.getCurrentItem();
        if (currentItem == 0) {
            onBackPressed();
        } else {
            currentItem -= 1;
            onPositionSelected(currentItem);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_installation_address_detail;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The keys and forms here must match what the starting screen puts in the intent: the
        // customer as a JSON string, the contract and subscriber as parcelables.
        customer = JsonUtils.fromJson(intent.getStringExtra("CUSTOMER"), Customer.class);
        contract = intent.getParcelableExtra("CONTRACT");
        subscriber = intent.getParcelableExtra("SUBSCRIBER");
        pageTitles = new ArrayList<>();
        pageFragments = new ArrayList<>();
        pagerAdapter = new ObservableField<>();

        addNewFragment = AddNewAddressFragment.newInstance();
        surveyFragment = SurveyBtsFragment.newInstance();
        mPresenter = new AddressPresenter(this, customer, contract, subscriber);

        mPresenter.attachAddressView(addNewFragment);
        mPresenter.attachSurveyView(surveyFragment);
        mPresenter.setNavigator(this);


        // Titles and fragments are parallel lists, so index 0 is the add-new page and index 1 the
        // survey page in both; reordering one without the other would mismatch the tabs.
        pageTitles.add(getString(R.string.title_add_new));
        pageTitles.add(getString(R.string.title_survey));

        pageFragments = new ArrayList<>();
        pageFragments.add(addNewFragment);
        pageFragments.add(surveyFragment);

        pagerAdapter.set(new InstallationPagerAdapter(getSupportFragmentManager(), pageFragments, pageTitles));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.applyTypeface();
        mBinding.setPresenter(this);
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onBackPressed() {
        // When a backHandler is set, back is reported to it as the end of the installation instead
        // of closing the activity.
        if (backHandler != null) {
            backHandler.onInstallationDone();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        // The presenter is unsubscribed on every stop, before the activity's own stop work.
        mPresenter.unSubscribe();
        super.onStop();
    }
}
