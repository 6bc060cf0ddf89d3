/*
 * Shows one subscriber's details and lets the user confirm the SIM change. initData reads the
 * search result from the "data" extra and builds UpdateSimDetailPresenterImpl from its customer
 * and subscriber. The presenter then calls back for scanning, the confirmation and success
 * dialogs, and loading. A scanned serial comes back through onActivityResult and is written into
 * the presenter's serial field. The confirm dialog's primary button sends the prepared request
 * through doUpgrade, and dismissing the success dialog leaves the screen through goBack.
 */
package com.jalrolix.mbccs.screen.swapSim.detail;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;
import android.support.v4.content.ContextCompat;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityUpdateSimDetailBinding;
import com.jalrolix.mbccs.data.source.remote.response.GetUpgradeSub4GResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;

public class UpdateSimDetailActivity
        extends BaseDataBindActivity<ActivityUpdateSimDetailBinding, UpdateSimDetailPresenterImpl>
        implements UpdateSimDetailContract.UpdateSimDetailView {

    /**
     * Holds the latest confirm dialog; the success dialog uses its own local variable instead.
     */
    private Dialog dialog;

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openScanner() {
        // 125: serial scan request, 126: camera permission request
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, ScanbarCodeActivity.class), 125);
            } else {
                // If the user has already denied the permission, only a toast explains why it is
                // needed and no new request is made. Otherwise the system permission prompt is
                // shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, getString(R.string.dialog_input_serial_msg_req_permission), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA },
                            126);
                }
            }
        } else {
            startActivityForResult(new Intent(this, ScanbarCodeActivity.class), 125);
        }
    }

    @Override
    public void showConfirmDialog() {
        try {
            // The setCancelable and setCanceledOnTouchOutside calls below stop the back key and
            // outside touches from closing this dialog, so the user must answer through its
            // buttons.
            dialog = new SuccessDialog.SuccessDialogBuilder(this).withAutoDismiss(true)
                    .withHeadline(getResources().getString(R.string.menu_change_sim_4g))
                    .withSubtext(getResources().getString(R.string.you_change_sim))
                    .withPrimaryButtonText(getString(R.string.title_confirm))
                    .withSecondaryButtonText(getString(R.string.cancel))
                    .withListener(new SuccessDialog.SuccessDialogListener() {
                        @Override
                        public void onTimeout() {

                        }

                        @Override
                        public void onPrimaryClicked(Dialog dialog) {
                            // Confirm starts the upgrade request; this listener does not dismiss
                            // the dialog itself.
                            mPresenter.doUpgrade();
                        }

                        @Override
                        public void onSecondaryClicked(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).build();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessDialog() {
        try {
            Dialog dialog =
                    new SuccessDialog.SuccessDialogBuilder(this).withAutoDismiss(true).withCentered(true)
                            .withHeadline(getResources().getString(R.string.change_sim_msg_updated_sim))
                            .withSubtext(getResources().getString(R.string.change_sim_msg_updated_sim_detail))
                            .build();
            // Whatever dismisses the success dialog also runs goBack, so the screen is left as
            // soon as the message goes away.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    goBack();
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_update_sim_detail;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        // The extra is cast straight to GetUpgradeSub4GResponse, so it must be present and of that
        // type. The presenter's constructor at once fills the fields and requests the reason list.
        if (getIntent() != null) {
            GetUpgradeSub4GResponse data = (GetUpgradeSub4GResponse) getIntent().getSerializableExtra(
                    "data");
            mPresenter = new UpdateSimDetailPresenterImpl(this, this, data.getCustomer(), data.getSubscriber());
            mBinding.setPresenter(mPresenter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is used. The serial is read from the "scan_serial" extra and set
        // on the presenter's observable field, so the bound input shows it.
        if (requestCode == 125 && resultCode == RESULT_OK) {
            String serial = data.getStringExtra("scan_serial");
            try {
                // Any exception from this assignment shows the invalid serial toast instead of
                // crashing the activity.
                mPresenter.serial.set(serial);
            } catch (Exception ex) {
                Toast.makeText(this, getString(R.string.dialog_input_serial_msg_invalid_serial), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending requests so their callbacks do not reach this destroyed
        // activity.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }
}
