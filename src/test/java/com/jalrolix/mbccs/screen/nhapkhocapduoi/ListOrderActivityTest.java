/*
 * Takes goods that lower-level shop 11 sent into shop 10 in three screens: a command, then a note,
 * then the import. Each screen is reached by switching the list's status filter with pick and
 * tapping the row. The seeded export is expected to go from status 3 to 4 once the command exists.
 * The command record then moves through statuses 1, 2 and 3 as each step completes. At the end
 * shop 10 holds 2 more of model 1003 and 7 more of model 1005.
 */
package com.jalrolix.mbccs.screen.nhapkhocapduoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder.CreateCmdFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder.CreateImportStockFromStaffActivity;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.createorder.CreateNoteFromStaffActivity;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;

import java.util.List;

/** Import what a lower-level shop sent, command then note then import (menu NHAPCD). */
public class ListOrderActivityTest extends WarehouseSteps {

    @Test
    public void commandNoteAndImportTakeTheGoodsIn() {
        // the lower-level shop 11 has sent two models to shop 10
        JsonObject export = server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'EX000901','stockTransType':1,'stockTransStatus':3,'fromOwnerType':1,"
                        + "'fromOwnerId':11,'toOwnerType':1,'toOwnerId':10,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1003,'stateId':1,'quantity':2},"
                        + "{'stockModelId':1005,'stateId':1,'quantity':7}]}").getAsJsonObject());
        // Counts are read before login so that the final asserts compare deltas, not absolute
        // stock.
        long before3 = held(1, 10, 1003);
        long before5 = held(1, 10, 1005);
        loginAs("STOCK01", "Stock@123");
        ListOrderActivity list = openFromMenu("NHAPCD", ListOrderActivity.class);
        List<String> steps = field(field(list, "mPresenter"), "secondOptions");
        // Filtering waits until the shops field holds more than one entry.
        waitFor(() -> ((List<?>) field(list, "shops")).size() > 1);
        pick(list, steps.get(0));
        waitFor(() -> rowStatus(list, "EX000901") == 3);
        touch(root(list), "EX000901");
        CreateCmdFromStaffActivity command = openNext(list, CreateCmdFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(command, "reasons")).isEmpty());
        tapBound(command, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_cmd));
        // Index 1 of created() is taken as the command; its id drives all the later status checks,
        // while the list is searched by code.
        waitFor(() -> created().size() == 2);
        long id = num(created().get(1), "stockTransId");
        String code = trans(id).get("stockTransCode").getAsString();
        assertEquals(2, num(trans(id), "stockTransType"));
        assertEquals(1, num(trans(id), "stockTransStatus"));
        assertEquals(4, num(export, "stockTransStatus"));
        // The detail dialog opened after saving is dismissed before control goes back to the list.
        dismiss(command, StockTransDetailDialog.class);
        returnTo(list, command);

        pick(list, steps.get(1));
        waitFor(() -> rowStatus(list, code) == 1);
        touch(root(list), code);
        CreateNoteFromStaffActivity note = openNext(list, CreateNoteFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(note, "reasons")).isEmpty());
        tapBound(note, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_note));
        waitFor(() -> num(trans(id), "stockTransStatus") == 2);
        dismiss(note, StockTransDetailDialog.class);
        returnTo(list, note);

        // Step index 2 lists records at status 2, the state the note left the command in.
        pick(list, steps.get(2));
        waitFor(() -> rowStatus(list, code) == 2);
        touch(root(list), code);
        CreateImportStockFromStaffActivity imp = openNext(list, CreateImportStockFromStaffActivity.class);
        waitFor(() -> !((List<?>) field(imp, "reasons")).isEmpty());
        tapBound(imp, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_import));
        waitFor(() -> num(trans(id), "stockTransStatus") == 3);
        assertEquals(before3 + 2, held(1, 10, 1003));
        assertEquals(before5 + 7, held(1, 10, 1005));
        assertTrue(shows(dialogFragment(imp, StockTransDetailDialog.class), code));
    }

    /**
     * Chooses a status step in the search form's second spinner through its searchable dialog,
     * then runs the search; the caller still has to wait for the row to appear.
     */
    private void pick(ListOrderActivity list, String step) {
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), step);
        tapBound(list, "baseSearchForm", "actionButton");
    }
}
