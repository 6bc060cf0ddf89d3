/*
 * Drives the staff export detail for note 1237 through the app's screens against the stub server,
 * once exporting it and once rejecting it. Both tests start from open(), which logs in, opens the
 * menu and waits for the two goods rows. They then tap buttons and dialogs and watch the note's
 * status on the server: 3 after export, 5 after rejection.
 */
package com.jalrolix.mbccs.screen.xuathangchonhanvien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;

import java.util.List;

/** The staff export detail (menu BCTONK) of note 1237: export it, or reject it with a reason. */
public class ChiTietXuatKhoNhanVienActivityTest extends WarehouseSteps {

    private ChiTietXuatKhoNhanVienActivity open() {
        loginAs("STOCK01", "Stock@123");
        ChiTietXuatKhoNhanVienActivity detail = openFromMenu("BCTONK", ChiTietXuatKhoNhanVienActivity.class);
        // Both detail rows must be loaded before the tests read the screen; waitFor idles the main
        // looper for up to 10 s while this background load posts back.
        waitFor(() -> ((List<?>) field(field(detail, "mPresenter"), "details")).size() == 2);
        return detail;
    }

    @Test
    public void exportingTheNoteTakesItsGoodsOutOfTheShop() {
        ChiTietXuatKhoNhanVienActivity detail = open();
        assertTrue(shows(root(detail), text(R.string.common_cmd_prepare_export_detail_label_stock_code, "F2")));
        assertTrue(shows(root(detail), text(R.string.view_ware_house_list_stock, 2)));
        tapBound(detail, "nextButton");
        touch(latestDialog(), text(R.string.common_label_export));
        waitFor(() -> num(trans(1237), "stockTransStatus") == 3);
        // Checked only after status 3 is reached, so the counts are those left once the note's
        // goods are out.
        assertEquals(41, held(1, 10, 1003));
        assertEquals(490, held(1, 10, 1005));
        // the success dialog loads its rows itself, after it opens
        View success = dialogFragment(detail, StockTransDetailDialog.class);
        waitFor(() -> shows(success, text(R.string.common_cmd_prepare_export_detail_label_stock_code, "SC5")));
    }

    @Test
    public void rejectingWantsAReasonThenCancelsTheNote() {
        ChiTietXuatKhoNhanVienActivity detail = open();
        tapBound(detail, "cancelButton");
        touch(latestDialog(), text(R.string.activity_create_order_success_tu_choi));
        // The first tap, with no reason typed, leaves the note at status 2.
        assertEquals(2, num(trans(1237), "stockTransStatus"));

        firstEditText(latestDialog()).setText("Wrong receiver");
        touch(latestDialog(), text(R.string.activity_create_order_success_tu_choi));
        waitFor(() -> num(trans(1237), "stockTransStatus") == 5);
        // the screen closes when the app gets the server's answer
        waitFor(detail::isFinishing);
    }
}
