package com.jalrolix.mbccs.screen.assigntask;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mbccs.databinding.ActivityTaskSearchListBinding;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Tasks: the shop supervisor TASKMGR gives tasks to the Kariakoo shop's staff and updates their own. */
public abstract class TaskTestBase extends AppTestBase {

    @Before
    public void loginSupervisor() {
        loginAs("TASKMGR", "Task@123");
    }

    /** Presses the list's search button and returns the rows it then shows. */
    protected List<String> search(BaseListTaskActivity<?> list) {
        ActivityTaskSearchListBinding b = binding(list);
        BaseTaskPresenter<?> presenter = presenter(list);
        presenter.itemCount.set(-1);
        view(b, "searchButton").performClick();
        waitFor(() -> presenter.itemCount.get() >= 0);
        return rows(b.recyclerView);
    }

    protected static <P> P presenter(Activity screen) {
        return ReflectionHelpers.getField(screen, "mPresenter");
    }

    /** Taps the row of a task list that shows the text. */
    protected static void tapRow(BaseListTaskActivity<?> list, String text) {
        tapRow(((ActivityTaskSearchListBinding) binding(list)).recyclerView, text);
    }

    /** Taps the row of the lists under root that shows the text, on the part that takes taps. */
    protected static void tapRow(View root, String text) {
        List<String> shown = rows(root);
        assertTrue(shown.toString(), shown.contains(text));
        View row = null;
        for (View v = find(root, text); v != root; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                row = v;
            }
        }
        View target = clickable(row);
        assertNotNull("the row of \"" + text + "\" takes no tap", target);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays a list out as on a phone screen and returns the texts of its rows. */
    protected static List<String> rows(View root) {
        // the list's adapter is bound on the next frame; the rows are then bound at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layoutLists(root);
        return texts(root);
    }

    private static void layoutLists(View view) {
        if (view instanceof RecyclerView) {
            layout(view);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(((ViewGroup) view).getChildAt(i));
                if (row != null) {
                    row.executePendingBindings();
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps a button of the dialog shown last. */
    protected static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    protected static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    protected void waitUntilFinished(Activity activity) {
        waitFor(activity::isFinishing);
    }
}
