/*
 * Export-note screen opened from the list for status 2 rows when the user holds XUAKH. It gives
 * BaseExportWareHouseActivity the XUATCD code and the note-detail title, and finishes with
 * RESULT_OK after a destroy success or a confirmed export.
 */
package com.jalrolix.mbccs.screen.xuatkhocapduoi;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.BaseExportWareHouseActivity;

public class XuatKhoCapDuoiActivity extends BaseExportWareHouseActivity {
    @Override
    public void onDestroySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.common_export_label_note_detail);
    }

    @Override
    public void onExportConfirmed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getExportCode() {
        return "XUATCD";
    }
}
