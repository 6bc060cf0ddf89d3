/*
 * Covers the QLDBA area screen for STOCK01, whose tabs show area figures, shops, BTS sites and
 * events, each filtered with province and district pickers. The @Before step logs in, runs
 * CreateDataBaseService's intent once, registers the Ilala place with the fake Places API, and
 * opens the screen from the menu. tab moves the ViewPager and answers the permission request each
 * map starts. pick answers the picker activity a FakeSpinner launches. markers and tapMarker read
 * and tap the map's markers. Results are checked in presenter fields and in the requests and
 * changes the fake server records.
 */
package com.jalrolix.mbccs.screen.managearea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.permission.PermissionActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaTabsFragment;
import com.jalrolix.mbccs.service.service.CreateDataBaseService;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Menu QLDBA: area figures, shops, events and BTS of a chosen province or district. */
public class ManageAreaActivityTest extends AppTestBase {

    /**
     * Set in open before every test; each helper uses it to read started activities and deliver
     * results.
     */
    private ManageAreaActivity activity;

    /**
     * Reads private fields such as binding, presenter and map by reflection. The generic return
     * lets callers assign without a cast, so a wrong target type fails with ClassCastException
     * only at the assignment.
     */
    private static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    @Before
    public void open() {
        loginAs("STOCK01", "Stock@123");
        Robolectric.buildIntentService(CreateDataBaseService.class, new Intent()).create().handleIntent();
        Places.GeoDataApi.addPlace("ilala", "Ilala", new LatLng(-6.8235, 39.2695));
        activity = openFromMenu("QLDBA", ManageAreaActivity.class);
    }

