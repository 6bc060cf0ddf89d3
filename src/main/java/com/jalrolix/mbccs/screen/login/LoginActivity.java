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
import android.text.TextUtils;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changepassword.ChangePasswordOutsideActivity;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.screen.splash.SyncDatabaseActivity;
import com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPActivity;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseDataBindActivity<ActivityLoginBinding, LoginPresenter>
        implements LoginContract.View2 {
    private static final int MY_PERMISSIONS_REQUEST_SEND_SMS = 100;

    @Override
    protected void initData() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mPresenter = new LoginPresenter(this, this,
                    UserRepository.getInstance());
            mBinding.setViewModel(mPresenter);

            if (TextUtils.isEmpty(mPresenter.userName.get())) {
                mBinding.edtUsername.requestFocus();
            } else {
                mBinding.edtPassword
                        .requestFocus();
                mBinding.edtPassword.setSelection(
                        mBinding.edtPassword.getText().
                                length());
            }
            mBinding.tvMarquee.
                    setSelected(true);
            mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.tvVersion.setText(String.format(getString(R.string.txt_version_format),
                    "1.0.90 (113) Release-por"));
            onInitialized();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mBinding.btnLoginPassword.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                mBinding.btnLoginPassword.setBackgroundResource(R.drawable.bg_btn_positive);
                mBinding.btnLoginOtp.setBackgroundResource(R.drawable.bg_border);
                mBinding.btnLoginPassword.setTextColor(getResources().getColor(R.color.white));
                mBinding.btnLoginOtp.setTextColor(getResources().getColor(R.color.black));
                mBinding.tilPassword.setHint(getResources().getString(R.string.activity_login_mat_khau));
                mBinding.btnGetOtp.setVisibility(View.INVISIBLE);
                mPresenter.otpMode.set(
                        false);
                mPresenter.password
                        .set(null);
                mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        mBinding.btnLoginOtp.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                mBinding.btnLoginOtp.setBackgroundResource(R.drawable.bg_btn_positive);
                mBinding.btnLoginPassword.setBackgroundResource(R.drawable.bg_border);
                mBinding.btnLoginOtp.setTextColor(getResources().getColor(R.color.white));
                mBinding.btnLoginPassword.setTextColor(getResources().getColor(R.color.black));
                mBinding.tilPassword.setHint(getResources().getString(R.string.OTP_code));
                mBinding.btnGetOtp.setVisibility(View.VISIBLE);

                mPresenter.otpMode.set(
                        true);
                mPresenter.password
                        .set(null);
                mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
        });
        requestSmsPermission();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_login;
    }

    private void onInitialized() {
    }

    @Override
    public void goToMain() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void showFieldError(int type, String message) {
        switch (type) {
            case LoginPresenter.VALIDATOR_TYPE_ERROR_USERNAME:
                mBinding.edtUsername.setError(message);
                mBinding.edtUsername.requestFocus();
                mBinding.edtUsername.setSelection(mBinding.edtUsername.getText().
                        length());
                break;
            default:
                mBinding.edtPassword.setError(message);
                mBinding.edtPassword.requestFocus();
                mBinding.edtPassword.setSelection(mBinding.edtPassword.getText().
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
        new CountDownTimer(expireTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.btnGetOtp.setEnabled(false);
                mBinding.tvOtpExpire.setVisibility(View.VISIBLE);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                String expireTimeStr = getString(R.string.expries_in) + " " + seconds;
                mBinding.tvOtpExpire.setText(expireTimeStr);
            }

            @Override
            public void onFinish() {
                mBinding.tvOtpExpire.setVisibility(View.INVISIBLE);
                mBinding.btnGetOtp.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void openChangePassword(String username) {

        Intent intent = new Intent(LoginActivity.this,
                ChangePasswordOutsideActivity.class);
        intent.putExtra("EXTRA_CHANGE_PW_OUTSIDE_USERNAME", username);
        startActivity(intent);
    }

    @Override
    public void setErrorStyle(boolean error) {
        if (error) {
            mBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.tvMessage.setBackgroundResource(R.color.transparent);
            mBinding.tvMessage.setTextColor(getResources().getColor(R.color.black));
        } else {
            mBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_black_24dp,
                    0, 0, 0);
            mBinding.tvMessage.setBackgroundResource(R.color.bg_login_error);
            mBinding.tvMessage.setTextColor(getResources().getColor(R.color.text_login_error));
        }
    }

    @Override
    public void goToSyncDatabase() {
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

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.RECEIVE_SMS},
                    MY_PERMISSIONS_REQUEST_SEND_SMS);

        }
    }

}
