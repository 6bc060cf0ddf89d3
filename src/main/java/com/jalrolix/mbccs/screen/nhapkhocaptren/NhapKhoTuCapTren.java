/*
 * Sets up the shared import-creation screen with create action 2, reject action 1, an optional
 * reason, the title code "NHAPCT" and the reason type "STOCK_IMP_SERNIOR". ListNhapKhoCapTren
 * opens it for editing when a transaction has status 2 and the user holds NHAKH.
 */
package com.jalrolix.mbccs.screen.nhapkhocaptren;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class NhapKhoTuCapTren extends BaseCreateImportWareHouseActivity {
    @Override
    public int getCreateActionType() {
        return 2;
    }

    @Override
    public void onCreateSuccess() {
        // finish is not overridden here, so this class sets RESULT_OK only after a successful
        // create.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getRejectActionType() {
        return 1;
    }

    @Override
    public boolean isReasonRequired() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "NHAPCT";
    }

    @Override
    public String getReasonType() {
        return "STOCK_IMP_SERNIOR";
    }
}
