/*
 * Declares what the unlock screen must offer its presenter (closing, loading, status colour and
 * OTP countdown) plus an empty presenter contract.
 */
package com.jalrolix.mbccs.screen.unlockbyOTP;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface UnlockByOTPContract {

  interface ViewContract extends LoadingView<PresenterContract> {
    void closeScreen();

    void setLoading(Boolean isLoading);

    void showStatus(Integer status);

    void startCountdown(Long time);
  }

  interface PresenterContract extends Subscribable {

  }
}
