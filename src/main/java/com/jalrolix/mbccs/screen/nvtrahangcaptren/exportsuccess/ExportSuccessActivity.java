/*
 * Hosts a data-bound screen that gives its presenter to the layout binding and passes the loading
 * callbacks on to the base class's loading dialog.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.exportsuccess;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityExportSuccessBinding;
import com.jalrolix.mbccs.por.R;

public class ExportSuccessActivity extends BaseDataBindActivity<ActivityExportSuccessBinding, ExportSuccessContract.Presenter> implements ExportSuccessContract.View2 {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_export_success;
    }

    @Override
    protected void initData() {
        // The activity serves as both context and view, and the presenter must exist before
        // setPresenter, which casts mPresenter to the concrete class.
        mPresenter = new ExportSuccessPresenter(this, this);
        mBinding.setPresenter((ExportSuccessPresenter) mPresenter);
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
