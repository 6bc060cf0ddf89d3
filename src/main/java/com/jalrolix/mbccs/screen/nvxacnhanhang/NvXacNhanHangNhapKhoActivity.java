/*
 * Configures the shared import-warehouse screen with a fixed title code, reason type and action
 * types, and requires a reason. After a successful create it returns RESULT_OK and closes, and the
 * calling list answers by reloading.
 */
package com.jalrolix.mbccs.screen.nvxacnhanhang;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class NvXacNhanHangNhapKhoActivity extends BaseCreateImportWareHouseActivity {

    @Override
    public String getScreenTitle() {
        return "NVNHA";
    }

    @Override
    public String getReasonType() {
        return "STOCK_IMP_STAFF_SHOP";
    }

    @Override
    public boolean isReasonRequired() {
        return true;
    }

    @Override
    public int getCreateActionType() {
        return 2;
    }

    @Override
    public void onCreateSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getRejectActionType() {
        return 0;
    }
}
