/*
 * Base activity for create-order screens that binds the create-order layout and keeps a single
 * loading dialog. The isLoading flag makes repeated showLoading calls no-ops until hideLoading
 * clears it.
 */
package com.jalrolix.mbccs.base.createorder;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.CreateOrderBinding;
import com.jalrolix.mbccs.por.R;

public abstract class BaseCreateOrderActivity
    extends BaseDataBindActivity<CreateOrderBinding, CreateOrderPresenter>
    implements CreateOrderContract.View2 {

  private boolean isLoading = false;

  @Override
  protected int getIdLayout() {
    return R.layout.activity_create_order;
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
    isLoading = false;
  }

  @Override
  public void showLoading() {
    if (!isLoading) {
      showLoadingDialog();
      isLoading = true;
    }
  }

}
