/*
 * Exercises the any-pay screen's two operations as a seller: refilling another number from her
 * channel, and transferring a typed amount from her own number, which needs a PIN. open logs in,
 * takes the binding of the fragment in frame_main, and waits for the presenter's four amounts.
 * dialog finds each confirmation or success fragment by the tag made from its class name. Outcomes
 * are read from salesmoney_anypay balances and the server's change and request logs.
 */
package com.jalrolix.mbccs.screen.transferanypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;
import com.jalrolix.mbccs.screen.transferanypay.dialogs.DialogConfirmRefillAnyPayFragment;
import com.jalrolix.mbccs.screen.transferanypay.dialogs.DialogConfirmTransferAnyPayFragment;
import com.jalrolix.mbccs.screen.transferanypay.dialogs.DialogRefilledAnyPaySuccessFragment;
import com.jalrolix.mbccs.screen.transferanypay.dialogs.DialogTransferredAnyPaySuccessFragment;
import com.jalrolix.mbccs.screen.transferanypay.presentation.TransferAnyPayFragment;

import org.junit.Test;

import java.util.List;

/** Menu NAPAN: the seller refills a number from her channel and transfers from her own number. */
public class TransferAnyPayActivityTest extends SalesTestBase {

    /**
     * Both fields are set by open, which every test calls first.
     */
    private TransferAnyPayActivity activity;
    private Object form;

    private void open() {
        loginSeller();
        activity = openFromMenu("NAPAN", TransferAnyPayActivity.class);
        TransferAnyPayFragment fragment = (TransferAnyPayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        form = field(fragment, "binding");
        // The form is used only once presenter2 holds its four amounts.
        waitFor(() -> ((List<?>) field(field(fragment, "presenter2"), "amounts")).size() == 4);
    }

    /**
     * Idles the main looper so a pending dialog fragment is committed before the lookup; null
     * means not shown, which lets waitFor poll this.
     */
    private Fragment dialog(Class<?> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private long balance(String isdn) {
        return server.store().first("salesmoney_anypay", "isdn", isdn).get("balance").getAsLong();
    }

    @Test
    public void refillsANumberFromTheChannel() {
        open();
        ((TextView) field(form, "amountInput")).setText("255754000003");
        // In this form, the field named amountInput takes the receiving number; no amount is typed
        // for the refill.
        click(form, "submitButton");
        Fragment confirm = dialog(DialogConfirmRefillAnyPayFragment.class);
        assertNotNull("no confirmation", confirm);
        confirm.getView().findViewById(R.id.biv_done).performClick();
        waitFor(() -> dialog(DialogRefilledAnyPaySuccessFragment.class) != null);

        // The latest salesmoney_anypay_trans insert must be a refill, and the channel's and
        // recipient's balances are then checked.
        JsonObject refill = lastChange("insert:salesmoney_anypay_trans");
        assertEquals("refill", refill.get("kind").getAsString());
        assertEquals(490000, balance("255716000501"));
        assertEquals(10000, balance("255754000003"));
    }

    @Test
    public void transfersAnOtherAmountOnlyWithThePin() {
        open();
        ((android.widget.RadioButton) field(form, "radioOther")).performClick();
        ((TextView) field(form, "amountInput")).setText("255754000003");
        ((TextView) field(form, "noteInput")).setText("5000");
        // With radioOther picked, noteInput carries the amount of 5000 and amountInput carries the
        // receiving number.
        click(form, "submitButton");
        Fragment confirm = dialog(DialogConfirmTransferAnyPayFragment.class);
        assertNotNull("no confirmation", confirm);

        // A confirm with an empty PIN sets the field error and sends no WS_transferAnyPay request.
        confirm.getView().findViewById(R.id.biv_done).performClick();
        TextView pin = confirm.getView().findViewById(R.id.txt_pin);
        assertEquals("Please fill in this field.", pin.getError().toString());
        assertTrue(server.store().requests("WS_transferAnyPay").isEmpty());

        pin.setText("1234");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        confirm.getView().findViewById(R.id.biv_done).performClick();
        waitFor(() -> dialog(DialogTransferredAnyPaySuccessFragment.class) != null);
        // The seller's own number pays the 5000 that now shows on the recipient's balance.
        assertEquals(995000, balance("255712000101"));
        assertEquals(5000, balance("255754000003"));
    }
}
