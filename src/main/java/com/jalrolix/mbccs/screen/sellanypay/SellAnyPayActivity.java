/*
 * Hosts the AnyPay sale screen. initData creates a SellAnyPayPresenter, passing this activity for
 * both arguments, and binds it as the layout's view model. The SellAnyPayView methods map onto the
 * base activity's loading dialog, the back action and placing the form fragment in the main frame.
 */
package com.jalrolix.mbccs.screen.sellanypay;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivitySellAnyPayBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayFormFragment;

public class SellAnyPayActivity extends BaseDataBindActivity<ActivitySellAnyPayBinding, SellAnyPayPresenter>
  implements SellAnyPayContract.SellAnyPayView {

  @Override protected int getIdLayout() {
    return R.layout.activity_sell_any_pay;
  }

  @Override protected void initData() {
    mPresenter = new SellAnyPayPresenter(this, this);
    mBinding.setViewModel(mPresenter);
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @Override public void hideLoading() {
    hideLoadingDialog();
  }

  @Override public void onBackRequested() {
    onBackPressed();
  }

  @Override public void showFormFragment() {
    // Using replace rather than add means repeated calls leave a single form in frame_main.
    getSupportFragmentManager().beginTransaction()
      .replace(R.id.frame_main, SellAnyPayFormFragment.newInstance())
      .commit();
  }
}
