/*
 * Changes a password from the login screen before logging in. The text in the login password field
 * is carried over as the username. A wrong current password brings an error alert and no stored
 * change, while the right one saves the new password, replaces the form with a back-to-login panel
 * and later reopens the login screen.
 */
package com.jalrolix.mbccs.screen.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.databinding.ChangePasswordOutsideBinding;
import com.jalrolix.mbccs.screen.login.LoginActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** From the login screen's link, change the password before logging in. */
public class ChangePasswordOutsideActivityTest extends AppTestBase {

    @Test
    public void wrongCurrentPasswordIsRefusedRightOneChangesItAndReturnsToLogin() {
        LoginActivity login = openNext(launch(), LoginActivity.class);
        ActivityLoginBinding form = binding(login);
        // Whatever is typed into the password field is what the next screen shows as the username.
        form.edtPassword.setText("STAFF02");
        Spanned link = (Spanned) form.textTitle.getText();
        // The first clickable span in the title's text is invoked directly, as tapping the link
        // would.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(form.textTitle);

        ChangePasswordOutsideActivity screen = openNext(login, ChangePasswordOutsideActivity.class);
        ChangePasswordOutsideBinding b = binding(screen);
        assertEquals("STAFF02", b.edtUsername.getText().toString());
        b.edtOldPassword.setText("Staff@000");
        b.edtNewPassword.setText("Staff@2024");
        b.edtRePassword.setText("Staff@2024");
        view(b, "btnBack").performClick(); // the binding's submit button
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The current password is incorrect", shadowOf(error).getMessage().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refused attempt leaves no password change on the server.
        assertTrue(server.store().changes("password").isEmpty());

        b.edtOldPassword.setText("Staff@123");
        view(b, "btnBack").performClick();
        // the form gives way to the "back to login" panel
        waitFor(() -> view(b, "layoutPrimary").getVisibility() == View.GONE);
        assertTrue(view(b, "tvAutoBackLogin").isShown());
        assertEquals("Staff@2024", server.store().changes("password").get(0).get("password").getAsString());
        // After a 3000 ms wait the screen has started the login activity again.
        later(3000);
        openNext(screen, LoginActivity.class);
    }
}
