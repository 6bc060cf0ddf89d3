/*
 * Binds the refill-success dialog fragment to its layout. It looks up the toolbar and message text
 * view in the source view, assigns them to the fragment, and wires the done button to onDone
 * through a debouncing listener that drops rapid repeat taps. unbind clears these once, and a
 * second call throws.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogRefilledAnyPaySuccessFragment_ViewBinding implements Unbinder {
    private DialogRefilledAnyPaySuccessFragment target;

    /**
     * The only button bound here. Toolbar icon taps go to the listener the fragment installs on
     * the toolbar itself.
     */
    private View viewDone;

    public DialogRefilledAnyPaySuccessFragment_ViewBinding(final DialogRefilledAnyPaySuccessFragment target,
            View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
        target.txtMessageDetail = Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field '"
                + "txtMessageDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.biv_done, "method 'onDone'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind() {
        DialogRefilledAnyPaySuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind hits the check above rather than the null view
        // below.
        this.target = null;

        // Nulling these fields stops the fragment from holding its old views after they are torn
        // down.
        target.mToolBar = null;
        target.txtMessageDetail = null;

        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
