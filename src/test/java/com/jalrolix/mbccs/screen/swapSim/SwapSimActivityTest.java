/*
 * Drives the 4G SIM swap as a sales user, from the menu's search screen to the detail screen's
 * presenter: reason choice, OTP, serial and confirmation. Private presenter and binding fields are
 * read by reflection. Results are checked on screen and in the server's store tables and change
 * logs. One test swaps and then sees the number refused, one shows a wrong code and a handset
 * serial change nothing, and one confirms after the reasons failed to load. Several waits compare
 * against the previous latest dialog, because Robolectric keeps reporting the last alert until it
 * is reset.
 */
package com.jalrolix.mbccs.screen.swapSim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.swapSim.detail.UpdateSimDetailActivity;
import com.jalrolix.mbccs.screen.swapSim.detail.UpdateSimDetailPresenterImpl;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Menu MENU_CHANGE_SIM_4G: find the subscriber, pick a reason, OTP and 4G SIM, confirm. */
public class SwapSimActivityTest extends AppTestBase {

    /**
     * The result type is taken from the assignment target, so a mismatch appears as a
     * ClassCastException where the value is used.
     */
    private static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    /** Types the number on the search screen and presses its search button. */
    private static void search(SwapSimActivity screen, String isdn) {
        // Sets the presenter's observable number directly rather than typing, so the lookup runs
        // with exactly that string, including the empty one.
        SwapSimPresenterImpl p = field(screen, "mPresenter");
        p.isdn.set(isdn);
        ((View) field(binding(screen), "submitButton")).performClick();
    }

    /**
     * Passes the dialog window's decor view through layout before tapping, so the rows of a
     * just-shown dialog can be found.
     */
    private static void pickRow(SearchableDialog<?> dialog, String text) {
        tap(layout(dialog.getDialog().getWindow().getDecorView()), text);
    }

    /**
     * Reads the code the server stored in its otps table, so it only works after an OTP was sent
     * for that number.
     */
    private String otpOf(String isdn) {
        return server.store().first("otps", "isdn", isdn).get("otp").getAsString();
    }

