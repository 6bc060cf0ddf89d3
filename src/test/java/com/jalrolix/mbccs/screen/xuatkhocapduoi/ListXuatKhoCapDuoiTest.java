/*
 * Walks an export to a lower-level shop through its three screens against the stub server. A
 * command is made from goods typed in the stock finder, a note is made from the command's row, and
 * the export is made from the note's row. The server's record is read after each step, with the
 * status going 1, 2, then 3 and the shop's stock counts falling at the end. Two more tests cover a
 * command with no goods and a failing shop list, which closes the command screen.
 */
package com.jalrolix.mbccs.screen.xuatkhocapduoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Export stock to a lower-level shop, command then note then export (menu XUATCD). */
public class ListXuatKhoCapDuoiTest extends WarehouseSteps {

    private ListXuatKhoCapDuoi openList() {
        loginAs("STOCK01", "Stock@123");
        ListXuatKhoCapDuoi list = openFromMenu("XUATCD", ListXuatKhoCapDuoi.class);
        // "all", the lower-level shop 11 and the user's own shop 10
        waitFor(() -> ((List<?>) field(field(list, "mPresenter"), "firstOptions")).size() == 3);
        return list;
    }

    private LapLenhXuatKhoCapDuoiActivity openCommand(ListXuatKhoCapDuoi list) {
        tapBound(list, "openFab");
        LapLenhXuatKhoCapDuoiActivity command = openNext(list, LapLenhXuatKhoCapDuoiActivity.class);
        // The goods totals and the receiver options both load in the background, and the tests tap
        // only once both lists have rows.
        waitFor(() -> !((List<?>) field(field(command, "mPresenter"), "stockTotals")).isEmpty()
                && !((List<?>) field(field(command, "mPresenter"), "options")).isEmpty());
        return command;
    }

    @Test
    public void commandNoteAndExportMoveTheGoodsOutOfTheShop() {
        ListXuatKhoCapDuoi list = openList();
        // the status filter shows the status the list starts with
        assertTrue(shows(root(list), "Awaiting export"));
        LapLenhXuatKhoCapDuoiActivity command = openCommand(list);
        assertTrue(shows(root(command), "Kariakoo shop"));

        tapBound(command, "layoutContainer");
        WareHouseFindStockActivity finder = openNext(command, WareHouseFindStockActivity.class);
        typeQuantity(root(finder), "Scratch card 5", 30);
        typeQuantity(root(finder), "Feature phone F2", 4);
        tapBound(finder, "cancelButton");
        returnTo(command, finder);
        tapBound(command, "btnCancel");
        touch(latestDialog(), text(R.string.common_export_label_create_cmd));
        // The create dialog sends the command, and created() then holds exactly one new record,
        // which is read below by its id and code.
        waitFor(() -> created().size() == 1);

        JsonObject made = created().get(0);
        long id = num(made, "stockTransId");
        String code = trans(id).get("stockTransCode").getAsString();
        assertEquals(1, num(made, "stockTransStatus"));
        assertEquals(10, num(made, "fromOwnerId"));
        // The receiver is shop 11, one of the three options openList waits for.
        assertEquals(11, num(made, "toOwnerId"));
        assertEquals(2, made.getAsJsonArray("details").size());
        BaseCreateOrderSuccessActivity done = openNext(command, BaseCreateOrderSuccessActivity.class);
        assertTrue(shows(root(done), code));
        // The success screen is closed by hand and each screen is returned to in turn, so the list
        // is in front again for the next step.
        done.finish();
        returnTo(command, done);
        returnTo(list, command);

        // every status, then the new command's row opens its note
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), text(R.string.all_));
        tapBound(list, "baseSearchForm", "actionButton");
        // The search answer arrives in the background, so the row is polled until it shows status
        // 1.
        waitFor(() -> rowStatus(list, code) == 1);
        touch(root(list), code);
        LapPhieuXuatKhoCapDuoiActivity note = openNext(list, LapPhieuXuatKhoCapDuoiActivity.class);
        // The note screen fills from the command's two detail rows before its button is used.
        waitFor(() -> ((List<?>) field(field(note, "mPresenter"), "transDetails")).size() == 2);
        tapBound(note, "btnCancel");
        touch(latestDialog(), text(R.string.common_export_label_create_note));
        waitFor(() -> num(trans(id), "stockTransStatus") == 2);
        dismiss(note, StockTransDetailDialog.class);
        returnTo(list, note);

        // the note's row now opens the export; the goods leave the shop
        waitFor(() -> rowStatus(list, code) == 2);
        touch(root(list), code);
        XuatKhoCapDuoiActivity export = openNext(list, XuatKhoCapDuoiActivity.class);
        waitFor(() -> ((List<?>) field(field(export, "mPresenter"), "details")).size() == 2);
        tapBound(export, "nextButton");
        touch(latestDialog(), text(R.string.common_label_export));
        waitFor(() -> num(trans(id), "stockTransStatus") == 3);
        assertEquals(470, held(1, 10, 1005));
        // Written as 36 + 3, that is 39. The staff export test typed 25 scratch cards and 3 phones
        // and ends at 475 and 40. These counts are 5 and 1 lower, the extra amounts typed here,
        // which ties 1005 to the scratch card and 1003 to the phone.
        assertEquals(36 + 3, held(1, 10, 1003));
        assertTrue(shows(dialogFragment(export, StockTransDetailDialog.class),
                text(R.string.warehouse_label_export_success_code, code)));
    }

    @Test
    public void commandWithoutGoodsIsRefused() {
        LapLenhXuatKhoCapDuoiActivity command = openCommand(openList());
        tapBound(command, "btnCancel");
        assertTrue(shows(latestDialog(), text(R.string.no_item_order)));
        // The refusal comes before any command is created.
        assertTrue(created().isEmpty());
    }

    @Test
    public void aFailedShopListIsShownAndClosesTheCommand() {
        ListXuatKhoCapDuoi list = openList();
        // The handler is replaced only after the list has loaded, so only calls made from then on
        // fail, and the Fault's message is what the toast shows.
        server.on("WS_getListShop", c -> {
            throw new StubServer.Fault("DOWN", "Service unavailable");
        });
        tapBound(list, "openFab");
        LapLenhXuatKhoCapDuoiActivity command = openNext(list, LapLenhXuatKhoCapDuoiActivity.class);
        waitFor(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        // no command without a receiver can be sent
        assertTrue(command.isFinishing());
    }
}
