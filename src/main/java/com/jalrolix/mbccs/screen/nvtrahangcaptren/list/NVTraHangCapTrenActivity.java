/*
 * Hosts a data-bound list screen that builds its presenter with itself as context and view, and
 * hands that presenter to the binding as its view model.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.list;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.NvTrahangcaptrenListBinding;
import com.jalrolix.mbccs.por.R;

public class NVTraHangCapTrenActivity extends BaseDataBindActivity<NvTrahangcaptrenListBinding, NVTraHangCapTrenContract.Presenter> implements NVTraHangCapTrenContract.View2{

    @Override
    protected int getIdLayout() {
        return R.layout.activity_nvtrahangcaptren_list;
    }

    @Override
    protected void initData() {
        // This must run before setViewModel, which casts mPresenter to the concrete class; the
        // presenter builds its adapter in its constructor, so the binding gets an adapter that
        // already exists.
        mPresenter = new NVTraHangCapTrenPresenter(this, this);
        mBinding.setViewModel((NVTraHangCapTrenPresenter) mPresenter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
