/*
 * Covers menu DNCD and the upload service it feeds. The first test searches an unknown identity
 * number, and the presenter reports a new customer without contracts. It then fills the customer
 * and subscriber pages of the prepaid pager, scans the SIM on the serial screen and confirms. The
 * inserted customer, subscriber and SIM rows are checked, and the queued upload intent is run so
 * the three photos reach the server under the new customer. "Skip" then closes the pager. The
 * second test builds two queued photos for customer "7" and checks that the service sends each one
 * and leaves no queued UploadImage rows.
 */
package com.jalrolix.mbccs.screen.connectfixed.fixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.database.UploadImage;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedServiceBinding;
import com.jalrolix.mbccs.databinding.DialogFullscreenBinding;
import com.jalrolix.mbccs.databinding.FragmentConfirmConnectSubscriberBinding;
import com.jalrolix.mbccs.databinding.ConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.connectfixed.pager.ConnectFixedPrepaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.ConnectTestBase;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectCustomerFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectSubscriberFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel;
import com.jalrolix.mbccs.service.service.UploadImageService;
import com.jalrolix.mbccs.util.UploadImageBuilder;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Menu DNCD: connect a prepaid FTTH line on a prepaid package for a new customer, and the photo upload the connect
 * screens queue.
 */
public class ConnectFixedServiceActivityTest extends ConnectTestBase {

    /**
     * ID_NO, ISDN and SIM feed both the form fields and the checks; SIM ends in 202, inside the
     * 201 to 210 range the seller SALES01 holds.
     */
    private static final String ID_NO = "19950101000333";
    private static final String ISDN = "255222000777";
    private static final String SIM = "8925501000000202";

