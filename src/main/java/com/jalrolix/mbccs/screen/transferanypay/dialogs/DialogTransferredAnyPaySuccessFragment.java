/*
 * Shows a dialog saying a transfer succeeded, with a message built from the customer item and
 * total in the fragment arguments and the amount labelled USD. It follows the same lifecycle hooks
 * as the refill-success dialog. The toolbar's first icon and the done button both dismiss it, and
 * each resume resets the parent activity's toolbar title.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogTransferredAnyPaySuccessFragment extends BaseDialogFragment {

    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.txtMessageDetail)
    TextView txtMessageDetail;

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int index) {
                // Only icon index 0 dismisses the dialog. Other indexes do nothing.
                switch (index) {
                    case 0:
                        dismiss();
                        break;

                    default:
                        break;

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transferred_any_pay_success;
    }

    @Override
    protected void setupViews() {
        try {
            Bundle args = getArguments();
            // With no arguments, the message view keeps its layout text.
            if (args != null) {
                String customerItem = args.getString("customer_item");
                String preTax = args.getString("pre_tax");
                String tax = args.getString("tax");
                String discount = args.getString("discount");
                String total = args.getString("total");
                // The transfer message string receives the item, the total and the fixed currency
                // code, in that order. An absent key passes null into its slot.
                txtMessageDetail.setText(getString(R.string.transfer_anypay_msg_success, customerItem, total, "USD"));

            }
        } catch (Exception e) {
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
        // Runs on every resume, so the parent toolbar title is restored each time this dialog
        // comes back to the foreground.
        getParentActivity().setTitleToolbar(R.string.billing_info);
    }

}
