/*
 * Attaches DialogUpdatedSimSuccessful4GFragment to its layout. The constructor fills the toolbar
 * and message fields from required views and routes the done button to onDone through a debounced
 * listener. unbind clears these references and the listener, and may run only once.
 */
package com.jalrolix.mbccs.screen.swapSim.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogUpdatedSimSuccessful4GFragment_ViewBinding implements Unbinder {
    private DialogUpdatedSimSuccessful4GFragment target;
    private View doneView;

    public DialogUpdatedSimSuccessful4GFragment_ViewBinding(final DialogUpdatedSimSuccessful4GFragment target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
        target.txtMessageDetail = Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field 'txtMessageDetail'", TextView.class);
        // Throws if the layout has no done view; the quoted text names the bound method in that
        // error.
        view = Utils.findRequiredView(source, R.id.biv_done, "method 'onDone'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind() {
        // Kept locally so its fields can still be cleared after the binding drops it; a second
        // call finds the field null and throws.
        DialogUpdatedSimSuccessful4GFragment target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolBar = null;
            target.txtMessageDetail = null;
            doneView.setOnClickListener(null);
            doneView = null;
        }
    }
}
