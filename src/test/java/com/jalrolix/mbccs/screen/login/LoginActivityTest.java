/*
 * Runs the login screen, reached from launch, through its password path and its one-time-code path
 * against the fake server. Each test types into the ActivityLoginBinding fields and presses its
 * buttons. Outcomes are read from the error text, from the field errors, from the next activity
 * started, and from the server's recorded changes through last.
 */
package com.jalrolix.mbccs.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.databinding.ActivityMainBinding;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.screen.splash.SyncDatabaseActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Log in from the launcher with a password or with a one-time code sent by SMS. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void wrongPasswordShowsServerMessageRightOneOpensMainWithTheUsersMenu() {
        UserRepository.getInstance().setSaveIdImage(true); // product images of an earlier run
        LoginActivity login = openNext(launch(), LoginActivity.class);
        ActivityLoginBinding b = binding(login);

        // in this binding edtPassword holds the user name and edtUsername the password
        b.edtPassword.setText("+255712000101");
        b.edtUsername.setText("Wrong@1");
        b.btnLogin.performClick();
        // The server's refusal arrives asynchronously, so the test waits until textError has text
        // before it checks that the line is visible and shows the attempts left.
        waitFor(() -> b.textError.getText().length() > 0);
        assertEquals(View.VISIBLE, b.textError.getVisibility());
        assertEquals("Username or password is incorrect (4 attempts left)", b.textError.getText().toString());

        b.edtUsername.setText("Sales@123");
        b.btnLogin.performClick();
        // The corrected password goes with the same user name, and the next activity after login
        // must be MainActivity.
        MainActivity main = openNext(login, MainActivity.class);

        List<String> menu = texts(((ActivityMainBinding) binding(main)).bottomNavigation);
        assertEquals(Arrays.asList("Sales", "Subscriber services", "Warehouse", "Retail channel services", "Products",
                "Settings", "Help"), menu);
        // The bar holds exactly these seven entries in this order, and this user is offered no
        // Tasks entry.
        assertFalse(menu.contains("Tasks"));
        assertEquals("SALES01", last("login").get("staffCode").getAsString());
        assertEquals("Amina Salum", UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffName());
        // the password is kept one-way, not as the ciphertext the server can decrypt
        String stored = SharedPrefs.getInstance().get("LOGIN_PASSWORD", (String) null);
        assertNotNull(stored);
        // The stored value must exist but must differ from what LoginPresenter.encrypt returns for
        // the same password.
        assertNotEquals(LoginPresenter.encrypt("Sales@123"), stored);
    }

    @Test
    public void oneTimeCodeLoginOpensFirstRunSync() {
        LoginActivity login = openNext(launch(), LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        b.btnCancel.performClick(); // OTP mode
        // After the switch to OTP mode, btnSwitch becomes visible; it requests the code for the
        // user name typed in edtPassword.
        assertEquals(View.VISIBLE, b.btnSwitch.getVisibility());
        b.edtPassword.setText("stock01");
        b.btnSwitch.performClick(); // get the code
        // The first wait lasts until the server has recorded an otp change. The second lasts until
        // the error line shows the masked text. Only then is the code read back from that change.
        waitFor(() -> !server.store().changes("otp").isEmpty());
        waitFor(() -> b.textError.getText().toString().contains("*****0102"));

        // The typed code is the one the server stored, so login succeeds. For this account it
        // leads to SyncDatabaseActivity, and the login change is marked as made by otp.
        b.edtUsername.setText(last("otp").get("otp").getAsString());
        b.btnLogin.performClick();
        openNext(login, SyncDatabaseActivity.class);
        assertEquals("otp", last("login").get("by").getAsString());
    }

    @Test
    public void missingFieldsAndAWrongCodeAreReportedWithoutLoggingIn() {
        LoginActivity login = openNext(launch(), LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        // An empty login is refused on the device, with the error on edtPassword. In OTP mode an
        // empty code puts the error on edtUsername.
        b.btnLogin.performClick();
        assertEquals("Please enter the user name.", b.edtPassword.getError().toString());
        b.edtPassword.setText("SALES01");
        b.btnCancel.performClick(); // OTP mode
        b.btnLogin.performClick();
        assertEquals("Please enter the OTP code.", b.edtUsername.getError().toString());

        b.edtUsername.setText("123456");
        b.btnLogin.performClick();
        // A made-up code reaches the server, which answers with this message and records no login
        // change.
        waitFor(() -> b.textError.getText().toString().equals("The one-time code is wrong or has expired"));
        assertTrue(server.store().changes("login").isEmpty());
    }

    /**
     * Returns the newest recorded change of one kind. On an empty list get(-1) throws
     * IndexOutOfBoundsException, so callers use it only after such a change is known to exist.
     */
    private JsonObject last(String change) {
        List<JsonObject> changes = server.store().changes(change);
        return changes.get(changes.size() - 1);
    }
}
