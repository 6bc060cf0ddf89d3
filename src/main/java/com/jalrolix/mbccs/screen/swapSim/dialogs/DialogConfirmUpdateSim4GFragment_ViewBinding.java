/*
 * Connects DialogConfirmUpdateSim4GFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields and attaches debounced click listeners
 * that forward to onClick. unbind reverses this once, clearing the fields and listeners so the
 * fragment no longer holds the views.
 */
package com.jalrolix.mbccs.screen.swapSim.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogConfirmUpdateSim4GFragment_ViewBinding implements Unbinder {
    private DialogConfirmUpdateSim4GFragment target;
    private View closeView;
    private View doneView;

    public DialogConfirmUpdateSim4GFragment_ViewBinding(final DialogConfirmUpdateSim4GFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
        target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", CustomTextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", CustomTextView.class);
        target.tvSimFee = Utils.findRequiredViewAsType(source, R.id.tv_sim_fee, "field 'tvSimFee'", CustomTextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.biv_close, "method 'onClick'");
        closeView = view;
        // Butter Knife's debouncing listener ignores a second click that arrives right after the
        // first. Both buttons forward to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.biv_done, "method 'onClick'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable after the field is nulled; a second unbind
        // finds the field null and throws.
        DialogConfirmUpdateSim4GFragment target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolBar = null;
            target.tvTrans = null;
            target.tvServiceFee = null;
            target.tvSimFee = null;
            target.tvTotal = null;
            closeView.setOnClickListener(null);
            closeView = null;
            doneView.setOnClickListener(null);
            doneView = null;
        }
    }
}
