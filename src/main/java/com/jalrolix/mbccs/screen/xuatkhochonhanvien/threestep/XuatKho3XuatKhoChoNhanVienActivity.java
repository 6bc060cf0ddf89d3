/*
 * Export-detail screen of the three-step flow: it gives the base a title and the export code
 * "XUATNV". It returns RESULT_OK to its caller and closes after onDestroySuccess or
 * onExportConfirmed.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep;

import android.app.Activity;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.BaseExportWareHouseActivity;

public class XuatKho3XuatKhoChoNhanVienActivity extends BaseExportWareHouseActivity {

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
