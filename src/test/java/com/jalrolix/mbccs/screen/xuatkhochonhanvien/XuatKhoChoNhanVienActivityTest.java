/*
 * Covers the export to a staff member against the stub server, in its three-step form and in a
 * two-step form taken when the user's function LLXUA is removed. The three-step test makes a
 * command for a chosen staff member, then a note and an export from the list's row, and reads the
 * server's record after each step. Other tests check a command with no goods, a note made straight
 * from the list's button, a failing staff list that closes the note, and a read-only note opened
 * without XUAKH.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.LapLenh3XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.LapPhieu3XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.XuatKho3XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.twostep.LapPhieu2XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.source.UserRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Export stock to a staff member in three steps (menu XUATNV; BCGCTB opens the first step). */
public class XuatKhoChoNhanVienActivityTest extends WarehouseSteps {

    /**
     * Shared by the command tests: waits until the goods totals have rows and the receiver picker
     * holds its two entries, since both load in the background.
     */
    private void waitForGoodsAndStaff(LapLenh3XuatKhoChoNhanVienActivity command) {
        waitFor(() -> !((List<?>) field(field(command, "mPresenter"), "stockTotals")).isEmpty()
                && ((List<?>) field(field(command, "mPresenter"), "options")).size() == 2);
    }

    @Test
    public void commandNoteAndExportToTheChosenStaffMember() {
        loginAs("STOCK01", "Stock@123");
        XuatKhoChoNhanVienActivity list = openFromMenu("XUATNV", XuatKhoChoNhanVienActivity.class);
        // The list's three owner codes are loaded before its button is tapped.
        waitFor(() -> ((List<?>) field(list, "ownerCodes")).size() == 3);
        tapBound(list, "openFab");
        LapLenh3XuatKhoChoNhanVienActivity command = openNext(list, LapLenh3XuatKhoChoNhanVienActivity.class);
        waitForGoodsAndStaff(command);
        tapBound(command, "spinnerWarehouse");
        // The receiver is picked by the text its picker row shows.
        touch(dialogFragment(command, SearchableDialog.class), "STAFF03 - Rehema Juma");
        tapBound(command, "layoutContainer");
        WareHouseFindStockActivity finder = openNext(command, WareHouseFindStockActivity.class);
        typeQuantity(root(finder), "Scratch card 5", 25);
        typeQuantity(root(finder), "Feature phone F2", 3);
        tapBound(finder, "cancelButton");
        returnTo(command, finder);
        tapBound(command, "btnCancel");
        touch(latestDialog(), text(R.string.common_export_label_create_cmd));
        waitFor(() -> created().size() == 1);
        // Only the record's id is taken from the creation; the code is read from the transaction
        // the server stores under that id.
        JsonObject made = created().get(0);
        long id = num(made, "stockTransId");
        String code = trans(id).get("stockTransCode").getAsString();
        // The picked staff member is stored as owner type 2 with id 1232.
        assertEquals(2, num(made, "toOwnerType"));
        assertEquals(1232, num(made, "toOwnerId"));
        BaseCreateOrderSuccessActivity done = openNext(command, BaseCreateOrderSuccessActivity.class);
        done.finish();
        returnTo(command, done);
        returnTo(list, command);

        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), text(R.string.all_));
        tapBound(list, "baseSearchForm", "actionButton");
        // The search result arrives in the background, so the row is polled until it shows status
        // 1.
        waitFor(() -> rowStatus(list, code) == 1);
        touch(root(list), code);
        LapPhieu3XuatKhoChoNhanVienActivity note = openNext(list, LapPhieu3XuatKhoChoNhanVienActivity.class);
        waitFor(() -> ((List<?>) field(field(note, "mPresenter"), "transDetails")).size() == 2);
        // the note's receiver picker names the command's receiver
        waitFor(() -> ((List<?>) field(field(note, "mPresenter"), "options")).size() == 2);
        assertTrue(shows(root(note), "STAFF03 - Rehema Juma"));
        tapBound(note, "btnCancel");
        touch(latestDialog(), text(R.string.common_export_label_create_note));
        // Status 2 marks the note as made; its detail dialog is then dismissed so the list can be
        // returned to.
        waitFor(() -> num(trans(id), "stockTransStatus") == 2);
        dismiss(note, StockTransDetailDialog.class);
        returnTo(list, note);

        waitFor(() -> rowStatus(list, code) == 2);
        touch(root(list), code);
        XuatKho3XuatKhoChoNhanVienActivity export = openNext(list, XuatKho3XuatKhoChoNhanVienActivity.class);
        waitFor(() -> ((List<?>) field(field(export, "mPresenter"), "details")).size() == 2);
        tapBound(export, "nextButton");
        touch(latestDialog(), text(R.string.common_label_export));
        waitFor(() -> num(trans(id), "stockTransStatus") == 3);
        // 25 scratch cards and 3 phones leave the shop here; the lower-level shop test typed 30
        // and 4 and ends 5 and 1 lower, at 470 and 39.
        assertEquals(475, held(1, 10, 1005));
        assertEquals(40, held(1, 10, 1003));
        assertTrue(shows(dialogFragment(export, StockTransDetailDialog.class),
                text(R.string.warehouse_label_export_success_code, code)));
    }

    @Test
    public void menuBcgctbOpensTheCommandStepWhichWantsGoods() {
        loginAs("STOCK01", "Stock@123");
        // Menu BCGCTB starts the command screen itself, with no list before it.
        LapLenh3XuatKhoChoNhanVienActivity command = openFromMenu("BCGCTB", LapLenh3XuatKhoChoNhanVienActivity.class);
        waitForGoodsAndStaff(command);
        // With no goods typed, the button only shows the no-item dialog.
        tapBound(command, "btnCancel");
        assertTrue(shows(latestDialog(), text(R.string.no_item_order)));
        assertTrue(created().isEmpty());
    }

    @Test
    public void userWithoutCommandsMakesTheNoteStraightAway() {
        loginAs("STOCK01", "Stock@123");
        LoginInfo user = UserRepository.getInstance().getUser();
        // Dropping LLXUA from the stored user's functions, and saving the user back before the
        // list opens, makes the list's button start the two-step note screen instead of the
        // command screen.
        user.getFunction().removeIf(function -> "LLXUA".equals(function.getFunctionCode()));
        UserRepository.getInstance().saveUser(user);
        XuatKhoChoNhanVienActivity list = openFromMenu("XUATNV", XuatKhoChoNhanVienActivity.class);
        tapBound(list, "openFab");
        LapPhieu2XuatKhoChoNhanVienActivity note = openNext(list, LapPhieu2XuatKhoChoNhanVienActivity.class);
        waitFor(() -> !((List<?>) field(field(note, "mPresenter"), "stockTotals")).isEmpty()
                && ((List<?>) field(field(note, "mPresenter"), "options")).size() == 2);
        tapBound(note, "layoutContainer");
        WareHouseFindStockActivity finder = openNext(note, WareHouseFindStockActivity.class);
        typeQuantity(root(finder), "Scratch card 5", 12);
        tapBound(finder, "cancelButton");
        returnTo(note, finder);
        tapBound(note, "btnCancel");
        touch(latestDialog(), text(R.string.common_export_label_create_note));
        waitFor(() -> created().size() == 1);
        // Made straight from the list, the record starts at status 2, skipping the command's
        // status 1.
        assertEquals(2, num(created().get(0), "stockTransStatus"));
        // No receiver was picked, so 102 is the one the picker holds when the note is sent.
        assertEquals(102, num(created().get(0), "toOwnerId"));
    }

    @Test
    public void aFailedStaffListIsShownAndClosesTheNote() {
        loginAs("STOCK01", "Stock@123");
        LoginInfo user = UserRepository.getInstance().getUser();
        user.getFunction().removeIf(function -> "LLXUA".equals(function.getFunctionCode()));
        UserRepository.getInstance().saveUser(user);
        XuatKhoChoNhanVienActivity list = openFromMenu("XUATNV", XuatKhoChoNhanVienActivity.class);
        // The override comes after the list's owner codes have loaded, so only calls made from
        // then on fail.
        waitFor(() -> ((List<?>) field(list, "ownerCodes")).size() == 3);
        server.on("WS_getListOwnerCode", c -> {
            throw new StubServer.Fault("DOWN", "Service unavailable");
        });
        tapBound(list, "openFab");
        // The note screen shows the Fault's message as a toast and finishes.
        LapPhieu2XuatKhoChoNhanVienActivity note = openNext(list, LapPhieu2XuatKhoChoNhanVienActivity.class);
        waitFor(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        // no note without a receiver can be sent
        assertTrue(note.isFinishing());
    }

    @Test
    public void aReadOnlyNoteShowsItsReceiver() {
        // two steps, without the right to export: note EX001237 to STAFF03 opens read-only
        loginAs("STOCK01", "Stock@123");
        LoginInfo user = UserRepository.getInstance().getUser();
        user.getFunction().removeIf(function -> "LLXUA".equals(function.getFunctionCode())
                || "XUAKH".equals(function.getFunctionCode()));
        UserRepository.getInstance().saveUser(user);
        XuatKhoChoNhanVienActivity list = openFromMenu("XUATNV", XuatKhoChoNhanVienActivity.class);
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), text(R.string.all_));
        tapBound(list, "baseSearchForm", "actionButton");
        // All statuses are searched so that the note's row, at status 2, is listed whatever the
        // starting filter holds.
        waitFor(() -> rowStatus(list, "EX001237") == 2);
        touch(root(list), "EX001237");
        LapPhieuXuatKhoChoNhanVienActivity note = openNext(list, LapPhieuXuatKhoChoNhanVienActivity.class);
        // The receiver picker's two entries must load before its chosen name can show.
        waitFor(() -> ((List<?>) field(field(note, "mPresenter"), "options")).size() == 2);
        assertTrue(shows(root(note), "STAFF03 - Rehema Juma"));
    }
}
