/*
 * The screen that implements View2 for creating an arising task. Its layout is bound to the
 * presenter as the viewModel, and the date picker supplies the from and to dates. Staff are chosen
 * in StaffPickerActivity under request code 1002; the returned StaffInfo is kept here and its name
 * is pushed into the presenter's staffName field. Accepting the confirm dialog runs createTask.
 * The success dialog closes itself, and closing it finishes this activity.
 */
package com.jalrolix.mbccs.screen.assigntask.arising.create;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityCreateArisingTaskBinding;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.staffpicker.StaffPickerActivity;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.widget.ConfirmDialog;

public class CreateArisingTaskActivity extends BaseDataBindActivity<ActivityCreateArisingTaskBinding, CreateArisingPresenter> implements CreateArisingContract.View2 {

    /**
     * Stays null until the picker returns a result, which validation reports as a missing staff
     * selection.
     */
    private StaffInfo staffInfo;

    @Override
    public void openStaffPicker() {
        // Request code 1002 must match the check in onActivityResult, or the picked staff is
        // ignored.
        startActivityForResult(new Intent(this, StaffPickerActivity.class), 1002);
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showError(this, e);
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message);
    }

    @Override
    public void confirmCreate() {
        // Only the confirm callback does anything; closing the dialog creates nothing.
        new ConfirmDialog(this, R.string.confirm, R.string.ban_co_chac_muon_giao_viec_phat_sinh, false,
                R.string.common_label_close, R.string.assign, null,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String input) {
                        mPresenter.createTask();
                    }
                }, null, false, false)
                .show();
    }

    @Override
    public void showSuccess() {
        SuccessDialog.SuccessDialogBuilder builder = new SuccessDialog.SuccessDialogBuilder(this);
        // The dialog dismisses itself. Because back and outside taps cannot cancel it, the screen
        // closes through the dismiss listener once the dialog goes away.
        final Dialog dialog = builder.withAutoDismiss(true).withCentered(true)
                .withHeadline(getString(R.string.create_arising_task_activity_giao_viec_thanh_cong))
                .withSubtext(getString(R.string.tin_nhan_thong_bao_da_gui_toi_nhan_vien)).build();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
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
    public StaffInfo getSelectedStaff() {
        return this.staffInfo;
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_create_arising_task;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        // The presenter must exist before it is set as the binding's viewModel, because the layout
        // reads its observable fields.
        mPresenter = new CreateArisingPresenter(this, this);
        mBinding.setViewModel(mPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only an OK result that carries data. The staff is read from the "staff_info"
        // extra, and its name is shown through the presenter.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {

            staffInfo = data.getParcelableExtra("staff_info");
            mPresenter.staffName.set(staffInfo.getStaffName());
        }
        // Calling super afterwards still lets the base class see every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
