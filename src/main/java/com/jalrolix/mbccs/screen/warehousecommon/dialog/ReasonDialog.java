/*
 * Builds a confirm dialog that can ask for a reason. The constructor resolves string resources and
 * passes them to setupDialog. setupDialog creates a ReasonDialogViewModel with this dialog as its
 * actions, inflates the layout, optionally restyles it red and pushes the title, message and
 * button texts into the view model. The view model calls back onConfirmClicked or onCancelClicked.
 * These forward to the caller's listeners and then dismiss; the confirm listener receives the
 * typed note and the reason chosen in the view model.
 */
package com.jalrolix.mbccs.screen.warehousecommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.databinding.ConfirmWarehouseBinding;
import com.jalrolix.mbccs.data.model.Reason;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class ReasonDialog extends AlertDialog implements ReasonDialogContract.ReasonDialogActions {

    private ConfirmWarehouseBinding binding;
    private ReasonDialogViewModel viewModel;
    /**
     * Both listeners may stay null; they are assigned in setupDialog and checked before each use.
     */
    private ReasonConfirmListener confirmListener = null;
    private OnClickListener cancelListener = null;
    private boolean reasonRequired = false;
    private AppCompatActivity activity;
    private List<Reason> reasons;

    public ReasonDialog(AppCompatActivity activity, Context context, int titleResId,
                        int messageResId, boolean showNote, int cancelTextResId,
                        int submitTextResId, OnClickListener cancelListener,
                        ReasonConfirmListener confirmListener,
                        OnCancelListener cancelDialogListener, boolean isCancelable,
                        boolean redStyle, List<Reason> reasons, boolean reasonRequired) {

        // activity, reasons and reasonRequired must be set before setupDialog, because the view
        // model is built from them there.
        super(context);
        this.activity = activity;
        this.reasons = reasons;
        this.reasonRequired = reasonRequired;

        if (cancelDialogListener != null) {
            setOnCancelListener(cancelDialogListener);
        }

        // When isCancelable is false, back presses and outside touches do not close the dialog, so
        // only the buttons and the close icon end it.
        setCancelable(isCancelable);
        setupDialog(context.getString(titleResId), context.getString(messageResId),
                showNote, context.getString(cancelTextResId), context.getString(submitTextResId),
                cancelListener, confirmListener, redStyle);
    }

    private void setupDialog(String title, String message, boolean showNote, String cancelText,
                             String submitText, OnClickListener cancelListener,
                             ReasonConfirmListener confirmListener, boolean redStyle) {

        // Any exception during setup is printed and not rethrown, so construction still completes.
        try {
            this.viewModel =
                new ReasonDialogViewModel(activity, this, getContext(), reasons, reasonRequired);
            this.binding = ConfirmWarehouseBinding.inflate(getLayoutInflater());
            this.binding.setViewModel(this.viewModel);
            if (redStyle) {
                final Context context = getContext();
                // From API 23 the themed getColor overload is used with a null theme; older
                // versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.toolbar.setBackgroundColor(
                        context.getResources().getColor(R.color.dialogPink, null));
                    binding.textTitle.setTextColor(
                        context.getResources().getColor(R.color.dialogTextRed, null));
                    binding.textMessage.setTextColor(
                        context.getResources().getColor(R.color.grey_bright, null));
                    binding.buttonSubmit.setTextColor(
                        context.getResources().getColor(R.color.white, null));
                } else {
                    binding.toolbar
                        .setBackgroundColor(context.getResources().getColor(R.color.dialogPink));
                    binding.textTitle
                        .setTextColor(context.getResources().getColor(R.color.dialogTextRed));
                    binding.textMessage.setTextColor(
                        context.getResources().getColor(R.color.grey_bright));
                    binding.buttonSubmit.setTextColor(context.getResources().getColor(R.color.white));
                }

                // getDimension already returns pixels and COMPLEX_UNIT_PX leaves the value
                // unchanged, so the cast only truncates; for example, 31.5 becomes 31.
                final int imageWH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.dp_24),
                    getContext().getResources().getDisplayMetrics());

                // The cast relies on the alert icon's parent being a LinearLayout; the icon is
                // sized as a square.
                LinearLayout.LayoutParams imageAttrs =
                    (LinearLayout.LayoutParams) binding.imageAlert.getLayoutParams();
                imageAttrs.width = imageWH;
                imageAttrs.height = imageWH;
                binding.imageAlert.setLayoutParams(binding.imageAlert.getLayoutParams());
                binding.imageAlert.setImageResource(R.drawable.ic_reject);

                final int imageCloseWH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.dp_20),
                    getContext().getResources().getDisplayMetrics());

                // The close icon is resized the same way by changing its existing layout params
                // object.
                LinearLayout.LayoutParams imageCloseAttrs =
                    (LinearLayout.LayoutParams) binding.imageClose.getLayoutParams();
                imageCloseAttrs.width = imageCloseWH;
                imageCloseAttrs.height = imageCloseWH;
                binding.imageClose.setImageResource(R.drawable.ic_close_red);

                binding.textMessage.setGravity(Gravity.START);
                binding.buttonSubmit.setBackgroundResource(R.drawable.bg_btn_positive_red);
            }

            // getReasonText still reads the field when it is hidden, so the confirm callback may
            // receive empty text.
            this.binding.editReason.setVisibility(showNote ? View.VISIBLE : View.GONE);
            // The close icon takes the same path as the cancel button, so cancelListener fires for
            // both.
            binding.imageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelClicked();
                }
            });
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            // The bound layout becomes the dialog's content; it is set here, before the dialog is
            // shown.
            this.setView(binding.getRoot());
            this.viewModel.setTitle(title);
            this.viewModel.setMessage(message);
            this.viewModel.setCancelText(cancelText);
            this.viewModel.setSubmitText(submitText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getReasonText() {
        return this.binding.editReason.getText().toString();
    }

    /**
     * The listener sees BUTTON_NEGATIVE before dismissal; if it throws, the exception is printed
     * and dismiss is not reached.
     */
    @Override
    public void onCancelClicked() {
        try {
            if (this.cancelListener != null) {
                this.cancelListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view model reaches this only after its validation passes; the selected reason is null
     * when the list was empty.
     */
    @Override
    public void onConfirmClicked() {
        try {
            if (this.confirmListener != null) {
                this.confirmListener.onConfirm(this, DialogInterface.BUTTON_POSITIVE,
                    getReasonText(), this.viewModel.getSelectedReason());
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * reason is the free-text note and selectedReason is the view model's pick.
     */
    public interface ReasonConfirmListener {
        void onConfirm(DialogInterface dialog, int which, String reason, Reason selectedReason);
    }
}
