/*
 * Drives the customer information screen through its register and update flows under Robolectric,
 * then checks the result in the server's store. Each test logs in with the area table built and
 * opens the screen from the menu in one mode. It types into the search fields of the activity's
 * binding, then works the form fragment that a successful search brings up. Views and presenters
 * are reached by reflection through the base class's field helper, and each asynchronous step is
 * followed by a waitFor on a visible result, so a step runs only after the previous answer has
 * arrived. Results are read from the last recorded change of a kind, from stored rows and
 * requests, from the success dialog's headline and from the count of photos still waiting locally.
 */
package com.jalrolix.mbccs.screen.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.CreateUpdateInformationBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationBinding;
import com.jalrolix.mbccs.databinding.ItemInformationCustomerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.information.presenter.CreateInformationPresenter;
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.service.service.UploadImageService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Register (DANGK) or update (CAPNH) a subscriber's customer information. */
public class CreateUpdateInformationActivityTest extends SubInfoTestBase {

    /**
     * Returns once the presenter's ID type name reads the expected default, which shows the
     * screen's first load has finished; clicking before that would race the load.
     */
    private CreateUpdateInformationActivity open(boolean register) {
        CreateUpdateInformationActivity screen = openFromMenu(register ? "DANGK" : "CAPNH", CreateUpdateInformationActivity.class);
        CustomerInfoPresenter presenter = field(binding(screen), "viewModel");
        waitFor(() -> "National ID card".equals(presenter.idTypeName.get()));
        return screen;
    }

    /**
     * Reads the error of a TextInputLayout that a binding holds, by field name; String.valueOf
     * turns a missing error into the text "null", so an absent message fails the equality check
     * instead of throwing.
     */
    private static String error(Object binding, String layout) {
        return String.valueOf(((TextInputLayout) field(binding, layout)).getError());
    }

