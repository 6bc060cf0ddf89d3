/*
 * Hosts the reset and change password forms bound to ResetPasswordPresenter. initData creates the
 * presenter, binds it to the layout and sets its forgotPassword flag from the "forgot_pw" intent
 * extra. It then calls subscribe, which picks the title from that flag. The presenter calls back
 * here for the loading dialog and to close the screen.
 */
package com.jalrolix.mbccs.screen.resetpass;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityResetPasswordBinding;
import com.jalrolix.mbccs.por.R;

public class ResetPasswordActivity
    extends BaseDataBindActivity<ActivityResetPasswordBinding, ResetPasswordPresenter>
    implements ResetPasswordContract.View2 {
  private boolean isForgotPassword() {
    // An absent extra gives false, which selects the non-forgot title in the presenter.
    return getIntent().getBooleanExtra("forgot_pw", false);
  }

  @Override
  protected void initData() {
    mPresenter = new ResetPasswordPresenter(this, this);
    mBinding.setPresenter(mPresenter);
    // Must come before subscribe, because subscribe reads forgotPassword once to choose the title.
    mPresenter.forgotPassword.set(isForgotPassword());
    mPresenter.subscribe();
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_reset_password;
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void closeScreen() {
    finish();
  }
}
