package com.jalrolix.mbccs.screen.kpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the retail-channel (KPP) tests. SALES01 is the account of channel CH501 (type 1,
 * owner STOCK01); STOCK01 manages channels (role SHOP_MANAGER).
 */
public abstract class KppTestBase extends AppTestBase {

    protected void loginChannel() {
        loginAs("SALES01", "Sales@123");
    }

    protected void loginManager() {
        loginAs("STOCK01", "Stock@123");
    }

    /** Opens a menu code's screen from the main screen. */
    protected <T extends Activity> T open(String code, Class<T> screen) {
        return openFromMenu(code, screen);
    }

    /** A field of a screen, binding or presenter, even a private one. */
    protected static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view a binding holds (by its field name). */
    protected static void click(Object binding, String viewField) {
        ((View) field(binding, viewField)).performClick();
        idle();
    }

    /** Types into an input a binding holds (by its field name). */
    protected static void type(Object binding, String viewField, String text) {
        ((EditText) field(binding, viewField)).setText(text);
        idle();
    }

    /** The fragment shown in a container of the screen. */
    protected static Fragment shown(AppCompatActivity activity, int containerId) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The message of the dialog shown last, or null when none is showing. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the positive button of the alert dialog shown last. */
    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The last change of a kind the stand-in server recorded, or null. */
    protected JsonObject lastChange(String what) {
        List<JsonObject> changes = server.store().changes(what);
        return changes.isEmpty() ? null : changes.get(changes.size() - 1);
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
