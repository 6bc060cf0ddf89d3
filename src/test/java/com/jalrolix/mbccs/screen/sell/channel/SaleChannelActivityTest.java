/*
 * A Robolectric test walks the channel sale from menu BANKE from start to end. Going on without a
 * channel is refused. Then a channel is picked, quantities are raised on two stock rows, and two
 * SIM serials are picked. The review, payment and confirmation screens follow, and the recorded
 * sale and stock changes are checked at the end. Each following screen is taken with openNext from
 * the activity that started it, and openForResult routes a picker's result back to its caller as
 * Android would.
 */
package com.jalrolix.mbccs.screen.sell.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.databinding.ActivitySaleChannelBinding;
import com.jalrolix.mbccs.databinding.ConfirmGoodsBinding;
import com.jalrolix.mbccs.databinding.ItemStockBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.SaleReviewActivity;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;
import com.jalrolix.mbccs.screen.sell.channel.channelpicker.ChannelPickerActivity;
import com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSaleFragment;
import com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl;
import com.jalrolix.mbccs.screen.sell.retail.CreateSaleActivity;
import com.jalrolix.mbccs.screen.sell.retail.savetransconfirm.SaveTransConfirmActivity;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerActivity;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerPresenter;

import org.junit.Test;

import java.util.List;

/** Menu BANKE: the seller sells scratch cards and two serialized SIM kits to channel CH501. */
public class SaleChannelActivityTest extends SalesTestBase {

    /**
     * Child i of the list is assumed to show models.get(i), so the list must be laid out with all
     * rows present. A model id with no row fails the test.
     */
    private ItemStockBinding row(RecyclerView list, List<ModelSale> models, long modelId) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getStockModelId() == modelId) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        throw new AssertionError("no row of model " + modelId);
    }

    /** Opens the screen the activity starts next and hands its result back, as Android does. */
    private <T extends Activity> T openForResult(Activity from, Class<T> screen, java.util.function.Consumer<T> use) {
        // Peeking leaves the pending request in place, and its intent is reused below to address
        // the result.
        Intent started = shadowOf(from).peekNextStartedActivityForResult().intent;
        T opened = openNext(from, screen);
        use.accept(opened);
        // The opened screen's result code and intent are delivered to the caller's
        // onActivityResult, and the looper is idled so the caller reacts.
        shadowOf(from).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return opened;
    }

    @Test
    public void sellsToTheChosenChannelWithTheSerialsPicked() {
        loginSeller();
        SaleChannelActivity activity = openFromMenu("BANKE", SaleChannelActivity.class);
        SaleChannelPresenter presenter = field(activity, "mPresenter");
        ActivitySaleChannelBinding binding = field(activity, "mBinding");
        // Four stock rows must be loaded before any row is touched.
        waitFor(() -> presenter.getAdapter().getItemCount() == 4);

        // Going on while the channel is still "all" is refused.
        binding.buttonNext.performClick();
        assertEquals(activity.getString(R.string.no_channel), dialogMessage());

        // Calling the presenter opens the channel picker; tapping row 0 chooses the first channel,
        // whose name is then checked.
        presenter.onChannelPickerRequested();
        openForResult(activity, ChannelPickerActivity.class, picker -> {
            tapRow(views(picker.getWindow().getDecorView(), RecyclerView.class).get(0), 0);
        });
        assertEquals("Kariakoo Mobile Point", presenter.channelName.get());

        RecyclerView list = views(binding.getRoot(), RecyclerView.class).get(0);
        layout(list);
        List<ModelSale> models = field(presenter, "modelSales");
        // Model 1005 is raised to quantity 4 and model 1001 to 2; these are the quantities behind
        // the amount checked at payment.
        for (int n = 0; n < 4; n++) {
            row(list, models, 1005).btnPlus.performClick();
        }
        row(list, models, 1001).btnPlus.performClick();
        row(list, models, 1001).btnPlus.performClick();
        // The serial picker for model 1001 selects the range 203 to 204, which gives two serials,
        // matching its quantity of 2.
        row(list, models, 1001).textSerial.performClick();
        openForResult(activity, SerialPickerActivity.class, picker -> {
            SerialPickerPresenter serials = field(picker, "mPresenter");
            waitFor(() -> serials.getAvailableAdapter().getItemCount() > 0);
            serials.fromSerial.set("8925501000000203");
            serials.toSerial.set("8925501000000204");
            serials.selectSerials();
            waitFor(() -> serials.getSelectedAdapter().getItemCount() > 0);
            serials.confirm();
        });
        binding.buttonNext.performClick();

        SaleReviewActivity review = openNext(activity, SaleReviewActivity.class);
        ((ConfirmGoodsBinding) field(review, "mBinding")).confirmButton.performClick();
        CreateSaleActivity create = openNext(review, CreateSaleActivity.class);
        ChannelSaleFragment payment = (ChannelSaleFragment) create.getSupportFragmentManager().findFragmentById(R.id.container);
        ChannelSalePresenterImpl pay = field(payment, "salePresenter");
        // The first tap on pay starts the calculation, shown by needsCalculation; only the second
        // tap goes on to confirmation.
        click(field(payment, "binding"), "btnPay");
        waitFor(() -> pay.needsCalculation.get());
        // 4 x 5 + 2 x 1.5 = 23, plus 10% VAT
        assertEquals("25.3 USD", pay.taxAmountText.get());
        click(field(payment, "binding"), "btnPay");

        SaveTransConfirmActivity confirm = openNext(create, SaveTransConfirmActivity.class);
        click(field(confirm, "mBinding"), "confirmButton");
        waitForSaleSuccess();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        JsonObject sale = lastChange("insert:sale_trans");
        assertEquals(501, sale.get("chanelId").getAsLong());
        JsonArray lines = sale.getAsJsonArray("lstSerialSale");
        // One line per model sold: the cards and the SIM kits.
        assertEquals(2, lines.size());
        JsonObject sims = server.store().changes("stock").stream()
                .filter(c -> c.get("stockModelId").getAsLong() == 1001).findFirst().get();
        // The stock change for model 1001 lists exactly the two picked serials, in range order.
        assertEquals("[\"8925501000000203\",\"8925501000000204\"]", sims.get("serials").toString());
        // Sold serials leave every stock.
        assertEquals(0, server.store().first("serials", "serial", "8925501000000203").get("ownerType").getAsLong());
    }
}