    @Test
    public void connectsFixedLineForNewCustomer() {
        loginSellerWithAreas();
        ConnectFixedServiceActivity search = openFromMenu("DNCD", ConnectFixedServiceActivity.class);
        ActivityConnectFixedServiceBinding sb = field(search, "mBinding");

        // Nobody has this identity number: a new contract is started for a new customer.
        ((EditText) field(sb, "inputEditText")).setText(ID_NO);
        // saveButton runs the lookup of the identity number.
        click(field(sb, "saveButton"));
        ConnectFixedServicePresenter presenter = field(search, "mPresenter");
        // The presenter's flags are set only once the lookup has returned, hence the wait.
        waitFor(() -> presenter.isNewCustomer() && !presenter.hasContracts());
        // Lets the lookup's dialog go away before the next button is tapped.
        settle();
        // On this screen the cancel button is the one that starts the prepaid connect pager.
        click(field(sb, "cancelButton"));
        ConnectFixedPrepaidViewPagerActivity pager = openNext(search, ConnectFixedPrepaidViewPagerActivity.class);
        // Laying out the pager gives its fragments views, so their bindings can be read.
        layout(pager);

        // Customer page: the identity number is taken from the search; name, address and the
        // document's expiry date are entered.
        FragmentCreateNewConnectorInformationPrepaidBinding cb = field(fragment(pager, ConnectCustomerFragment.class), "binding");
        // The identity number is carried over from the search asynchronously.
        waitFor(() -> ID_NO.equals(cb.idNumberInput.getText().toString()));
        cb.customerNameInput.setText("Neema Joseph");
        AddressProvider address = cb.addressSelect.getAddress();
        address.setProvince("DSM");
        address.setDistrict("KIN");
        address.setPrecinct("SIN");
        // The edited AddressProvider is set back on the widget so the province, district and
        // precinct codes take effect.
        cb.addressSelect.setProvideAddress(address);
        // Each photo slot gets content; the assertion that follows fixes the count at three.
        for (ImageSelect slot : cb.imageSelect.getImageSelects()) {
            slot.setContent("/9j/AAAA");
        }
        assertEquals(3, cb.imageSelect.getImageSelects().size());
        // A document that expires no later than it was issued is refused.
        click(cb.confirmButton);
        // The first confirm shows the app's date warning, and the alert is dismissed before the
        // date is changed.
        assertEquals(pager.getString(R.string.txt_warning_date_communication),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // issueDatePicker is moved about five years ahead: 5*365*24*3600*1000 is 157,680,000,000
        // ms, and the L keeps the product in long arithmetic, since in int it would overflow past
        // 2,147,483,647.
        cb.issueDatePicker.setTime(System.currentTimeMillis() + 5L * 365 * 24 * 3600 * 1000);
        click(cb.confirmButton);

        // Subscriber page: a prepaid package is offered; FTTH, the line number, the SIM and its serial.
        ConnectorInformationPrepaidBinding nb = field(fragment(pager, ConnectSubscriberFragment.class), "binding");
        ConnectorInfoViewModel form = field(nb, "viewModel");
        // The product name and the stock models load asynchronously and both must be present
        // before the package is picked.
        waitFor(() -> "Prepaid basic".equals(form.getProductName()) && form.hasStockModels());
        // Tapping the spinner's root opens the searchable pick list that pick then answers with
        // FTTH.
        click(((FakeSpinner) field(nb, "packageSpinner")).getRoot());
        pick(pager, "FTTH");
        ((EditText) field(nb, "isdnInput")).setText(ISDN);
        ((EditText) field(nb, "serialInput")).setText(SIM);
        // actionText starts the serial screen for a result, which scanStockSerials then answers.
        click(field(nb, "actionText"));
        scanStockSerials(pager, SIM);
        click(field(nb, "nextButton"));
        // Lets the page change run before the confirm fragment is looked up.
        settle();
        FragmentConfirmConnectSubscriberBinding fb = field(fragment(pager, ConnectConfirmFragment.class), "binding");
        assertTrue(String.valueOf(fb.tvConnectSubscriber.getText()).contains("FTTH"));
        click(field(fb, "btnCancel")); // the second button of the pair confirms
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        JsonObject customer = lastChange("insert:customers");
        assertEquals(ID_NO, customer.get("idNo").getAsString());
        assertEquals("Neema Joseph", customer.get("name").getAsString());
        JsonObject sub = lastChange("insert:subscribers");
        assertEquals(ISDN, sub.get("isdn").getAsString());
        assertEquals(4, sub.get("telecomServiceID").getAsInt());
        assertEquals("F", sub.get("serviceType").getAsString());
        assertEquals("PRE_BASIC", sub.get("productCode").getAsString());
        assertEquals("1", sub.get("subType").getAsString());
        // The subscriber is linked to the custId of the customer inserted in the same flow.
        assertEquals(customer.get("custId").getAsString(), sub.get("custId").getAsString());
        assertEquals(0, serial(SIM).get("ownerType").getAsInt());
        // The three photos are queued under the names the server gave.
        Intent upload = shadowOf(pager.getApplication()).getNextStartedService();
        assertEquals(3, upload.getStringArrayListExtra("data_intent").size());
        // They reach the server under the new customer, whom the request the app kept has no id for.
        Robolectric.buildIntentService(UploadImageService.class, upload).create().handleIntent();
        waitFor(() -> server.store().table("uploads").size() == 3);
        for (JsonObject photo : server.store().table("uploads")) {
            assertEquals(customer.get("custId").getAsString(), photo.get("custId").getAsString());
        }

        // "Skip" closes the connect screen.
        DialogFullscreenBinding db = field(ShadowDialog.getLatestDialog(), "binding");
        click(db.buttonSecondary);
        settle();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void uploadsQueuedPhotosUnderTheirCustomer() {
        loginSellerWithAreas();
        List<ImageSelect> photos = Arrays.asList(new ImageSelect("front", "AAAA", "Front"),
                new ImageSelect("back", "BBBB", "Back"));
        ArrayList<String> names = new ArrayList<>(
                UploadImageBuilder.buildUploadImages("7", Arrays.asList("7_front", "7_back"), photos));

        // The connect screens give only the names; the customer id comes from the queued records.
        Intent intent = new Intent(context(), UploadImageService.class).putStringArrayListExtra("data_intent", names);
        // Only the names are passed, as the connect screens pass them; the service looks up the
        // rest from the queued records.
        Robolectric.buildIntentService(UploadImageService.class, intent).create().handleIntent();
        waitFor(() -> server.store().table("uploads").size() == 2);

        JsonObject front = server.store().first("uploads", "fileName", "7_front");
        assertEquals("7", front.get("custId").getAsString());
        assertEquals("AAAA", front.get("content").getAsString());
        // The queued UploadImage rows are removed after sending, so the wait ends when the table
        // is empty.
        waitFor(() -> new com.activeandroid.query.Select().from(UploadImage.class).execute().isEmpty());
    }
}
