/*
 * Covers the shop importing goods that its staff member 1232 returned. With all functions granted,
 * the list drives three screens (command, note and import) by switching the status filter with
 * pick. The command goes through statuses 1, 2 and 3, and shop 10 gains 1 of model 1003 and 3 of
 * model 1005. With the LLNHA function removed from the logged-in user, the export row opens a
 * two-step note screen instead. That screen makes the note straight from the export through
 * WS_createImpNoteNoCMD. In both tests the export moves from status 3 to 4 once its first
 * follow-up record exists.
 */
package com.jalrolix.mbccs.screen.nhapkhotunhanvien.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateCmdFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateImportStockFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateNote2StepFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.importnote.CreateNote3StepFromStaffActivity;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;

import java.util.List;

/** The shop imports what its staff returned, command then note then import (menu NHAPN). */
public class ListNhapKhoTuNhanVienActivityTest extends WarehouseSteps {

    @Test
    public void commandNoteAndImportTakeTheReturnedGoodsIn() {
        // staff member 1232 has sent two models back to shop 10
        JsonObject export = server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'EX000903','stockTransType':1,'stockTransStatus':3,'fromOwnerType':2,"
                        + "'fromOwnerId':1232,'toOwnerType':1,'toOwnerId':10,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1003,'stateId':1,'quantity':1},"
                        + "{'stockModelId':1005,'stateId':1,'quantity':3}]}").getAsJsonObject());
        // Counts are taken before login so that the asserts at the end check only the change.
        long before3 = held(1, 10, 1003);
        long before5 = held(1, 10, 1005);
        loginAs("STOCK01", "Stock@123");
        ListNhapKhoTuNhanVienActivity list = openFromMenu("NHAPN", ListNhapKhoTuNhanVienActivity.class);
        List<String> steps = field(field(list, "mPresenter"), "secondOptions");
        pick(list, steps.get(0));
        waitFor(() -> rowStatus(list, "EX000903") == 3);
        touch(root(list), "EX000903");
        CreateCmdFromStaffActivity command = openNext(list, CreateCmdFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(command, "reasons")).isEmpty());
        tapBound(command, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_cmd));
        // Index 1 of created() is the command; its id, not its code, drives the later status
        // checks, while the list is searched by code.
        waitFor(() -> created().size() == 2);
        long id = num(created().get(1), "stockTransId");
        String code = trans(id).get("stockTransCode").getAsString();
        assertEquals(1, num(trans(id), "stockTransStatus"));
        assertEquals(4, num(export, "stockTransStatus"));
        dismiss(command, StockTransDetailDialog.class);
        returnTo(list, command);

        pick(list, steps.get(1));
        waitFor(() -> rowStatus(list, code) == 1);
        touch(root(list), code);
        // The row found under step 1 opens the three-step note screen; the second test gets the
        // two-step screen once LLNHA is missing.
        CreateNote3StepFromStaffActivity note = openNext(list, CreateNote3StepFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(note, "reasons")).isEmpty());
        tapBound(note, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_note));
        waitFor(() -> num(trans(id), "stockTransStatus") == 2);
        dismiss(note, StockTransDetailDialog.class);
        returnTo(list, note);

        pick(list, steps.get(2));
        waitFor(() -> rowStatus(list, code) == 2);
        touch(root(list), code);
        CreateImportStockFromStaffActivity imp = openNext(list, CreateImportStockFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(imp, "reasons")).isEmpty());
        tapBound(imp, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_import));
        waitFor(() -> num(trans(id), "stockTransStatus") == 3);
        // These deltas of 1 and 3 match the export's two detail lines.
        assertEquals(before3 + 1, held(1, 10, 1003));
        assertEquals(before5 + 3, held(1, 10, 1005));
        assertTrue(shows(dialogFragment(imp, StockTransDetailDialog.class), code));
    }

    @Test
    public void userWithoutCommandsMakesTheNoteStraightFromTheExport() {
        JsonObject export = server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'EX000904','stockTransType':1,'stockTransStatus':3,'fromOwnerType':2,"
                        + "'fromOwnerId':1232,'toOwnerType':1,'toOwnerId':10,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1003,'stateId':1,'quantity':2},"
                        + "{'stockModelId':1005,'stateId':1,'quantity':1}]}").getAsJsonObject());
        loginAs("STOCK01", "Stock@123");
        LoginInfo user = UserRepository.getInstance().getUser();
        // LLNHA is dropped from the user's function list and saved through UserRepository before
        // the menu opens, so the list works with the reduced function list and the row opens
        // CreateNote2StepFromStaffActivity.
        user.getFunction().removeIf(function -> "LLNHA".equals(function.getFunctionCode()));
        UserRepository.getInstance().saveUser(user);
        ListNhapKhoTuNhanVienActivity list = openFromMenu("NHAPN", ListNhapKhoTuNhanVienActivity.class);
        pick(list, ((List<String>) field(field(list, "mPresenter"), "secondOptions")).get(0));
        waitFor(() -> rowStatus(list, "EX000904") == 3);
        touch(root(list), "EX000904");
        CreateNote2StepFromStaffActivity note = openNext(list, CreateNote2StepFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(note, "reasons")).isEmpty());
        tapBound(note, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_note));
        waitFor(() -> created().size() == 2);
        // The record at index 1 is looked up again through trans, so the asserts read the stored
        // transfer.
        JsonObject made = trans(num(created().get(1), "stockTransId"));
        // Exactly one WS_createImpNoteNoCMD call is expected; the note must keep the export's id
        // in exportTransId and carry both detail lines.
        assertEquals(1, server.store().requests("WS_createImpNoteNoCMD").size());
        assertEquals(2, num(made, "stockTransType"));
        assertEquals(2, num(made, "stockTransStatus"));
        assertEquals(num(export, "stockTransId"), num(made, "exportTransId"));
        assertEquals(2, made.getAsJsonArray("details").size());
        assertEquals(4, num(export, "stockTransStatus"));
        assertTrue(shows(dialogFragment(note, StockTransDetailDialog.class),
                text(R.string.common_import_label_import_note, made.get("stockTransCode").getAsString())));
    }

    /**
     * Runs a search for one status step: the second spinner, a pick in the searchable dialog, then
     * actionButton.
     */
    private void pick(ListNhapKhoTuNhanVienActivity list, String step) {
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), step);
        tapBound(list, "baseSearchForm", "actionButton");
    }
}
