package com.jalrolix.mbccs.screen.xuatkhocapduoi;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;

/**
 * Note screen opened from the export list for status 1 rows, for status 2 rows without XUAKH, and
 * for status 5 and 6 rows. It loads nothing in initView, returns zero or null for every owner
 * getter, and requires no reason.
 */
public class LapPhieuXuatKhoCapDuoiActivity extends BaseCreateCommandNoteActivity {

    @Override
    public void initView() {

    }

    @Override
    public int getActionType() {
        return 1;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.activity_create_note_return_upper_lap_phieu);
    }

    @Override
    public long getStockOwnerId() {
        return 0;
    }

    @Override
    public long getStockOwnerType() {
        return 0;
    }

    @Override
    public long getFromOwnerId() {
        return 0;
    }

    @Override
    public long getFromOwnerType() {
        return 0;
    }

    @Override
    public long getToOwnerId() {
        return 0;
    }

    @Override
    public String getToOwnerCode() {
        return null;
    }

    @Override
    public String getToOwnerName() {
        return null;
    }

    @Override
    public String getFromOwnerCode() {
        return null;
    }

    @Override
    public String getFromOwnerName() {
        return null;
    }

    @Override
    public long getToOwnerType() {
        return 0;
    }

    @Override
    public int getStatusCode() {
        return 3;
    }

    @Override
    public void submitNote2() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNoteCompleted() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public long getDestinationId() {
        return 0;
    }

    @Override
    public boolean requiresReason() {
        return false;
    }

    @Override
    public String getExportCode() {
        // Uses the same code and reason type as LapLenhXuatKhoCapDuoiActivity.
        return "XUATCD";
    }

    @Override
    public String getReasonType() {
        return "STOCK_EXP_UNDER";
    }

}
