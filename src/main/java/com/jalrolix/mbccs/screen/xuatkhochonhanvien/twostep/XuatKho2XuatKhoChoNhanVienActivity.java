/*
 * Export-detail screen of the two-step flow: it gives the base a title and the "XUATNV" code. It
 * returns RESULT_OK and closes after onDestroySuccess or onExportConfirmed.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien.twostep;

import android.app.Activity;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.BaseExportWareHouseActivity;

public class XuatKho2XuatKhoChoNhanVienActivity extends BaseExportWareHouseActivity {

    @Override
    public void onDestroySuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.xuat_kho_cho_nhan_vien_chi_tiet_phieu_xuat);
    }

    @Override
    public void onExportConfirmed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getExportCode() {
        return "XUATNV";
    }

}
