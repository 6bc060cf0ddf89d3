/*
 * Tests the VAS screen, which swaps fragments in frame_main: a number search, then the service
 * list for that number, then a confirmation. The tests reach views through reflected bindings and
 * check the fake server's vas_register and vas_cancel changes and the salesmoney_vas_reg rows. One
 * test registers one service and cancels another in a single confirmation, picking a cancel reason
 * through a picker activity. Others check that the list is hidden under the confirmation, that an
 * isdn extra fills in the search, and that empty or unknown numbers are refused.
 */
package com.jalrolix.mbccs.screen.sellvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.SalesTestBase;
import com.jalrolix.mbccs.screen.sellvas.search.ConfirmVasFragment;
import com.jalrolix.mbccs.screen.sellvas.search.RegisterVasFragment;
import com.jalrolix.mbccs.screen.sellvas.search.SearchVasFragment;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Menu BANVA: the seller registers one service on a number and cancels another. */
public class SellVasActivityTest extends SalesTestBase {

    private SellVasActivity open() {
        // Logging in comes before opening from the menu; the prefill test skips this helper
        // because it builds the activity from its own intent.
        loginSeller();
        return openFromMenu("BANVA", SellVasActivity.class);
    }

    /**
     * Returns the search fragment so a caller can still read its field error after the submit.
     */
    private SearchVasFragment search(SellVasActivity activity, String isdn) {
        SearchVasFragment search = (SearchVasFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        ((TextView) field(field(search, "binding"), "isdnInput")).setText(isdn);
        click(field(search, "binding"), "searchButton");
        return search;
    }

    /**
     * Idles the main looper so fragment replacements are committed; otherwise frame_main would
     * still hold the previous fragment.
     */
    private Fragment shown(SellVasActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    @Test
    public void registersOneServiceAndCancelsAnother() {
        SellVasActivity activity = open();
        search(activity, "255754000001");
        waitFor(() -> shown(activity) instanceof RegisterVasFragment);

        // four services; the number has VOICE100 (third row)
        RecyclerView rows = field(field(shown(activity), "binding"), "vasList");
        layout(rows);
        // Gives the adapter time to bind the checked state of services the number already has.
        later(100);
        List<CheckBox> boxes = views(rows, CheckBox.class);
        assertEquals(4, boxes.size());
        assertTrue(boxes.get(2).isChecked());
        // Ticking the first row adds a registration and unticking the third adds a cancel; both
        // are confirmed together.
        boxes.get(0).performClick();
        boxes.get(2).performClick();
        later(100);
        // Relies on the first CustomButton in the fragment being the one that moves on to the
        // confirmation.
        views(shown(activity).getView(), CustomButton.class).get(0).performClick();
        waitFor(() -> shown(activity) instanceof ConfirmVasFragment);

        ConfirmVasFragment confirm = (ConfirmVasFragment) shown(activity);
        // The reason picker is opened only after the reasons are loaded, or it would have nothing
        // to offer.
        waitFor(() -> !((List<?>) field(field(confirm, "presenter2"), "reasons")).isEmpty());
        ((FakeSpinner) field(field(confirm, "binding"), "spinnerFilter")).getRoot().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putExtra("result", new KeyValue("8", "Customer request"));
        // The reason comes back as the picker's result, with the KeyValue under the "result"
        // extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        click(field(confirm, "binding"), "btnRight");

        // Only the cancel is awaited; the registration is expected to be recorded by then and is
        // read right away.
        waitFor(() -> server.store().changes("vas_cancel").size() == 1);
        JsonObject registered = lastChange("vas_register");
        assertEquals("DATA1GB", registered.get("vasCode").getAsString());
        assertEquals("VOICE100", lastChange("vas_cancel").get("vasCode").getAsString());
        // the number's services are now DATA1GB only
        List<JsonObject> used = server.store().where("salesmoney_vas_reg", "isdn", "255754000001");
        // DATA1GB was added and VOICE100 removed, so the number is left with one row.
        assertEquals(1, used.size());
        assertEquals("DATA1GB", used.get(0).get("vasCode").getAsString());
        // The flow ends by showing a dialog once both changes are in.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theConfirmationIsShownInPlaceOfTheServiceList() {
        SellVasActivity activity = open();
        search(activity, "255754000001");
        waitFor(() -> shown(activity) instanceof RegisterVasFragment);
        Fragment services = shown(activity);
        RecyclerView rows = field(field(services, "binding"), "vasList");
        layout(rows);
        later(100);
        views(rows, CheckBox.class).get(0).performClick();
        later(100);
        views(services.getView(), CustomButton.class).get(0).performClick();
        waitFor(() -> shown(activity) instanceof ConfirmVasFragment);

        // The list fragment stays attached, and only its view is set to GONE under the
        // confirmation.
        assertEquals(View.GONE, services.getView().getVisibility());
    }

    @Test
    public void aNumberJustConnectedIsFilledIn() {
        loginSeller();
        // as the last step of connecting a subscriber opens the VAS sale
        Intent intent = new Intent(context(), SellVasActivity.class).putExtra("isdn", "255754000001");
        // Built straight from an intent carrying the number, without going through the menu.
        SellVasActivity activity = Robolectric.buildActivity(SellVasActivity.class, intent).setup().get();
        assertEquals("255754000001", ((TextView) field(field(shown(activity), "binding"), "isdnInput")).getText().toString());
    }

    @Test
    public void anEmptyOrUnknownNumberIsRefused() {
        SellVasActivity activity = open();
        SearchVasFragment search = search(activity, "");
        // An empty number is refused on the field at once, with no waiting.
        assertEquals("Please fill in this field.", ((TextView) field(field(search, "binding"), "isdnInput")).getError().toString());

        search(activity, "255700000000");
        waitFor(() -> dialogMessage() != null);
        assertEquals("The number 255700000000 is not a subscriber.", dialogMessage());
        // After an unknown number, the search fragment stays in place.
        assertTrue(shown(activity) instanceof SearchVasFragment);
    }
}
