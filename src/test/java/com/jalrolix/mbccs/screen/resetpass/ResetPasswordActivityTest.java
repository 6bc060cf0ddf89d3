package com.jalrolix.mbccs.screen.resetpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.databinding.ActivityResetPasswordBinding;
import com.jalrolix.mbccs.screen.login.LoginActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;

/** "forgot password" on the login screen: a code to the phone, then a new password sent to it. */
public class ResetPasswordActivityTest extends AppTestBase {

    @Test
    public void forgotPasswordSendsCodeThenANewPasswordThatLogsIn() {
        LoginActivity login = openNext(launch(), LoginActivity.class);
        ActivityLoginBinding form = binding(login);
        Spanned link = (Spanned) form.textHelp.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(form.textHelp);

        ResetPasswordActivity reset = openNext(login, ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = binding(reset);
        assertTrue(b.contentContainer.isShown());
        b.passwordInput.setText("0715000104");
        b.resetButton.performClick();
        waitFor(() -> !server.store().changes("otp").isEmpty());
        EditText code = view(b.forgotPassLayout, "newPassInput");
        // the code form opens 3 s after the app has the server's answer
        waitFor(() -> {
            later(3000);
            return code.isShown();
        });

        // "Send the code again" sends a new code to the same phone
        view(b.forgotPassLayout, "confirmText").performClick();
        waitFor(() -> server.store().changes("otp").size() == 2);
        code.setText(server.store().changes("otp").get(1).get("otp").getAsString());
        // the code form's cancelButton is the one the binding wires to submitOtp
        view(b.forgotPassLayout, "cancelButton").performClick();
        waitFor(() -> !server.store().changes("password").isEmpty());
        JsonObject changed = server.store().changes("password").get(0);
        assertEquals("STAFF02", changed.get("staffCode").getAsString());
        assertNotNull(loginAs("STAFF02", changed.get("password").getAsString()));
        later(3000);
        assertTrue(reset.isFinishing());
    }
}
