package com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep;

import android.app.Activity;

import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Note step of the three-step flow. It loads no items: ownerCodes is never filled, every id getter
 * returns 0 and every title getter returns null.
 */
public class LapPhieu3XuatKhoChoNhanVienActivity extends BaseCreateCommandNoteActivity<OwnerCode> {
    private List<OwnerCode> ownerCodes = new ArrayList<>();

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
    public long getReceiverId() {
        return 0;
    }

    @Override
    public long getSenderId2() {
        return 0;
    }

    @Override
    public long getOwnerId() {
        return 0;
    }

    @Override
    public long getDestinationOwnerId() {
        return 0;
    }

    @Override
    public long getStockTransId() {
        return 0;
    }

    @Override
    public String getCodeTitle() {
        return null;
    }

    @Override
    public String getReceiveTitle() {
        return null;
    }

    @Override
    public String getSenderTitle() {
        return null;
    }

    @Override
    public String getReasonTitle() {
        return null;
    }

    @Override
    public long getStockTypeId() {
        return 0;
    }

    @Override
    public int getStatusCode() {
        return 3;
    }

    @Override
    public void submitNote2() {
        // Both completion callbacks set RESULT_OK before finishing, so the caller treats the step
        // as done.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getHeaderTitle() {
        return "STOCK_EXP_STAFF";
    }

    @Override
    public boolean isEditable2() {
        // Read-only, unlike the command step, which returns true here.
        return false;
    }

    @Override
    public long getDestinationId() {
        return 0;
    }

    @Override
    public String getSubmitLabel2() {
        return "XUATNV";
    }

    @Override
    public void onNoteCompleted() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
