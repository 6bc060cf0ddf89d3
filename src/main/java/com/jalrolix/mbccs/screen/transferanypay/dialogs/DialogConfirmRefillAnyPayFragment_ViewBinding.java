/*
 * Connects the refill-confirmation dialog fragment to its inflated layout. It finds the toolbar
 * and five amount text views in the source view and stores each one in the fragment's matching
 * field. It then routes the close and done buttons to the fragment's onClick. Each lookup is
 * required, so a layout without one of these ids fails in the constructor. unbind undoes all of
 * this and may run only once for each binding.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogConfirmRefillAnyPayFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. unbind sets it to null and uses that null to detect a
     * repeated call.
     */
    private DialogConfirmRefillAnyPayFragment target;

    /**
     * The button views are kept here rather than in the fragment, so that unbind can detach their
     * click listeners later.
     */
    private View viewClose;
    private View viewDone;

    public DialogConfirmRefillAnyPayFragment_ViewBinding(final DialogConfirmRefillAnyPayFragment target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
        target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", CustomTextView.class);
        target.tvPreTax = Utils.findRequiredViewAsType(source, R.id.tv_pre_tax, "field 'tvPreTax'", CustomTextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", CustomTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", CustomTextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", CustomTextView.class);
        // Both buttons call the same onClick and pass it the clicked view. The debouncing wrapper
        // drops rapid repeat taps, so a quick double tap does not run the handler twice.
        view = Utils.findRequiredView(source, R.id.biv_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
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
        DialogConfirmRefillAnyPayFragment target = this.target;
        // A second unbind throws instead of clearing the fields again without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.tvTrans = null;
        target.tvPreTax = null;
        target.tvTax = null;
        target.tvDiscount = null;
        target.tvTotal = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
