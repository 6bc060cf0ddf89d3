package com.jalrolix.mbccs.screen.warehousecommon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Steps the warehouse tests share: find views by their text and tap them as a user does,
 * deliver a finished screen's result to its caller, and read the stand-in server's stock.
 */
public abstract class WarehouseSteps extends AppTestBase {

    /** Runs what is due on the main thread, frames (pending bindings) included. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first view under root whose text is the given text (or contains it), or null. */
    protected static TextView find(View root, String text, boolean whole) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            String shown = String.valueOf(((TextView) root).getText()).trim();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected boolean shows(View root, String text) {
        idle();
        layout(root);
        return find(root, text, false) != null;
    }

    /** Taps what shows the text: the view itself or the row/button around it. */
    protected void touch(View root, String text) {
        idle();
        layout(root);
        View view = find(root, text, true);
        if (view == null) {
            view = find(root, text, false);
        }
        assertNotNull("nothing shows \"" + text + "\"", view);
        View clicked = view;
        while (!clicked.hasOnClickListeners() && clicked.getParent() instanceof View) {
            clicked = (View) clicked.getParent();
        }
        if (!clicked.hasOnClickListeners() && view.getParent() instanceof ViewGroup) {
            // a row whose clickable part sits beside its text
            press((View) view.getParent());
        } else {
            clicked.performClick();
        }
        idle();
    }

    /** Taps a view of the screen's binding, named by its path (binding fields, then the view). */
    protected void tapBound(Object screen, String... path) {
        Object view = field(screen, "mBinding");
        for (String name : path) {
            view = field(view, name);
        }
        press((View) view);
        idle();
    }

    /** Clicks the view, or the first view inside it that takes clicks (a picker's row). */
    private static boolean press(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types a quantity into the stock row that shows the model name. */
    protected void typeQuantity(View root, String modelName, int quantity) {
        layout(root);
        idle();
        layout(root);
        View row = find(root, modelName, false);
        assertNotNull(modelName, row);
        EditText input = null;
        while (input == null && row.getParent() instanceof ViewGroup) {
            row = (View) row.getParent();
            input = firstEditText(row);
        }
        assertNotNull("no quantity field for " + modelName, input);
        input.setText(String.valueOf(quantity));
    }

    protected static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The status of the list row of that transaction code, or -1 while the list does not show it. */
    protected long rowStatus(Object list, String code) {
        idle();
        List<?> rows = field(field(list, "mPresenter"), "items");
        for (int i = 0; i < rows.size(); i++) {
            com.jalrolix.mbccs.data.model.StockTrans trans = (com.jalrolix.mbccs.data.model.StockTrans) rows.get(i);
            if (code.equals(trans.getStockTransCode())) {
                // brought into view, so a finger can reach it
                ((android.support.v7.widget.RecyclerView) field(field(list, "mBinding"), "recyclerView")).scrollToPosition(i);
                idle();
                return trans.getStockTransStatus();
            }
        }
        return -1;
    }

    /** Hands the finished callee's result to the caller's onActivityResult. */
    protected void returnTo(Activity caller, Activity callee) {
        assertTrue(callee.getClass().getSimpleName() + " did not finish", callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        idle();
    }

    /** The view of the dialog fragment of that type the screen shows (waiting for it to open). */
    protected View dialogFragment(AppCompatActivity activity, Class<?> type) {
        View[] shown = new View[1];
        waitFor(() -> {
            idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    shown[0] = fragment.getView();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Closes the dialog fragment of that type, as the user's back key does. */
    protected void dismiss(AppCompatActivity activity, Class<?> type) {
        dialogFragment(activity, type);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                ((android.support.v4.app.DialogFragment) fragment).dismiss();
            }
        }
        idle();
    }

    protected View latestDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    protected String text(int id, Object... args) {
        return context().getString(id, args);
    }

    /** Quantity an owner holds of a model (all states) in the stand-in server's stock. */
    protected long held(long ownerType, long ownerId, long modelId) {
        long quantity = 0;
        for (JsonObject row : server.store().table("stock")) {
            if (num(row, "ownerType") == ownerType && num(row, "ownerId") == ownerId && num(row, "stockModelId") == modelId) {
                quantity += num(row, "quantity");
            }
        }
        return quantity;
    }

    /** The stand-in server's transaction with that id. */
    protected JsonObject trans(long id) {
        return server.store().first("stock_trans", "stockTransId", id);
    }

    /** The transactions the app created, oldest first. */
    protected List<JsonObject> created() {
        return server.store().changes("insert:stock_trans");
    }

    protected static long num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(owner.getClass().getSimpleName() + " has no " + name);
    }
}
