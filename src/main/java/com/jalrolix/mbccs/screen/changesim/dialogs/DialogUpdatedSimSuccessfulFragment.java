/*
 * Shows a dialog reporting that a SIM was updated. setupViews reads a JSON customer item from the
 * fragment arguments and puts the customer's name into the message. The toolbar's first icon and
 * the done button both close the dialog. DialogUpdatedSimSuccessfulFragment_ViewBinding fills the
 * view fields.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogUpdatedSimSuccessfulFragment extends BaseDialogFragment {

  @BindView(R.id.toolbar) ToolBarView mToolBar;
  @BindView(R.id.txtMessageDetail) TextView txtMessageDetail;
  @Override
  protected void initViews() {
    mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
      @Override public void onClickIcon(int position) {
        // Only icon position 0 closes the dialog; taps on other icons do nothing.
        switch (position) {
          case 0:
            dismiss();
            break;
          default:
            break;
        }
      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_updated_sim_success;
  }

  @Override protected int getDialogTheme() {
    return 0;
  }
  @Override protected void setupViews() {
    // Any exception here, such as one from a null customer, is caught and printed. If there are no
    // arguments or no parsed item, the layout's own message text stays in place.
    try {

      Bundle bd = getArguments();
      if (bd != null) {
        ChangeSimItem sim = JsonUtils.fromJson(bd.getString("customer_item"), ChangeSimItem.class);

        bd.getString("total");

        if (sim != null) {
          String content =
                  getString(R.string.change_sim_msg_updated_sim,
                          sim.getCustomer().getCustomerName());
          txtMessageDetail.setText(content);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.biv_done) public void onDone() {
    dismiss();
  }

  @Override public void onResume() {
    super.onResume();
    getParentActivity().setTitleToolbar(R.string.billing_info);
  }
}