    @Test
    public void swapsTheSimForA4gSimWithTheReasonPicked() {
        loginAs("SALES01", "Sales@123");
        SwapSimActivity search = openFromMenu("MENU_CHANGE_SIM_4G", SwapSimActivity.class);
        // An empty number shows the code's message.
        search(search, "");
        assertEquals(search.getString(R.string.change_sim_error_search_isdn_required),
                ((SwapSimPresenterImpl) field(search, "mPresenter")).error.get());
        search(search, "255754000004");
        UpdateSimDetailActivity detail = openNext(search, UpdateSimDetailActivity.class);

        UpdateSimDetailPresenterImpl p = field(detail, "mPresenter");
        // Reasons load asynchronously and reasonName is filled without any choice; the wait makes
        // sure loading finished before the picker opens.
        waitFor(() -> "Upgrade to 4G".equals(p.reasonName.get()));
        assertEquals("Halima Juma", p.name.get());
        assertEquals("8925501000009004", p.serialField.get());
        p.showReasonDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SearchableDialog<?> reasons = null;
        // Keeps the last SearchableDialog listed; if there is none, reasons stays null and pickRow
        // throws a NullPointerException.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchableDialog) {
                reasons = (SearchableDialog<?>) f;
            }
        }
        pickRow(reasons, "Lost SIM, replaced by a 4G SIM");
        assertEquals("Lost SIM, replaced by a 4G SIM", p.reasonName.get());

        // Without the OTP and serial the code asks for them.
        View confirmButton = field(binding(detail), "mboundView9");
        // mboundView9 is the confirm control; clicked with both fields empty, it sets the two
        // error fields.
        confirmButton.performClick();
        assertEquals(detail.getString(R.string.otp_not_null), p.otpError.get());
        assertEquals(detail.getString(R.string.change_sim_error_serial_required), p.serialError.get());

        ((View) field(binding(detail), "mboundView15")).performClick();
        // The click above on mboundView15 sends the OTP, and its success alert is awaited here.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(detail.getString(R.string.send_otp_success),
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        p.otp.set(otpOf("255754000004"));
        p.serial.set("8925501000000202");
        // With both fields filled, confirming opens a SuccessDialog whose primary button submits
        // the swap.
        confirmButton.performClick();
        SuccessDialog confirm = (SuccessDialog) ShadowDialog.getLatestDialog();
        confirm.notifyPrimaryClicked();
        // The outcome is a second SuccessDialog, so the wait needs one other than the
        // confirmation; otherwise it would pass at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        assertEquals(detail.getString(R.string.change_sim_msg_updated_sim),
                ((SuccessDialog) ShadowDialog.getLatestDialog()).getHeadline());

        // The subscriber row must carry the new serial, and the first sim_changes insert records
        // the kind, the reason id, the price (within 0.001) and the serial's ownerType.
        JsonObject sub = server.store().first("subscribers", "isdn", "255754000004");
        assertEquals("8925501000000202", sub.get("serial").getAsString());
        List<JsonObject> changes = server.store().changes("insert:sim_changes");
        assertEquals("UPGRADE_4G", changes.get(0).get("kind").getAsString());
        assertEquals("42", changes.get(0).get("reasonId").getAsString());
        assertEquals(2.0, changes.get(0).get("price").getAsDouble(), 0.001);
        assertEquals(0, server.store().first("serials", "serial", "8925501000000202").get("ownerType").getAsInt());

        // Now on a 4G SIM, the number is refused by the lookup.
        // The OTP-sent message is still the latest alert: wait for the lookup's own one.
        android.app.AlertDialog otpSent = ShadowAlertDialog.getLatestAlertDialog();
        search(search, "255754000004");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != otpSent);
        String refused = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(refused, refused.contains("already uses a 4G SIM"));
    }

    @Test
    public void refusesAWrongOtpAndASimThatIsNot4g() {
        loginAs("SALES01", "Sales@123");
        SwapSimActivity search = openFromMenu("MENU_CHANGE_SIM_4G", SwapSimActivity.class);
        search(search, "255754000004");
        UpdateSimDetailActivity detail = openNext(search, UpdateSimDetailActivity.class);
        UpdateSimDetailPresenterImpl p = field(detail, "mPresenter");
        waitFor(() -> p.reasonName.get() != null);

        // 000000 is sent before any OTP was requested in this test, and confirmUpgrade is called
        // on the presenter rather than through the button.
        p.otp.set("000000");
        p.serial.set("8925501000000203");
        p.confirmUpgrade();
        ((SuccessDialog) ShadowDialog.getLatestDialog()).notifyPrimaryClicked();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The one-time code is wrong",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A handset serial from the staff's stock is not a 4G SIM.
        ShadowAlertDialog.reset();
        // Requesting a code creates the otps row that otpOf reads; the resets on each side keep
        // each wait from matching an older alert.
        p.sendOtp();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.reset();
        p.otp.set(otpOf("255754000004"));
        p.serial.set("350000000000201");
        p.confirmUpgrade();
        ((SuccessDialog) ShadowDialog.getLatestDialog()).notifyPrimaryClicked();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("Cannot get kit from stock"));
        assertEquals("8925501000009004", server.store().first("subscribers", "isdn", "255754000004").get("serial").getAsString());
        assertTrue(server.store().changes("insert:sim_changes").isEmpty());
    }

    @Test
    public void confirmingAfterTheReasonsFailedToLoadDoesNotCrash() {
        loginAs("SALES01", "Sales@123");
        SwapSimActivity search = openFromMenu("MENU_CHANGE_SIM_4G", SwapSimActivity.class);
        search(search, "255754000004");
        // The lookup answered; the connection drops before the reasons load.
        waitFor(() -> org.robolectric.Shadows.shadowOf(search).peekNextStartedActivity() != null);
        // The server URL is read from a system property and is changed only while the detail
        // screen starts; it is restored once the load-failure alert shows, so later calls reach
        // the test server.
        System.setProperty(com.jalrolix.mbccs.config.AppConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:9/");
        UpdateSimDetailActivity detail = openNext(search, UpdateSimDetailActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        System.setProperty(com.jalrolix.mbccs.config.AppConfig.SERVER_URL_PROPERTY, server.url());

        UpdateSimDetailPresenterImpl p = field(detail, "mPresenter");
        p.otp.set("123456");
        p.serial.set("8925501000000202");
        ((View) field(binding(detail), "mboundView9")).performClick();
        // The test passes if the click throws nothing and the latest dialog is not a
        // SuccessDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SuccessDialog);
    }

    /**
     * This Looper overload lets the first test idle the main looper without a static import of
     * Shadows.
     */
    private static org.robolectric.shadows.ShadowLooper shadowOf(android.os.Looper looper) {
        return org.robolectric.Shadows.shadowOf(looper);
    }
}
