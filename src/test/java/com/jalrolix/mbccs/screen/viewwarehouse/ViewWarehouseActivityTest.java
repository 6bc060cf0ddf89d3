/*
 * Checks the stock view opened from menu XEMKH, for a sales user and for a shop manager. Each test
 * waits for the presenter's stockTotals by reflection, then taps views by their text or binding
 * path through WarehouseSteps. The third test checks a case after the model picker is reopened and
 * closed without a choice: tapping a row must open that row's model's serials and not the first
 * model's.
 */
package com.jalrolix.mbccs.screen.viewwarehouse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.screen.common.success.SerialListDialog;
import com.jalrolix.mbccs.screen.warehousecommon.WarehouseSteps;

import org.junit.Test;

import java.util.List;

/** View what an owner holds by model and state, then a model's serials (menu XEMKH). */
public class ViewWarehouseActivityTest extends WarehouseSteps {

    @Test
    public void showsTheOwnersStockAndItsSerials() {
        loginAs("SALES01", "Sales@123");
        ViewWarehouseActivity screen = openFromMenu("XEMKH", ViewWarehouseActivity.class);
        // stockTotals can be null before the first load, so the wait checks for both null and
        // empty.
        waitFor(() -> {
            List<?> totals = field(field(screen, "mPresenter"), "stockTotals");
            return totals != null && !totals.isEmpty();
        });
        List<StockTotal> totals = field(field(screen, "mPresenter"), "stockTotals");
        // SALES01 (staff 101) holds two models in the seed stock
        assertTrue(totals.size() >= 2);
        StockTotal first = totals.get(0);
        assertTrue(shows(root(screen), first.getStockModelName()));
        // Tapping the model name opens its SerialListDialog, and dialogFragment waits for it.
        touch(root(screen), first.getStockModelName());
        assertNotNull(dialogFragment(screen, SerialListDialog.class));
    }

    @Test
    public void aManagerSeesHisOwnShopAndPicksModelsByCodeAndName() {
        // STOCK01 manages shop 10: it is picked, its stock listed
        loginAs("STOCK01", "Stock@123");
        ViewWarehouseActivity screen = openFromMenu("XEMKH", ViewWarehouseActivity.class);
        waitFor(() -> {
            List<?> totals = field(field(screen, "mPresenter"), "stockTotals");
            return totals != null && !totals.isEmpty();
        });
        // The manager's own shop is picked without a choice and its name is shown.
        assertTrue(shows(root(screen), "Dar es Salaam branch"));
        StockTotal first = ((List<StockTotal>) field(field(screen, "mPresenter"), "stockTotals")).get(0);
        // The picker shows each model as its code, " - ", then its name.
        tapBound(screen, "spinnerFilter");
        assertTrue(shows(dialogFragment(screen, SearchableDialog.class),
                first.getStockModelCode() + " - " + first.getStockModelName()));
    }

    @Test
    public void aRowOpensItsOwnSerialsAfterTheModelPickerWasOpenedAgain() {
        loginAs("SALES01", "Sales@123");
        ViewWarehouseActivity screen = openFromMenu("XEMKH", ViewWarehouseActivity.class);
        waitFor(() -> {
            List<?> totals = field(field(screen, "mPresenter"), "stockTotals");
            return totals != null && totals.size() >= 2;
        });
        List<StockTotal> totals = field(field(screen, "mPresenter"), "stockTotals");
        StockTotal first = totals.get(0);
        StockTotal second = totals.get(1);
        // search for the second model only
        tapBound(screen, "spinnerFilter");
        // Picking the second model and searching narrows stockTotals to that one model.
        touch(dialogFragment(screen, SearchableDialog.class), second.getStockModelName());
        tapBound(screen, "btnSearch");
        waitFor(() -> ((List<?>) field(field(screen, "mPresenter"), "stockTotals")).size() == 1);
        // the model picker is opened again and closed without a choice
        tapBound(screen, "spinnerFilter");
        // dismiss waits for the picker to open, then closes it as the back key would.
        dismiss(screen, SearchableDialog.class);
        touch(field(field(screen, "mBinding"), "rvWarehouses"), second.getStockModelName());
        View serials = dialogFragment(screen, SerialListDialog.class);
        // Waiting for either name before asserting makes a wrong model fail the assertion instead
        // of timing out.
        waitFor(() -> shows(serials, first.getStockModelName()) || shows(serials, second.getStockModelName()));
        assertTrue(shows(serials, second.getStockModelName()));
    }
}
