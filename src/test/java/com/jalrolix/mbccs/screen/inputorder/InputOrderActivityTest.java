/*
 * Tests the NHAPHD invoice screen, whose pager adapter gives a waiting tab at item 0 and a
 * received tab at item 1. Each tab is an InputOrderFragment whose binding and presenter are
 * reached by reflection. The first test receives the two waiting ranges and checks the invoices
 * the server stored. It then checks the received tab's rows against its adapter's list. The second
 * test makes both list services fail and checks that no fragment tagged loading is left.
 */
package com.jalrolix.mbccs.screen.inputorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.data.model.InvoiceList;
import com.jalrolix.mbccs.databinding.ActivityInputOrderBinding;
import com.jalrolix.mbccs.databinding.FragmentInputOrderBinding;
import com.jalrolix.mbccs.screen.inputorder.invoice.InputOrderFragment;
import com.jalrolix.mbccs.screen.inputorder.invoice.InputOrderPresenter;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;

import org.junit.Test;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Menu NHAPHD: the seller receives the invoice ranges assigned to her. */
public class InputOrderActivityTest extends SalesTestBase {

    @Test
    public void receivesTheWaitingRangesWhichMoveToTheSecondTab() {
        loginSeller();
        InputOrderActivity activity = openFromMenu("NHAPHD", InputOrderActivity.class);
        ActivityInputOrderBinding binding = field(activity, "mBinding");
        InputOrderPagerAdapter pages = field(activity, "pagerAdapter");
        InputOrderFragment waiting = (InputOrderFragment) pages.getItem(0);
        FragmentInputOrderBinding waitingBinding = field(waiting, "binding");
        // Receiving starts only once the button is enabled and both waiting ranges are listed.
        waitFor(() -> waitingBinding.buttonNext.isEnabled()
                && ((InputOrderPresenter) field(waiting, "presenter")).getAdapter().getItemCount() == 2);

        waitingBinding.buttonNext.performClick();
        // One invoice change is recorded per received range, two in all.
        waitFor(() -> server.store().changes("invoice").size() == 2);
        InputOrderPresenter presenter = field(waiting, "presenter");
        // isEmpty turning true shows the waiting list has emptied, after which the button is
        // disabled.
        waitFor(() -> presenter.isEmpty.get());
        assertFalse(waitingBinding.buttonNext.isEnabled());
        // Range 2 is stored as imported, with status 1.
        assertEquals(true, server.store().first("invoices", "invoiceListId", 2).get("invoiceImport").getAsBoolean());
        assertEquals(1, server.store().first("invoices", "invoiceListId", 2).get("status").getAsInt());

        binding.viewPager.setCurrentItem(1);
        InputOrderFragment received = (InputOrderFragment) pages.getItem(1);
        // The received tab comes from the same pager adapter; the test waits until it lists three
        // ranges.
        waitFor(() -> ((InputOrderPresenter) field(received, "presenter")).getAdapter().getItemCount() == 3);

        // each row shows the range it is bound to, as the adapter lists them (not the row's former range)
        layout(activity);
        RecyclerView rows = field(field(received, "binding"), "recyclerView");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.addAll(texts(rows.getChildAt(i)).stream().filter(t -> t.startsWith("Invoices")).collect(Collectors.toList()));
        }
        List<String> listed = new ArrayList<>();
        // The expected texts are built from the adapter's private invoices list, in its order and
        // in the same "Invoices from to" form the rows show, then compared with the row texts in
        // child order.
        for (InvoiceList range : (List<InvoiceList>) field(((InputOrderPresenter) field(received, "presenter")).getAdapter(), "invoices")) {
            listed.add("Invoices " + range.getFromInvoice() + " to " + range.getToInvoice());
        }
        assertEquals(listed, shown);
        // a range counts both its ends: 101 to 150 is 50 invoices
        assertTrue(texts(rows.getChildAt(0)).toString(), texts(rows.getChildAt(0)).contains("Quantity: 50"));
    }

    @Test
    public void aFailedLoadLeavesNoLoadingAndAnEmptyImportShowsNone() {
        loginSeller();
        // Both list services throw a Fault, so the screen receives an error instead of data.
        server.on("WS_getListInvoiceImport", c -> {
            throw new StubServer.Fault("DOWN", "Service unavailable");
        });
        server.on("WS_getListInvoiceExport", c -> {
            throw new StubServer.Fault("DOWN", "Service unavailable");
        });
        InputOrderActivity activity = openFromMenu("NHAPHD", InputOrderActivity.class);
        InputOrderFragment waiting = (InputOrderFragment) ((InputOrderPagerAdapter) field(activity, "pagerAdapter")).getItem(0);
        // The server's message reaches a dialog, and by then the loading fragment is gone.
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("Service unavailable"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));

        // nothing was loaded, so nothing is sent and no loading stays up
        click(field(waiting, "binding"), "buttonNext");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
    }
}
