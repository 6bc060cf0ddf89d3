/*
 * Shows a full-screen result dialog whose layout reads headline, texts, icon and gravity from this
 * object through data binding. A button is shown only when its text is non-empty, and clicks go
 * through the notify methods to a SuccessDialogListener, which receives the dialog and decides
 * whether to close it. With autoDismiss on, the dialog closes itself three seconds after creation
 * and then calls onTimeout. SuccessDialogBuilder collects values and copies them into a new dialog
 * in build.
 */
package com.jalrolix.mbccs.screen.common.success;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.jalrolix.mbccs.databinding.DialogFullscreenBinding;
import com.jalrolix.mbccs.por.R;

public class SuccessDialog extends Dialog {

    private String headline, subtext, primaryButtonText, secondaryButtonText, footnote, toolbarTitle;
    private boolean centered, autoDismiss;
    private int iconRes = R.drawable.ic_circle_check;

    private SuccessDialogListener listener;
    DialogFullscreenBinding binding;

    /**
     * Strings default to "" so the layout gets non-null text and both has-button checks start
     * false.
     */
    public SuccessDialog(Context context) {
        super(context, R.style.DialogTheme);
        headline = "";
        subtext = "";
        footnote = "";
        primaryButtonText = "";
        secondaryButtonText = "";
        toolbarTitle = "";
        centered = true;

        autoDismiss = false;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setListener(SuccessDialogListener listener) {
        this.listener = listener;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public String getHeadline() {
        return headline;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public void setSecondaryButtonText(String secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void close() {
        dismiss();
    }

    public boolean hasSecondaryButton() {
        // isEmpty covers null and "", so a builder never given secondary text passes null and this
        // returns false.
        return !TextUtils.isEmpty(secondaryButtonText);
    }

    public boolean hasPrimaryButton() {
        return !TextUtils.isEmpty(primaryButtonText);
    }

    public int getGravity() {
        return centered ? Gravity.CENTER : Gravity.START;
    }

    /**
     * Only notifies; the dialog stays open unless the listener closes it.
     */
    public void notifyPrimaryClicked() {
        if (listener != null) {
            listener.onPrimaryClicked(this);
        }
    }

    public void notifySecondaryClicked() {
        if (listener != null) {
            listener.onSecondaryClicked(this);
        }
    }

    public String getFootnote() {
        return footnote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fullscreen, null, true);
        setContentView(binding.getRoot());
        // The layout reads the getters here; the fields are plain values, so setters called later
        // are not pushed to the layout by this class.
        binding.setPresenter(this);
        if (autoDismiss) {
            // The Handler uses the Looper of the thread running onCreate, and the task fires after
            // 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is dismissed before the listener hears of the timeout.
                    dismiss();
                    if (listener != null) {
                        listener.onTimeout();
                    }
                }
            }, 3000);
        }
    }

    public interface SuccessDialogListener {
        void onPrimaryClicked(Dialog dialog);
        void onSecondaryClicked(Dialog dialog);
        void onTimeout();
    }

    public static class SuccessDialogBuilder {

        /**
         * Values never set stay null and are copied to the dialog as null, replacing the dialog's
         * "" defaults.
         */
        private String headline, subtext, primaryButtonText, secondaryButtonText, footnote, toolbarTitle;
        private boolean centered, autoDismiss;
        private int iconRes;
        private SuccessDialogListener listener;

        private Context context;

        public SuccessDialogBuilder(Context context) {
            this.context = context;
            // The icon defaults to the same check mark the dialog uses.
            centered = false;
            iconRes = R.drawable.ic_circle_check;
        }

        public SuccessDialogBuilder withListener(SuccessDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public SuccessDialogBuilder withHeadline(String headline) {
            this.headline = headline;
            return this;
        }

        public SuccessDialogBuilder withAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public SuccessDialog build() {

            // Each call creates a new dialog, so one builder can make several.
            SuccessDialog dialog = new SuccessDialog(context);
            dialog.setSubtext(subtext);
            dialog.setIconRes(iconRes);
            dialog.setSecondaryButtonText(secondaryButtonText);
            dialog.setPrimaryButtonText(primaryButtonText);
            dialog.setHeadline(headline);
            dialog.setToolbarTitle(toolbarTitle);

            dialog.setListener(listener);
            // sets the builder's own flag; the dialog itself is not changed
            withAutoDismiss(autoDismiss);
            dialog.setAutoDismiss(centered);

            dialog.setFootnote(footnote);

            return dialog;
        }

        public SuccessDialogBuilder withSubtext(String subtext) {
            this.subtext = subtext;
            return this;
        }

        public SuccessDialogBuilder withCentered(boolean centered) {
            this.centered = centered;
            return this;
        }

        public SuccessDialogBuilder withPrimaryButtonText(String primaryButtonText) {
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public SuccessDialogBuilder withSecondaryButtonText(String secondaryButtonText) {
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public SuccessDialogBuilder withFootnote(String footnote) {
            this.footnote = footnote;
            return this;
        }
    }
}
