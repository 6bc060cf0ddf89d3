/*
 * Runs the DOIDC installation-address change under Robolectric. A sales user finds a fixed line by
 * number and ID number, opens its detail screen, and gives a new province, district and precinct.
 * On the survey page the user picks a station and a BTS on the map, then saves. openDetail and
 * surveyPage build that path step by step and are shared by both tests; the second test uses
 * another precinct and switches the team to see the offered stations change. Fragments and dialogs
 * are found by walking the fragment manager and the view tree, and private bindings and presenters
 * are read through reflection.
 */
package com.jalrolix.mbccs.screen.change.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.databinding.FragmentChangeAddNewBinding;
import com.jalrolix.mbccs.databinding.FragmentChangeSurveyBinding;
import com.jalrolix.mbccs.databinding.FragmentInstallAddressBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.change.installation.address.AddNewAddressFragment;
import com.jalrolix.mbccs.screen.change.installation.address.AddressPresenter;
import com.jalrolix.mbccs.screen.change.installation.address.SurveyBtsFragment;
import com.jalrolix.mbccs.screen.map.MapFragment;
import com.jalrolix.mbccs.screen.map.dialog.BtsInfoDialog;
import com.jalrolix.mbccs.service.service.CreateDataBaseService;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Menu DOIDC: find the fixed line, pick the new address, survey team, station and BTS, save. */
public class InstallationAddressActivityTest extends AppTestBase {

