/*
 * Sets up the shared create screen for the two-step note. It is opened for status 3, type 1
 * records when the user lacks LLNHA but holds LPNHA. Create and reject both use action type 1.
 */
package com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote;

import android.app.Activity;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class CreateNote2StepFromStaffActivity extends BaseCreateImportWareHouseActivity {

  @Override
  public int getCreateActionType() {
    return 1;
  }

  @Override
  public void onCreateSuccess() {
    // The list screen reloads whatever result is set here.
    setResult(Activity.RESULT_OK);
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
    return "NHAPN";
  }

  @Override
  public String getReasonType() {
    return "STOCK_IMP_UNDER";
  }
}
