/*
 * Completes the missing information of an assigned number. The test logs in with the area table
 * built and opens COMPLETE_INFORMATION, which lists two numbers. It taps the row of 255754000003,
 * and the create-or-update form opens with the number and its SIM serial already filled. Customer,
 * address and photos are entered and a one-time code is requested. A wrong code is refused, and
 * the right one, read from the fake server's change log, is accepted. The test then runs the
 * upload service and checks the success dialog and the stored assignment, customer and photo
 * count. The reopened list then holds one number.
 */
package com.jalrolix.mbccs.screen.completeinformation;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.CompleteInformationBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationBinding;
import com.jalrolix.mbccs.databinding.ItemCompleteInformationBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.information.SubInfoTestBase;
import com.jalrolix.mbccs.screen.information.presenter.CreateUpdateInfoFragment;
import com.jalrolix.mbccs.service.service.UploadImageService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Complete the missing information of the numbers assigned to the seller. */
public class CompleteInformationActivityTest extends SubInfoTestBase {

    @Test
    public void completesAnAssignedNumberAfterTheSubscribersCode() {
        loginWithAreas();
        CompleteInformationActivity screen = openFromMenu("COMPLETE_INFORMATION", CompleteInformationActivity.class);
        CompleteInformationBinding b = binding(screen);
        RecyclerView list = field(b, "recyclerView");
        // Rows arrive asynchronously; the adapter must exist and hold both numbers before rows are
        // searched.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The layout pass gives the RecyclerView its child rows, which the loop below walks.
        layout(b.getRoot());
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemCompleteInformationBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // mboundView1 and mboundView3 are generated fields of the row binding: the row is
            // matched on the first one's number text and the other is clicked.
            if ("255754000003".equals(((TextView) field(row, "mboundView1")).getText().toString())) {
                click(field(row, "mboundView3"));
            }
        }

        // The number has no customer yet: its information is registered, after the code sent to it.
        CreateUpdateInfoFragment form = shown(screen, CreateUpdateInfoFragment.class);
        FragmentCreateUpdateInformationBinding fb = field(form, "binding");
        // The form fills asynchronously; the number showing in etField1 means the SIM serial in
        // etField3 is set too.
        waitFor(() -> "255754000003".equals(fb.etField1.getText().toString()));
        assertEquals("8925501000009003", fb.etField3.getText().toString());
        ((EditText) field(fb, "etInput")).setText("Zawadi Msuya");
        fb.etField2.setText("TZ5566778899");
        pickAddress(fb.addressSelect, "Sinza block C");
        takePhotos(fb.imageSelect.getImageSelects());
        click(field(fb, "btnOne"));
        waitFor(() -> lastChange("subscriber_otp") != null);
        // The code is read back from the server's last subscriber_otp record rather than entered
        // by hand.
        String code = lastChange("subscriber_otp").get("otp").getAsString();

        // A wrong code is refused with the server's message.
        ((EditText) field(fb, "etInputPlain")).setText("000000".equals(code) ? "111111" : "000000");
        click(field(fb, "btnTwo"));
        waitFor(() -> dialogShows("The one-time code is wrong"));
        // The refusal dialog is dismissed so the later check on the latest dialog cannot see it.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) field(fb, "etInputPlain")).setText(code);
        click(field(fb, "btnTwo"));
        waitFor(() -> lastChange("subscriber") != null);
        // The test runs the upload service itself after the subscriber is written, then waits for
        // the success dialog.
        runUploadService(UploadImageService.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        assertEquals(screen.getString(R.string.fragment_create_update_information_create_dk_thanh_cong),
                ((SuccessDialog) ShadowDialog.getLatestDialog()).getHeadline());
        JsonObject done = lastChange("subinfo_assignment");
        assertEquals("255754000003", done.get("isdn").getAsString());
        assertEquals("Zawadi Msuya", lastChange("insert:customers").get("name").getAsString());
        assertEquals(3, lastChange("subscriber_info_confirmed").get("photos").getAsInt());

        // The list of numbers still to complete now holds one.
        CompleteInformationActivity again = openFromMenu("COMPLETE_INFORMATION", CompleteInformationActivity.class);
        RecyclerView rest = field(binding(again), "recyclerView");
        waitFor(() -> rest.getAdapter() != null && rest.getAdapter().getItemCount() == 1);
    }
}
