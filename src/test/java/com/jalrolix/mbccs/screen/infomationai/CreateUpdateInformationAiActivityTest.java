/*
 * Runs the AI registration screen from its menu through several steps. It checks that the number
 * and the document photos are required, then looks up the photographed document, which fills the
 * customer form. The customer then signs, the form is submitted, and the upload service runs
 * before the success dialog shows. The update flow opens the same screen from CAPNHAI and confirms
 * with the code the store records for the number. The third flow checks that an approved
 * customer's locked type opens no list. The fixed screen size in @Config gives views real
 * positions for the touches that sign and touch dispatch.
 */
package com.jalrolix.mbccs.screen.infomationai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.databinding.ActivityCreateUpdateInformationAiBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationAiBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.infomationai.registration.InformationAiFragment;
import com.jalrolix.mbccs.screen.information.SubInfoTestBase;
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.service.service.UploadImageAIService;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Register (DANGKAI) a subscriber's information from the photos of the customer's document. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateUpdateInformationAiActivityTest extends SubInfoTestBase {

    @Test
    public void registersANumberToTheCustomerOfThePhotographedDocument() {
        CreateUpdateInfoFragment.isCreateMode = false; // a fresh app process
        loginWithAreas();
        CreateUpdateInformationAiActivity screen = openFromMenu("DANGKAI", CreateUpdateInformationAiActivity.class);
        ActivityCreateUpdateInformationAiBinding b = binding(screen);
        InformationAiPresenter p = field(b, "presenter");
        // Waits for the default document type, which shows the presenter has loaded its data.
        waitFor(() -> "National ID card".equals(p.idTypeName.get()));

        // No fingerprint reader is plugged in: the code's message for that shows.
        click(b.btnFirst);
        // With no reader connected, the first button shows the code's status text.
        assertEquals("Open Device Fail", b.tvStatus.getText().toString());

        // The number is required.
        click(field(b, "btnSubmit"));
        // Submitting with no number leaves input_empty on tilIsdn.
        assertEquals(screen.getString(R.string.input_empty), String.valueOf(((TextInputLayout) field(b, "tilIsdn")).getError()));

        b.edtSerial.setText("8925501000009003");
        click(field(b, "btnQuery"));
        // Querying by SIM serial fills the number field with the number found for it.
        waitFor(() -> "255754000003".equals(b.edtIsdn.getText().toString()));
        b.edtIdNo.setText("19900412000222");

        // The three photos of the document are required.
        click(field(b, "btnSubmit"));
        // Submitting without photos shows the dialog asking for the images; it is dismissed so
        // later taps reach the screen.
        assertTrue(dialogShows(screen.getString(R.string.fragment_create_update_information_update_select_image)));
        ShadowDialog.getLatestDialog().dismiss();
        takePhotos(b.customSelectImage.getImageSelects());
        click(field(b, "btnSubmit"));

        // The document belongs to Halima Juma: her data fills the form; she signs it.
        InformationAiFragment form = shown(screen, InformationAiFragment.class);
        FragmentCreateUpdateInformationAiBinding fb = field(form, "binding");
        waitFor(() -> "Halima Juma".equals(fb.tvName.getText().toString()));
        // The form has four image slots; sign uses the fourth, index 3, for the signature.
        assertEquals(4, fb.selectImageNo.getImageSelects().size());
        sign(fb);
        // mboundView31 submits the form; the subscriber change is recorded before the uploads run.
        click(field(fb, "mboundView31"));
        waitFor(() -> lastChange("subscriber") != null);
        // The upload service is run explicitly after the subscriber change, and only then is the
        // success dialog awaited.
        runUploadService(UploadImageAIService.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        assertEquals(screen.getString(R.string.fragment_create_update_information_create_dk_thanh_cong),
                ((SuccessDialog) ShadowDialog.getLatestDialog()).getHeadline());
        JsonObject lookup = server.store().requests("WS_getRegiterSubInfo_AI").get(0).getAsJsonObject("wsRequest");
        assertTrue(lookup.get("imgFrontIdCard").getAsString().startsWith("/9j/"));
        // The number is now tied to customer 1.
        assertEquals(1, server.store().first("subscribers", "isdn", "255754000003").get("custId").getAsInt());
        // Four uploads are stored for the customer, whose id is matched here as the string "1".
        assertEquals(4, server.store().where("uploads", "custId", "1").size());
        // No photo may stay queued after the service ran.
        assertEquals(0, waitingPhotos());
    }

    @Test
    public void updatesTheCustomerOfAPrepaidNumber() {
        // isCreateMode is static, so each flow sets it before opening the screen.
        CreateUpdateInfoFragment.isCreateMode = false;
        loginWithAreas();
        CreateUpdateInformationAiActivity screen = openFromMenu("CAPNHAI", CreateUpdateInformationAiActivity.class);
        ActivityCreateUpdateInformationAiBinding b = binding(screen);
        InformationAiPresenter p = field(b, "presenter");
        waitFor(() -> "National ID card".equals(p.idTypeName.get()));
        // No serial query here: the number and identity are typed directly.
        b.edtIsdn.setText("255754000001");
        b.edtIdNo.setText("19900412000222");
        takePhotos(b.customSelectImage.getImageSelects());
        click(field(b, "btnSubmit"));

        // The prepaid number's form opens without a contract to update; the code sent to it confirms.
        FragmentCreateUpdateInformationAiBinding fb = field(shown(screen, InformationAiFragment.class), "binding");
        waitFor(() -> "Halima Juma".equals(fb.tvName.getText().toString()));
        // Signing starts only after the loading fragment has gone, on the settled form.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("loading") == null);
        sign(fb);
        // mboundView30 asks for the code, which the store records under subscriber_otp.
        click(field(fb, "mboundView30"));
        waitFor(() -> lastChange("subscriber_otp") != null);
        // The field named tvPhone takes the recorded code before mboundView31 submits.
        fb.tvPhone.setText(lastChange("subscriber_otp").get("otp").getAsString());
        click(field(fb, "mboundView31"));
        waitFor(() -> lastChange("subscriber") != null);
        runUploadService(UploadImageAIService.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        assertEquals(screen.getString(R.string.fragment_create_update_information_update_thanh_cong),
                ((SuccessDialog) ShadowDialog.getLatestDialog()).getHeadline());
        assertEquals("255754000001", lastChange("subscriber").get("isdn").getAsString());
        // The update request carries no contract key for the prepaid number.
        assertTrue(!server.store().requests("WS_updateAllSubInfo_AI").get(0).getAsJsonObject("wsRequest").has("contract"));
    }

    @Test
    public void anApprovedCustomersLockedTypeDoesNotOpenFromItsArrow() {
        CreateUpdateInfoFragment.isCreateMode = false;
        loginWithAreas();
        CreateUpdateInformationAiActivity screen = openFromMenu("DANGKAI", CreateUpdateInformationAiActivity.class);
        ActivityCreateUpdateInformationAiBinding b = binding(screen);
        InformationAiPresenter p = field(b, "presenter");
        waitFor(() -> "National ID card".equals(p.idTypeName.get()));
        b.edtSerial.setText("8925501000009003");
        click(field(b, "btnQuery"));
        waitFor(() -> "255754000003".equals(b.edtIsdn.getText().toString()));
        b.edtIdNo.setText("19900412000222");
        takePhotos(b.customSelectImage.getImageSelects());
        click(field(b, "btnSubmit"));
        FragmentCreateUpdateInformationAiBinding fb = field(shown(screen, InformationAiFragment.class), "binding");
        waitFor(() -> "Halima Juma".equals(fb.tvName.getText().toString()));

        // Halima Juma is an approved customer: her customer type is locked, and a finger on the
        // locked field's arrow opens no list to change it.
        FakeSpinner type = field(fb, "mboundView10");
        // The locked type spinner's root view is disabled.
        assertFalse(type.getRoot().isEnabled());
        // A down and an up at (5, 5) on the arrow image make a tap inside it.
        touch(type.getImageView(), MotionEvent.ACTION_DOWN, 5, 5);
        touch(type.getImageView(), MotionEvent.ACTION_UP, 5, 5);
        // Settling lets any dialog the tap might open be added before the fragments are checked.
        settle();
        // Every attached fragment is checked; a SearchableDialog among them would mean a list
        // opened.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            assertFalse("a list opened on the locked customer type", f instanceof SearchableDialog);
        }
    }

    /** The customer signs on the pad the signature slot opens, and the pad's own Save button is tapped. */
    private static void sign(FragmentCreateUpdateInformationAiBinding fb) {
        // The signature selector's own binding holds its RecyclerView of slots.
        RecyclerView slots = field(field(fb.selectImageNo, "binding"), "recyclerViewImage");
        // Slot 3, the fourth, opens the signature pad dialog.
        click(slots.getChildAt(3));
        Dialog pad = ShadowDialog.getLatestDialog();
        View drawing = pad.findViewById(R.id.draw);
        // A stroke of three points, down then move then up, draws on the pad.
        touch(drawing, MotionEvent.ACTION_DOWN, 100, 100);
        touch(drawing, MotionEvent.ACTION_MOVE, 300, 200);
        touch(drawing, MotionEvent.ACTION_UP, 500, 100);
        // A finger lands on the middle of Save where it shows in the dialog's window.
        View save = pad.findViewById(R.id.btnSave);
        // Save's window position plus half its size gives its center; for example, a 200 by 80
        // button at (40, 500) is touched at (140, 540).
        int[] at = new int[2];
        save.getLocationInWindow(at);
        // The touch goes to the decor view in window coordinates, so the window's own dispatch
        // must route it to Save.
        touch(pad.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, at[0] + save.getWidth() / 2, at[1] + save.getHeight() / 2);
        touch(pad.getWindow().getDecorView(), MotionEvent.ACTION_UP, at[0] + save.getWidth() / 2, at[1] + save.getHeight() / 2);
        settle();
        // The signature slot must now hold content.
        assertFalse(TextUtils.isEmpty(fb.selectImageNo.getImageSelects().get(3).getContent()));
    }

    private static void touch(View view, int action, float x, float y) {
        // obtain takes downTime 0, eventTime 0, the action, x, y and metaState 0; x and y are in
        // the receiving view's coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
