/*
 * Tests menu TAONT, where a seller lists her shop's open invoices and puts the checked ones on a
 * money-return ticket through a confirm screen. open logs in, runs the first search and waits for
 * two rows. The helpers read the adapter count through the presenter and read each invoice's
 * status from the server store. The tests cover submitting two invoices, the from-date filter,
 * submitting with none checked, leaving the confirm screen, and refreshing with a row ticked.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyActivity;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Menu TAONT: the seller puts two open invoices of her shop on a money-return ticket. */
public class CreateReturnMoneyTicketActivityTest extends SalesTestBase {

    /**
     * Returns only once the adapter holds 2 rows, the two invoices every test starts from.
     */
    private CreateReturnMoneyTicketActivity open() {
        loginSeller();
        CreateReturnMoneyTicketActivity activity = openFromMenu("TAONT", CreateReturnMoneyTicketActivity.class);
        click(field(field(activity, "mBinding"), "searchForm"), "actionButton");
        waitFor(() -> ((ReturnMoneyTicketPresenter) field(activity, "mPresenter")).getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Calls the listener that SwipeRefreshLayout keeps in its private mListener field, the same
     * call a pull gesture makes, without simulating the gesture.
     */
    private void pullToRefresh(CreateReturnMoneyTicketActivity activity) {
        SwipeRefreshLayout swipe = field(field(activity, "mBinding"), "swipeRefresh");
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    private int rowCount(CreateReturnMoneyTicketActivity activity) {
        return ((ReturnMoneyTicketPresenter) field(activity, "mPresenter")).getAdapter().getItemCount();
    }

    /**
     * Reads the status of the invoice's row in salesmoney_return_money; "1" is what a ticketed
     * invoice is expected to show.
     */
    private String status(String invoiceNo) {
        return server.store().first("salesmoney_return_money", "invoiceNo", invoiceNo).get("status").getAsString();
    }

    @Test
    public void createsATicketForTheCheckedInvoices() {
        CreateReturnMoneyTicketActivity activity = open();
        RecyclerView rows = field(field(activity, "mBinding"), "recyclerView");
        layout(rows);
        List<CheckBox> boxes = views(rows, CheckBox.class);
        boxes.get(0).performClick();
        boxes.get(1).performClick();
        click(field(activity, "mBinding"), "submitButton");

        // The intent is kept so that the list can later be handed RESULT_OK for that same request.
        Intent toConfirm = shadowOf(activity).peekNextStartedActivityForResult().intent;
        ConfirmReturnMoneyActivity confirm = openNext(activity, ConfirmReturnMoneyActivity.class);
        assertEquals(2, ((com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyPresenter) field(confirm, "mPresenter")).getAdapter().getItemCount());
        click(field(confirm, "mBinding"), "btnConfirm");
        waitFor(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("1", status("INV-1001"));
        assertEquals("1", status("INV-1002"));
        // Each of the two invoices is expected to produce one return_money change and to move to
        // status "1".
        assertEquals(2, server.store().changes("return_money").size());

        // back on the list, the ticketed invoices are gone
        shadowOf(activity).receiveResult(toConfirm, Activity.RESULT_OK, null);
        waitFor(() -> ((ReturnMoneyTicketPresenter) field(activity, "mPresenter")).getAdapter().getItemCount() == 0);
    }

    @Test
    public void searchesFromTheDatePicked() {
        CreateReturnMoneyTicketActivity activity = open();
        Object form = field(field(activity, "mBinding"), "searchForm");
        pickDaysAgo(field(form, "fromDatePicker"), 2);
        click(form, "actionButton");
        // INV-1002, made three days ago, is left out
        waitFor(() -> ((ReturnMoneyTicketPresenter) field(activity, "mPresenter")).getAdapter().getItemCount() == 1);
        List<com.google.gson.JsonObject> searches = server.store().requests("WS_getListReturnMoney");
        String from = searches.get(searches.size() - 1).getAsJsonObject("wsRequest").get("fromDate").getAsString();
        // 2 × 86400000 ms is two days, so the fromDate sent must be that day in yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 2 * 86400000L)), from);
    }

    @Test
    public void submittingWithoutACheckedInvoiceIsRefused() {
        CreateReturnMoneyTicketActivity activity = open();
        click(field(activity, "mBinding"), "submitButton");
        assertEquals("Transaction must be selected.", dialogMessage());
        assertTrue(server.store().requests("WS_createReturnMoneyTicket").isEmpty());
    }

    @Test
    public void onTheConfirmScreenTickingARowKeepsItOpenAndClosingItMakesNoTicket() {
        CreateReturnMoneyTicketActivity activity = open();
        RecyclerView rows = field(field(activity, "mBinding"), "recyclerView");
        layout(rows);
        views(rows, CheckBox.class).get(0).performClick();
        click(field(activity, "mBinding"), "submitButton");
        ConfirmReturnMoneyActivity confirm = openNext(activity, ConfirmReturnMoneyActivity.class);
        RecyclerView confirmRows = field(field(confirm, "mBinding"), "recyclerView");
        layout(confirmRows);
        views(confirmRows, CheckBox.class).get(0).performClick();
        // Ticking a row on the confirm screen only toggles it and leaves the screen open.
        assertTrue(!confirm.isFinishing());

        // The toolbar's leftImage closes the screen with RESULT_CANCELED and sends no ticket
        // request.
        click(field(field(confirm, "mBinding"), "toolbar"), "leftImage");
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirm).getResultCode());
        assertTrue(server.store().requests("WS_createReturnMoneyTicket").isEmpty());
    }

    @Test
    public void pullingToRefreshWithARowTickedShowsEachInvoiceOnce() {
        CreateReturnMoneyTicketActivity activity = open();
        RecyclerView rows = field(field(activity, "mBinding"), "recyclerView");
        layout(rows);
        views(rows, CheckBox.class).get(0).performClick();
        // INV-1002 is put on a ticket elsewhere meanwhile
        server.store().first("salesmoney_return_money", "invoiceNo", "INV-1002").addProperty("status", "1");
        pullToRefresh(activity);
        // Waiting for any count other than 2 and then asserting 1 makes a refresh that kept or
        // duplicated the ticked row fail on the count.
        waitFor(() -> rowCount(activity) != 2);
        assertEquals(1, rowCount(activity));

        // the refresh left no row chosen; a second one still reloads
        server.store().first("salesmoney_return_money", "invoiceNo", "INV-1001").addProperty("status", "1");
        pullToRefresh(activity);
        waitFor(() -> rowCount(activity) == 0);
    }
}
