/*
 * Shows a success dialog after a sale, built from the arguments bundle. setupViews fills the
 * message with the customer item, the total and a fixed "USD" currency. Both toolbar icon 0 and
 * the done button dismiss the dialog, and each resume sets the parent activity's toolbar title.
 */
package com.jalrolix.mbccs.screen.sellanypay.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogSoldAnyPaySuccessFragment extends BaseDialogFragment {
  @BindView(R.id.toolbar)
  ToolBarView mToolBar;
  @BindView(R.id.txtMessageDetail)
  TextView txtMessageDetail;

  @Override
  protected void initViews() {
    mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
      @Override
      public void onClickIcon(int index) {
        // Only icon index 0 is handled; any other index does nothing.
        switch (index){
          case 0:
            dismiss();
            break;
        }
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_refilled_any_pay_success;
  }

  @Override
  protected void setupViews() {
    try {
      Bundle arg = getArguments();
     // With no arguments the message view keeps its layout text.
     if ( arg != null){
      String custItem = arg.getString("customer_item");
      String preTax = arg.getString("pre_tax");
      String tax = arg.getString("tax");
      String discount = arg.getString("discount");
      String total = arg.getString("total");
      // The format string receives custItem, total and "USD" in that order; a missing key passes
      // null.
      txtMessageDetail.setText(getString(R.string.sell_anypay_msg_sold_success,custItem,total,"USD"));
    }
    }catch (Exception e){
      // Any failure is only printed, leaving the dialog open without a filled message.
      e.printStackTrace();
    }
  }

  @Override
  protected int getDialogTheme() {
    return 0;
  }

  @OnClick(R.id.biv_done)
  public void onDone() {
    dismiss();
  }

  @Override
  public void onResume() {
    super.onResume();
    getParentActivity().setTitleToolbar(R.string.billing_info);
  }
}
