/*
 * Drives the TAOKE branch-add flow end to end under Robolectric against the test server. It reads
 * screen state through reflection on each fragment's private binding and presenter fields. The
 * main test searches an ID number, leaves the search fragment for the add form, and fills three
 * pickers, the name, the phone number, the photo slots and a place. It then confirms, checks the
 * stored insert, and checks that a new search finds the branch. Every helper that looks up
 * fragments reads the shared activity field, so each test assigns it before calling them. The
 * second test checks that the staff card's button resets the search.
 */
package com.jalrolix.mbccs.screen.branches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.btspicker.BTSPickerActivity;
import com.jalrolix.mbccs.screen.branches.dialogs.DialogAddedBranchSuccessfulFragment;
import com.jalrolix.mbccs.screen.branches.dialogs.DialogConfirmAddBranchFragment;
import com.jalrolix.mbccs.screen.branches.form.AddBranchFragment;
import com.jalrolix.mbccs.screen.branches.form.AddBranchPresenter;
import com.jalrolix.mbccs.screen.branches.form.SearchBranchFragment;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Menu TAOKE: a manager searches an ID number, adds the branch with BTS, type and place. */
public class BranchesActivityTest extends AppTestBase {

    /**
     * Assigned by each test from openFromMenu; screen, dialog, pick and search all read it, so
     * none of them may run before it is set.
     */
    private BranchesActivity activity;

