/*
 * Shows a success message naming the customer whose SIM was updated, read as JSON from the
 * "customer_item" argument. The done button and toolbar icon 0 both dismiss it, and each time it
 * resumes it sets the parent activity's toolbar title to the billing-info string.
 */
package com.jalrolix.mbccs.screen.swapSim.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogUpdatedSimSuccessful4GFragment extends BaseDialogFragment {


    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.txtMessageDetail)
    TextView txtMessageDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_updated_sim_success;
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int id) {
                switch (id) {
                    case 0:
                        dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void setupViews() {
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Any failure here, such as an item without a customer, is caught below and leaves
                // the message view with its layout text.
                ChangeSimItem changeSimItem = JsonUtils.fromJson(arguments.getString("customer_item"), ChangeSimItem.class);
                arguments.getString("total");
                if (changeSimItem != null) {
                    // The customer's name fills the placeholder in the updated-SIM string.
                    txtMessageDetail.setText(getString(R.string.change_sim_msg_updated_sim, changeSimItem.getCustomer().getCustomerName()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.biv_done)
    public void onDone() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the title is applied again whenever the dialog returns to the
        // foreground.
        getParentActivity().setTitleToolbar(R.string.billing_info);
    }
}
