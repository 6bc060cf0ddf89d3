/*
 * Hosts the transfer screen. initData creates the presenter with this activity as both context and
 * view, then binds it as the layout's view model. showMainFragment replaces whatever is in
 * frame_main with a new TransferAnyPayFragment, goBack goes through normal back handling, and the
 * loading calls map to the shared loading dialog.
 */
package com.jalrolix.mbccs.screen.transferanypay;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityTransferAnyPayBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.transferanypay.presentation.TransferAnyPayFragment;

public class TransferAnyPayActivity extends BaseDataBindActivity<ActivityTransferAnyPayBinding, TransferAnyPayPresenter> implements TransferAnyPayContract.View {

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showMainFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, TransferAnyPayFragment.newInstance()).commit();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_transfer_any_pay;
    }

    @Override
    protected void initData() {
        mPresenter = new TransferAnyPayPresenter(this, this);
        mBinding.setViewModel(mPresenter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
