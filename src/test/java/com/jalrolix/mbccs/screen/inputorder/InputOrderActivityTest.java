package com.jalrolix.mbccs.screen.inputorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalrolix.mbccs.databinding.ActivityInputOrderBinding;
import com.jalrolix.mbccs.databinding.FragmentInputOrderBinding;
import com.jalrolix.mbccs.screen.inputorder.invoice.InputOrderFragment;
import com.jalrolix.mbccs.screen.inputorder.invoice.InputOrderPresenter;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;

import org.junit.Test;

/** B8 (menu NHAPHD): the seller receives the invoice ranges assigned to her. */
public class InputOrderActivityTest extends SalesTestBase {

    @Test
    public void receivesTheWaitingRangesWhichMoveToTheSecondTab() {
        loginSeller();
        InputOrderActivity activity = openFromMenu("NHAPHD", InputOrderActivity.class);
        ActivityInputOrderBinding binding = field(activity, "mBinding");
        InputOrderPagerAdapter pages = field(activity, "pagerAdapter");
        InputOrderFragment waiting = (InputOrderFragment) pages.getItem(0);
        FragmentInputOrderBinding waitingBinding = field(waiting, "binding");
        waitFor(() -> waitingBinding.buttonNext.isEnabled()
                && ((InputOrderPresenter) field(waiting, "presenter")).getAdapter().getItemCount() == 2);

        waitingBinding.buttonNext.performClick();
        waitFor(() -> server.store().changes("invoice").size() == 2);
        InputOrderPresenter presenter = field(waiting, "presenter");
        waitFor(() -> presenter.isEmpty.get());
        assertFalse(waitingBinding.buttonNext.isEnabled());
        assertEquals(true, server.store().first("invoices", "invoiceListId", 2).get("invoiceImport").getAsBoolean());
        assertEquals(1, server.store().first("invoices", "invoiceListId", 2).get("status").getAsInt());

        binding.viewPager.setCurrentItem(1);
        InputOrderFragment received = (InputOrderFragment) pages.getItem(1);
        waitFor(() -> ((InputOrderPresenter) field(received, "presenter")).getAdapter().getItemCount() == 3);
    }
}
