/*
 * Runs the two-step return of stock to the upper shop as a stock user: a note is created with
 * quantities for two models, then found in the list and exported. Each screen is opened with
 * openNext, and its result is handed back to the caller with returnTo. The server's stock_trans
 * rows give the id, code and status. held sums the stock rows before and after, to show the export
 * removed exactly the typed quantities.
 */
package com.jalrolix.mbccs.screen.trahangcaptren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.createorder.BaseCreateOrderSuccessActivity;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.trahangcaptren.create.CreateTicketActivity;
import com.jalrolix.mbccs.screen.trahangcaptren.create.TraHangCapTrenActivity;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockActivity;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;

import org.junit.Test;

import java.util.List;

/** Return goods to the upper-level shop, note then export (menu TRACT). */
public class ListOrderReturnUpperActivityTest extends WarehouseSteps {

    @Test
    public void noteThenExportSendsTheGoodsBackUp() {
        loginAs("STOCK01", "Stock@123");
        // Shop 10's holdings are read first; after the export, model 1005 must fall by the 6
        // scratch cards typed below and model 1003 by the 1 phone.
        long before3 = held(1, 10, 1003);
        long before5 = held(1, 10, 1005);
        ListOrderReturnUpperActivity list = openFromMenu("TRACT", ListOrderReturnUpperActivity.class);
        waitFor(() -> ((List<?>) field(field(list, "mPresenter"), "firstOptions")).size() == 2);
        tapBound(list, "openFab");
        CreateTicketActivity note = openNext(list, CreateTicketActivity.class);
        waitFor(() -> !((List<?>) field(field(note, "mPresenter"), "stockTotals")).isEmpty());

        tapBound(note, "layoutContainer");
        WareHouseFindStockActivity finder = openNext(note, WareHouseFindStockActivity.class);
        typeQuantity(root(finder), "Scratch card 5", 6);
        typeQuantity(root(finder), "Feature phone F2", 1);
        // cancelButton finishes the finder, and returnTo delivers its result to the note screen,
        // which is how the two typed rows reach it.
        tapBound(finder, "cancelButton");
        returnTo(note, finder);
        tapBound(note, "btnCancel");
        touch(latestDialog(), text(R.string.common_export_label_create_note));
        // Exactly one stock_trans insert is expected; the note has status 2, comes from owner 10
        // and has one detail per model.
        waitFor(() -> created().size() == 1);
        JsonObject made = created().get(0);
        long id = num(made, "stockTransId");
        String code = trans(id).get("stockTransCode").getAsString();
        assertEquals(2, num(made, "stockTransStatus"));
        assertEquals(10, num(made, "fromOwnerId"));
        assertEquals(2, made.getAsJsonArray("details").size());
        BaseCreateOrderSuccessActivity done = openNext(note, BaseCreateOrderSuccessActivity.class);
        assertTrue(shows(root(done), code));
        done.finish();
        returnTo(note, done);
        returnTo(list, note);

        // Picking the second spinner's option at index 1 and searching lists the note; rowStatus
        // scrolls it into view and returns its status.
        tapBound(list, "baseSearchForm", "secondSpinner");
        touch(dialogFragment(list, SearchableDialog.class),
                ((List<String>) field(field(list, "mPresenter"), "secondOptions")).get(1));
        tapBound(list, "baseSearchForm", "actionButton");
        waitFor(() -> rowStatus(list, code) == 2);
        touch(root(list), code);
        TraHangCapTrenActivity export = openNext(list, TraHangCapTrenActivity.class);
        waitFor(() -> ((List<?>) field(field(export, "mPresenter"), "details")).size() == 2);
        tapBound(export, "nextButton");
        touch(latestDialog(), text(R.string.common_label_export));
        // Only once the transaction reaches status 3 are the stock rows and the detail dialog
        // checked.
        waitFor(() -> num(trans(id), "stockTransStatus") == 3);
        assertEquals(before5 - 6, held(1, 10, 1005));
        assertEquals(before3 - 1, held(1, 10, 1003));
        assertTrue(shows(dialogFragment(export, StockTransDetailDialog.class), code));
    }
}
