/*
 * Binds the transfer-confirmation dialog fragment to its inflated layout. It finds the toolbar,
 * six text views and one PIN input in the source view and assigns each to the fragment field of
 * the same name. It then wires the close and done buttons to the fragment's onClick, which
 * receives the clicked view. Because every lookup is required, a layout missing any of these ids
 * fails at construction. unbind clears the same fields and listeners, and only the first call
 * succeeds.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogConfirmTransferAnyPayFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as already cleared.
     */
    private DialogConfirmTransferAnyPayFragment target;

    private View viewClose;
    private View viewDone;

    public DialogConfirmTransferAnyPayFragment_ViewBinding(final DialogConfirmTransferAnyPayFragment target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
        target.tvPinNo = Utils.findRequiredViewAsType(source, R.id.tv_pin_no, "field 'tvPinNo'", CustomTextView.class);
        target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", CustomTextView.class);
        // The PIN entry is checked and cast as a CustomEditTextInput, unlike the CustomTextView
        // lookups around it. The layout's view with this id must therefore be of that type.
        target.txtPin = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txtPin'", CustomEditTextInput.class);
        target.tvPreTax = Utils.findRequiredViewAsType(source, R.id.tv_pre_tax, "field 'tvPreTax'", CustomTextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", CustomTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", CustomTextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.biv_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Uses the same handler as the close button, so both actions reach one onClick. The
        // debouncing wrapper drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.biv_done, "method 'onClick'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DialogConfirmTransferAnyPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.tvPinNo = null;
        target.tvTrans = null;
        target.txtPin = null;
        target.tvPreTax = null;
        target.tvTax = null;
        target.tvDiscount = null;
        target.tvTotal = null;

        // Listeners are removed before the stored references are dropped. After that, a tap on a
        // view that is still attached no longer calls into the unbound fragment.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
