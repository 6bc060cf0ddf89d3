/*
 * Builds a tabbed screen: initViews creates the presenter, binds it as the layout's view model,
 * gives it a tabs adapter backed by the child fragment manager, links the tab strip to the view
 * pager and fills the titles from a string array. selectTab then switches tabs by position and,
 * for the BTS tab, also hands a Bundle to that page. The loading, result and setup hooks do
 * nothing.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.ManageAreaTabsBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;
import com.jalrolix.mbccs.screen.managearea.adapter.ManageAreaTabsAdapter;

import java.util.Arrays;

/**
 * Host for the area-management tabs. It implements the contract's View2 interface and passes
 * itself to ManageAreaTabsPresenter as that presenter's view.
 */
public class ManageAreaTabsFragment
    extends BaseDataBindFragment<ManageAreaTabsBinding, ManageAreaTabsPresenter>
    implements ManageAreaContract.View2 {

    private ManageAreaTabsAdapter tabsAdapter;

    private AppCompatActivity activity;

    public static ManageAreaTabsFragment newInstance() {
        return new ManageAreaTabsFragment();
    }

    private void initControls() {

    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_manage_area_tabs;
    }

    @Override protected void initViews() {
        // The presenter must exist before setViewModel and setAdapter below, since both use this
        // field.
        presenter = new ManageAreaTabsPresenter(getContext(), this);
        binding.setViewModel(presenter);
        initControls();
        tabsAdapter = new ManageAreaTabsAdapter(getChildFragmentManager());
        // The presenter keeps the adapter in an ObservableField on the bound view model.
        presenter.setAdapter(tabsAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        tabsAdapter.setTitles(
            Arrays.asList(getResources().getStringArray(R.array.manage_area_title_tabs_desc)));
        binding.tabLayout.applyTypeface();
    }

    @Override protected void setupViews() {

    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast expects an AppCompatActivity host; any other host throws ClassCastException
        // here.
        this.activity = (AppCompatActivity) activity;
    }

    /**
     * Positions 0 to 3 map to provinces/districts, shops, BTSes and events; a missing tab or
     * failed cast is caught and only printed.
     */
    public void selectTab(ManageAreaActivity.ManageAreaTab tab, Bundle bundle){
        try {
            switch (tab){
                case TAB_PROVINCES_DISTRICTS:
                    binding.tabLayout.getTabAt(0).select();
                    break;
                case TAB_SHOPS:
                    binding.tabLayout.getTabAt(1).select();
                    break;
                case TAB_BTSES:
                    binding.tabLayout.getTabAt(2).select();
                    ((AreaMapFragment)tabsAdapter.getItem(2)).loadAreaFromArguments(bundle);
                    break;
                case TAB_EVENTS:
                    binding.tabLayout.getTabAt(3).select();
                    break;
                default:
                    break;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
