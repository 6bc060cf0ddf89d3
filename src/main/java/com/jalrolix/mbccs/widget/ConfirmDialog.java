package com.jalrolix.mbccs.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalrolix.mbccs.databinding.LayoutCustomDialogBinding;
import com.jalrolix.mbccs.por.R;

/**
 * Asks the user to confirm an action, optionally with a text (a note or a reason) typed into the
 * dialog. The accept button closes the dialog and hands the text to the ConfirmListener; when the
 * text is required and empty, the field shows an error instead. The reject button and the close
 * icon go to the negative listener, or just close the dialog when there is none.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm(DialogInterface dialog, int which, String text);
    }

    public ConfirmDialog(final Context context, int titleId, final int messageId, boolean showInput, int negativeTextId,
                         int positiveTextId, final DialogInterface.OnClickListener negativeListener,
                         final ConfirmListener confirmListener, String inputHint, boolean cancelable,
                         final boolean inputRequired) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutCustomDialogBinding binding = LayoutCustomDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(cancelable);

        binding.title.setText(titleId);
        binding.message.setText(messageId);
        binding.content.setVisibility(showInput ? View.VISIBLE : View.GONE);
        if (inputHint != null) {
            binding.content.setHint(inputHint);
        }
        binding.rejectButton.setText(negativeTextId);
        binding.acceptButton.setText(positiveTextId);

        View.OnClickListener reject = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(ConfirmDialog.this, BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
            }
        };
        binding.rejectButton.setOnClickListener(reject);
        binding.closeButton.setOnClickListener(reject);
        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.content.getText() == null ? "" : binding.content.getText().toString().trim();
                if (inputRequired && TextUtils.isEmpty(text)) {
                    binding.content.setError(context.getString(R.string.common_msg_error_required_field,
                            context.getString(messageId)));
                    binding.content.requestFocus();
                    return;
                }
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(ConfirmDialog.this, BUTTON_POSITIVE, text);
                }
            }
        });
    }
}
