/*
 * Robolectric tests drive the product search screen opened from menu TRASP as seller SALES01. They
 * cover a name search, a filtered search, a product's detail and its survival across recreation, a
 * side-by-side comparison, and the messages for empty searches and a removed product. Each test
 * starts with openList, which stores the activity in screen and waits until both child fragments
 * have views and the filter options are loaded; child and pick read screen, so they only work
 * after it. Checks combine the texts the views show with the request bodies the test server's
 * store recorded, read back through lastRequest.
 */
package com.jalrolix.mbccs.screen.searchproducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.databinding.ActivityViewProductDetailBinding;
import com.jalrolix.mbccs.databinding.ListProductsDetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsDetailFragment;
import com.jalrolix.mbccs.screen.searchproducts.fragments.ListProductsFragment;
import com.jalrolix.mbccs.screen.viewproduct.ViewProductDetailActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Search products by name and by filters, view one, compare two (menu TRASP). */
@Config(qualifiers = "h3000dp")
public class SearchProductsTest extends AppTestBase {

    /**
     * Set by openList; child and pick read it to find fragments and picker requests.
     */
    private SearchProductsActivity screen;

    @Test
    public void searchByNameAndFiltersThenViewTheProduct() {
        ListProductsFragment list = openList();
        type(list, "smart");
        // The arrow starts the name search, which sends WS_searchProduct with the typed text.
        listBinding(list).listViewModel.imgArrow.performClick();
        // Waiting for one result first makes sure the list has arrived before A20 and the request
        // body are checked.
        waitFor(() -> shows(list.getView(), "Smartphone K5"));
        assertTrue(shows(list.getView(), "Smartphone A20"));
        assertEquals("smart", lastRequest("WS_searchProduct").get("product").getAsString());

        // The labels the user sees are matched, but the request carries each option's key:
        // "Jalrolix" goes out as manufacturer "JLX", and "50 to 150 USD" as priceRange "50-150".
        pick(list, "firstSpinner", "Jalrolix");
        pick(list, "fourthSpinner", "50 to 150 USD");
        ((View) field(listBinding(list), "searchButton")).performClick();
        // A20 disappearing shows that the advanced result has replaced the name-search list.
        waitFor(() -> !shows(list.getView(), "Smartphone A20"));
        JsonObject advanced = lastRequest("WS_searchAdvancedProduct");
        assertEquals("JLX", advanced.get("manufacturer").getAsString());
        assertEquals("50-150", advanced.get("priceRange").getAsString());
        assertTrue(shows(list.getView(), "Smartphone A10"));
        assertFalse(shows(list.getView(), "Smartphone K5"));

        tap(list.getView(), "Smartphone A10");
        ViewProductDetailActivity detail = openNext(screen, ViewProductDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, "Entry smartphone with a large screen") && shows(root, "Octa-core 1.8 GHz"));
        ((ActivityViewProductDetailBinding) binding(detail)).tabLayout.getTabAt(2).select();
        waitFor(() -> shows(root, "The battery lasts two days."));
        assertEquals(1, lastRequest("WS_getProductInfo").get("productId").getAsLong());
        assertTrue(shows(root, "Smartphone A10"));
        assertTrue(shows(root, "120 USD"));
    }

    @Test
    public void theProductStaysShownWhenTheScreenIsTurned() {
        ListProductsFragment list = openList();
        type(list, "smart");
        listBinding(list).listViewModel.imgArrow.performClick();
        waitFor(() -> shows(list.getView(), "Smartphone A10"));
        tap(list.getView(), "Smartphone A10");
        ViewProductDetailActivity detail = openNext(screen, ViewProductDetailActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Entry smartphone with a large screen"));

        // After recreate, the old detail reference points to the destroyed instance; the shadow's
        // controller holds the replacement, which is the one checked.
        detail.recreate();
        idle();
        Activity turned = ((ActivityController<?>) field(shadowOf(detail), "controller")).get();
        waitFor(() -> shows(turned.getWindow().getDecorView(), "Entry smartphone with a large screen"));
    }

    @Test
    public void comparesTwoProductsSideBySide() {
        openList();
        CompareProductsDetailFragment compare = child(CompareProductsDetailFragment.class);
        // The first two auto-complete fields in layout order are the two product slots.
        List<AutoCompleteTextView> fields = all(compare.getView(), AutoCompleteTextView.class);
        choose(fields.get(0), "A10");
        choose(fields.get(1), "F2");
        waitFor(() -> shows(compare.getView(), "Single-core 208 MHz") && shows(compare.getView(), "Octa-core 1.8 GHz")
                && shows(compare.getView(), "2.4 inch") && shows(compare.getView(), "Kitale Mobile"));
        // F2 was chosen last, so the last detail request carries its id, 3, the same id removed in
        // the withdrawn-product test.
        assertEquals(3, lastRequest("WS_getProductInfo").get("productId").getAsLong());
        assertEquals(6, lastRequest("WS_searchProduct").get("limitResult").getAsInt());
    }

    @Test
    public void emptySearchesAndAWithdrawnProductShowTheirMessages() {
        ListProductsFragment list = openList();
        // With the field empty, the arrow and the search button only toast; the two checks that
        // follow prove that neither sent a request.
        listBinding(list).listViewModel.imgArrow.performClick();
        assertEquals(text(R.string.search_products_error_msg_empty_search_basic), ShadowToast.getTextOfLatestToast());
        ((View) field(listBinding(list), "searchButton")).performClick();
        assertEquals(text(R.string.search_products_error_msg_empty_search_advanced), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().requests("WS_searchProduct").isEmpty());
        assertTrue(server.store().requests("WS_searchAdvancedProduct").isEmpty());

        type(list, "Feature");
        listBinding(list).listViewModel.imgArrow.performClick();
        waitFor(() -> shows(list.getView(), "Feature phone F2"));
        // Product 3 is deleted after the list showed it, so the detail screen's request finds no
        // row and the screen answers with an alert.
        server.store().table("products").remove(server.store().first("products", "productId", 3));
        tap(list.getView(), "Feature phone F2");
        openNext(screen, ViewProductDetailActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Product 3 does not exist.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // region steps

    private ListProductsFragment openList() {
        loginAs("SALES01", "Sales@123");
        screen = openFromMenu("TRASP", SearchProductsActivity.class);
        // Both fragments must exist with views, and the initial WS_getProductSearch must have been
        // recorded, before the list is used.
        waitFor(() -> child(ListProductsFragment.class) != null && child(CompareProductsDetailFragment.class) != null
                && !server.store().requests("WS_getProductSearch").isEmpty());
        ListProductsFragment list = child(ListProductsFragment.class);
        // Three manufacturers in the presenter mean the filter options are loaded; pick on
        // firstSpinner depends on them.
        waitFor(() -> ((List<?>) field(field(list, "presenter"), "manufacturers")).size() == 3);
        return list;
    }

    private <T extends Fragment> T child(Class<T> type) {
        // The fragment in frame_main hosts the list and compare fragments as children; null is
        // returned until a match has a view, so waitFor can poll this.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static ListProductsDetailBinding listBinding(ListProductsFragment list) {
        return (ListProductsDetailBinding) field(list, "binding");
    }

    /** Types into the search field of the name search. */
    private void type(ListProductsFragment list, String text) {
        ((EditText) field(listBinding(list).listViewModel, "edtFilter")).setText(text);
        idle();
    }

    /** Opens a filter's picker and returns the option it offers under that label, as the picker does. */
    private void pick(ListProductsFragment list, String spinner, String label) {
        ((FakeSpinner) field(listBinding(list), spinner)).getRoot().performClick();
        // The filter opens a picker for result. Its intent carries the options as a JSON KeyValue
        // array under "item_list", and the chosen option is handed back under "result" with
        // RESULT_OK. An unknown label fails the test.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker opened", request);
        List<KeyValue> options = JsonUtils.fromJsonList(request.intent.getStringExtra("item_list"), KeyValue[].class);
        for (KeyValue option : options) {
            if (label.equals(option.getValue())) {
                shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("result", option));
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    /** Types into a product field and taps the first suggestion the server sends. */
    private void choose(AutoCompleteTextView field, String text) {
        field.requestFocus();
        field.setText(text);
        ListAdapter adapter = field.getAdapter();
        waitFor(() -> suggestions(adapter) > 0);
        // The row view of suggestion 0 is built and clicked, which stands for tapping the first
        // entry of the dropdown.
        adapter.getView(0, null, (ViewGroup) field.getParent()).performClick();
        idle();
    }

    private static int suggestions(ListAdapter adapter) {
        try {
            return adapter.getCount();
        } catch (NullPointerException none) {
            return 0;
        }
    }

    private JsonObject lastRequest(String wsCode) {
        List<JsonObject> bodies = server.store().requests(wsCode);
        assertFalse("no " + wsCode, bodies.isEmpty());
        // Bodies are kept in arrival order, so the last one is the newest, and each wraps its
        // payload in "wsRequest".
        return bodies.get(bodies.size() - 1).getAsJsonObject("wsRequest");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return context().getString(id);
    }

    private boolean shows(View root, String text) {
        idle();
        // Substring match: any shown text containing the phrase counts, e.g. "Smartphone A10"
        // within a longer title.
        return texts(root).stream().anyMatch(shown -> shown.contains(text));
    }

    /**
     * Depth-first, with each parent added before its children, so the result follows layout order.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static Object field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    // endregion
}
