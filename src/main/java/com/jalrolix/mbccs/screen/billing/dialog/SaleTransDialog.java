/*
 * Alert dialog showing one sale transaction's details through a data-bound layout. The dialog
 * passes itself to the layout as listener, so a bound control can call close to dismiss it.
 */
package com.jalrolix.mbccs.screen.billing.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.databinding.DialogDetailInvoiceBinding;

public class SaleTransDialog extends AlertDialog {
    private DialogDetailInvoiceBinding binding;

    public SaleTransDialog(Context context,
            boolean cancelable, DialogInterface.OnCancelListener cancelListener, SaleTrans saleTrans) {
        super(context, cancelable, cancelListener);
        binding = DialogDetailInvoiceBinding.inflate(getLayoutInflater());
        // The cancel settings passed to super are applied again explicitly before the view is set.
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        binding.setSaleTrans(saleTrans);
        binding.setListener(this);
        setView(binding.getRoot());
    }

    public void close() {
        dismiss();
    }
}
