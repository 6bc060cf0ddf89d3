/*
 * Builds the display strings for one transaction row: a stock code label, a quantity label whose
 * resource depends on the export type, a total from the real quantity, and observable fields for
 * the serial button label, its enabled state and a serial count. The adapter creates one for each
 * bind and sets the label, the enabled flag and the type on it.
 */
package com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;

public class ExportDetailItemViewModel {

    private StockTransDetail detail;

    private Context context;

    public int exportType = 2;

    public ExportDetailItemViewModel(Context context, StockTransDetail detail) {
        this.context = context;
        this.detail = detail;

        // These fields are declared below without initializers, so the objects made here are not
        // overwritten; selectEnabled stays empty until setSelectEnabled is called.
        serialsLabel = new ObservableField<>();
        selectEnabled = new ObservableField<>();
        countLabel = new ObservableField<>();

        serialsLabel.set(this.context.getString(R.string.common_label_select_serials));
        // The count is worked out once from the row's serial blocks when the model is built; a
        // changed row gets a new model when it is rebound.
        countLabel.set(String.format(this.context.getString(R.string.serial_count),
                SerialUtils.countSerials(detail.getSerialBlocks())));
    }

    public ObservableField<String> serialsLabel;
    public ObservableField<Boolean> selectEnabled;
    public ObservableField<String> countLabel;

    public String getStockCodeLabel() {
        return String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_stock_code),
                detail.getStockModelCode());
    }

    public void setSerialsLabel(String serialsLabel) {
        this.serialsLabel.set(serialsLabel);
    }

    public void setSelectEnabled(boolean enabled) {
        selectEnabled.set(enabled);
    }

    public void setExportType(int type) {
        exportType = type;
    }

    public String getQuantityLabel() {
        // Type 2, the default, uses the first resource and passes the quantity as is; any other
        // type uses the export resource with the quantity turned into a string.
        if (exportType == 2) {
            return String.format(
                    context.getString(R.string.item_nhap_kho_cap_duoi_mat_hang_so_luong_nhap),
                    detail.getQuantity());
        } else {
            return String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_quantity_export),
                    String.valueOf(detail.getQuantity()));
        }
    }

    public String getQuantityTotalLabel() {
        return String.format(context.getString(R.string.common_cmd_prepare_export_detail_label_quantity_total),
                String.valueOf(detail.getQuantityReal()));
    }
}
