/*
 * Sets up the shared import-creation screen with create action 1, reject action 1, a required
 * reason, the title code "NHAPCT" and the reason type "STOCK_IMP_SERNIOR". ListNhapKhoCapTren
 * opens it for viewing, and opens it for editing when the transaction has status 3 and type 1.
 */
package com.jalrolix.mbccs.screen.nhapkhocaptren;

import android.app.Activity;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class LapPhieuNhapKhoCapTrenActivity extends BaseCreateImportWareHouseActivity {

    @Override
    public int getCreateActionType() {
        return 1;
    }

    @Override
    public void onCreateSuccess() {
        // This class does not override finish, so it sets RESULT_OK only here, after a successful
        // create.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int getRejectActionType() {
        return 1;
    }

    @Override
    public boolean isReasonRequired() {
        return true;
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
