package com.jalrolix.mbccs.screen.assigntask.cskpp.create;

import android.content.Intent;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.CreateCskppTaskBinding;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.staffpicker.StaffPickerActivity;

/**
 * Screen for creating a CSKPP task. The presenter loads channel work types on creation, and this
 * view handles the staff picker result.
 */
public class CreateCSKPPTaskActivity
        extends BaseDataBindActivity<CreateCskppTaskBinding, CreateCSKPPTaskPresenter>
        implements CreateCSKPPTaskContract.CreateCSKPPTaskViewContract {

    private StaffInfo selectedStaff;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_create_cskpp_task;
    }

    @Override
    protected void initData() {
        mPresenter = new CreateCSKPPTaskPresenter(this, this);
        mBinding.setActivity(mPresenter);
    }

    @Override
    public void openStaffPicker() {
        // Request code 1002 must match the check in onActivityResult.
        startActivityForResult(new Intent(this, StaffPickerActivity.class),
                1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with data replaces the selection. Cancelling keeps the previous
        // staff and label.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            selectedStaff = data.getParcelableExtra("staff_info");
            mBinding.labelRoute.setText(selectedStaff.getStaffName());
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

    }
}
