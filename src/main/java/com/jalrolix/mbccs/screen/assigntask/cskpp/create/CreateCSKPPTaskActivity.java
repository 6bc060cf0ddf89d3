/*
 * Acts as the view for creating a CSKPP task: it wires the two fake spinners to the presenter,
 * launches the pickers and feeds their results back. Results arrive in onActivityResult keyed by
 * request code: 1002 for staff, 1003 for work type and 1004 for channel type. The staff pick is
 * kept here, while the two key-value picks are written into the presenter's public fields.
 * Submitting passes staff and dates to the presenter for validation, confirming calls createTask
 * with values read again, and dismissing the success dialog closes the screen.
 */
package com.jalrolix.mbccs.screen.assigntask.cskpp.create;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.CreateCskppTaskBinding;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.staffpicker.StaffPickerActivity;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.widget.ConfirmDialog;
import com.jalrolix.mbccs.widget.FakeSpinner;

import java.util.List;

/**
 * Screen for creating a CSKPP task. The presenter loads channel work types on creation, and this
 * view handles the staff, work type and channel type picker results.
 */
public class CreateCSKPPTaskActivity
        extends BaseDataBindActivity<CreateCskppTaskBinding, CreateCSKPPTaskPresenter>
        implements CreateCSKPPTaskContract.CreateCSKPPTaskViewContract {

    /**
     * Set only from the staff picker result. It stays null until a staff member is picked, and
     * validateAndConfirm reports that case.
     */
    private StaffInfo selectedStaff;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_create_cskpp_task;
    }

    @Override
    protected void initData() {
        // The presenter starts loading work and channel types in its constructor, so the loading
        // dialog can appear during initData.
        mPresenter = new CreateCSKPPTaskPresenter(this, this);
        mBinding.setActivity(mPresenter);
        // Tapping either spinner opens a picker filled with the presenter's current list, which is
        // empty until the lookup returns.
        FakeSpinner.setRootOnClickListener(mBinding.spinnerTaskName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onSelectWorkType();
            }
        });
        FakeSpinner.setRootOnClickListener(mBinding.spinnerChannelType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onSelectChannelType();
            }
        });
    }

    @Override
    public void openStaffPicker() {
        // onActivityResult matches request code 1002 to read the picked staff member.
        startActivityForResult(new Intent(this, StaffPickerActivity.class),
                1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks or missing data leave the earlier choice unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            selectedStaff = data.getParcelableExtra("staff_info");
            mBinding.labelRoute.setText(selectedStaff.getStaffName());
        } else if ((requestCode == 1003 || requestCode == 1004) && resultCode == RESULT_OK && data != null) {
            KeyValue item = (KeyValue) data.getSerializableExtra("result");
            if (requestCode == 1003) {
                // Written straight into the presenter, which reads it in validateAndConfirm and
                // createTask.
                mPresenter.workType = item;
                FakeSpinner.setText2(mBinding.spinnerTaskName, item.getValue());
            } else {
                mPresenter.channelType = item;
                FakeSpinner.setText2(mBinding.spinnerChannelType, item.getValue());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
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
    public void showError(BaseException e) {
        DialogUtils.showError(this, e);
    }

    @Override
    public void onSubmit() {
        // Dates are read from the date layout at this moment, and confirmCreate reads them again
        // when the user confirms.
        mPresenter.validateAndConfirm(selectedStaff, mBinding.layoutDate.getFromDate(), mBinding.layoutDate.getToDate());
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message);
    }

    /**
     * Items travel as JSON under "item_list" and the title under "form_type". The request code
     * decides which field the result fills.
     */
    @Override
    public void openPicker(List<KeyValue> items, String title, int requestCode) {
        Intent intent = new Intent(this, KeyValuePickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(items));
        intent.putExtra("form_type", title);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void confirmCreate() {
        new ConfirmDialog(this, R.string.confirm, R.string.create_cskpp_task_confirm, false,
                R.string.common_label_close, R.string.assign, null,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which, String input) {
                        // Staff and dates are re-read on confirm, so the request uses the values
                        // on screen at that moment.
                        mPresenter.createTask(selectedStaff, mBinding.layoutDate.getFromDate(), mBinding.layoutDate.getToDate());
                    }
                }, null, false, false)
                .show();
    }

    @Override
    public void showSuccess() {
        Dialog dialog = new SuccessDialog.SuccessDialogBuilder(this).withAutoDismiss(true).withCentered(true)
                .withHeadline(getString(R.string.create_arising_task_activity_giao_viec_thanh_cong))
                .withSubtext(getString(R.string.tin_nhan_thong_bao_da_gui_toi_nhan_vien)).build();
        // Any dismissal of the success dialog, including the automatic one the builder enables,
        // finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        // Back and outside taps cannot cancel the dialog, so dismissal is the path that finishes
        // the screen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