    /**
     * Reflection getter for private fields; a wrong name or cast fails only when the test runs.
     */
    private static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    /**
     * Waits until a matching fragment with a view exists, then looks it up again to return it,
     * because the lambda cannot hand its result out.
     */
    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    /**
     * Returns the first fragment of the type in fragment-manager order that already has a view;
     * fragments that are added but not yet created are skipped, and null means none matched.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Depth-first search that checks a view before its children, so a matching ancestor wins over
     * any match inside it; a non-group view ends the loop at once because the loop condition needs
     * a ViewGroup.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first walk, returning the first TextView whose text begins with the prefix; an
     * empty prefix would match the first TextView reached.
     */
    private static TextView startingWith(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = startingWith(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * String.valueOf turns a null message into the text null instead of throwing, so an alert with
     * no message shows up as a failed comparison.
     */
    private String alertMessage() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Finds the fixed line and opens its detail screen on the new-address page. */
    private InstallationAddressDetailActivity openDetail() {
        loginAs("SALES01", "Sales@123");
        // The database service's intent is handled synchronously here, so its work is done before
        // the menu screen opens.
        Robolectric.buildIntentService(CreateDataBaseService.class, new Intent()).create().handleIntent();
        InstallationAddressActivity screen = openFromMenu("DOIDC", InstallationAddressActivity.class);
        InstallationAddressFragment search = fragment(screen, InstallationAddressFragment.class);
        // A non-null service type name shows that the search fragment has finished loading before
        // any submit is pressed.
        waitFor(() -> search.serviceTypeName.get() != null);
        FragmentInstallAddressBinding b = field(search, "binding");

        // An empty number shows the code's message.
        search.isdn.set("");
        ((View) field(b, "btnSubmit")).performClick();
        assertEquals(screen.getString(R.string.input_empty), search.isdnError.get());

        search.isdn.set("255222000101");
        search.idNo.set("19900412000222");
        ((View) field(b, "btnSubmit")).performClick();
        // The result adapter is set once the search answers; the screen is then laid out so tap
        // can find the row by its text.
        waitFor(() -> search.adapter.get() != null);
        layout(screen);
        tap((View) field(b, "recyclerAddress"), "Halima Juma");
        return openNext(screen, InstallationAddressDetailActivity.class);
    }

    /** Gives the new address (Dar es Salaam, Kinondoni, the precinct) and goes on to the survey page. */
    private SurveyBtsFragment surveyPage(InstallationAddressDetailActivity detail, String precinct) {
        layout(detail);
        AddNewAddressFragment addressPage = fragment(detail, AddNewAddressFragment.class);
        FragmentChangeAddNewBinding ab = field(addressPage, "binding");
        // The province, district and precinct codes set on the provider choose the address; the
        // precinct code is what the change record stores, as the first test checks with MAG.
        AddressProvider address = new AddressProvider();
        address.setProvince("DSM");
        address.setDistrict("KIN");
        address.setPrecinct(precinct);
        ((CustomSelectAddress) field(ab, "selectAddress")).setProvideAddress(address);
        ((View) field(ab, "btnSecondary")).performClick();
        layout(detail);
        return fragment(detail, SurveyBtsFragment.class);
    }

    @Test
    public void movesTheLineToTheNewAddressWithTheSurveyedTeamStationAndBts() {
        InstallationAddressDetailActivity detail = openDetail();
        SurveyBtsFragment survey = surveyPage(detail, "MAG");
        FragmentChangeSurveyBinding sb = field(survey, "binding");
        AddressPresenter p = field(survey, "addressPresenter");
        // Reason, team and default station are filled in after the page opens; the reason is
        // waited for before the other two are read.
        waitFor(() -> "Customer moved house".equals(p.reasonName.get()));
        assertEquals("Kinondoni installation team 1", p.teamName.get());
        assertEquals("Magomeni DSLAM 1", p.stationName.get());

        // Saving before the address and BTS are given shows the code's messages.
        View save = field(sb, "buttonCancel");
        save.performClick();
        // With the address empty, the empty-input message is written into houseNumber itself, not
        // into a separate error field.
        assertEquals(detail.getString(R.string.input_empty), p.houseNumber.get());
        ((TextView) field(sb, "editAddress")).setText("Plot 12, Mwananyamala road");
        save.performClick();
        // With an address but no BTS, an alert is shown instead; it is dismissed and the shadow's
        // record is reset so that the next alertMessage waits for a new dialog instead of
        // returning this one.
        assertEquals(detail.getString(R.string.change_address_msg_choose_bts), alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ShadowAlertDialog.reset();

        // The station picker opens as a searchable dialog fragment; its window is laid out so the
        // tap can find the row, and the tapped station replaces the default one.
        p.showLamPicker();
        shadowOf(Looper.getMainLooper()).idle();
        SearchableDialog<?> stations = fragment(detail, SearchableDialog.class);
        layout(stations.getDialog().getWindow().getDecorView());
        tap(stations.getDialog().getWindow().getDecorView(), "Magomeni DSLAM 2");
        assertEquals("Magomeni DSLAM 2", p.stationName.get());

        // The BTS is picked on the map: the marker, its info window, then save in its details.
        ((View) field(sb, "buttonIcon")).performClick();
        // Marker labels are text views whose text starts with a fixed prefix and the BTS name;
        // they appear only after the map has loaded, so the test waits for one before clicking it.
        MapFragment map = fragment(detail, MapFragment.class);
        layout(detail);
        waitFor(() -> startingWith(map.getView(), "\u25CF Kariakoo BTS") != null);
        startingWith(map.getView(), "\u25CF Kariakoo BTS").performClick();
        tap(map.getView(), "Kariakoo BTS");
        // Tapping the BTS name in the info window opens the details dialog, which carries the BTS
        // code; its first custom button keeps that BTS for the form.
        BtsInfoDialog info = (BtsInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("DSM001", info.btsCode.get());
        first(info.getWindow().getDecorView(), CustomButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        save.performClick();
        // The confirmation alert names the new address; its positive button saves and then
        // finishes the detail screen.
        assertTrue(alertMessage().contains("is now Plot 12, Mwananyamala road"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());

        // The subscriber, the change record and the contract all carry the new address; the team
        // and station ids, the BTS code and the reason id are those behind the names chosen or
        // shown above.
        JsonObject sub = server.store().first("subscribers", "isdn", "255222000101");
        assertEquals("Plot 12, Mwananyamala road", sub.get("address").getAsString());
        assertEquals(31, sub.get("teamId").getAsInt());
        assertEquals(312, sub.get("dslamId").getAsInt());
        assertEquals("DSM001", sub.get("btsCode").getAsString());
        JsonObject change = server.store().changes("installation_address").get(0);
        assertEquals("MAG", change.get("precinct").getAsString());
        assertEquals("9", change.get("reasonId").getAsString());
        assertEquals("Plot 12, Mwananyamala road",
                server.store().first("contracts", "contractId", 3).get("address").getAsString());
    }

    @Test
    public void anotherTeamOffersItsOwnStations() {
        InstallationAddressDetailActivity detail = openDetail();
        AddressPresenter p = field(surveyPage(detail, "MSA"), "addressPresenter");
        // Precinct MSA still starts with the same default station, and the reason is also waited
        // for so that the team picker opens on a loaded page.
        waitFor(() -> "Magomeni DSLAM 1".equals(p.stationName.get()) && p.reasonName.get() != null);

        p.showTeamPicker();
        shadowOf(Looper.getMainLooper()).idle();
        SearchableDialog<?> teams = fragment(detail, SearchableDialog.class);
        layout(teams.getDialog().getWindow().getDecorView());
        // Team rows are matched by their code and name text; choosing the second team reloads the
        // stations, and the shown station becomes one of that team's.
        tap(teams.getDialog().getWindow().getDecorView(), "TEAM-KIN2 - Kinondoni installation team 2");
        waitFor(() -> "Msasani DSLAM".equals(p.stationName.get()));
    }
}
