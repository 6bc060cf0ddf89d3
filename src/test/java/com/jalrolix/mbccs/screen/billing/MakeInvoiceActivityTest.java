/*
 * Drives the invoicing screen against the test server. The seller picks a channel and, if wanted,
 * a sale type, searches the sales not yet invoiced, ticks them and confirms, and the stored
 * insert:sale_invoices change is checked. After the confirm screen closes, its result is handed
 * back by hand, which makes the list search again and show the invoiced sales gone. A last test
 * opens the confirm screen twice for one sale to check that the second invoice is refused.
 */
package com.jalrolix.mbccs.screen.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.databinding.ActivityInvoiceConfirmBinding;
import com.jalrolix.mbccs.databinding.ActivityMakeInvoiceBinding;
import com.jalrolix.mbccs.screen.billing.confirm.ConfirmInvoicePresenterImpl;
import com.jalrolix.mbccs.screen.billing.confirm.ListInvoiceConfirmActivity;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Menu LAPHD: the seller finds the week's sales not yet invoiced and makes one invoice for them. */
public class MakeInvoiceActivityTest extends SalesTestBase {

    @Test
    public void invoicesTheChosenSalesWhichThenLeaveTheList() {
        loginSeller();
        MakeInvoiceActivity activity = openFromMenu("LAPHD", MakeInvoiceActivity.class);
        MakeInvoicePresenter presenter = field(activity, "mPresenter");
        ActivityMakeInvoiceBinding binding = field(activity, "mBinding");
        // The four sale types load on opening; the test waits for them so the type dialog has its
        // rows.
        waitFor(() -> presenter.getTransTypeCodes().size() == 4);

        // Searching before the channel is chosen is refused.
        click(binding.layoutSearchForm, "actionButton");
        assertEquals("Transaction must be selected.", dialogMessage());
        assertTrue(server.store().requests("WS_getListSaleTrans").isEmpty());

        click(binding.layoutSearchForm, "firstSpinner");
        // The first channel in the dialog is CH501.
        pickInDialog(activity, 0);
        assertEquals("CH501", presenter.channelName.get());
        click(binding.layoutSearchForm, "actionButton");
        // Two sales of that channel are not yet invoiced.
        waitFor(() -> presenter.getAdapter().getItemCount() == 2);

        RecyclerView list = binding.recyclerView;
        // The rows, and so their check boxes, exist only after layout.
        layout(list);
        for (CheckBox box : views(list, CheckBox.class)) {
            box.setChecked(true);
        }
        click(binding, "btnSubmit");
        ListInvoiceConfirmActivity confirm = openNext(activity, ListInvoiceConfirmActivity.class);
        ConfirmInvoicePresenterImpl confirmPresenter = field(confirm, "mPresenter");
        ActivityInvoiceConfirmBinding confirmBinding = field(confirm, "mBinding");
        assertEquals(2, confirmPresenter.getAdapter().getItemCount());
        // The second button creates the invoice; the first, used later, closes the screen.
        confirmBinding.secondButton.performClick();
        waitFor(() -> confirmPresenter.invoiceCreated.get());
        assertEquals("Notice", confirmPresenter.notice.get());

        JsonObject invoice = lastChange("insert:sale_invoices");
        assertEquals(2, invoice.getAsJsonArray("lstSaleTransId").size());
        // Both sales go into one invoice whose amount is 99.0.
        assertEquals(99.0, invoice.get("amount").getAsDouble(), 0.001);

        confirmBinding.firstButton.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(confirm).getResultCode());
        // Robolectric does not deliver the result itself, so it is passed in with request code
        // 100. The list then searches a second time and finds nothing left to invoice.
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        waitFor(() -> server.store().requests("WS_getListSaleTrans").size() == 2);
        waitFor(() -> presenter.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aTypePickedFiltersTheSales() {
        loginSeller();
        MakeInvoiceActivity activity = openFromMenu("LAPHD", MakeInvoiceActivity.class);
        MakeInvoicePresenter presenter = field(activity, "mPresenter");
        ActivityMakeInvoiceBinding binding = field(activity, "mBinding");
        waitFor(() -> presenter.getTransTypeCodes().size() == 4);
        click(binding.layoutSearchForm, "firstSpinner");
        pickInDialog(activity, 0);
        click(binding.layoutSearchForm, "secondSpinner");
        // The second type, index 1, is Retail sale. It is sent as saleTransType 1, and only one
        // sale of that type is found.
        pickInDialog(activity, 1);
        assertEquals("Retail sale", presenter.transTypeName.get());
        click(binding.layoutSearchForm, "actionButton");
        waitFor(() -> presenter.getAdapter().getItemCount() == 1);
        assertEquals(1, server.store().requests("WS_getListSaleTrans").get(0).getAsJsonObject("wsRequest").get("saleTransType").getAsInt());
        layout(binding.recyclerView);
        assertTrue(texts(binding.recyclerView).toString(), texts(binding.recyclerView).contains("Retail sale"));
    }

    @Test
    public void aSaleIsNotInvoicedTwice() {
        loginSeller();
        SaleTrans sale = new SaleTrans();
        sale.setSaleTransId(9001L);
        java.util.ArrayList<SaleTrans> chosen = new java.util.ArrayList<>();
        chosen.add(sale);
        // The same sale, id 9001, is confirmed on two fresh confirm screens.
        for (int attempt = 0; attempt < 2; attempt++) {
            Intent intent = new Intent(context(), ListInvoiceConfirmActivity.class).putParcelableArrayListExtra("sale_trans", chosen);
            ListInvoiceConfirmActivity confirm = Robolectric.buildActivity(ListInvoiceConfirmActivity.class, intent).setup().get();
            ((ActivityInvoiceConfirmBinding) field(confirm, "mBinding")).secondButton.performClick();
            // A final copy of the count for the lambda. The wait ends when this attempt's request
            // has been answered, either by an error dialog or by a created invoice.
            int requests = attempt + 1;
            waitFor(() -> server.store().requests("WS_createInvoice").size() == requests && dialogMessage() != null
                    || ((ConfirmInvoicePresenterImpl) field(confirm, "mPresenter")).invoiceCreated.get());
        }
        // The id 9001 shows as ST009001, and only the first attempt stored an invoice.
        assertEquals("Transaction ST009001 already has an invoice", dialogMessage());
        assertEquals(1, server.store().changes("insert:sale_invoices").size());
    }
}
