/*
 * Tests the AnyPay sale form: selling to a customer, selling to a channel, the tax shown on load,
 * and refusals. open() sets the shared activity and form fields that every helper reads, so each
 * test calls it first. Views on the form binding are reached by name through reflection. A sale
 * goes submit, then a confirmation dialog found by its class name as tag, then its done button.
 * Results are read from the fake server's change log and balance rows.
 */
package com.jalrolix.mbccs.screen.sellanypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;
import com.jalrolix.mbccs.screen.sellanypay.dialogs.DialogConfirmSellAnyPayFragment;
import com.jalrolix.mbccs.screen.sellanypay.dialogs.DialogSoldAnyPaySuccessFragment;
import com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayFormFragment;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;

import java.util.List;

/** Menu BANAN: the seller sells AnyPay from her balance to a customer or to a channel. */
public class SellAnyPayActivityTest extends SalesTestBase {

    private SellAnyPayActivity activity;
    /**
     * Kept as Object because field() reads views off it by name; the binding's own type is never
     * needed.
     */
    private Object form;

    private void open() {
        loginSeller();
        activity = openFromMenu("BANAN", SellAnyPayActivity.class);
        SellAnyPayFormFragment fragment = (SellAnyPayFormFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        form = field(fragment, "binding");
        // the preset amounts (10,000 first) and "other amount"
        waitFor(() -> ((List<?>) field(field(fragment, "presenter2"), "paymentAmounts")).size() == 4);
    }

    /**
     * Idling the main looper commits pending fragment transactions first; without it a dialog just
     * shown would not be found yet. Returns null when no fragment has that tag.
     */
    private Fragment dialog(Class<?> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * The FakeSpinner opens a picker activity for a result, and the test feeds back the chosen
     * KeyValue under the "result" extra as the picker would. If no picker was started, the next
     * line fails on a null.
     */
    private void pick(String spinner, KeyValue item) {
        ((FakeSpinner) field(form, spinner)).getRoot().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", item));
    }

    private void sell() {
        click(form, "buttonSubmit");
        Fragment confirm = dialog(DialogConfirmSellAnyPayFragment.class);
        // Fails with a clear message when validation stopped the submit, instead of throwing on
        // getView.
        assertNotNull("no confirmation", confirm);
        confirm.getView().findViewById(R.id.biv_done).performClick();
    }

    private long balance(String isdn) {
        // Reads the balance of the first salesmoney_anypay row for the number; a missing row
        // throws.
        return server.store().first("salesmoney_anypay", "isdn", isdn).get("balance").getAsLong();
    }

    @Test
    public void sellsToACustomerFromTheSellersBalance() {
        open();
        ((TextView) field(form, "inputMobile")).setText("255754000003");
        // No amount is touched, so the preselected 10,000 is the one sold.
        sell();
        waitFor(() -> dialog(DialogSoldAnyPaySuccessFragment.class) != null);

        JsonObject sale = lastChange("insert:salesmoney_anypay_trans");
        assertEquals("sale_customer", sale.get("kind").getAsString());
        assertEquals(10000, sale.get("amount").getAsLong());
        // The seller's 1,000,000 balance (the refusal test quotes it) drops by the 10,000 sold.
        assertEquals(990000, balance("255712000101"));
        assertEquals(10000, balance("255754000003"));
    }

    @Test
    public void theFormShowsTheTaxTheSaleIsConfirmedWith() {
        open();
        // 10,000 preselected: the tax is 10,000 / 11 rounded down, as the confirmation shows
        later(100);
        assertEquals("909", ((TextView) field(form, "textInfo")).getText().toString());
        // The rest of the amount is 10,000 − 909 = 9,091, shown with a grouping comma.
        assertEquals("9,091", ((TextView) field(form, "textCustType")).getText().toString());
    }

    @Test
    public void sellsToAChannelPickedByShopAndManager() {
        open();
        ((android.widget.RadioButton) field(form, "radioCash")).performClick();
        pick("spinnerFirst", new KeyValue("11", "Kariakoo shop"));
        // Each pick loads the choices of the next picker: the owner codes after the shop, then the
        // channels after the owner. Each wait keeps the next pick from landing on an empty list.
        waitFor(() -> !((List<?>) field(field(activity.getSupportFragmentManager().findFragmentById(R.id.frame_main), "presenter2"), "ownerCodes")).isEmpty());
        pick("spinnerSecond", new KeyValue("101", "Amina Salum"));
        waitFor(() -> !((List<?>) field(field(activity.getSupportFragmentManager().findFragmentById(R.id.frame_main), "presenter2"), "channels")).isEmpty());
        pick("spinnerThird", new KeyValue("255716000501", "Kariakoo Mobile Point"));
        sell();
        waitFor(() -> dialog(DialogSoldAnyPaySuccessFragment.class) != null);

        assertEquals("sale_channel", lastChange("insert:salesmoney_anypay_trans").get("kind").getAsString());
        // The channel's balance includes the 10,000 just sold.
        assertEquals(510000, balance("255716000501"));
    }

    @Test
    public void aWrongNumberOrAnAmountPastTheBalanceIsRefused() {
        open();
        TextView number = field(form, "inputMobile");
        number.setText("123");
        click(form, "buttonSubmit");
        // A three-digit number fails validation on the field itself, and no confirmation dialog is
        // opened.
        assertEquals("Phone number is not valid.", number.getError().toString());
        assertTrue(dialog(DialogConfirmSellAnyPayFragment.class) == null);

        number.setText("255754000003");
        // "other amount" (last preset), 2,000,000 > the seller's 1,000,000
        android.view.View amounts = field(form, "recyclerItems");
        layout(amounts);
        // The fourth radio is the "other amount" entry, which makes the typed amount the one that
        // is sold.
        views(amounts, android.widget.RadioButton.class).get(3).performClick();
        ((TextView) field(form, "inputCardNumber")).setText("2000000");
        sell();
        waitFor(() -> dialogMessage() != null);
        assertEquals("The balance of 255712000101 (1000000) is less than 2000000.", dialogMessage());
        // The refused sale leaves the seller's balance exactly as it was.
        assertEquals(1000000, balance("255712000101"));
    }
}
