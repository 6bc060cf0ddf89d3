package com.jalrolix.mbccs.screen.sell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the sales tests: the seller SALES01 (staff 101, shop 11, channel 501) is logged in. */
public abstract class SalesTestBase extends AppTestBase {

    protected void loginSeller() {
        loginAs("SALES01", "Sales@123");
    }

    /** A field of a screen, binding or presenter, even a protected or private one. */
    protected static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    /** Clicks a view a binding holds (by its field name), as the user's tap does. */
    protected void click(Object binding, String viewField) {
        View view = field(binding, viewField);
        if (view instanceof FakeSpinner) {
            view = ((FakeSpinner) view).getRoot();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog shown last, or null. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the positive button of the alert dialog shown last. */
    protected void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the sale's success dialog, which closes itself after 3 s and then closes the screen. */
    protected void waitForSaleSuccess() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof SuccessDialog && d.isShowing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The last change of a kind the stand-in server recorded. */
    protected JsonObject lastChange(String what) {
        List<JsonObject> changes = server.store().changes(what);
        return changes.isEmpty() ? null : changes.get(changes.size() - 1);
    }

    /** Taps a date field and picks the day the given number of days before today in its dialog. */
    protected static void pickDaysAgo(View dateField, int days) {
        dateField.performClick();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -days);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the searchable picker dialog the screen has open. */
    protected void pickInDialog(AppCompatActivity activity, int row) {
        Fragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchableDialog) {
                dialog = f;
            }
        }
        RecyclerView list = views(dialog.getView(), RecyclerView.class).get(0);
        tapRow(list, row);
    }

    /** Taps a row of a list where the row (or the first view in it that listens) takes the tap. */
    protected static void tapRow(RecyclerView list, int row) {
        layout(list);
        for (View v : views(list.getChildAt(row), View.class)) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of a class under a root, in layout order. */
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
}
