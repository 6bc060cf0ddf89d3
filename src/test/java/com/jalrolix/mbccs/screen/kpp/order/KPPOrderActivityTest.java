/*
 * Tests the KENHO order screens for channel CH501's account and for a manager account. openList
 * logs the channel in, opens the list and searches with the default dates until rows arrive.
 * openAddNew taps the action button and waits for the new-order screen to load a given number of
 * stock models. pick fills counts in FindStockActivity and hands its result back, and order picks,
 * taps Order, confirms and opens the success screen. Tests check the sale orders and requests the
 * server recorded, the presenters' texts, and toasts and dialogs.
 */
package com.jalrolix.mbccs.screen.kpp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivityKppOrderBinding;
import com.jalrolix.mbccs.databinding.ItemStocktotalPickerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.KppTestBase;
import com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderActivity;
import com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderPresenterImpl;
import com.jalrolix.mbccs.screen.kpp.order.findstock.FindStockActivity;
import com.jalrolix.mbccs.screen.kpp.order.ordersuccess.OrderSuccessActivity;
import com.jalrolix.mbccs.screen.kpp.order.ordersuccess.OrderSuccessPresenter;
import com.jalrolix.mbccs.screen.sell.orders.detail.orderdetail.OrderDetailFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Menu KENHO: channel CH501 lists its orders, opens one, and orders goods from its shop's stock. */
public class KPPOrderActivityTest extends KppTestBase {

