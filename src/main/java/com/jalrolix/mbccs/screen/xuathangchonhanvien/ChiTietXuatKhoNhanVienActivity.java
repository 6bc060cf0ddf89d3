/*
 * Supplies the XUATNV export code and a detail title to BaseExportWareHouseActivity, routes the
 * base's loading hooks to its own dialog calls, and closes with RESULT_OK after either a destroy
 * success or a confirmed export.
 */
package com.jalrolix.mbccs.screen.xuathangchonhanvien;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.BaseExportWareHouseActivity;

public class ChiTietXuatKhoNhanVienActivity extends BaseExportWareHouseActivity {

    @Override
    public void onDestroySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.xuatkhochonhanvien_lablel_chi_tiet_xuat_kho_title);
    }

    @Override
    public void onExportConfirmed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getExportCode() {
        return "XUATNV";
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
