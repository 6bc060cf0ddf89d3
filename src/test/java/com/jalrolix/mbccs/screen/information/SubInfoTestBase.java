package com.jalrolix.mbccs.screen.information;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.service.service.CreateDataBaseService;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers of the subscriber information tests: SALES01 is logged in with the first-run area table
 * built (the customer form picks its address from it).
 */
public abstract class SubInfoTestBase extends AppTestBase {

    protected void loginWithAreas() {
        loginAs("SALES01", "Sales@123");
        Robolectric.buildIntentService(CreateDataBaseService.class, new Intent()).create().handleIntent();
    }

    protected static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a delayed step (fragment transaction, dialog) run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The fragment the activity shows once background work has brought it. */
    protected <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        return fragment(activity, type);
    }

    /** Picks the address on the form's address selector, as its three lists would. */
    protected static void pickAddress(CustomSelectAddress select, String street) {
        AddressProvider address = new AddressProvider();
        address.setProvince("DSM");
        address.setDistrict("KIN");
        address.setPrecinct("MAG");
        address.setAddress(street);
        select.setProvideAddress(address);
    }

    /** Takes a photo for each empty slot of the form's photo list. */
    protected static void takePhotos(List<ImageSelect> slots) {
        for (ImageSelect slot : slots) {
            if (slot.getContent() == null || slot.getContent().isEmpty()) {
                slot.setContent("/9j/" + slot.getTitle() + "photo");
            }
        }
    }

    /** Runs the upload service the screen starts (once it has started it), as the system would. */
    protected void runUploadService(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            for (Intent i; started.get() == null && (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (service.getName().equals(i.getComponent().getClassName())) {
                    started.set(i);
                }
            }
            return started.get() != null;
        });
        @SuppressWarnings("unchecked")
        IntentServiceController<?> controller = Robolectric.buildIntentService(
                (Class<? extends android.app.IntentService>) service, started.get());
        controller.create().handleIntent();
    }

    /** Whether the dialog shown last holds this text. */
    protected static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    protected int waitingPhotos() {
        return UserRepository.getInstance().getUploadImage("Waiting").size();
    }

    protected JsonObject lastChange(String what) {
        List<JsonObject> changes = server.store().changes(what);
        return changes.isEmpty() ? null : changes.get(changes.size() - 1);
    }
}
