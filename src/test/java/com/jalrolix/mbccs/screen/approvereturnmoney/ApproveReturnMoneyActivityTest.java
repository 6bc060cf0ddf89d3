/*
 * Drives the return-money approval screen against the test server, whose stored rows hold each
 * ticket's status: "1" pending, "2" approved and "3" rejected, as the tab titles and asserts show.
 * open() marks two more tickets pending, runs the search and waits for three pending.
 * openFirstPending() then taps the first row of the pending tab, so its detail replaces the
 * frame_sell_orders fragment. The tests act on that detail and check the tab counts and the stored
 * status.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyPagerAdapter;
import com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyFragment;
import com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter;
import com.jalrolix.mbccs.screen.approvereturnmoney.list.ReturnMoneyListFragment;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;

import org.junit.Test;

/** Menu PHENT: pending money-return tickets are approved or rejected and move between tabs. */
public class ApproveReturnMoneyActivityTest extends SalesTestBase {

    private ApproveReturnMoneyActivity activity;

    private void open() {
        // INV-1001 and INV-1002 wait besides the seed's pending INV-1003
        server.store().first("salesmoney_return_money", "invoiceNo", "INV-1001").addProperty("status", "1");
        server.store().first("salesmoney_return_money", "invoiceNo", "INV-1002").addProperty("status", "1");
        loginSeller();
        activity = openFromMenu("PHENT", ApproveReturnMoneyActivity.class);
        click(field(activity, "mBinding"), "submitBtn");
        // The tab titles change only after the search answers, so waiting on the first tab's count
        // is what makes the data ready.
        waitFor(() -> "Pending (3)".equals(titles().getPageTitle(0).toString()));
    }

    /**
     * Page 0 is the pending tab, 1 approved and 2 rejected, each titled with its count.
     */
    private ReturnMoneyPagerAdapter titles() {
        return field(activity, "pagerAdapter");
    }

    /** Opens the detail of the first pending ticket. */
    private ApproveReturnMoneyPresenter openFirstPending() {
        layout(activity.getWindow().getDecorView());
        ReturnMoneyListFragment pending = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only attached list fragments count, and the pending one is told apart by its
            // formType of "1".
            if (f instanceof ReturnMoneyListFragment && !f.isDetached() && "1".equals(field(f, "formType"))) {
                pending = (ReturnMoneyListFragment) f;
            }
        }
        RecyclerView rows = (RecyclerView) views(pending.getView(), RecyclerView.class).get(0);
        layout(rows);
        // The tap's fragment transaction runs only when the main looper is idled on the next line.
        rows.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ApproveReturnMoneyFragment detail = (ApproveReturnMoneyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders);
        return field(detail, "detailPresenter");
    }

    private static org.robolectric.shadows.ShadowLooper shadowOf(android.os.Looper looper) {
        return org.robolectric.Shadows.shadowOf(looper);
    }

    @Test
    public void approvingAPendingTicketMovesItToApproved() {
        open();
        assertEquals("Approved (1)", titles().getPageTitle(1).toString());
        ApproveReturnMoneyPresenter detail = openFirstPending();
        assertEquals("INV-1001", detail.title.get());
        // The first pending ticket is INV-1001, whose detail lists two items.
        assertEquals(2, detail.items.get().getItemCount());
        android.view.View ok = field(field(activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders), "binding"), "okButton");
        ok.performClick();

        // Approving moves one ticket: pending drops from 3 to 2 and approved rises from 1 to 2.
        waitFor(() -> "Pending (2)".equals(titles().getPageTitle(0).toString()));
        assertEquals("Approved (2)", titles().getPageTitle(1).toString());
        assertEquals("2", server.store().first("salesmoney_return_money", "invoiceNo", "INV-1001").get("status").getAsString());
    }

    @Test
    public void searchesTheDatesPicked() {
        open();
        pickDaysAgo(field(field(field(activity, "mBinding"), "datePicker"), "fromPicker"), 4);
        click(field(activity, "mBinding"), "submitBtn");
        // the tickets of 5, 9 and 12 days ago are left out
        waitFor(() -> "Pending (2)".equals(titles().getPageTitle(0).toString()));
        // The approved and rejected tabs come back empty for that range.
        assertEquals("Approved (0)", titles().getPageTitle(1).toString());
        assertEquals("Rejected (0)", titles().getPageTitle(2).toString());
    }

    @Test
    public void aRejectedTicketMovesToRejectedAndCannotBeApprovedAgain() {
        open();
        ApproveReturnMoneyPresenter detail = openFirstPending();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.frame_sell_orders);
        // Picking Reject switches the detail before its OK button sends.
        tap(screen.getView(), "Reject");
        ((android.view.View) field(field(screen, "binding"), "okButton")).performClick();
        waitFor(() -> "Rejected (2)".equals(titles().getPageTitle(2).toString()));
        // The ticket's status turned to "3", and exactly one reject call reached the server.
        assertEquals("3", server.store().first("salesmoney_return_money", "invoiceNo", "INV-1001").get("status").getAsString());
        assertEquals(1, server.store().requests("WS_rejectReturnMoney").size());

        // The presenter kept from before the reject sends again as type 0, which the expected
        // message treats as approving; the server refuses a ticket that is no longer pending.
        detail.onTypeChanged(0);
        detail.onReady();
        waitFor(() -> dialogMessage() != null);
        assertEquals("Invoice INV-1001 cannot be approved now.", dialogMessage());
    }
}
