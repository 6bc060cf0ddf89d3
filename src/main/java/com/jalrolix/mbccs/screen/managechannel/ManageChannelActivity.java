/*
 * Hosts the channel management screen. initData creates the presenter, binds it as the layout's
 * view model and then puts the distributed-channel tabs fragment into frame_main. Back navigation
 * goes through the normal back press.
 */
package com.jalrolix.mbccs.screen.managechannel;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityManageChannelBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.distributed.DistributedChannelTabsFragment;

public class ManageChannelActivity extends BaseDataBindActivity<ActivityManageChannelBinding, ManageChannelPresenterImpl> implements ManageChannelContract.ManageChannelView {



    private void showMainFragment() {
        // replace, not add, so frame_main holds only this one fragment even if it is called again.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, DistributedChannelTabsFragment.newInstance()).commit();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_manage_channel;
    }

    @Override
    protected void initData() {
        // The presenter must exist before setViewModel binds it to the layout.
        mPresenter = new ManageChannelPresenterImpl(this, this);
        mBinding.setViewModel(mPresenter);
        showMainFragment();
    }
}
