package com.jalrolix.mbccs.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mbccs.config.AppConfig;
import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetUserInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.vsa.AuthenticationRequest;
import com.jalrolix.mbccs.screen.login.LoginPresenter;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.screen.splash.SplashActivity;
import com.jalrolix.mbccs.util.ActivityNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server runs in the test JVM, the app's server setting
 * points at it, location is granted, and a seed user can be logged in through the app's own
 * repository calls (the ones LoginPresenter makes).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // The preferences object is a singleton of the first test's application: start empty.
        SharedPrefs.getInstance().clear();
        // process-wide state that outlives a test: the channel database and ButterKnife's click debounce
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper.class, "instance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // local broadcast receivers of screens an earlier test left running
        org.robolectric.util.ReflectionHelpers.setStaticField(
                android.support.v4.content.LocalBroadcastManager.class, "mInstance", null);
        // shared storage as on a device: the public folders (DCIM, where photos go) under its root;
        // the file provider's roots, kept process-wide, are those of this test's storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(null).toPath());
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(
                android.support.v4.content.FileProvider.class, "sCache").clear();
        server = new StubServer(0).start();
        System.setProperty(AppConfig.SERVER_URL_PROPERTY, server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(AppConfig.SERVER_URL_PROPERTY);
        // a language chosen in the settings becomes the JVM's default locale
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    /** Idles the main looper until the condition holds (background Rx work posts back to it). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached in 10 s");
    }

    /** Keeps the server's answer to a call on its way until the returned latch counts down. */
    protected CountDownLatch holdAnswer(String wsCode) {
        StubServer.Handler handler = ReflectionHelpers.<Map<String, StubServer.Handler>>getField(server, "handlers").get(wsCode);
        CountDownLatch released = new CountDownLatch(1);
        server.on(wsCode, call -> {
            released.await();
            return handler.handle(call);
        });
        return released;
    }

    /** Lets the given time pass on the main looper, running what was posted for it. */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Logs a seed account in and stores the session as the login screen does. */
    protected UserInfo loginAs(String userName, String password) {
        UserRepository repository = UserRepository.getInstance();
        AuthenticationRequest auth = new AuthenticationRequest();
        auth.setUserName(userName);
        auth.setPassword(LoginPresenter.encrypt(password));
        DataRequest<AuthenticationRequest> authRequest = new DataRequest<>();
        authRequest.setWsCode("WS_authenticate");
        authRequest.setWsRequest(auth);
        LoginInfo loginInfo = await(repository.authenticate(authRequest));
        repository.saveLoginUserName(userName);
        repository.saveUser(loginInfo);

        GetUserInfoRequest info = new GetUserInfoRequest();
        info.setStaffCode(userName.toUpperCase());
        DataRequest<GetUserInfoRequest> infoRequest = new DataRequest<>();
        infoRequest.setWsCode("getUserInfo");
        infoRequest.setWsRequest(info);
        UserInfo userInfo = await(repository.getUserInfo(infoRequest));
        repository.saveUserInfo(userInfo);
        return userInfo;
    }

    protected <T> T await(rx.Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }

    /** Opens the screen of a menu code from the main screen, as a menu entry does. */
    protected <T extends Activity> T openFromMenu(String code, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityNavigator.startScreen(main, code);
        return openNext(main, screen);
    }

    /**
     * Builds and starts the next screen the given one starts (waiting for it while background work
     * runs); permission requests, which have no component, are passed over.
     */
    protected <T extends Activity> T openNext(Activity from, Class<T> screen) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            for (Intent intent; next.get() == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null) {
                    next.set(intent);
                }
            }
            return next.get() != null;
        });
        Intent intent = next.get();
        assertNotNull("no screen started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the launcher as on a device where the app ran before (language chosen). */
    protected SplashActivity launch() {
        if (UserRepository.getInstance().getLanguageFromSharePrefs() == null) {
            UserRepository.getInstance().saveLanguageToSharePrefs("en");
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The texts a view shows, itself and all its descendants. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The data binding of a data-bound screen. */
    protected static <T> T binding(Activity activity) {
        return ReflectionHelpers.getField(activity, "mBinding");
    }

    /** Taps the row or button that shows the given text inside root, as a finger would. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a view tree (a screen's or a dialog's window, or a list) out, so lists and pagers create their rows. */
    protected static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    /** Lays a screen out and runs what that posts; returns its window's content. */
    protected static View layout(Activity screen) {
        layout(screen.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getWindow().getDecorView();
    }

    /** A view a binding keeps in a private field. */
    protected static <T extends View> T view(Object binding, String field) {
        return ReflectionHelpers.getField(binding, field);
    }

    protected android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
