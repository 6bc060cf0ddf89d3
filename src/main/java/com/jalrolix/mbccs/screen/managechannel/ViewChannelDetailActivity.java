/*
 * Hosts the channel detail screen. initData builds the presenter, binds it as the layout's view
 * model and calls setupViews. The loading hooks are empty, and navigateBack uses the normal back
 * press.
 */
package com.jalrolix.mbccs.screen.managechannel;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ViewChannelDetailBinding;
import com.jalrolix.mbccs.por.R;

public class ViewChannelDetailActivity extends BaseDataBindActivity<ViewChannelDetailBinding, ViewChannelDetailPresenterImpl> implements ViewChannelDetailContract.ViewChannelDetailView {


    @Override
    protected void initData() {
        mPresenter = new ViewChannelDetailPresenterImpl(this, this);
        mBinding.setViewModel(mPresenter);
        // Runs after binding, so any view setup added here can read the bound view model.
        setupViews();
    }

    private void setupViews() {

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
        return R.layout.activity_view_channel_detail;
    }
}
