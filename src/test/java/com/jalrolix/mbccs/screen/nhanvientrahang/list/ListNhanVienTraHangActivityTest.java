/*
 * Drives the staff-return flow for menu NVTRA end to end against the in-test server.
 * noteWithSimsAndCards logs in as STOCK01, creates a return note and enters 5 scratch cards and 2
 * SIM kits on it. One test picks two kit serials, saves, and checks the saved transfer, the stock
 * and the serial owners. Another saves without serials and expects a refusal with nothing created,
 * and the third seeds a rejected return and checks its label in the list. Each wait reads
 * presenter fields by reflection, so renaming those fields breaks the tests.
 */
package com.jalrolix.mbccs.screen.nhanvientrahang.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhanvientrahang.createNote.LapPhieuXuatTraHangActivity;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerActivity;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collection;
import java.util.List;

/** A staff member returns goods to the shop (menu NVTRA), with serials for the SIM kits. */
public class ListNhanVienTraHangActivityTest extends WarehouseSteps {

    /**
     * Returns the note screen with its lines entered but nothing saved, so each caller decides
     * whether serials are chosen.
     */
    private LapPhieuXuatTraHangActivity noteWithSimsAndCards() {
        loginAs("STOCK01", "Stock@123");
        ListNhanVienTraHangActivity list = openFromMenu("NVTRA", ListNhanVienTraHangActivity.class);
        tapBound(list, "openFab");
        LapPhieuXuatTraHangActivity note = openNext(list, LapPhieuXuatTraHangActivity.class);
        // Both the stock list and the reason list must have loaded before the stock finder is
        // opened; the wait reads both from the presenter on every poll.
        waitFor(() -> !((List<?>) field(field(note, "mPresenter"), "availableStocks")).isEmpty()
                && !((List<?>) field(field(note, "mPresenter"), "reasons")).isEmpty());
        tapBound(note, "llRoot");
        WareHouseFindStockActivity finder = openNext(note, WareHouseFindStockActivity.class);
        typeQuantity(root(finder), "Scratch card 5", 5);
        typeQuantity(root(finder), "4G prepaid SIM kit", 2);
        // The finder is closed with cancelButton, yet the second test's refusal, which names the
        // SIM kit, expects the typed lines to be on the note.
        tapBound(finder, "cancelButton");
        returnTo(note, finder);
        return note;
    }

    @Test
    public void returnedGoodsLeaveTheStaffMembersStock() {
        LapPhieuXuatTraHangActivity note = noteWithSimsAndCards();
        touch(root(note), text(R.string.select_serial));
        SerialPickerActivity picker = openNext(note, SerialPickerActivity.class);
        waitFor(() -> !((List<?>) field(field(picker, "mPresenter"), "availableSerials")).isEmpty());
        ((EditText) field(field(picker, "mBinding"), "editSerialFrom")).setText("8925501000000301");
        ((EditText) field(field(picker, "mBinding"), "editSerialTo")).setText("8925501000000302");
        tapBound(picker, "imageCheck");
        // The range 301 to 302 covers two serials, exactly the two kits typed, so the selection is
        // expected to reach 2.
        waitFor(() -> ((Collection<?>) field(field(picker, "mPresenter"), "selectedSerials")).size() == 2);
        // a serial more than the two kits is refused with the picker's message
        ((EditText) field(field(picker, "mBinding"), "editSerialFrom")).setText("8925501000000303");
        ((EditText) field(field(picker, "mBinding"), "editSerialTo")).setText("8925501000000303");
        tapBound(picker, "imageCheck");
        // A third serial would exceed the kit quantity of 2, so the picker is expected to show
        // full_serial and keep the selection at 2.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(latestDialog(), text(R.string.full_serial)));
        assertEquals(2, ((Collection<?>) field(field(picker, "mPresenter"), "selectedSerials")).size());
        ShadowDialog.getLatestDialog().dismiss();
        tapBound(picker, "buttonConfirm");
        returnTo(note, picker);

        tapBound(note, "btnSave");
        // Saving first asks for confirmation; touching the export label in that dialog sends the
        // request, after which exactly one created record is expected.
        touch(latestDialog(), text(R.string.common_label_export));
        waitFor(() -> created().size() == 1);

        JsonObject made = created().get(0);
        assertEquals(3, num(made, "stockTransStatus"));
        assertEquals(102, num(made, "fromOwnerId"));
        assertEquals(10, num(made, "toOwnerId"));
        // This is an absolute count, unlike the before/after deltas in the other tests, so it is
        // tied to the starting stock of staff member 102 for model 1005.
        assertEquals(15, held(2, 102, 1005));
        // The returned serial 301 is expected to have ownerType 0, while 303, which the picker
        // refused, still reads 2.
        assertEquals(0, num(server.store().first("serials", "serial", "8925501000000301"), "ownerType"));
        assertEquals(2, num(server.store().first("serials", "serial", "8925501000000303"), "ownerType"));
        assertTrue(shows(dialogFragment(note, StockTransDetailDialog.class), trans(num(made, "stockTransId")).get("stockTransCode").getAsString()));
    }

    @Test
    public void simKitsWithoutSerialsAreRefused() {
        LapPhieuXuatTraHangActivity note = noteWithSimsAndCards();
        tapBound(note, "btnSave");
        // No serial was picked for the 2 SIM kits, so saving stops at a dialog that names that
        // model.
        assertTrue(shows(latestDialog(), text(R.string.common_cmd_prepare_export_detail_msg_error_choose_serial,
                "4G prepaid SIM kit")));
        assertTrue(created().isEmpty());
    }

    @Test
    public void aRejectedReturnIsListedAsRejected() {
        // the shop turned down a return of its staff member 102 (STOCK01): cancelled, status 5
        server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'EX000903','stockTransType':1,'stockTransStatus':5,'fromOwnerType':2,"
                        + "'fromOwnerId':102,'toOwnerType':1,'toOwnerId':10,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1005,'stateId':1,'quantity':1}]}").getAsJsonObject());
        loginAs("STOCK01", "Stock@123");
        ListNhanVienTraHangActivity list = openFromMenu("NVTRA", ListNhanVienTraHangActivity.class);
        // secondOptions holds the filter step labels; the rejected return appears under index 1,
        // and the same label is expected as the row's action name.
        List<String> steps = field(field(list, "mPresenter"), "secondOptions");
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), steps.get(1));
        tapBound(list, "baseSearchForm", "actionButton");
        // the list shows a rejected return (status 5) as status 6
        waitFor(() -> rowStatus(list, "EX000903") == 6);
        for (Object row : (List<?>) field(field(list, "mPresenter"), "items")) {
            if ("EX000903".equals(((StockTrans) row).getStockTransCode())) {
                assertEquals(steps.get(1), ((StockTrans) row).getActionName());
            }
        }
    }
}
