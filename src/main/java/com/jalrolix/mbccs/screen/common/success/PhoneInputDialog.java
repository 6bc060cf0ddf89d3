/*
 * Asks for a phone number in a data-bound dialog and validates it on submit. Empty or invalid
 * input puts a message in the error field and keeps the dialog open. A valid number marks the
 * dialog submitted and dismisses it, and onStop then passes the number to the listener. The dialog
 * cannot be cancelled by back or outside touches, so it closes only through the close button or a
 * valid submit.
 */
package com.jalrolix.mbccs.screen.common.success;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogInputBankPlusBinding;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.por.R;

public class PhoneInputDialog extends Dialog {

    /**
     * Created in onCreate, so these stay null, and submit would fail, until the dialog is shown.
     */
    public ObservableField<String> phone, error;
    /**
     * Set true in initObservables and not changed by this class.
     */
    public ObservableBoolean enabled;
    public PhoneInputListener listener;

    private DialogInputBankPlusBinding binding;
    private boolean submitted;

    public PhoneInputDialog(final Context context) {
        super(context, R.style.MyAlertDialogTheme);
    }

    private void initObservables() {
        phone = new ObservableField<>();
        error = new ObservableField<>();
        enabled = new ObservableBoolean();
        enabled.set(true);
    }

    public void submit() {
        // TextUtils.isEmpty treats null and "" alike, so an untouched field gives the input_empty
        // message.
        if (TextUtils.isEmpty(phone.get())) {
            error.set(getContext().getResources().getString(R.string.input_empty));

        } else if (!InputValidator.isValidPhone(phone.get())) {
            error.set(getContext().getResources().getString(R.string.not_phone));

        } else {
            // The flag must be set before dismiss, because onStop reads it to decide whether to
            // report.
            submitted = true;
            dismiss();
        }
    }

    public void setListener(PhoneInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_input_bank_plus, null, true);
        setContentView(binding.getRoot());

        // The observables must exist before setPresenter so the layout binds to non-null fields.
        initObservables();
        binding.setPresenter(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way leaves submitted false, so onStop reports nothing.
                dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        // Reports the number once, only when the dialog was closed by a valid submit.
        if (listener != null && submitted) {
            listener.onPhoneSubmitted(phone.get());
        }
        // Resetting means a later close of the same instance without a valid submit reports
        // nothing.
        submitted = false;
        super.onStop();
    }

    public interface PhoneInputListener {
        void onPhoneSubmitted(String phone);
    }
}
