/*
 * Shows one Vas's detail in a dialog that ignores back presses and outside taps, so only the close
 * button or a dismiss call ends it. onCreate inflates the layout, fills the title, description and
 * registration syntax fields, then binds the dialog itself as the view model. When the dialog
 * stops, the optional listener is told it has closed.
 */
package com.jalrolix.mbccs.screen.sellvas.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogVasDetailBinding;
import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.por.R;

public class VasDetailDialog extends Dialog {
    private DialogVasDetailBinding binding;
    private Vas vas;
    private VasDetailDialogListener listener = null;

    public ObservableField<String> title;
    public ObservableField<String> description;
    public ObservableField<String> regSyntax;

    public VasDetailDialog(Context context, Vas vas) {
        super(context, R.style.MyAlertDialogTheme);
        this.vas = vas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the attach flag has no effect; setContentView below attaches the
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_vas_detail, null, true);
        setContentView(binding.getRoot());
        // Runs before setViewModel so the layout reads created fields rather than null references.
        bindData();
        binding.setViewModel(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    private void bindData() {
        title = new ObservableField<>();
        description = new ObservableField<>();
        regSyntax = new ObservableField<>();

        try {
            // A null Vas leaves all three fields empty; otherwise the title formats a string
            // resource with the Vas name.
            if (vas != null) {
                title.set(getContext().getString(R.string.sell_vas_label_service_detail, vas.getName()));
                description.set(vas.getDescription());
                regSyntax.set(vas.getRegSyntax());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStop() {
        if (listener != null) {
            // onStop runs as part of dismissal, so the listener fires whichever way the dialog is
            // dismissed.
            listener.onDialogClosed();
        }
        super.onStop();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setListener(VasDetailDialogListener listener) {
        this.listener = listener;
    }

    public interface VasDetailDialogListener {
        void onDialogClosed();
    }
}
