/*
 * Hosts the SIM search screen. initData builds a SwapSimPresenterImpl and binds it to the layout,
 * and the presenter calls back through showLoading, hideLoading, openSimDetail and goBack. A found
 * subscriber is handed to UpdateSimDetailActivity as an extra. onDestroy makes the presenter drop
 * its pending requests before the activity goes away.
 */
package com.jalrolix.mbccs.screen.swapSim;

import android.app.FragmentManager;
import android.content.Intent;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivitySwapSimBinding;
import com.jalrolix.mbccs.data.source.remote.response.GetUpgradeSub4GResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.swapSim.detail.UpdateSimDetailActivity;

public class SwapSimActivity extends BaseDataBindActivity<ActivitySwapSimBinding, SwapSimPresenterImpl>
        implements SwapSimContract.SwapSimView {

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openSimDetail(GetUpgradeSub4GResponse response) {
        Intent intent = new Intent(SwapSimActivity.this, UpdateSimDetailActivity.class);
        // The "data" key must match the key UpdateSimDetailActivity reads in initData.
        intent.putExtra("data", response);
        startActivity(intent);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_swap_sim;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        mPresenter = new SwapSimPresenterImpl(this, this);
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    /**
     * Pops a framework fragment back stack entry first and leaves the activity only when that
     * stack is empty. Any exception here is printed and the press is dropped.
     */
    @Override
    public void onBackPressed() {
        try {
            FragmentManager fm = getFragmentManager();
            if (fm.getBackStackEntryCount() == 0) super.onBackPressed();
            else fm.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
