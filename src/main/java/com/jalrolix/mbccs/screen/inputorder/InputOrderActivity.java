/*
 * Activity that shows two InputOrderFragment pages, built with types 0 and 1, under a tab bar
 * linked to a ViewPager. initData creates the presenter, binds it to the layout, and then builds
 * the pager before the tabs, because the tabs are linked to the pager's adapter. The loading flag
 * stops repeated showLoading calls from stacking dialogs until hideLoading resets it.
 */
package com.jalrolix.mbccs.screen.inputorder;

import android.support.design.widget.TabLayout;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityInputOrderBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.inputorder.invoice.InputOrderFragment;

public class InputOrderActivity extends BaseDataBindActivity<ActivityInputOrderBinding, InputOrderPresenterImpl> implements TabLayout.OnTabSelectedListener, InputOrderContract.InputOrderView {

    /**
     * True while the loading dialog is on screen; showLoading and hideLoading use it to keep at
     * most one dialog.
     */
    private boolean loading = false;
    private InputOrderPagerAdapter pagerAdapter;

    private void setupTabs() {

        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.move_product_high));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.move_product_slow));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the text shown
        // comes from the titles given to addFragment.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.applyTypeface();
    }

    private void setupViewPager() {
        pagerAdapter = new InputOrderPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The fragments are added after the adapter is attached, so notifyDataSetChanged is needed
        // to make the pager see both pages.
        pagerAdapter.addFragment(InputOrderFragment.newInstance(0), getString(R.string.move_product_high));
        pagerAdapter.addFragment(InputOrderFragment.newInstance(1), getString(R.string.move_product_slow));
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_input_order;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        loading = false;
    }

    @Override
    protected void initData() {
        mPresenter = new InputOrderPresenterImpl(this);
        mBinding.setPresenter(mPresenter);
        setupViewPager();
        // Must run after setupViewPager, because linking the tabs needs the adapter to be in
        // place.
        setupTabs();
    }

    @Override
    public void showLoading() {
        // A repeat call while the dialog is up is ignored; the next call only shows a dialog after
        // hideLoading.
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }
}
