/*
 * Robolectric tests cover the sell orders screen from menu BANDI. They search a channel's orders
 * and read the tab titles with their counts. One pending order is approved and another cancelled,
 * a line's serials link and a row's name are checked, and the date and channel checks are shown to
 * stop the search. openAndSearch fills the activity and binding fields and waits for results; tab
 * and openPendingOrder depend on it. Detail and last-step fragments replace each other in
 * frame_sell_orders, so the helpers poll that container.
 */
package com.jalrolix.mbccs.screen.sell.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivitySellOrdersBinding;
import com.jalrolix.mbccs.databinding.FragmentConfirmTransactionSellCancelBinding;
import com.jalrolix.mbccs.databinding.OrderDetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;
import com.jalrolix.mbccs.screen.sell.orders.confirm.ConfirmSellCancelFragment;
import com.jalrolix.mbccs.screen.sell.orders.detail.orderdetail.OrderDetailFragment;
import com.jalrolix.mbccs.screen.sell.orders.orderdetail.OrderDetailPresenterImpl;

import org.junit.Test;

import java.util.Calendar;

/** Menu BANDI: the seller finds the orders of channel CH501, approves one and cancels another. */
public class SellOrdersActivityTest extends SalesTestBase {

    /**
     * Set by openAndSearch, or directly by the tests that check input without searching.
     */
    private SellOrdersActivity activity;
    private ActivitySellOrdersBinding binding;

    private void openAndSearch() {
        loginSeller();
        activity = openFromMenu("BANDI", SellOrdersActivity.class);
        binding = field(activity, "mBinding");
        SellOrdersPresenter presenter = field(activity, "mPresenter");
        // The search is only tapped once the presenter holds the channel's name.
        waitFor(() -> "Kariakoo Mobile Point".equals(presenter.channelNameLiveData.get()));
        click(binding, "button");
        // The pager gets its adapter only when search results arrive.
        waitFor(() -> binding.viewPager.getAdapter() != null);
    }

    /**
     * Titles carry counts, e.g. "Pending (2)", so they show how many orders each tab holds.
     */
    private String tab(int position) {
        return binding.viewPager.getAdapter().getPageTitle(position).toString();
    }

