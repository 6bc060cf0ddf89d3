/*
 * Sets up the shared import-warehouse create screen for the command step. It is opened by the list
 * screen for a status 3, type 1 record when the user holds LLNHA. On success it reports RESULT_OK
 * and closes.
 */
package com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote;

import android.app.Activity;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class CreateCmdFromStaffActivity extends BaseCreateImportWareHouseActivity {

  @Override
  public int getCreateActionType() {
    return 0;
  }

  @Override
  public void onCreateSuccess() {
    // The list screen reloads on any result code, so closing here refreshes it.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public int getRejectActionType() {
    return 2;
  }

  @Override
  public boolean isReasonRequired() {
    return true;
  }

  @Override
  public String getScreenTitle() {
    return "NHAPN";
  }

  @Override
  public String getReasonType() {
    return "STOCK_IMP_UNDER";
  }
}
