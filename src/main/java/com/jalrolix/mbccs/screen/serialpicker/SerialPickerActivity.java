/*
 * Builds a SerialPickerPresenter from the model in the starting intent, binds it to the layout,
 * and wires the scan icon to ScanbarCodeActivity. A scanned serial comes back through
 * onActivityResult and is handed to the presenter. close() simply finishes the activity, and the
 * presenter's subscriptions are dropped in onDestroy.
 */
package com.jalrolix.mbccs.screen.serialpicker;

import android.content.Intent;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.SerialPickerModel;
import com.jalrolix.mbccs.databinding.ActivitySerialPickerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;

/**
 * Picks serials of one stock model (the SerialPickerModel under "serial_picker_model": owner, model,
 * quantity and the serials already chosen) from those the server lists in stock, by range or by
 * scanning. Confirming returns the chosen serials as JSON under "list_serial" with RESULT_OK.
 */
public class SerialPickerActivity extends BaseDataBindActivity<ActivitySerialPickerBinding, SerialPickerPresenter>
        implements SerialPickerContract.View2 {
    /**
     * Request code that matches the scanner's result to the call made from this screen.
     */
    private static final int REQUEST_SCAN = 125;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_serial_picker;
    }

    @Override
    protected void initData() {
        SerialPickerModel model = (SerialPickerModel) getIntent().getSerializableExtra("serial_picker_model");
        if (model == null) {
            // A missing extra yields an empty model rather than a null one.
            model = new SerialPickerModel();
        }
        mPresenter = new SerialPickerPresenter(this, this, model);
        mBinding.setViewModel(mPresenter);
        mBinding.imageScanBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SerialPickerActivity.this, ScanbarCodeActivity.class), REQUEST_SCAN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and results without data are ignored.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String serial = data.getStringExtra("scan_serial");
            if (serial != null) {
                // Surrounding whitespace is trimmed before the serial goes to the presenter.
                mPresenter.setBothSerials(serial.trim());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Guarded in case the presenter was never created.
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void close() {
        finish();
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
