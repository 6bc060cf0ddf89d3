/*
 * Shows a dialog saying a refill succeeded, with a message built from the customer item and total
 * in the fragment arguments and the amount labelled USD. The base dialog fragment calls initViews
 * and setupViews as hooks. Both the toolbar's first icon and the done button dismiss the dialog.
 * Each resume resets the parent activity's toolbar title.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogRefilledAnyPaySuccessFragment extends BaseDialogFragment {

    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.txtMessageDetail)
    TextView txtMessageDetail;

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int index) {
                // Only icon index 0 dismisses the dialog. Any other index is ignored.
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
        return R.layout.fragment_refilled_any_pay_success;
    }

    @Override
    protected void setupViews() {
        try {
            Bundle args = getArguments();
            // Without arguments, the message view keeps whatever text the layout gives it.
            if (args != null) {
                String customerItem = args.getString("customer_item");
                String preTax = args.getString("pre_tax");
                String tax = args.getString("tax");
                String discount = args.getString("discount");
                String total = args.getString("total");
                // The format arguments are passed in this order: item, total, then the fixed
                // currency code. A missing key yields null for that slot rather than an exception.
                txtMessageDetail.setText(getString(R.string.sell_anypay_msg_refilled_success, customerItem, total, "USD"));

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
        getParentActivity().setTitleToolbar(R.string.billing_info);
    }

}