    /** Shows a tab and answers the location permission its map asks for (granted). */
    private Fragment tab(int index) {
        // frame_main holds ManageAreaTabsFragment, and its ViewPager is reached through that
        // fragment's binding.
        ManageAreaTabsFragment tabs = (ManageAreaTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        ((android.support.v4.view.ViewPager) field(field(tabs, "binding"), "viewPager")).setCurrentItem(index);
        // Idling the main looper lets the pager attach the new page, whose map then starts
        // PermissionActivity.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every started activity. Each PermissionActivity intent is built and set up so the
        // permission gets answered; other intents are dropped.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(PermissionActivity.class.getName())) {
                Robolectric.buildActivity(PermissionActivity.class, i).setup();
            }
        }
        // A second idle lets the permission answer be handled before the page is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the figures page, 1 shops, 2 BTS and 3 events, as the tests use them.
        return ((android.support.v4.app.FragmentStatePagerAdapter) field(tabs, "tabsAdapter")).getItem(index);
    }

    /**
     * Clicking the FakeSpinner's root starts a picker for a result, whose item_list extra holds
     * the choices as KeyValue JSON. The item whose getValue equals the wanted text is sent back
     * with RESULT_OK, then the looper is idled so the page reacts. The match is exact; when
     * nothing matches, an AssertionError names the value.
     */
    private void pick(Fragment tab, String spinner, String value) {
        ((FakeSpinner) field(field(tab, "binding"), spinner)).getRoot().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        for (KeyValue item : JsonUtils.<List<KeyValue>>fromJson(picker.getStringExtra("item_list"), KeyValue[].class)) {
            if (item.getValue().equals(value)) {
                shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", item));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(value + " not offered");
    }

    /**
     * Reads the GoogleMap kept by the child fragment in fragment_map_channels of the given tab.
     */
    private static GoogleMap map(Fragment tab) {
        return field(tab.getChildFragmentManager().findFragmentById(R.id.fragment_map_channels), "map");
    }

    /**
     * Marker titles in the map's order, used both to wait for loads and to check names.
     */
    private static List<String> markers(Fragment tab) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map(tab).getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /** Taps the view showing a text under a root, as the user taps a map marker or a button. */
    private static void tapMarker(View root, String text) {
        // Taps the first TextView, in depth-first order, that contains the text and has a click
        // listener, so non-clickable labels are skipped. Because the match uses contains, a longer
        // title also matches.
        for (View view : all(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.hasOnClickListeners()) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " not shown: " + texts(root));
    }

    /**
     * Depth-first list of the view and all its descendants, with the root first.
     */
    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    @Test
    public void showsTheFiguresShopsAndEventsOfTheChosenArea() {
        Fragment info = tab(0);
        pick(info, "provinceSpinner", "Dar es Salaam");
        pick(info, "districtSpinner", "Ilala");
        // When the district's single marker is on the map, backButton sends the figures request.
        // The details list fills asynchronously, and its first entry is Ilala.
        waitFor(() -> markers(info).size() == 1);
        ((View) field(field(info, "binding"), "backButton")).performClick();
        waitFor(() -> !((List<?>) field(field(info, "presenter"), "details")).isEmpty());
        SimpleAreaDetail ilala = ((List<SimpleAreaDetail>) field(field(info, "presenter"), "details")).get(0);
        assertEquals("Ilala", ilala.getTitle());
        // DSMILA is the areaCode sent for Ilala, read from the wsRequest object the server
        // recorded.
        assertEquals("DSMILA", server.store().requests("WS_getAreaInfo").get(0).getAsJsonObject("wsRequest").get("areaCode").getAsString());

        Fragment shops = tab(1);
        pick(shops, "provinceSpinner", "Dar es Salaam");
        pick(shops, "districtSpinner", "Ilala");
        waitFor(() -> markers(shops).contains("Kariakoo shop"));
        assertTrue(markers(shops).toString(), markers(shops).contains("Dar es Salaam branch"));
        // a district without shops shows the empty state (once the map's two loads are answered)
        waitFor(() -> server.store().requests("WS_getListTTKDByAreaCode").size() == 2);
        // After both WS_getListTTKDByAreaCode answers are in, the test waits a further 300 ms
        // before searching. The search result must then hold two shops.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        ((View) field(field(shops, "binding"), "searchButton")).performClick();
        waitFor(() -> ((List<?>) field(field(shops, "presenter"), "shopDetails")).size() == 2);
        // Switching to Kinondoni, which has no shops, makes the presenter set emptyState.
        pick(shops, "districtSpinner", "Kinondoni");
        waitFor(() -> ((ObservableBoolean) field(field(shops, "presenter"), "emptyState")).get());

        Fragment events = tab(3);
        // The events page names its picker spinnerProvince and needs only the province. At least
        // three markers are awaited before their names are checked.
        pick(events, "spinnerProvince", "Dar es Salaam");
        waitFor(() -> markers(events).size() >= 3);
        assertTrue(markers(events).toString(), markers(events).containsAll(
                java.util.Arrays.asList("Kariakoo Market", "Tandale Market", "Mnazi Mmoja Festival")));
        // Tapping the festival's marker opens a dialog whose window must contain its description.
        tapMarker(events.getView(), "Mnazi Mmoja Festival");
        Dialog festival = ShadowDialog.getLatestDialog();
        assertTrue(texts(festival.getWindow().getDecorView()).toString(),
                texts(festival.getWindow().getDecorView()).toString().contains("Music and trade fair"));
    }

    @Test
    public void closingWhileTheAreaFiguresLoadDropsTheirAnswer() {
        Fragment info = tab(0);
        pick(info, "provinceSpinner", "Dar es Salaam");
        pick(info, "districtSpinner", "Ilala");
        // The latch is counted down only after the activity has been paused, stopped and destroyed
        // through its controller, so the figures answer arrives after the screen is gone. The
        // request is still recorded once, and after a 300 ms pause the details list must stay
        // empty.
        CountDownLatch closed = holdAnswer("WS_getAreaInfo");
        ((View) field(field(info, "binding"), "backButton")).performClick();
        // the figures are still on their way when the user closes the screen
        ((ActivityController<?>) field(shadowOf(activity), "controller")).pause().stop().destroy();
        closed.countDown();
        waitFor(() -> server.store().requests("WS_getAreaInfo").size() == 1);
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue(((List<?>) field(field(info, "presenter"), "details")).isEmpty());
    }

    @Test
    public void updatesTheGpsOfABtsPickedOnTheMap() {
        Fragment btses = tab(2);
        pick(btses, "provinceSpinner", "Dar es Salaam");
        pick(btses, "districtSpinner", "Ilala");
        // the province's markers stay while the district's reload (which empties the BTS list the
        // markers open) is still loading: wait for it as the loading dialog makes the user wait
        waitFor(() -> markers(btses).contains("Upanga BTS") && !(Boolean) field(btses, "loading"));
        // With loading false, the map holds four BTS markers.
        assertEquals(4, markers(btses).size());
        // Tapping the marker text opens the BTS dialog. Its actionButton starts
        // UpdateBtsInfoActivity for a result, which the test builds itself from the captured
        // intent.
        tapMarker(btses.getView(), "Upanga BTS");
        Dialog bts = ShadowDialog.getLatestDialog();
        ((View) field(field(bts, "binding"), "actionButton")).performClick();
        Intent update = shadowOf(activity).getNextStartedActivityForResult().intent;
        UpdateBtsInfoActivity screen = Robolectric.buildActivity(UpdateBtsInfoActivity.class, update).setup().get();
        Object form = field(screen, "mBinding");

        // no population: the form says so and sends nothing
        ((TextView) field(form, "edtBtsName")).setText("");
        ((View) field(form, "btnSubmit")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // edtBtsName carries the population figure, as the saved 5200 shows. Leaving it empty sets
        // the input_empty error on tilError and sends no WS_UpdateGPSBts request.
        assertEquals(context().getString(R.string.input_empty), ((TextInputLayout) field(form, "tilError")).getError().toString());
        assertEquals(0, server.store().requests("WS_UpdateGPSBts").size());

        ((TextView) field(form, "edtBtsName")).setText("5200");
        // The new place is added before the picker opens, so it is the last entry. Clicking
        // position size-1 picks it, and the picker's result intent is fed back to the form.
        Places.GeoDataApi.addPlace("upanga-mast", "Upanga mast", new LatLng(-6.8097, 39.2882));
        ((View) field(form, "ivLocationPicker")).performClick();
        Intent placePicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity places = Robolectric.buildActivity(PlacePickerActivity.class, placePicker).setup().get();
        ((ListView) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0))
                .performItemClick(null, Places.GeoDataApi.getPlaces().size() - 1, 0);
        shadowOf(screen).receiveResult(placePicker, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        ((View) field(form, "btnSubmit")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting asks for confirmation; tapping the yes label sends the update. It is recorded
        // as one bts change: btsId 2, the picked coordinates as strings, and population 5200.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context().getString(R.string.common_label_yes));
        waitFor(() -> server.store().changes("bts").size() == 1);
        JsonObject saved = server.store().changes("bts").get(0);
        assertEquals(2, saved.get("btsId").getAsLong());
        assertEquals("-6.8097", saved.get("lats").getAsString());
        assertEquals("39.2882", saved.get("longs").getAsString());
        assertEquals(5200, saved.get("population").getAsLong());
        // the success dialog closes itself, and the screen, a while after the answer is back
        waitFor(() -> {
            // later(100) runs on each check before the test asks whether the screen is finishing.
            later(100);
            return screen.isFinishing();
        });
    }
}
