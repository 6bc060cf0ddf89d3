/*
 * Takes goods that upper-level shop 1 sent into shop 10 in two steps: a note made from the seeded
 * export, then the import of that note. The step labels come from the
 * import_from_staff_2_step_status array rather than from the presenter. The note is expected as a
 * new record of type 2 at status 2, with the export moved to status 4. The import then lifts the
 * note to status 3 and adds 2 of model 1003 and 9 of model 1005.
 */
package com.jalrolix.mbccs.screen.nhapkhocaptren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;

import java.util.List;

/** Import the goods the upper-level shop sent, note then import (menu NHAPCT). */
public class ListNhapKhoCapTrenTest extends WarehouseSteps {

    @Test
    public void noteThenImportTakesTheGoodsIntoTheShop() {
        // the upper-level shop 1 has sent two models to shop 10
        JsonObject export = server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'EX000904','stockTransType':1,'stockTransStatus':3,'fromOwnerType':1,"
                        + "'fromOwnerId':1,'toOwnerType':1,'toOwnerId':10,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1003,'stateId':1,'quantity':2},"
                        + "{'stockModelId':1005,'stateId':1,'quantity':9}]}").getAsJsonObject());
        long before3 = held(1, 10, 1003);
        long before5 = held(1, 10, 1005);
        loginAs("STOCK01", "Stock@123");
        ListNhapKhoCapTren list = openFromMenu("NHAPCT", ListNhapKhoCapTren.class);
        // Index 0 lists exports awaiting a note (status 3), and index 1 lists notes awaiting
        // import (status 2).
        String[] steps = context().getResources().getStringArray(R.array.import_from_staff_2_step_status);
        pick(list, steps[0]);
        waitFor(() -> rowStatus(list, "EX000904") == 3);
        touch(root(list), "EX000904");
        LapPhieuNhapKhoCapTrenActivity note = openNext(list, LapPhieuNhapKhoCapTrenActivity.class);
        waitFor(() -> !((List<?>) field(note, "reasons")).isEmpty());
        // buttonRight opens a confirm dialog; the note is only made after its create_note entry is
        // touched.
        tapBound(note, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_note));
        // Two created records are expected, and index 1 is the note.
        waitFor(() -> created().size() == 2);
        JsonObject made = created().get(1);
        long id = num(made, "stockTransId");
        String code = trans(id).get("stockTransCode").getAsString();
        assertEquals(2, num(made, "stockTransType"));
        assertEquals(2, num(trans(id), "stockTransStatus"));
        assertEquals(4, num(export, "stockTransStatus"));
        assertTrue(shows(dialogFragment(note, StockTransDetailDialog.class), code));
        // the export had no reason: the note keeps the name of the reason picked
        assertEquals("Goods received from upper-level shop", trans(id).get("reasonName").getAsString());
        dismiss(note, StockTransDetailDialog.class);
        returnTo(list, note);

        // the note waits for its import: the second step of the filter lists it
        pick(list, steps[1]);
        waitFor(() -> rowStatus(list, code) == 2);
        touch(root(list), code);
        NhapKhoTuCapTren imp = openNext(list, NhapKhoTuCapTren.class);
        waitFor(() -> !((List<?>) field(imp, "reasons")).isEmpty());
        tapBound(imp, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_import));
        waitFor(() -> num(trans(id), "stockTransStatus") == 3);
        // These are deltas against the counts read before login: 2 and 9, matching the export's
        // detail lines.
        assertEquals(before3 + 2, held(1, 10, 1003));
        assertEquals(before5 + 9, held(1, 10, 1005));
        assertTrue(shows(dialogFragment(imp, StockTransDetailDialog.class), code));
    }

    /**
     * Makes the same three taps as the other list tests: open the second spinner, pick the step
     * label in the searchable dialog, then run the search.
     */
    private void pick(ListNhapKhoCapTren list, String step) {
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), step);
        tapBound(list, "baseSearchForm", "actionButton");
    }
}