    /**
     * Reads a private field by name through Robolectric's reflection helper; the generic return
     * lets each caller cast where it uses the value, so a renamed field or wrong cast only fails
     * when the test runs.
     */
    private static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    /**
     * Idles the main looper first so pending fragment transactions are committed before the
     * lookup; the fragment returned is whichever one fills the main frame at that moment, and that
     * changes as the flow moves from search to form and back.
     */
    private Fragment screen() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    /**
     * Dialog fragments are found by a tag equal to their class's full name, so null here means
     * that dialog is not showing.
     */
    private Fragment dialog(Class<?> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** Opens a spinner's picker, taps the row of the offered value there and hands the pick back. */
    private void pick(Object binding, String spinner, Class<? extends Activity> pickerScreen, String value) {
        ((FakeSpinner) field(binding, spinner)).getRoot().performClick();
        // The spinner click starts the picker activity, which is taken as the next started one and
        // laid out so that the tap can find the row holding the wanted text.
        Activity picker = openNext(activity, pickerScreen);
        android.view.View rows = layout(picker);
        later(100);
        tap(rows, value);
        // The picker must finish itself after the tap; its result intent is then handed back to
        // the branches activity through the shadow, which is how Robolectric delivers an activity
        // result here.
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private void search(String idNo) {
        // Works only while the search fragment fills the main frame, because it types into that
        // fragment's binding and presses its first action button.
        Object binding = field(screen(), "binding");
        ((TextView) field(binding, "mEditSearch")).setText(idNo);
        ((android.view.View) field(binding, "mBtnAction1")).performClick();
    }

    @Test
    public void addsABranchThatTheSearchFindsAfterwards() {
        loginAs("STOCK01", "Stock@123");
        // This place is added before the screen opens; the place picker later lists it last, and
        // the click by index at the end of the list selects it, which is where the stored latitude
        // -6.8112 comes from.
        Places.GeoDataApi.addPlace("upanga-point", "Upanga West", new LatLng(-6.8112, 39.2851));
        activity = openFromMenu("TAOKE", BranchesActivity.class);
        // The screen's channel-type request must have been made before anything is typed into the
        // search.
        waitFor(() -> server.store().requests("WS_getListChannelType").size() > 0);

        // an empty ID number is refused before any search
        search("");
        assertEquals(context().getString(R.string.input_empty),
                ((TextInputLayout) field(field(screen(), "binding"), "mTilInput")).getError().toString());
        assertEquals(0, server.store().requests("WS_getChannelInfoByIdNo").size());

        search("BRC-2024-0777");
        waitFor(() -> server.store().requests("WS_getChannelInfoByIdNo").size() > 0);
        // the answer for a new ID number empties the selected staff (it starts as an empty one)
        waitFor(() -> ((android.databinding.ObservableField<?>) field(field(screen(), "presenter"), "selectedStaff")).get() == null);
        ((android.view.View) field(field(screen(), "binding"), "mBtnAction2")).performClick();
        // The second action button replaces the search fragment with the add form; the wait is on
        // the fragment's type instead of a fixed delay.
        waitFor(() -> screen() instanceof AddBranchFragment);
        Object form = field(screen(), "binding");
        // The BTS list has to be loaded and non-empty before the BTS picker is opened, or the
        // picker would have no row to tap.
        waitFor(() -> server.store().requests("WS_getBtsByStaffId").size() > 0
                && !((List<?>) field(field(screen(), "presenter"), "btsList")).isEmpty());

        // Channel type and document type share the generic key-value picker, while the BTS uses
        // its own picker screen; each pick returns through the same result path in pick.
        pick(form, "spinnerChannelType", KeyValuePickerActivity.class, "Kiosk");
        pick(form, "spinnerDocumentType", KeyValuePickerActivity.class, "Business registration certificate");
        pick(form, "spinnerBts", BTSPickerActivity.class, "Mnazi Mmoja BTS");
        // Choosing a BTS writes its name into the presenter's btsName field, and that name is
        // later stored with the branch.
        assertEquals("Mnazi Mmoja BTS", ((android.databinding.ObservableField<?>) field(field(screen(), "presenter"), "btsName")).get());
        ((TextView) field(form, "inputName")).setText("Mnazi Mmoja, Dar es Salaam");

        // the phone number is still missing: the form says so and sends nothing
        ((android.view.View) field(form, "buttonSave")).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(context().getString(R.string.input_empty),
                ((TextInputLayout) field(form, "layoutInputThree")).getError().toString());
        assertTrue(dialog(DialogConfirmAddBranchFragment.class) == null);

        ((TextView) field(form, "inputDocumentNumber")).setText("255716000777");
        // a new ID number gets the slots of its three document photos: take them
        List<ImageSelect> photos = ((AddBranchPresenter) field(screen(), "presenter")).getImageList();
        // This ID number gets exactly three photo slots, and the saved branch carries them in
        // imageSelectList, whose first entry is named ID front.
        assertEquals(3, photos.size());
        // Every slot is given non-empty content built from its own title, so each slot has a photo
        // when the form is saved.
        for (ImageSelect photo : photos) {
            photo.setContent("/9j/" + photo.getTitle());
        }
        ((android.view.View) field(form, "locationPickerView")).performClick();
        // The location view starts the place picker for a result; that intent is read from the
        // shadow and used to build the picker activity by hand.
        Intent placePicker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity places = Robolectric.buildActivity(com.google.android.gms.location.places.ui.PlacePickerActivity.class,
                placePicker).setup().get();
        // The first child of the picker's content root is its list; clicking position size minus
        // one picks the last place added, the one added at the start of the test.
        android.widget.ListView rows = (android.widget.ListView)
                ((android.view.ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        rows.performItemClick(null, Places.GeoDataApi.getPlaces().size() - 1, 0);
        shadowOf(activity).receiveResult(placePicker, Activity.RESULT_OK, shadowOf(places).getResultIntent());

        ((android.view.View) field(form, "buttonSave")).performClick();
        // With every field filled, save now shows the confirm dialog; its done view sends the
        // insert, and the success dialog appears once the request has finished.
        Fragment confirm = dialog(DialogConfirmAddBranchFragment.class);
        assertNotNull("no confirmation", confirm);
        confirm.getView().findViewById(R.id.biv_done).performClick();
        waitFor(() -> dialog(DialogAddedBranchSuccessfulFragment.class) != null);

        // Each stored value traces back to a step above: the searched ID number, the picked BTS
        // and channel type, the latitude of the chosen place and the first photo slot's title.
        JsonObject branch = server.store().changes("insert:branch_owners").get(0);
        assertEquals("BRC-2024-0777", branch.get("idNo").getAsString());
        assertEquals("Mnazi Mmoja BTS", branch.get("btsName").getAsString());
        assertEquals(102, branch.get("staffOwnerId").getAsLong());
        assertEquals("Kiosk", branch.get("channelTypeName").getAsString());
        assertEquals("-6.8112", branch.get("latitude").getAsString());
        assertEquals("ID front", branch.getAsJsonArray("imageSelectList").get(0).getAsJsonObject().get("name").getAsString());
        // The number typed into inputDocumentNumber is the one the success dialog shows as the
        // phone number.
        List<String> shown = texts(dialog(DialogAddedBranchSuccessfulFragment.class).getView());
        assertTrue(shown.toString(), shown.contains("Phone number: 255716000777"));

        // done goes back to the search, which now finds the new branch
        dialog(DialogAddedBranchSuccessfulFragment.class).getView().findViewById(R.id.biv_done).performClick();
        waitFor(() -> screen() instanceof SearchBranchFragment);
        search("BRC-2024-0777");
        Object search = field(screen(), "presenter");
        // staffFound turns true once the search returns the new branch, and phoneNumber then holds
        // the number saved above.
        waitFor(() -> (Boolean) ReflectionHelpers.callInstanceMethod(field(search, "staffFound"), "get"));
        assertEquals("255716000777", ((android.databinding.ObservableField<?>) field(search, "phoneNumber")).get());
    }

    @Test
    public void clearEmptiesTheSearchOfANewIdNumber() {
        loginAs("STOCK01", "Stock@123");
        activity = openFromMenu("TAOKE", BranchesActivity.class);
        search("BRC-2024-0999");
        Object binding = field(screen(), "binding");
        // The staff card becomes visible once the search has answered; its button then empties the
        // search text and hides the card again.
        waitFor(() -> ((android.view.View) field(binding, "mCardStaff")).getVisibility() == android.view.View.VISIBLE);
        ((android.view.View) field(binding, "mBtnStaff")).performClick();
        // Idling lets the click's updates reach the views before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) field(binding, "mEditSearch")).getText().toString());
        assertEquals(android.view.View.GONE, ((android.view.View) field(binding, "mCardStaff")).getVisibility());
    }
}
