/*
 * Shared screen for the task lists. It supplies the layout, reads the date range from the picker,
 * and shows loading and errors as dialogs. When data arrives it closes the drawer and the refresh
 * spinner. Subclasses create the presenter, handle clicked results and open the create screen.
 */
package com.jalrolix.mbccs.screen.assigntask;

import android.content.Intent;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityTaskSearchListBinding;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;

public abstract class BaseListTaskActivity<T extends BaseTaskPresenter> extends BaseDataBindActivity<ActivityTaskSearchListBinding, T> implements AssignTaskContract.View2 {
    @Override
    protected int getIdLayout() {
        return R.layout.activity_task_search_list;
    }

    @Override
    public long getFromDate() {
        return mBinding.datePicker.getFromDate();
    }

    @Override
    public long getToDate() {
        return mBinding.datePicker.getToDate();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showError(BaseException error) {
        DialogUtils.showError(this, error);
    }

    @Override
    public void onDataLoaded() {
        // Runs after every successful load, so it also ends a pull-to-refresh that was started
        // without the dialog.
        hideLoading();
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.drawer.animateClose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both list activities open task screens with request code 100; when such a screen returns
        // RESULT_OK, the list reloads with the loading dialog shown.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter.onEmptyChanged(true);
        }
    }
}
