/*
 * Shows the login form, lets the user switch it between password login and one-time-code login,
 * and renders whatever LoginPresenter asks for through the LoginContract.View2 callbacks. initData
 * creates the presenter, binds it as the layout's view model, wires the two mode buttons and then
 * asks for the SMS permission. The presenter later calls back for field errors, message styling,
 * the code countdown and navigation. Besides the binding, the only state kept here is the
 * countdown timer, which each new countdown replaces and onDestroy cancels.
 */
package com.jalrolix.mbccs.screen.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changepassword.ChangePasswordOutsideActivity;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.screen.resetpass.ResetPasswordActivity;
import com.jalrolix.mbccs.screen.splash.SyncDatabaseActivity;
import com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPActivity;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseDataBindActivity<ActivityLoginBinding, LoginPresenter>
        implements LoginContract.View2 {
    /**
     * Request code sent with the RECEIVE_SMS request; a permission result carrying 100 belongs to
     * that request.
     */
    private static final int MY_PERMISSIONS_REQUEST_RECEIVE_SMS = 100;
    /**
     * At most one countdown runs at a time: startCountdown cancels the old one before starting
     * another, and onDestroy cancels it for good.
     */
    private CountDownTimer otpTimer;

    // In ActivityLoginBinding edtPassword holds viewModel.userName and edtUsername holds
    // viewModel.password (its eye button toggles edtUsername), so the password field here is
    // edtUsername. btnRegister/btnCancel choose password/OTP login, btnSwitch asks for the code.
    @Override
    protected void initData() {
        try {
            // Portrait is forced only below Android 8.0 (API 26); on newer releases the requested
            // orientation is left as it is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The presenter must exist and be bound before the focus logic below, because that
            // logic reads mPresenter.userName, which the presenter fills from the last saved login
            // name.
            mPresenter = new LoginPresenter(this, this,
                    UserRepository.getInstance());
            mBinding.setViewModel(mPresenter);

            // With no remembered user name the cursor starts in the user name field; otherwise it
            // goes to the password field, with the caret after any text already there.
            if (TextUtils.isEmpty(mPresenter.userName.get())) {
                mBinding.edtPassword.requestFocus();
            } else {
                mBinding.edtUsername
                        .requestFocus();
                mBinding.edtUsername.setSelection(
                        mBinding.edtUsername.getText().
                                length());
            }
            // Masks the password field from the start; the mode buttons later switch it between
            // masked text and a masked number pad.
            mBinding.edtUsername.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The layout has no marquee line nor version label: the version goes to the title.
            setTitle(String.format(getString(R.string.txt_version_format),
                    "1.0.90 (113) Release-por"));
            onInitialized();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Password mode: highlight this button, hide the code request button, and clear the field
        // so nothing typed as a code is sent as a password. It also restores masked text input.
        mBinding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                mBinding.btnRegister.setBackgroundResource(R.drawable.bg_btn_positive);
                mBinding.btnCancel.setBackgroundResource(R.drawable.bg_border);
                mBinding.btnRegister.setTextColor(getResources().getColor(R.color.white));
                mBinding.btnCancel.setTextColor(getResources().getColor(R.color.black));
                mBinding.passwordWrapper.setHint(getResources().getString(R.string.activity_login_mat_khau));
                mBinding.btnSwitch.setVisibility(View.INVISIBLE);
                mPresenter.otpMode.set(
                        false);
                mPresenter.password
                        .set(null);
                mBinding.edtUsername.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        // Code mode mirrors the password branch: the hint becomes the code label and the request
        // button shows. otpMode turns on, and the field is cleared and switched to a masked number
        // pad.
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                mBinding.btnCancel.setBackgroundResource(R.drawable.bg_btn_positive);
                mBinding.btnRegister.setBackgroundResource(R.drawable.bg_border);
                mBinding.btnCancel.setTextColor(getResources().getColor(R.color.white));
                mBinding.btnRegister.setTextColor(getResources().getColor(R.color.black));
                mBinding.passwordWrapper.setHint(getResources().getString(R.string.OTP_code));
                mBinding.btnSwitch.setVisibility(View.VISIBLE);

                mPresenter.otpMode.set(
                        true);
                mPresenter.password
                        .set(null);
                mBinding.edtUsername.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
        });
        requestSmsPermission();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_login;
    }

    /**
     * The help line under the form gets the link movement method from the binding but no text: it
     * carries the "forgot password" link, which opens ResetPasswordActivity in its forgot mode.
     */
    private void onInitialized() {
        SpannableString forgotLink = new SpannableString(getString(R.string.forgot_password_link));
        forgotLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class)
                        .putExtra("forgot_pw", true));
            }
        }, 0, forgotLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.textHelp.setText(forgotLink);
    }

    @Override
    public void goToMain() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void showFieldError(int type, String message) {
        // VALIDATOR_TYPE_ERROR_USERNAME marks edtPassword, which holds the user name; every other
        // type, the password type included, marks edtUsername. In both cases the field takes focus
        // and the caret goes after its text.
        switch (type) {
            case LoginPresenter.VALIDATOR_TYPE_ERROR_USERNAME:
                mBinding.edtPassword.setError(message);
                mBinding.edtPassword.requestFocus();
                mBinding.edtPassword.setSelection(mBinding.edtPassword.getText().
                        length());
                break;
            default:
                mBinding.edtUsername.setError(message);
                mBinding.edtUsername.requestFocus();
                mBinding.edtUsername.setSelection(mBinding.edtUsername.getText().
                        length());
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startCountdown(Long expireTime) {
        // Cancelling first stops two timers from updating txtOtpTime and btnSwitch at once when a
        // new code is asked for during a running countdown.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        // expireTime is the total in milliseconds and ticks come every second; for example, 120000
        // counts down from about 120.
        otpTimer = new CountDownTimer(expireTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The request button stays disabled while time remains, so no new code can be
                // asked for until onFinish re-enables it.
                mBinding.btnSwitch.setEnabled(false);
                mBinding.txtOtpTime.setVisibility(View.VISIBLE);
                // toSeconds truncates, so 4500 ms left shows 4.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                String expireTimeStr = getString(R.string.expries_in) + " " + seconds;
                mBinding.txtOtpTime.setText(expireTimeStr);
            }

            @Override
            public void onFinish() {
                mBinding.txtOtpTime.setVisibility(View.INVISIBLE);
                mBinding.btnSwitch.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick touches the views of a destroyed activity.
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void openChangePassword(String username) {

        Intent intent = new Intent(LoginActivity.this,
                ChangePasswordOutsideActivity.class);
        intent.putExtra("EXTRA_CHANGE_PW_OUTSIDE_USERNAME", username);
        startActivity(intent);
    }

    @Override
    public void setErrorStyle(boolean success) {
        // true gives a neutral message look (no icon, transparent background, black text), used
        // for the code-sent notice; false gives the info icon with the error colours.
        if (success) {
            mBinding.textError.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.textError.setBackgroundResource(R.color.transparent);
            mBinding.textError.setTextColor(getResources().getColor(R.color.black));
        } else {
            mBinding.textError.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_black_24dp,
                    0, 0, 0);
            mBinding.textError.setBackgroundResource(R.color.bg_login_error);
            mBinding.textError.setTextColor(getResources().getColor(R.color.text_login_error));
        }
    }

    @Override
    public void goToSyncDatabase() {
        // finish() removes the login screen so Back does not return to it; goToMain does the same.
        startActivity(new Intent(LoginActivity.this, SyncDatabaseActivity.class));
        finish();
    }

    @Override
    public void openUnlockByOtp(String username) {

        Intent intent = new Intent(LoginActivity.this, UnlockByOTPActivity.class);
        intent.putExtra("USERNAME", username);
        startActivity(intent);
    }

    private void requestSmsPermission() {

        // Asks only while RECEIVE_SMS is not granted, so a user who already allowed it is not
        // prompted again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.RECEIVE_SMS},
                    MY_PERMISSIONS_REQUEST_RECEIVE_SMS);

        }
    }

}
