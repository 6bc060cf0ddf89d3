/*
 * The export screen the list opens for a status-2 transaction when the user has "XUAKH".
 * Confirming the export or destroying the note returns RESULT_OK and closes the screen, and the
 * list then reloads.
 */
package com.jalrolix.mbccs.screen.trahangcaptren.create;

import android.app.Activity;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.BaseExportWareHouseActivity;

public class TraHangCapTrenActivity extends BaseExportWareHouseActivity {

    @Override
    public void onExportConfirmed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroySuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getExportCode() {
        return "TRACT";
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.common_export_label_note_detail);
    }
}
