/*
 * Shows a data-bound dialog asking for a wallet number and checks it with the same rules as a
 * phone number: empty input and a failed InputValidator.isValidPhone check each set a message in
 * the error field. A valid number goes straight to the listener from submit, and then the dialog
 * closes.
 */
package com.jalrolix.mbccs.screen.common.success;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogInputWalletBinding;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.por.R;

/**
 * Same flow as PhoneInputDialog for a wallet number. It stays cancelable, so back also closes it.
 */
public class WalletInputDialog extends Dialog {

    /**
     * Created in onCreate, so they are null, and submit would fail, until the dialog is shown.
     */
    public ObservableField<String> wallet, error;
    private WalletInputListener listener;
    private DialogInputWalletBinding binding;

    public WalletInputDialog(final Context context) {
        super(context, R.style.MyAlertDialogTheme);
    }
    private void initObservables() {
        wallet = new ObservableField<>();
        error = new ObservableField<>();
    }

    public void submit() {
        if (TextUtils.isEmpty(wallet.get())) {
            error.set(getContext().getResources().getString(R.string.input_empty));

        } else if (!InputValidator.isValidPhone(wallet.get())) {
            error.set(getContext().getResources().getString(R.string.not_phone));

        } else {
            // The listener runs before dismiss, while the dialog is still showing; closing by
            // button or back reports nothing.
            if (listener != null) {
                listener.onWalletSubmitted(wallet.get());
            }
            dismiss();
        }
    }

    public void setListener(WalletInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_input_wellet, null, true);
        setContentView(binding.getRoot());

        // The fields must exist before setViewModel so the layout binds to non-null observables.
        initObservables();
        binding.setViewModel(this);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface WalletInputListener {
        void onWalletSubmitted(String wallet);
    }

}
