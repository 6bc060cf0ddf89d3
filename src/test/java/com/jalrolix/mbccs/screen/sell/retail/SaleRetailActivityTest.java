/*
 * Drives one retail sale through the real screens, from the stock list to the save confirmation.
 * Each screen is opened from the one before it through openNext, and the test reads fields and
 * bindings by reflection. The payment step is checked twice. First it must refuse a missing
 * customer name without sending any request. Then a bank payment takes its paying number from a
 * dialog. At the end the test reads the fake server store for the sale_trans insert and the
 * seller's remaining stock of one model.
 */
package com.jalrolix.mbccs.screen.sell.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.databinding.ActivitySellRetailBinding;
import com.jalrolix.mbccs.databinding.ConfirmGoodsBinding;
import com.jalrolix.mbccs.databinding.ItemStockBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.SaleReviewActivity;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;
import com.jalrolix.mbccs.screen.sell.retail.payment.PaymentFragment;
import com.jalrolix.mbccs.screen.sell.retail.payment.PaymentPresenter;
import com.jalrolix.mbccs.screen.sell.retail.savetransconfirm.SaveTransConfirmActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Menu BANLE: the seller sells two feature phones and three scratch cards to a walk-in customer. */
public class SaleRetailActivityTest extends SalesTestBase {

    /** Taps "+" on the row of a model as many times as given. */
    private void add(RecyclerView list, List<ModelSale> models, long modelId, int times) {
        // Uses the model's index as the RecyclerView child index, so every row must be laid out
        // and in the same order as models. An id that is absent taps nothing, and an id that
        // appears twice is tapped on each matching row.
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getStockModelId() == modelId) {
                ItemStockBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                for (int n = 0; n < times; n++) {
                    row.btnPlus.performClick();
                }
            }
        }
    }

    @Test
    public void sellsTwoModelsAndTakesThemOutOfTheSellersStock() {
        loginSeller();
        SaleRetailActivity activity = openFromMenu("BANLE", SaleRetailActivity.class);
        SaleRetailPresenterImpl presenter = field(activity, "mPresenter");
        // The presenter loads the models asynchronously, so the rows are tapped only once all four
        // are in the adapter.
        waitFor(() -> presenter.getAdapter().getItemCount() == 4);
        ActivitySellRetailBinding binding = field(activity, "mBinding");
        RecyclerView list = views(binding.getRoot(), RecyclerView.class).get(0);
        // Without a layout pass the RecyclerView has no children, and getChildAt in add would
        // return null.
        layout(list);
        List<ModelSale> models = field(presenter, "modelSales");
        add(list, models, 1003, 2);
        add(list, models, 1005, 3);
        // buttonRight carries the chosen quantities on to the review screen that openNext picks up
        // below.
        binding.buttonRight.performClick();

        SaleReviewActivity review = openNext(activity, SaleReviewActivity.class);
        ((ConfirmGoodsBinding) field(review, "mBinding")).confirmButton.performClick();
        CreateSaleActivity create = openNext(review, CreateSaleActivity.class);
        PaymentFragment payment = (PaymentFragment) create.getSupportFragmentManager().findFragmentById(R.id.container);
        PaymentPresenter pay = field(payment, "presenter");

        // Paying without the customer's name is refused with the field's message.
        click(field(payment, "binding"), "btnConfirm");
        // The check happens on the device: the empty request log proves the name is refused before
        // the sale info is asked for.
        assertEquals("Please fill in this field.", pay.customerNameError.get());
        assertTrue(server.store().requests("WS_getSaleTransInfo").isEmpty());

        pay.customerNameField.set("Rehema Ally");
        pay.addressField.set("Msimbazi Street");
        // The customer pays from a bank account: tapping that method asks for the paying number.
        tap(payment.getView(), context().getString(R.string.sell_anypay_label_pay_bank_plus));
        // Choosing the bank method opens a dialog, and the latest dialog shown is that prompt.
        Dialog number = ShadowDialog.getLatestDialog();
        views(number.getWindow().getDecorView(), EditText.class).get(0).setText("0715000101");
        tap(number.getWindow().getDecorView(), "Submit");
        // With the fields filled, this confirm makes the presenter fetch the amounts; canSave
        // turns true only when they arrive, and a second confirm is needed to go on.
        click(field(payment, "binding"), "btnConfirm");
        waitFor(() -> pay.canSave.get());
        // 2 x 20 + 3 x 5 = 55, plus 10% VAT
        assertEquals("60.5 USD", pay.taxAmountText.get());
        click(field(payment, "binding"), "btnConfirm");

        SaveTransConfirmActivity confirm = openNext(create, SaveTransConfirmActivity.class);
        click(field(confirm, "mBinding"), "confirmButton");
        // Only after the save has succeeded does the confirmation screen finish with RESULT_OK.
        waitForSaleSuccess();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(confirm).getResultCode());

        JsonObject sale = lastChange("insert:sale_trans");
        assertEquals("Rehema Ally", sale.get("custName").getAsString());
        // There are two entries for the two models sold, although the customer bought five units.
        assertEquals(2, sale.getAsJsonArray("lstSerialSale").size());
        // The stored tax amount equals the 60.5 shown on the payment screen; the 0.001 delta
        // absorbs double rounding.
        assertEquals(60.5, sale.get("amountTax").getAsDouble(), 0.001);
        assertEquals("3", sale.get("paymentMethod").getAsString());
        assertEquals("0715000101", sale.get("isdnPay").getAsString());
        // get() throws if the seller has no row for that model, which fails the test rather than
        // passing silently.
        JsonObject phones = server.store().table("stock").stream()
                .filter(r -> r.get("ownerId").getAsLong() == 101 && r.get("stockModelId").getAsLong() == 1003)
                .findFirst().get();
        // Three units are left in the seller's row after the two phones are taken out.
        assertEquals(3, phones.get("quantity").getAsLong());
    }
}
