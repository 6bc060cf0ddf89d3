/*
 * Sets up the shared create screen for the three-step note. It is opened for status 1 records when
 * the user holds LPNHA. Creating uses action 1 and rejecting uses action 2.
 */
package com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote;

import android.app.Activity;

import com.jalrolix.mbccs.screen.warehousecommon.importcmdnotestock.BaseCreateImportWareHouseActivity;

public class CreateNote3StepFromStaffActivity extends BaseCreateImportWareHouseActivity {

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
    return 2;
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
