/*
 * Sets up the shared import-creation screen with create action 2, reject action 2, an optional
 * reason, the title code "NHAPCD" and the reason type "STOCK_IMP_UNDER". It reports RESULT_OK
 * whether the screen closes after a create or in any other way.
 */
package com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder;

import android.app.Activity;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class CreateImportStockFromStaffActivity extends BaseCreateImportWareHouseActivity {

    @Override
    public int getCreateActionType() {
        return 2;
    }

    @Override
    public void onCreateSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int getRejectActionType() {
        return 2;
    }

    @Override
    public boolean isReasonRequired() {
        return false;
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public String getScreenTitle() {
        return "NHAPCD";
    }

    @Override
    public String getReasonType() {
        return "STOCK_IMP_UNDER";
    }
}