    @Test
    public void registersANewCustomerOnAPrepaidNumberWithTheDocumentPhotos() {
        loginWithAreas();
        CreateUpdateInformationActivity screen = open(true);
        CreateUpdateInformationBinding b = binding(screen);
        // In register mode the presenter's title is the create title.
        assertEquals(screen.getString(R.string.create_update_information_create_title),
                ((CustomerInfoPresenter) field(b, "viewModel")).titleText.get());

        // No fingerprint reader is plugged in: the code's message for that shows.
        click(b.btnNext);
        assertEquals("Open Device Fail", b.textTitle.getText().toString());

        // Searching with nothing entered shows the code's message under both fields.
        click(field(b, "btnAddItem"));
        assertEquals(screen.getString(R.string.input_empty), error(b, "inputLayoutPhone"));
        assertEquals(screen.getString(R.string.input_empty), error(b, "inputLayoutCode"));

        // The SIM serial gives the number; no customer holds the new document yet.
        b.inputEmail.setText("8925501000009003");
        // Scanning with the serial in inputEmail fills inputName with the number, and the wait
        // checks for it before the document is typed.
        click(field(b, "btnScanItem"));
        waitFor(() -> "255754000003".equals(b.inputName.getText().toString()));
        b.inputAddress.setText("TZ7788990011");
        click(field(b, "btnAddItem"));
        // layoutDate shows once the search finds no customer for the document; only then does
        // btnSearch open the form, and settle gives its fragment transaction 400 ms of main-looper
        // time.
        waitFor(() -> ((View) field(b, "layoutDate")).getVisibility() == View.VISIBLE);
        click(field(b, "btnSearch"));
        settle();

        // The fragment is fetched directly rather than through shown(), because settle has already
        // run the transaction.
        CreateUpdateInfoFragment form = fragment(screen, CreateUpdateInfoFragment.class);
        FragmentCreateUpdateInformationBinding fb = field(form, "binding");
        CreateInformationPresenter p = field(form, "presenter");
        waitFor(() -> "Individual".equals(p.busTypeName.get()));
        // The form carries the document number and the serial over from the search fields.
        assertEquals("TZ7788990011", fb.etField2.getText().toString());
        assertEquals("8925501000009003", fb.etField3.getText().toString());
        ((EditText) field(fb, "etInput")).setText("Rehema Ali");
        // pickAddress sets province DSM, district KIN and precinct MAG; the saved customer's
        // precinct is checked against MAG below.
        pickAddress(fb.addressSelect, "Mwenge street 4");

        // Without the document photos the code asks for them.
        click(field(fb, "btnTwo"));
        assertTrue(dialogShows(screen.getString(R.string.fragment_create_update_information_update_select_image)));
        ShadowDialog.getLatestDialog().dismiss();

        // takePhotos writes content only into empty slots, so the second tap on btnTwo sends a
        // full set of photos.
        takePhotos(fb.imageSelect.getImageSelects());
        click(field(fb, "btnTwo"));
        // The recorded subscriber change shows the save reached the server; only then does the
        // test wait for the upload service's start intent and run the service synchronously.
        waitFor(() -> lastChange("subscriber") != null);
        runUploadService(UploadImageService.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        assertEquals(screen.getString(R.string.fragment_create_update_information_create_dk_thanh_cong),
                ((SuccessDialog) ShadowDialog.getLatestDialog()).getHeadline());
        JsonObject customer = lastChange("insert:customers");
        assertEquals("Rehema Ali", customer.get("name").getAsString());
        assertEquals("TZ7788990011", customer.get("idNo").getAsString());
        assertEquals("MAG", customer.get("precinct").getAsString());
        // The new customer is tied to the number: the subscriber row for it now holds the same
        // custId.
        assertEquals(customer.get("custId"), server.store().first("subscribers", "isdn", "255754000003").get("custId"));
        // Three uploads are stored under the new custId, the confirmation reports three photos,
        // and none stay queued as Waiting in the local repository.
        assertEquals(3, server.store().where("uploads", "custId", customer.get("custId").getAsString()).size());
        assertEquals(3, lastChange("subscriber_info_confirmed").get("photos").getAsInt());
        assertEquals(0, waitingPhotos());
    }

    @Test
    public void updatesTheCustomerOfANumberAfterTheCodeSentToIt() {
        loginWithAreas();
        CreateUpdateInformationActivity screen = open(false);
        CreateUpdateInformationBinding b = binding(screen);

        // Another customer's document is refused with the server's message.
        b.inputName.setText("255754000001");
        b.inputAddress.setText("AB1234567");
        click(field(b, "btnAddItem"));
        waitFor(() -> dialogShows("The identity number does not match the subscriber's customer"));
        ShadowDialog.getLatestDialog().dismiss();

        // A matching document lists exactly one customer; the list is laid out so that its first
        // row view exists to be read and tapped.
        b.inputAddress.setText("19900412000222");
        click(field(b, "btnAddItem"));
        RecyclerView found = field(b, "recyclerItems");
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        layout(found);
        ItemInformationCustomerBinding row = DataBindingUtil.getBinding(found.getChildAt(0));
        assertEquals("Halima Juma", ((TextView) field(row, "titleView")).getText().toString());
        // Tapping the row's imageView opens the form; shown() waits until the fragment has a view.
        click(field(row, "imageView"));

        CreateUpdateInfoFragment form = shown(screen, CreateUpdateInfoFragment.class);
        FragmentCreateUpdateInformationBinding fb = field(form, "binding");
        waitFor(() -> "Halima Juma".equals(((EditText) field(fb, "etInput")).getText().toString()));
        ((EditText) field(fb, "etInput")).setText("Halima Juma Ali");
        takePhotos(fb.imageSelect.getImageSelects());
        // btnOne asks for a code; the test reads it from the server's recorded subscriber_otp
        // change and types it into etInputPlain before btnTwo saves.
        click(field(fb, "btnOne"));
        waitFor(() -> lastChange("subscriber_otp") != null);
        ((EditText) field(fb, "etInputPlain")).setText(lastChange("subscriber_otp").get("otp").getAsString());
        click(field(fb, "btnTwo"));
        runUploadService(UploadImageService.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        assertEquals(screen.getString(R.string.fragment_create_update_information_update_thanh_cong),
                ((SuccessDialog) ShadowDialog.getLatestDialog()).getHeadline());
        // The rename lands on the customer with custId 1 in the store.
        assertEquals("Halima Juma Ali", server.store().first("customers", "custId", 1).get("name").getAsString());
        assertEquals(3, lastChange("subscriber_info_confirmed").get("photos").getAsInt());
        assertEquals(0, waitingPhotos());
    }

    @Test
    public void updatesThePostpaidCustomerAndItsContract() {
        loginWithAreas();
        CreateUpdateInformationActivity screen = open(false);
        CreateUpdateInformationBinding b = binding(screen);
        // The same document that was refused for the number ending 001 is accepted for the number
        // ending 002.
        b.inputName.setText("255754000002");
        b.inputAddress.setText("AB1234567");
        click(field(b, "btnAddItem"));
        RecyclerView found = field(b, "recyclerItems");
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        layout(found);
        click(field(DataBindingUtil.getBinding(found.getChildAt(0)), "imageView"));

        // The postpaid subscriber's form opens with its contract and saves both.
        FragmentCreateUpdateInformationBinding fb = field(shown(screen, CreateUpdateInfoFragment.class), "binding");
        waitFor(() -> "Peter Mrema".equals(((EditText) field(fb, "etInput")).getText().toString()));
        takePhotos(fb.imageSelect.getImageSelects());
        click(field(fb, "btnOne"));
        waitFor(() -> lastChange("subscriber_otp") != null);
        ((EditText) field(fb, "etInputPlain")).setText(lastChange("subscriber_otp").get("otp").getAsString());
        click(field(fb, "btnTwo"));
        runUploadService(UploadImageService.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        // The last subscriber change is for this number, and the first WS_updateAllSubInfo request
        // carries contractId 2 inside its subscriber object.
        assertEquals("255754000002", lastChange("subscriber").get("isdn").getAsString());
        JsonObject sent = server.store().requests("WS_updateAllSubInfo").get(0).getAsJsonObject("wsRequest");
        assertEquals(2, sent.getAsJsonObject("subscriber").get("contractId").getAsInt());
        assertEquals(3, lastChange("subscriber_info_confirmed").get("photos").getAsInt());
    }
}
