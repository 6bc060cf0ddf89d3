/*
 * Unlock-by-OTP screen: it wires its buttons to the presenter, which it creates and sets as the
 * layout's view model. It renders the presenter's callbacks by recolouring the status label,
 * swapping the unlock form for the next button and running the OTP resend countdown. The presenter
 * decides what happens; this class only changes views and finishes itself on closeScreen.
 */
package com.jalrolix.mbccs.screen.unlockbyOTP;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityUnlockByOtpBinding;
import com.jalrolix.mbccs.por.R;

import java.util.concurrent.TimeUnit;

public class UnlockByOTPActivity
    extends BaseDataBindActivity<ActivityUnlockByOtpBinding, UnlockByOTPPresenter>
    implements UnlockByOTPContract.ViewContract {

  @Override
  protected int getIdLayout() {
    return R.layout.activity_unlock_by_otp;
  }

  @Override
  protected void initData() {
    // The screen starts with the unlock form shown and the next button hidden; only showStatus(3)
    // swaps them.
    mBinding.layoutUnlock.setVisibility(View.VISIBLE);
    mBinding.btnNext.setVisibility(View.INVISIBLE);
    mPresenter = new UnlockByOTPPresenter(this, this);
    mBinding.setViewModel(mPresenter);
    // The presenter was just created, so userName holds no value yet and this focus request always
    // runs.
    if (TextUtils.isEmpty(mPresenter.userName.get())) {
      mBinding.oldPasswordInput.requestFocus();
    }
    // A non-empty USERNAME extra prefills the user name after the focus step.
    String userName = getIntent().getStringExtra("USERNAME");
    if (!userName.equals("")) {
      mPresenter.userName.set(userName);
    }
    setupListeners();
  }

  private void setupListeners() {
    mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.onCloseClicked();
      }
    });
    // The eye starts selected and the field starts as a numeric password, matching the selected
    // state that togglePasswordVisibility treats as hidden.
    mBinding.otpCodeEye.setSelected(true);
    mBinding.usernameInput.setInputType(InputType.TYPE_CLASS_NUMBER
        | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    mBinding.otpCodeEye.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.togglePasswordVisibility(v, mBinding.usernameInput);
      }
    });

    mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.onUnlockClicked();
      }
    });
    mBinding.toolbar.leftImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.onCloseClicked();
      }
    });
    mBinding.btnOtp.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.sendOtp();
      }
    });
  }

  @Override public void closeScreen() {
    finish();
  }

  /**
   * Loading disables the form and hides the label and next button; clearing it re-enables the form
   * and label but leaves the next button to showStatus.
   */
  @Override public void setLoading(Boolean isLoading) {
    if (isLoading) {
      mBinding.layoutUnlock.setEnabled(false);
      mBinding.otpLabel.setVisibility(View.GONE);
      mBinding.btnNext.setVisibility(View.GONE);
      mPresenter.loading.set(true);
    } else {
      mBinding.layoutUnlock.setEnabled(true);
      mBinding.otpLabel.setVisibility(View.VISIBLE);
      mPresenter.loading.set(false);
    }
  }

  @Override public void showStatus(Integer status) {
    // 1 paints the label black, 2 red, and 3 green while also swapping the unlock form for the
    // next button; any other value changes nothing.
    switch (status) {
      case 1:
        mBinding.otpLabel.setTextColor(getResources().getColor(R.color.black));
        break;
      case 2:
        mBinding.otpLabel.setTextColor(getResources().getColor(R.color.red));
        break;
      case 3:
        mBinding.otpLabel.setTextColor(getResources().getColor(R.color.green));
        mBinding.layoutUnlock.setVisibility(View.INVISIBLE);
        mBinding.btnNext.setVisibility(View.VISIBLE);
        break;
    }
  }

  private CountDownTimer mCountDownTimer;

  @Override protected void onDestroy() {
    // Cancelled here so that no tick or finish callback touches views after the activity is
    // destroyed.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
      mCountDownTimer = null;
    }
    super.onDestroy();
  }

  @Override public void startCountdown(Long time) {
    // Cancelling the previous timer keeps a repeated send from running two countdowns on the same
    // views.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
    mCountDownTimer = new CountDownTimer(time, 1000) {
      @Override
      public void onFinish() {
        mBinding.txtOtpTime.setVisibility(View.INVISIBLE);
        mBinding.btnOtp.setEnabled(true);
      }

      @Override
      public void onTick(long millisUntilFinished) {
        // Each tick keeps the resend button disabled and shows the whole seconds left, truncated,
        // so 59,400 ms reads 59.
        mBinding.btnOtp.setEnabled(false);
        mBinding.txtOtpTime.setVisibility(View.VISIBLE);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        String curCountDownVal = getString(R.string.expries_in) + " " + String.valueOf(seconds);
        mBinding.txtOtpTime.setText(curCountDownVal);
      }
    }.start();
  }

  @Override public void hideLoading() {
  }

  @Override public void showLoading() {
  }
}
