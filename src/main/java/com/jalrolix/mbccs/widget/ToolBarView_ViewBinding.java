/*
 * Connects a ToolBarView to the views inside a source view: it looks up the left and right icons
 * and the title by id, stores them in the target's fields, and routes taps on both icons to
 * target.onClick. unbind undoes this once, clearing the fields and listeners; a second call
 * throws.
 */
package com.jalrolix.mbccs.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ToolBarView_ViewBinding implements Unbinder {
    private ToolBarView target;

    private View leftIconView;
    private View rightIconView;

    public ToolBarView_ViewBinding(final ToolBarView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.image_left, "field 'mIconLeft' and method 'onClick'");
        target.mIconLeft = Utils.castView(view, R.id.image_left, "field 'mIconLeft'", ImageView.class);
        leftIconView = view;
        // The listener captures target, so unbind must remove it to stop the icon view keeping the
        // toolbar reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_right, "field 'mIconRight' and method 'onClick'");
        target.mIconRight = Utils.castView(view, R.id.image_right, "field 'mIconRight'", ImageView.class);
        rightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        final ToolBarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing anything is what makes a repeat unbind hit the exception
        // above.
        this.target = null;

        target.mIconLeft = null;
        target.mIconRight = null;
        target.mTitle = null;

        leftIconView.setOnClickListener(null);
        leftIconView = null;
        rightIconView.setOnClickListener(null);
        rightIconView = null;
    }
}
