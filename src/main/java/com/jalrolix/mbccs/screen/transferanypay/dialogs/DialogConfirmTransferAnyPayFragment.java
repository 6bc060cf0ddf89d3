/*
 * Shows the amounts of a pending AnyPay transfer, takes the PIN, and sends WS_transferAnyPay
 * through TransferAnyPayRepository. Both the display and the success arguments come from the
 * static helpers of DialogConfirmRefillAnyPayFragment, so this dialog reads the same amount keys
 * and also needs from_isdn and to_isdn. A click on done checks the PIN before anything else, then
 * builds the request and shows loading. Success closes this dialog after opening the next one.
 * Failure shows the server message and leaves the PIN as typed, so the user can correct it and
 * retry.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.TransferAnyPayRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.TransferAnyPayRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

import rx.subscriptions.CompositeSubscription;

/**
 * Shows the transfer TransferAnyPayPresenter.submit built, asks for the seller's PIN and, on done,
 * transfers the amount from from_isdn to to_isdn. Success opens
 * DialogTransferredAnyPaySuccessFragment.
 */
public class DialogConfirmTransferAnyPayFragment extends BaseDialogFragment {
    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.tv_pin_no)
    CustomTextView tvPinNo;
    @BindView(R.id.tv_trans)
    CustomTextView tvTrans;
    @BindView(R.id.txt_pin)
    CustomEditTextInput txtPin;
    @BindView(R.id.tv_pre_tax)
    CustomTextView tvPreTax;
    @BindView(R.id.tv_tax)
    CustomTextView tvTax;
    @BindView(R.id.tv_discount)
    CustomTextView tvDiscount;
    @BindView(R.id.tv_total)
    CustomTextView tvTotal;

    /**
     * The pending call, unsubscribed in onDestroy.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_transfer_any_pay;
    }

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int index) {
                dismiss();
            }
        });
    }

    @Override
    protected void setupViews() {
        DialogConfirmRefillAnyPayFragment.showAmounts(this, getArguments(), R.string.transfer_anypay_label_confirm_transfer,
                tvTrans, tvPreTax, tvTax, tvDiscount, tvTotal);
        // The PIN prompt names from_isdn, the number whose PIN is asked for.
        tvPinNo.setText(getString(R.string.transfer_anypay_label_pin_no, getArguments().getString("from_isdn")));
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    public void onClick(View view) {
        if (view.getId() != R.id.biv_done) {
            dismiss();
            return;
        }
        // A null Editable counts as empty, and the text is trimmed. A PIN of only spaces therefore
        // fails the check, and surrounding spaces are never sent.
        String pin = txtPin.getText() == null ? "" : txtPin.getText().toString().trim();
        if (TextUtils.isEmpty(pin)) {
            // Marks the field and returns before any request is built or loading is shown.
            txtPin.setError(getString(R.string.input_empty));
            return;
        }
        Bundle args = getArguments();
        TransferAnyPayRequest request = new TransferAnyPayRequest();
        request.setFromIsdn(args.getString("from_isdn"));
        request.setToIsdn(args.getString("to_isdn"));
        // Rounded the same way as the refill: a total of 7.5 sends 8.
        request.setAmount(Math.round(args.getDouble("total")));
        request.setPin(pin);
        DataRequest<TransferAnyPayRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_transferAnyPay");
        dataRequest.setWsRequest(request);
        // Hidden again in onRequestFinish.
        showLoading();
        subscriptions.add(TransferAnyPayRepository.getInstance().transferAnyPay(dataRequest)
                .subscribe(new ActivityResultSubscriber<EmptyObject>() {
                    @Override
                    public void onSuccess(EmptyObject response) {
                        // The success arguments are built from this dialog's arguments before
                        // dismiss runs.
                        getParentActivity().goToDialogFragment(new DialogTransferredAnyPaySuccessFragment(),
                                DialogConfirmRefillAnyPayFragment.successArgs(getArguments()));
                        dismiss();
                    }

                    @Override
                    public void onError(BaseException error) {
                        DialogUtils.showDialog(getActivity(), null, error.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoading();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // clear stops delivery of a request still running, so its callbacks don't reach a
        // destroyed fragment.
        subscriptions.clear();
        super.onDestroy();
    }
}
