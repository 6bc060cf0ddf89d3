/*
 * Shows the amounts of a pending AnyPay refill and, once the user confirms, sends WS_refillAnyPay
 * through TransferAnyPayRepository. The arguments Bundle is the only input: setupViews formats
 * customer_item, pre_tax, tax, discount and total into the text views, and onClick reads total,
 * channel and isdn to build the request. On success, successArgs turns the same amounts into text
 * for the next dialog before this one closes. On error, the server message is shown and this
 * dialog stays open for another try. The two static helpers are also used by the transfer
 * confirmation, so both dialogs expect the same amount keys.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.TransferAnyPayRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.RefillAnyPayRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

import rx.subscriptions.CompositeSubscription;

/**
 * Shows the refill TransferAnyPayPresenter.submit built and, on done, refills the number from the
 * seller's channel. Success opens DialogRefilledAnyPaySuccessFragment.
 */
public class DialogConfirmRefillAnyPayFragment extends BaseDialogFragment {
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

    /**
     * Holds the running request so onDestroy can unsubscribe it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_refill_any_pay;
    }

    @Override
    protected void initViews() {
        // Any toolbar icon, whatever its index, closes the dialog without sending anything.
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int index) {
                dismiss();
            }
        });
    }

    @Override
    protected void setupViews() {
        // The arguments must be set before the dialog shows. A missing number key reads as 0.0 and
        // a missing customer_item as null.
        showAmounts(this, getArguments(), R.string.transfer_anypay_label_confirm_refill, tvTrans, tvPreTax, tvTax, tvDiscount, tvTotal);
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    /**
     * Every click other than biv_done acts as cancel.
     */
    public void onClick(View view) {
        if (view.getId() != R.id.biv_done) {
            dismiss();
            return;
        }
        Bundle args = getArguments();
        RefillAnyPayRequest request = new RefillAnyPayRequest();
        // The server gets the total rounded to a whole number: a total of 12.5 becomes 13 and
        // 12.49 becomes 12. pre_tax, tax and discount are only shown, never sent.
        request.setAmount(Math.round(args.getDouble("total")));
        request.setChannelId(args.getLong("channel"));
        request.setIsdn(args.getString("isdn"));
        DataRequest<RefillAnyPayRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_refillAnyPay");
        dataRequest.setWsRequest(request);
        // Shown before subscribing and hidden again in onRequestFinish.
        showLoading();
        subscriptions.add(TransferAnyPayRepository.getInstance().refillAnyPay(dataRequest)
                .subscribe(new ActivityResultSubscriber<EmptyObject>() {
                    @Override
                    public void onSuccess(EmptyObject response) {
                        // successArgs reads this dialog's arguments before dismiss runs. The
                        // success dialog is opened through the parent activity because this
                        // fragment is about to close.
                        getParentActivity().goToDialogFragment(new DialogRefilledAnyPaySuccessFragment(), successArgs(getArguments()));
                        dismiss();
                    }

                    @Override
                    public void onError(BaseException error) {
                        // A null title makes the dialog show only the message, and this
                        // confirmation stays open.
                        DialogUtils.showDialog(getActivity(), null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }
                }));
    }

    /** Fills the confirmation lines from the amounts the form put in the arguments. */
    static void showAmounts(BaseDialogFragment dialog, Bundle args, int transText, CustomTextView tvTrans,
                            CustomTextView tvPreTax, CustomTextView tvTax, CustomTextView tvDiscount, CustomTextView tvTotal) {
        // transText is a format string that takes customer_item as its one argument, so the same
        // helper fills both the refill and the transfer labels.
        tvTrans.setText(dialog.getString(transText, args.getString("customer_item")));
        tvPreTax.setText(dialog.getString(R.string.amount_no_tax, SerialUtils.formatNumber(args.getDouble("pre_tax")), "USD"));
        tvTax.setText(dialog.getString(R.string.tax, SerialUtils.formatNumber(args.getDouble("tax")), "USD"));
        // Unlike the other lines, the discount line gets no currency argument.
        tvDiscount.setText(dialog.getString(R.string.msg_discount, SerialUtils.formatNumber(args.getDouble("discount"))));
        tvTotal.setText(dialog.getString(R.string.make_invoice_label_total_amount, SerialUtils.formatNumber(args.getDouble("total")), "USD"));
    }

    /** The success dialogs read their values as text. */
    static Bundle successArgs(Bundle args) {
        // Only customer_item and the four amounts are copied; channel and the numbers are not. The
        // amounts are stored as formatted text rather than doubles.
        Bundle success = new Bundle();
        success.putString("customer_item", args.getString("customer_item"));
        for (String key : new String[]{"pre_tax", "tax", "discount", "total"}) {
            success.putString(key, SerialUtils.formatNumber(args.getDouble(key)));
        }
        return success;
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes a request still in flight, so its callbacks no longer run against a
        // destroyed fragment.
        subscriptions.clear();
        super.onDestroy();
    }
}
