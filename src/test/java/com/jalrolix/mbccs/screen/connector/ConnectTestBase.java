/*
 * Shared helpers for the connect tests, built on AppTestBase. They log in the seller and build the
 * area table, read private fields by reflection and drain the main looper. They also search view
 * trees, find shown fragments, tap rows of pick lists, answer the serial screen with fake scans
 * and read the fake server's change log. The UI helpers click and then drain the main looper, so
 * posted work runs before the next assertion. Calls must follow the flow's order:
 * scanStockSerials, for example, only works after a page has started the serial screen for a
 * result.
 */
package com.jalrolix.mbccs.screen.connector;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.databinding.ActivityConnectMobileSelectSerialBinding;
import com.jalrolix.mbccs.databinding.ItemSelectInformationStockBinding;
import com.jalrolix.mbccs.service.service.CreateDataBaseService;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the connect tests: the seller SALES01 (staff 101, holding SIMs 8925501000000201-210)
 * is logged in and the first-run area table is built.
 */
public abstract class ConnectTestBase extends AppTestBase {

    protected void loginSellerWithAreas() {
        loginAs("SALES01", "Sales@123");
        // The database service's work runs on the test thread, so the area table exists before the
        // method returns.
        Robolectric.buildIntentService(CreateDataBaseService.class, new Intent()).create().handleIntent();
    }

    /**
     * T is taken from the caller's target type without a check, so a wrong type fails with
     * ClassCastException at the assignment.
     */
    protected static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs tasks due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(View view) {
        view.performClick();
        // Draining after the click runs work the listener posted, such as showing a dialog or
        // fragment.
        idle();
    }

    /**
     * Depth-first with the root first; passing View.class returns every view of the tree.
     */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The fragment of a class the activity shows. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type in the manager's order; none shown is an
        // AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Taps the row with this text in the pick list the activity shows. */
    protected void pick(FragmentActivity activity, String text) {
        // Drained first so a pick list requested by the previous tap is attached before it is
        // looked up.
        idle();
        SearchableDialog<?> dialog = fragment(activity, SearchableDialog.class);
        View root = dialog.getDialog().getWindow().getDecorView();
        // The dialog's decor view is laid out so its rows exist as child views.
        layout(root);
        for (TextView row : views(root, TextView.class)) {
            if (text.equals(row.getText().toString())) {
                // The row's tap target is the text itself or a view beside it.
                for (View target : views((View) row.getParent(), View.class)) {
                    if (target.hasOnClickListeners()) {
                        click(target);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Scans the serial of each stock model on the serial screen the subscriber page opened, and
     * hands the list back to the page.
     */
    protected void scanStockSerials(FragmentActivity pager, String serial) {
        // The intent the pager started for a result is built into a real serial screen, so the
        // result can later be returned against the same request.
        Intent request = shadowOf(pager).getNextStartedActivityForResult().intent;
        ConnectMobileSelectSerialActivity serials =
                Robolectric.buildActivity(ConnectMobileSelectSerialActivity.class, request).setup().get();
        ActivityConnectMobileSelectSerialBinding b = field(serials, "mBinding");
        layout(b.getRoot());
        RecyclerView list = field(b, "serialRecycler");
        // Only rows laid out as children are visited, and each gets the same serial.
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemSelectInformationStockBinding row =
                    android.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            click(field(row, "layoutScan"));
            Intent scan = shadowOf(serials).getNextStartedActivityForResult().intent;
            // The fake scan answers with the "scan_serial" extra, the key ScanbarCodeActivity
            // returns.
            shadowOf(serials).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scan_serial", serial));
        }
        click(field(b, "nextButton"));
        // The serial screen's next button must have set a result, or there is nothing to hand
        // back.
        assertNotNull("serial screen gave no result", shadowOf(serials).getResultIntent());
        // The serial screen's result code and data are delivered to the pager against the original
        // request.
        shadowOf(pager).receiveResult(request, shadowOf(serials).getResultCode(), shadowOf(serials).getResultIntent());
        idle();
    }

    /** Lets a delayed step (dialog dismissal, drawer close) run. */
    protected static void settle() {
        // 400 ms of looper time is enough for the delayed steps named above.
        idleFor(400);
    }

    protected JsonObject lastChange(String what) {
        List<JsonObject> changes = server.store().changes(what);
        // The most recent change of that kind, or null when there is none.
        return changes.isEmpty() ? null : changes.get(changes.size() - 1);
    }

    protected JsonObject serial(String serial) {
        // The first row in the fake server's serials table with this serial.
        return server.store().first("serials", "serial", serial);
    }
}