    private KPPOrderActivity openList() {
        loginChannel();
        KPPOrderActivity list = open("KENHO", KPPOrderActivity.class);
        ActivityKppOrderBinding binding = field(list, "mBinding");
        OrderListPresenter presenter = field(list, "mPresenter");
        // Searches with the dates the picker starts with; the wait ends once the adapter holds any
        // row.
        click(binding, "btnSubmit");
        waitFor(() -> presenter.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * models is how many stock models the presenter must hold before picking: three for the
     * channel's shop and six for the manager's branch in the tests below.
     */
    private AddNewOrderActivity openAddNew(KPPOrderActivity list, int models) {
        click(field(list, "mBinding"), "fabAction");
        AddNewOrderActivity addNew = openNext(list, AddNewOrderActivity.class);
        List<?> stock = field(field(addNew, "mPresenter"), "stockTotals");
        waitFor(() -> stock.size() == models);
        return addNew;
    }

    /** Picks 3 of the second and 5 of the third model the shop holds, taps Order and confirms. */
    private OrderSuccessActivity order(AddNewOrderActivity addNew) {
        pick(addNew);
        click(field(addNew, "mBinding"), "btnRight");
        confirmDialog();
        // The order is created in the background, so the success screen is opened only after the
        // next activity has been started.
        waitFor(() -> shadowOf(addNew).peekNextStartedActivity() != null);
        return openNext(addNew, OrderSuccessActivity.class);
    }

    private void pick(AddNewOrderActivity addNew) {
        click(field(addNew, "mBinding"), "btnLeft");
        // The picker's intent is kept so that its result can be delivered against it once
        // FindStockActivity has run.
        Intent pick = shadowOf(addNew).peekNextStartedActivity();
        FindStockActivity find = openNext(addNew, FindStockActivity.class);
        RecyclerView rows = field(field(find, "mBinding"), "recyclerView");
        // Positions 1 and 2 are the second and third models, given counts 3 and 5.
        row(rows, 1).edtQuantity.setText("3");
        row(rows, 2).edtQuantity.setText("5");
        click(field(find, "mBinding"), "btnAddModel");
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        // The picker's result code and intent are fed back to the order screen, as the system
        // would do once the picker finishes.
        shadowOf(addNew).receiveResult(pick, Activity.RESULT_OK, shadowOf(find).getResultIntent());
        idle();
    }

    /** The picker row at a position, made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    private static ItemStocktotalPickerBinding row(RecyclerView rows, int position) {
        // A fresh holder is created and bound at the position instead of reading a laid-out child,
        // so any position can be reached whatever is on screen; view type 0 is passed.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(holder, position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void listsTheChannelsNewOrdersAndOpensOne() {
        KPPOrderActivity list = openList();
        OrderListPresenter presenter = field(list, "mPresenter");
        // the two new orders of CH501 in the last 30 days, the one its manager took too (under the total row)
        assertEquals("Orders (2)", presenter.titleText.get());
        assertEquals(3, presenter.getAdapter().getItemCount());

        RecyclerView rows = field(field(list, "mBinding"), "rvOrderList");
        layout(rows);
        // Child 0 is the total row, so child 1 is the first order; tapping it puts an
        // OrderDetailFragment into frame_sell_orders.
        rows.getChildAt(1).performClick();
        assertTrue(shown(list, R.id.frame_sell_orders) instanceof OrderDetailFragment);
    }

    @Test
    public void ordersTwoModelsOfTheShopsStock() {
        // the Kariakoo shop holds SIM kits, feature phones F2 (20 each) and scratch cards SC5 (5 each)
        OrderSuccessActivity success = order(openAddNew(openList(), 3));

        // Amount 85 follows from the picks: 3 phones F2 at 20 give 60 and 5 scratch cards SC5 at 5
        // give 25. The order has two lines, the first with quantity 3.
        JsonObject order = lastChange("insert:sale_orders");
        assertEquals(501, order.get("channelId").getAsLong());
        assertEquals(85, order.get("amount").getAsDouble(), 0.001);
        JsonArray lines = order.getAsJsonArray("details");
        assertEquals(2, lines.size());
        assertEquals(3, lines.get(0).getAsJsonObject().get("quantity").getAsLong());
        OrderSuccessPresenter shownOrder = field(success, "mPresenter");
        // The success screen titles the order with the id the server stored.
        assertEquals("Sale order: " + order.get("saleOrdersId").getAsString(), shownOrder.saleOrderIdText.get());
        // header, the two ordered lines, footer
        assertEquals(4, shownOrder.getAdapter().getItemCount());
    }

    @Test
    public void aStaffMemberWithoutAChannelSearchesWithHisOwnChannelInfo() {
        loginManager();
        KPPOrderActivity list = open("KENHO", KPPOrderActivity.class);
        OrderListPresenter presenter = field(list, "mPresenter");
        click(field(list, "mBinding"), "btnSubmit");
        // Without a channel, the list request carries the manager's own number as isdnChannel, and
        // the list comes back empty.
        waitFor(() -> server.store().requests("WS_GetListOrder").size() == 1);
        assertEquals("255713000102", server.store().requests("WS_GetListOrder").get(0)
                .getAsJsonObject("wsRequest").get("isdnChannel").getAsString());
        waitFor(() -> "Orders (0)".equals(presenter.titleText.get()));
    }

    @Test
    public void aStaffMemberWithoutAChannelOrdersUnderHisOwnChannelInfo() {
        loginManager();
        // the Dar es Salaam branch's routers R1 (45 each) and new feature phones F2 (20 each)
        order(openAddNew(open("KENHO", KPPOrderActivity.class), 6));
        // The order goes out under the manager's number and staff id 102; amount 235 is 3 routers
        // at 45 (135) plus 5 phones at 20 (100).
        JsonObject order = lastChange("insert:sale_orders");
        assertEquals("255713000102", order.get("isdnChannel").getAsString());
        assertEquals(102, order.get("staffId").getAsLong());
        assertEquals(235, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aRangeOfMoreThan30DaysIsRefusedWithoutSearching() {
        loginChannel();
        KPPOrderActivity list = open("KENHO", KPPOrderActivity.class);
        ActivityKppOrderBinding binding = field(list, "mBinding");
        // A from date 45 days back spans more than 30 days, so the toast appears and no
        // WS_GetListOrder request is sent.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -45);
        binding.datePicker.setFromDate(from.getTime());
        click(binding, "btnSubmit");
        assertEquals("The dates must be in the same month.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().requests("WS_GetListOrder").isEmpty());
    }

    @Test
    public void pickingAgainShowsTheCountsResetToZero() {
        AddNewOrderActivity addNew = openAddNew(openList(), 3);
        // After picking 3 and 5 the amount is 85; tapping btnLeft again resets the counts before
        // the picker returns anything, so the amount reads 0.
        pick(addNew);
        AddNewOrderPresenterImpl presenter = field(addNew, "mPresenter");
        assertEquals("Amount: 85 USD", presenter.amountText.get());
        click(field(addNew, "mBinding"), "btnLeft"); // the picker opens with every count back at 0
        assertEquals("Amount: 0 USD", presenter.amountText.get());
    }

    @Test
    public void anOrderAnsweredWhileTheAppIsInTheBackgroundStillShowsItsSuccess() {
        AddNewOrderActivity addNew = openAddNew(openList(), 3);
        pick(addNew);
        // holdAnswer keeps the create-order answer back until the latch counts down, so the screen
        // can be stopped while the request is pending.
        CountDownLatch answer = holdAnswer("WS_createSaleOrders");
        click(field(addNew, "mBinding"), "btnRight");
        confirmDialog();
        // the user leaves the app while the order is on its way, and comes back
        ActivityController<?> screen = field(shadowOf(addNew), "controller");
        screen.pause().stop();
        answer.countDown();
        waitFor(() -> lastChange("insert:sale_orders") != null);
        screen.start().resume();
        waitFor(() -> shadowOf(addNew).peekNextStartedActivity() != null);
        // After resuming, the success screen is started, and the order was requested only once.
        assertEquals(OrderSuccessActivity.class.getName(), shadowOf(addNew).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.store().requests("WS_createSaleOrders").size());
    }

    @Test
    public void orderingWithoutAnyCountIsRefused() {
        AddNewOrderActivity addNew = openAddNew(openList(), 3);
        // With no counts picked, Order shows the dialog and no create request is sent.
        click(field(addNew, "mBinding"), "btnRight");
        assertEquals("Please add at least one item.", dialogMessage());
        assertTrue(server.store().requests("WS_createSaleOrders").isEmpty());
    }
}
