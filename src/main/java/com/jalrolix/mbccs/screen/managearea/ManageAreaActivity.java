/*
 * Hosts the area-management screen: initData builds the presenter, binds it as the layout's view
 * model and places a tabs fragment into frame_main. Other code can then switch tabs through
 * openTab or launch activities for a result through startForResult. The presenter's back action
 * comes back here as close.
 */
package com.jalrolix.mbccs.screen.managearea;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityManageAreaBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaTabsFragment;

public class ManageAreaActivity extends BaseDataBindActivity<ActivityManageAreaBinding, ManageAreaPresenterImpl>
        implements ManageAreaContract.ManageAreaView {
    /**
     * Request code shared by every launch made through startForResult.
     */
    private final int requestCode = 101;
    private ManageAreaTabsFragment fragment;

    private void showFragment() {
        fragment = ManageAreaTabsFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, fragment).commit();
    }


    @Override
    public void close() {
        onBackPressed();
    }

    public void startForResult(Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing if called before initData has created the fragment, because fragment is still
     * null then.
     */
    public void openTab(ManageAreaTab tab, Bundle bundle) {
        if (fragment != null) {
            fragment.selectTab(tab, bundle);
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_manage_area;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        mPresenter = new ManageAreaPresenterImpl(this, this);
        mBinding.setViewModel(mPresenter);
        showFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Tabs that openTab can pass on to the fragment's selectTab.
     */
    public enum ManageAreaTab {
        TAB_PROVINCES_DISTRICTS, TAB_SHOPS, TAB_BTSES, TAB_EVENTS
    }

    public enum ManageAreaType {
        AREA, BTS, SHOP, EVENT
    }
}
