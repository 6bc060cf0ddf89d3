/*
 * Hosts the sell-VAS flow in one frame, R.id.frame_main. initData reads an optional "isdn" extra
 * and then builds the presenter, whose constructor at once asks for the search fragment, so the
 * extra must already be stored by then. From there the screen moves from search to register by
 * replacing the frame. It moves from register to confirm by hiding the tagged register fragment
 * and adding the confirm one on top, so back returns to a register screen that was never
 * destroyed.
 */
package com.jalrolix.mbccs.screen.sellvas;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivitySellVasBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.search.ConfirmVasFragment;
import com.jalrolix.mbccs.screen.sellvas.search.RegisterVasFragment;
import com.jalrolix.mbccs.screen.sellvas.search.SearchVasFragment;

public class SellVasActivity extends BaseDataBindActivity<ActivitySellVasBinding, SellVasPresenter> implements SellVasContract.SellVasContractView {
    /**
     * Guards the loading dialog so repeated showLoading calls open only one until hideLoading
     * clears the flag.
     */
    private boolean isLoading = false;
    private String isdn = null;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_sell_vas;
    }

    @Override
    protected void initData() {
        try {
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("isdn") != null) {
                isdn = getIntent().getExtras().getString("isdn");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must follow the extra read above: the presenter's constructor calls showMainVasFragment,
        // which copies isdn into the search fragment's arguments.
        mPresenter = new SellVasPresenter(this, this);
        mBinding.setViewModel(mPresenter);
    }

    @Override
    public void showLoading() {
        if (!isLoading) {
            showLoadingDialog();
            isLoading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        isLoading = false;
    }

    @Override
    public void closeScreen() {
        onBackPressed();
    }

    @Override
    public void showMainVasFragment() {
        Bundle args = new Bundle();
        args.putString("isdn", isdn);
        Fragment fragment = SearchVasFragment.newInstance();
        fragment.setArguments(args);
        // No back stack entry is added here, so the search screen is the bottom of the fragment
        // history.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main,
                fragment).commit();
    }

    public void showRegisterVasFragment(Bundle bundle) {
        Fragment fragment = new RegisterVasFragment();
        fragment.setArguments(bundle);
        // The tag is what showConfirmVasFragment looks up to hide this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, fragment, "register_vas_fragment")
                .addToBackStack(null)
                .commit();
    }

    public void showConfirmVasFragment(Bundle args) {
        Fragment fragment = new ConfirmVasFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().hide(getSupportFragmentManager().findFragmentByTag("register_vas_fragment"))
                .add(R.id.frame_main, fragment)
                .addToBackStack(null)
                .commit();
    }
}
