/*
 * Shows the detail screen for one stock transaction being exported, as an abstract base that
 * subclasses finish with a default title, an export code, onExportConfirmed and onDestroySuccess
 * from the view contract. initData reads the launch extras and builds the presenter, which binds
 * to the layout and runs loading, exporting and rejecting. Serial picking is a round trip: the
 * presenter calls openSerialPicker, the picker's result comes back through onActivityResult, and
 * the picked serials go back to the presenter.
 */
package com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.SerialPickerModel;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.databinding.ExportDetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

public abstract class BaseExportWareHouseActivity
        extends BaseDataBindActivity<ExportDetailBinding, ExportWareHousePresenterImpl>
        implements ExportWareHouseContract.ExportWareHouseView {

    private String cmdTitle;

    /**
     * Kept so the serial picker and the success dialog can read this transaction's fields; null
     * until initData runs.
     */
    private StockTrans stockTrans = null;

    private boolean viewOnly = false;

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showExportSuccess(StockTrans cmd) {
        final StockTransDetailDialog dialog =
                StockTransDetailDialog.newInstance(stockTrans,
                        getString(R.string.common_label_notice),
                        String.format(getString(R.string.warehouse_label_export_success_code),
                                String.valueOf(cmd.getStockTransCode())),
                        String.format(getString(R.string.warehouse_label_receive),
                                String.valueOf(cmd.getToOwnerName())),
                        cmd.getReasonName());
        // Closing the dialog, not the export call itself, is what triggers the subclass's
        // onExportConfirmed.
        dialog.setOnDismissListener(new StockTransDetailDialog.OnDismissListener() {
            @Override public void onDismissed() {
                onExportConfirmed();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override public String getScreenTitle() {
        // A title from the extras is read only in view-only mode, so outside that mode this falls
        // back to the subclass default.
        return cmdTitle == null ? getDefaultTitle() : cmdTitle;
    }

    public abstract String getDefaultTitle();

    public abstract void onExportConfirmed();

    public abstract String getExportCode();

    @Override public String getExportType() {
        return getExportCode();
    }

    @Override protected int getIdLayout() {
        return R.layout.activity_cmd_prepare_export_detail;
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    @Override protected void initData() {
        Bundle bundle = getIntent().getExtras();
        viewOnly = bundle.getBoolean("view_only", false);
        if (viewOnly) {
            // cmdTitle must be set before the presenter is created below, because the presenter's
            // constructor reads getScreenTitle once to fill its title field.
            cmdTitle = bundle.getString("cmd_title");
        }
        stockTrans =
                bundle.getParcelable("stock_trans");
        // Without a transaction no presenter is built and mPresenter stays null, which is why
        // onDestroy checks it.
        if (stockTrans != null) {
            mPresenter = new ExportWareHousePresenterImpl(this, this, stockTrans, viewOnly);
            mBinding.setViewModel(mPresenter);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124 is the request code that openSerialPicker uses. The picker returns a JSON string
        // array under list_serial, which is parsed into a list and handed to the presenter for the
        // row that was tapped.
        if (requestCode == 124) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                String listSerial = extras.getString("list_serial");
                List<String> serialList = JsonUtils.fromJsonToList(listSerial, String[].class);

                mPresenter.onSerialsPicked(serialList);
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override public void openSerialPicker(StockTransDetail detail) {
        final Intent intent = new Intent(this, SerialPickerActivity.class);
        SerialPickerModel serialPickerModel = new SerialPickerModel();
        serialPickerModel.setStockModelId(detail.getStockModelId());
        serialPickerModel.setStockMoldeName(detail.getStockModelName());
        serialPickerModel.setQuantity(detail.getQuantity());
        // The picker is limited to the transaction's source owner, while the model, quantity and
        // already chosen serial blocks come from the tapped row.
        serialPickerModel.setOwnerId(stockTrans.getFromOwnerId());
        serialPickerModel.setOwnwerType(stockTrans.getFromOwnerType());
        serialPickerModel.setLstSerial(detail.getSerialBlocks());

        Bundle bundle = new Bundle();
        bundle.putSerializable("serial_picker_model", serialPickerModel);
        intent.putExtras(bundle);
        startActivityForResult(intent, 124);
    }
}
