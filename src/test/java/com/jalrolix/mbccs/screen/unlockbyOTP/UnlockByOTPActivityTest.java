/*
 * Follows a locked account from the login screen to the unlock screen and through the one-time
 * code check. The positive button of the lock alert opens the unlock screen. A code is requested,
 * a wrong one is tried, and then the one the server stored is entered. The server's otp and unlock
 * change logs show that the wrong code writes no unlock, and last returns the newest entry of a
 * log.
 */
package com.jalrolix.mbccs.screen.unlockbyOTP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.databinding.ActivityUnlockByOtpBinding;
import com.jalrolix.mbccs.screen.login.LoginActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** A locked account is offered the unlock screen at login and unlocks itself by one-time code. */
public class UnlockByOTPActivityTest extends AppTestBase {

    @Test
    public void lockedAccountUnlocksByCodeFromTheLoginDialog() {
        LoginActivity login = openNext(launch(), LoginActivity.class);
        ActivityLoginBinding form = binding(login);
        // edtPassword gets the account name and edtUsername gets the password; the unlock screen
        // later shows that name in oldPasswordInput.
        form.edtPassword.setText("locked01");
        form.edtUsername.setText("Locked@123");
        form.btnLogin.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        UnlockByOTPActivity unlock = openNext(login, UnlockByOTPActivity.class);
        ActivityUnlockByOtpBinding b = binding(unlock);
        // in this binding oldPasswordInput holds the user name and usernameInput the code
        assertEquals("locked01", b.oldPasswordInput.getText().toString());
        b.btnOtp.performClick();
        // An otp change must exist before any code is typed.
        waitFor(() -> !server.store().changes("otp").isEmpty());
        b.usernameInput.setText("000000");
        b.btnSend.performClick();
        waitFor(() -> b.otpLabel.getText().toString().contains("wrong or has expired"));
        assertTrue(server.store().changes("unlock").isEmpty());

        b.usernameInput.setText(last("otp").get("otp").getAsString());
        b.btnSend.performClick();
        waitFor(() -> b.btnNext.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, b.layoutUnlock.getVisibility());
        // The unlock entry holds the staff code in upper case, although it was typed in lower
        // case.
        assertEquals("LOCKED01", last("unlock").get("staffCode").getAsString());
        assertFalse(last("unlock").get("locked").getAsBoolean());
        assertEquals("Your account has been unlocked.", b.otpLabel.getText().toString());
    }

    /**
     * An empty log would index -1, so callers wait for entries first.
     */
    private JsonObject last(String change) {
        List<JsonObject> changes = server.store().changes(change);
        return changes.get(changes.size() - 1);
    }
}
