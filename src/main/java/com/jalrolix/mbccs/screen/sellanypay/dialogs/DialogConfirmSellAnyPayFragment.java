/*
 * Reads the sale's values from its arguments, fills the five text views, and waits for a click.
 * Done sends one request through SellAnyPayRepository using a shared subscriber. On success it
 * opens the success dialog with the values as formatted text and dismisses itself; on failure it
 * shows the server's message. In both cases loading ends in onRequestFinish, and pending requests
 * are cleared when the fragment is destroyed.
 */
package com.jalrolix.mbccs.screen.sellanypay.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.source.SellAnyPayRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.SellAnypayToChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.SellAnypayToCustomerRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

import rx.subscriptions.CompositeSubscription;

/**
 * Shows the AnyPay sale the form built (arguments from SellAnyPayPresenter.submit) and, on done,
 * sells it: trans_type "1" to a channel, any other type to a customer. Success opens
 * DialogSoldAnyPaySuccessFragment.
 */
public class DialogConfirmSellAnyPayFragment extends BaseDialogFragment {
    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.tv_trans)
    CustomTextView tvTrans;
    @BindView(R.id.tv_pre_tax)
    CustomTextView tvPreTax;
    @BindView(R.id.tv_tax)
    CustomTextView tvTax;
    @BindView(R.id.tv_discount)
    CustomTextView tvDiscount;
    @BindView(R.id.tv_total)
    CustomTextView tvTotal;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_sell_any_pay;
    }

    @Override
    protected void initViews() {
        // Any toolbar icon, whatever its index, closes the dialog.
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int index) {
                dismiss();
            }
        });
    }

    @Override
    protected void setupViews() {
        Bundle args = getArguments();
        tvTrans.setText(getString(R.string.sell_anypay_label_confirm_trans, args.getString("customer_item")));
        // Amounts are stored as doubles and shown through SerialUtils.formatNumber with the fixed
        // "USD" unit; the discount line has no unit.
        tvPreTax.setText(getString(R.string.amount_no_tax, SerialUtils.formatNumber(args.getDouble("pre_tax")), "USD"));
        tvTax.setText(getString(R.string.tax, SerialUtils.formatNumber(args.getDouble("tax")), "USD"));
        tvDiscount.setText(getString(R.string.msg_discount, SerialUtils.formatNumber(args.getDouble("discount"))));
        tvTotal.setText(getString(R.string.make_invoice_label_total_amount, SerialUtils.formatNumber(args.getDouble("total")), "USD"));
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    public void onClick(View view) {
        // Only biv_done sells; any other view that routes here closes the dialog.
        if (view.getId() == R.id.biv_done) {
            sell();
        } else {
            dismiss();
        }
    }

    private void sell() {
        Bundle args = getArguments();
        // The total is rounded to a whole number with halves going up: 12.5 gives 13 and 12.49
        // gives 12.
        Long amount = Math.round(args.getDouble("total"));
        // getLong returns 0 if "staff" is absent.
        Long staffId = args.getLong("staff");
        // Shown before the request; onRequestFinish hides it.
        showLoading();
        ActivityResultSubscriber<Object> subscriber = new ActivityResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object response) {
                showSuccess();
            }

            @Override
            public void onError(BaseException error) {
                // The dialog stays open after an error, so done can be pressed again or the dialog
                // closed.
                DialogUtils.showDialog(getActivity(), null, error.getMessage(), null);
            }

            @Override
            public void onRequestFinish() {
                // super is called first, so the base subscriber's own finish handling still runs.
                super.onRequestFinish();
                hideLoading();
            }
        };
        // Any trans_type other than "1", including a missing one, takes the customer request.
        if ("1".equals(args.getString("trans_type"))) {
            SellAnypayToChannelRequest request = new SellAnypayToChannelRequest();
            request.setAmount(amount);
            request.setIsdn(args.getString("isdn"));
            request.setIsdnVi(args.getString("isdn_wallet"));
            request.setPayMethod(args.getString("pay_method"));
            request.setStaffId(staffId);
            DataRequest<SellAnypayToChannelRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_saleAnypayToChannel");
            dataRequest.setWsRequest(request);
            subscriptions.add(SellAnyPayRepository.getInstance().sellAnypayToChannel(dataRequest).subscribe(subscriber));
        } else {
            SellAnypayToCustomerRequest request = new SellAnypayToCustomerRequest();
            // Both requests take the same five values; only the request class, the service code
            // and the repository call differ.
            request.setAmount(amount);
            request.setIsdn(args.getString("isdn"));
            request.setIsdnVi(args.getString("isdn_wallet"));
            request.setPayMethod(args.getString("pay_method"));
            request.setStaffId(staffId);
            DataRequest<SellAnypayToCustomerRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_saleAnypayToCustomer");
            dataRequest.setWsRequest(request);
            subscriptions.add(SellAnyPayRepository.getInstance().sellAnypayToCustomer(dataRequest).subscribe(subscriber));
        }
    }

    /** The success dialog reads its values as text. */
    private void showSuccess() {
        Bundle args = getArguments();
        Bundle success = new Bundle();
        success.putString("customer_item", args.getString("customer_item"));
        success.putString("pre_tax", SerialUtils.formatNumber(args.getDouble("pre_tax")));
        success.putString("tax", SerialUtils.formatNumber(args.getDouble("tax")));
        success.putString("discount", SerialUtils.formatNumber(args.getDouble("discount")));
        success.putString("total", SerialUtils.formatNumber(args.getDouble("total")));
        // getParentActivity is called while this dialog is still attached, before dismiss below.
        getParentActivity().goToDialogFragment(new DialogSoldAnyPaySuccessFragment(), success);
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Drops a pending request so its callbacks don't run on a destroyed fragment.
        subscriptions.clear();
        super.onDestroy();
    }
}
