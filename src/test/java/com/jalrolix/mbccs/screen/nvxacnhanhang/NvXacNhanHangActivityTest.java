/*
 * Tests the staff side of a transfer from shop 10 to staff member 102 under menu NVNHA. openList
 * seeds an export at status 3, filters on the first step and taps its row, leaving the confirm
 * screen ready for openNext. Confirming is expected to create an import at status 3, move the
 * export to status 4, add the goods to the staff stock and drop the row from that filter.
 * Rejecting needs a reason before the export goes to status 5, and no new record is created.
 */
package com.jalrolix.mbccs.screen.nvxacnhanhang;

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

/** A staff member confirms the goods the shop sent them (menu NVNHA). */
public class NvXacNhanHangActivityTest extends WarehouseSteps {

    /**
     * The tap on the row is the last step here; each caller opens the confirm screen itself with
     * openNext.
     */
    private NvXacNhanHangActivity openList() {
        // shop 10 has sent two models to its staff member 102 (STOCK01)
        server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'EX000902','stockTransType':1,'stockTransStatus':3,'fromOwnerType':1,"
                        + "'fromOwnerId':10,'toOwnerType':2,'toOwnerId':102,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1003,'stateId':1,'quantity':1},"
                        + "{'stockModelId':1005,'stateId':1,'quantity':4}]}").getAsJsonObject());
        loginAs("STOCK01", "Stock@123");
        NvXacNhanHangActivity list = openFromMenu("NVNHA", NvXacNhanHangActivity.class);
        List<String> steps = field(field(list, "mPresenter"), "secondOptions");
        pick(list, steps.get(0));
        waitFor(() -> rowStatus(list, "EX000902") == 3);
        touch(root(list), "EX000902");
        return list;
    }

    @Test
    public void confirmingTakesTheGoodsIntoTheStaffStock() {
        // Counts are read before openList seeds and logs in, so the final asserts check only the 1
        // and 4 that the export carries.
        long before3 = held(2, 102, 1003);
        long before5 = held(2, 102, 1005);
        NvXacNhanHangActivity list = openList();
        JsonObject export = server.store().first("stock_trans", "stockTransCode", "EX000902");
        NvXacNhanHangNhapKhoActivity confirm = openNext(list, NvXacNhanHangNhapKhoActivity.class);
        waitFor(() -> !((List<?>) field(confirm, "reasons")).isEmpty());
        tapBound(confirm, "buttonRight");
        touch(latestDialog(), text(R.string.commmon_warehouse_action_create_import));
        waitFor(() -> created().size() == 2);
        long id = num(created().get(1), "stockTransId");
        assertEquals(3, num(trans(id), "stockTransStatus"));
        assertEquals(4, num(export, "stockTransStatus"));
        assertEquals(before5 + 4, held(2, 102, 1005));
        assertEquals(before3 + 1, held(2, 102, 1003));
        assertTrue(shows(dialogFragment(confirm, StockTransDetailDialog.class),
                trans(id).get("stockTransCode").getAsString()));
        dismiss(confirm, StockTransDetailDialog.class);
        returnTo(list, confirm);
        // After confirming, the list is expected to report -1 for this row under the same
        // first-step filter.
        waitFor(() -> rowStatus(list, "EX000902") == -1);
    }

    @Test
    public void rejectingWantsAReasonThenSendsTheGoodsBack() {
        NvXacNhanHangActivity list = openList();
        long id = num(server.store().first("stock_trans", "stockTransCode", "EX000902"), "stockTransId");
        NvXacNhanHangNhapKhoActivity confirm = openNext(list, NvXacNhanHangNhapKhoActivity.class);
        tapBound(confirm, "buttonLeft");
        // The first reject tap has no reason typed, so the status must stay at 3.
        touch(latestDialog(), text(R.string.activity_create_order_success_tu_choi));
        assertEquals(3, num(trans(id), "stockTransStatus"));

        firstEditText(latestDialog()).setText("Wrong goods");
        // With a reason in the dialog's first text field, the second tap sends the rejection, and
        // created() is expected to still hold a single record.
        touch(latestDialog(), text(R.string.activity_create_order_success_tu_choi));
        waitFor(() -> num(trans(id), "stockTransStatus") == 5);
        assertTrue(created().size() == 1);
    }

    @Test
    public void anImportCommandFromTheReceivedListOpensViewOnly() {
        // an import command (status 1) of goods shop 10 sent to staff member 102 is only listed
        // under the last, unfiltered option
        server.store().insert("stock_trans", "stockTransId", new JsonParser().parse(
                "{'stockTransCode':'IM000903','stockTransType':2,'stockTransStatus':1,'fromOwnerType':1,"
                        + "'fromOwnerId':10,'toOwnerType':2,'toOwnerId':102,'createDatetime':'today',"
                        + "'details':[{'stockModelId':1005,'stateId':1,'quantity':2}]}").getAsJsonObject());
        loginAs("STOCK01", "Stock@123");
        NvXacNhanHangActivity list = openFromMenu("NVNHA", NvXacNhanHangActivity.class);
        List<String> steps = field(field(list, "mPresenter"), "secondOptions");
        // Step index 3 is the last, unfiltered option, the only one under which the status-1
        // command is listed.
        pick(list, steps.get(3));
        waitFor(() -> rowStatus(list, "IM000903") == 1);
        touch(root(list), "IM000903");
        // A row at status 1 is expected to open the confirm screen with isViewOnly true.
        assertTrue(openNext(list, NvXacNhanHangNhapKhoActivity.class).isViewOnly());
    }

    /**
     * Opens the second spinner, picks the step label in the searchable dialog and runs the search.
     */
    private void pick(NvXacNhanHangActivity list, String step) {
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class), step);
        tapBound(list, "baseSearchForm", "actionButton");
    }
}