    /** Taps an order of the pending tab and waits for its lines. */
    private OrderDetailFragment openPendingOrder(int row) {
        layout(activity.getWindow().getDecorView());
        // Page 0 is the pending tab.
        Fragment pending = ((android.support.v4.app.FragmentStatePagerAdapter) binding.viewPager.getAdapter()).getItem(0);
        tapRow(views(pending.getView(), RecyclerView.class).get(0), row);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders) instanceof OrderDetailFragment);
        OrderDetailFragment detail = (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders);
        OrderDetailPresenterImpl presenter = field(detail, "presenter");
        // A non-null order means the order's lines have been loaded.
        waitFor(() -> presenter.orderObservable.get() != null);
        return detail;
    }

    private FragmentConfirmTransactionSellCancelBinding lastStep() {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders) instanceof ConfirmSellCancelFragment);
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders).getView());
    }

    @Test
    public void approvesAPendingOrderWithTheSerialsOfTheSellersStock() {
        openAndSearch();
        assertEquals("Pending (2)", tab(0));
        assertEquals("Approved (1)", tab(1));

        OrderDetailFragment detail = openPendingOrder(0);
        OrderDetailPresenterImpl presenter = field(detail, "presenter");
        Object detailBinding = field(detail, "binding");
        // The first tap loads the sale transaction, shown by saleTransLoaded; the second tap moves
        // on to the last step.
        click(detailBinding, "confirmButton");
        waitFor(() -> presenter.saleTransLoaded.get());
        // 20 scratch cards at 5 and 2 SIM kits at 1.5, plus 10% VAT
        assertEquals("113.3", presenter.amountTax.get());
        click(detailBinding, "confirmButton");
        click(lastStep(), "btnConfirm");
        waitFor(() -> dialogMessage() != null);
        assertEquals("The transaction has been saved.", dialogMessage());
        confirmDialog();
        // Approval moves one order over, so approved rises from 1 to 2 and pending falls from 2 to
        // 1.
        waitFor(() -> "Approved (2)".equals(tab(1)));
        assertEquals("Pending (1)", tab(0));

        JsonObject sale = lastChange("insert:sale_trans");
        assertEquals(501, sale.get("chanelId").getAsLong());
        assertEquals(2, sale.getAsJsonArray("lstSerialSale").size());
        // The approved order 1 is stored with status "2"; the cancelled order checked later gets
        // "3".
        assertEquals("2", server.store().first("sale_orders", "saleOrdersId", 1).get("orderStatus").getAsString());
        JsonObject sims = server.store().changes("stock").stream()
                .filter(c -> c.get("stockModelId").getAsLong() == 1001).findFirst().get();
        // The SIM serials leave owner 101, the seller's staff id.
        assertEquals(101, sims.get("fromOwnerId").getAsLong());
        assertEquals(2, sims.getAsJsonArray("serials").size());
    }

    @Test
    public void aLinesViewSerialsLinkListsTheSerialsFoundForIt() {
        openAndSearch();
        OrderDetailFragment detail = openPendingOrder(0);
        RecyclerView lines = views(detail.getView(), RecyclerView.class).get(0);
        layout(lines);
        // the SIM kit line, whose two serials were found in the seller's stock
        TextView link = ((OrderDetailBinding) DataBindingUtil.getBinding(lines.getChildAt(1))).viewSerial;
        assertTrue(link.isShown());
        link.performClick();
        // The dialog text is also the failure message; "Total: 2" is the count of serials found
        // for the line.
        assertTrue(dialogMessage(), dialogMessage().endsWith("Total: 2"));
    }

    @Test
    public void anOrderRowNamesItsChannelInItsNameLine() {
        openAndSearch();
        layout(activity.getWindow().getDecorView());
        Fragment pending = ((android.support.v4.app.FragmentStatePagerAdapter) binding.viewPager.getAdapter()).getItem(0);
        RecyclerView rows = views(pending.getView(), RecyclerView.class).get(0);
        TextView name = field(DataBindingUtil.getBinding(rows.getChildAt(0)), "name");
        assertEquals("Kariakoo Mobile Point", name.getText().toString());
    }

    @Test
    public void cancelsAPendingOrderWithTheChosenReason() {
        openAndSearch();
        // Row 1 is the second pending order, whose id, 31, is checked at the end.
        OrderDetailFragment detail = openPendingOrder(1);
        click(field(detail, "binding"), "cancelButton");
        FragmentConfirmTransactionSellCancelBinding confirm = lastStep();
        click(confirm, "btnYes");
        waitFor(() -> dialogMessage() != null);
        assertEquals("The order has been cancelled.", dialogMessage());
        confirmDialog();
        // Tab index 2 is the rejected tab, so its count reaching 1 shows that the cancellation
        // went through.
        waitFor(() -> "Rejected (1)".equals(tab(2)));

        JsonObject order = lastChange("sale_order");
        assertEquals(31, order.get("saleOrdersId").getAsLong());
        assertEquals("3", order.get("orderStatus").getAsString());
        assertEquals("Goods out of stock", order.get("cancelReason").getAsString());
    }

    @Test
    public void aPeriodOverThirtyDaysIsRefusedWithoutSearching() {
        loginSeller();
        activity = openFromMenu("BANDI", SellOrdersActivity.class);
        binding = field(activity, "mBinding");
        SellOrdersPresenter presenter = field(activity, "mPresenter");
        waitFor(() -> presenter.channelNameLiveData.get() != null);
        // Moving the from date 45 days back and leaving the to date as it is makes the period
        // longer than 30 days.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -45);
        binding.datePicker.setFromDate(from.getTime());
        click(binding, "button");

        assertEquals("The period must not exceed 30 days.", dialogMessage());
        // No order request is recorded, so the check runs before any search is sent.
        assertTrue(server.store().requests("WS_GetListOrder").isEmpty());
    }

    @Test
    public void aToDateBeforeTheFromDateIsRefusedWithoutSearching() {
        loginSeller();
        activity = openFromMenu("BANDI", SellOrdersActivity.class);
        binding = field(activity, "mBinding");
        SellOrdersPresenter presenter = field(activity, "mPresenter");
        waitFor(() -> presenter.channelNameLiveData.get() != null);
        Calendar tooEarly = Calendar.getInstance();
        // A to date 10 days back is reported as earlier than the from date, and no search is sent.
        tooEarly.add(Calendar.DAY_OF_MONTH, -10);
        binding.datePicker.setToDate(tooEarly.getTime());
        click(binding, "button");

        assertEquals("To date must not be earlier than From date.", dialogMessage());
        assertTrue(server.store().requests("WS_GetListOrder").isEmpty());
    }

    @Test
    public void aSellerWithoutChannelsIsToldSo() {
        // Clearing the channels table before login leaves the seller without channels, so the
        // screen shows its message instead of loading orders.
        server.store().table("channels").clear();
        loginSeller();
        openFromMenu("BANDI", SellOrdersActivity.class);
        waitFor(() -> dialogMessage() != null);
        assertEquals("No channel data.", dialogMessage());
    }
}
