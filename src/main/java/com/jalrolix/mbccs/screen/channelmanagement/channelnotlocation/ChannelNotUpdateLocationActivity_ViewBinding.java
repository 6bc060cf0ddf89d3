/*
 * Binds the activity's list, progress bar, refresh container and error layout from its content
 * view into the activity's fields, and clears them on unbind. Each lookup fails at construction if
 * the id is missing or the view has another type, so the layout must contain all four.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelNotUpdateLocationActivity_ViewBinding implements Unbinder {
    private ChannelNotUpdateLocationActivity target;

    public ChannelNotUpdateLocationActivity_ViewBinding(ChannelNotUpdateLocationActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
        target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelNotUpdateLocationActivity target = this.target;
        // Calling unbind a second time throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even while the activity object is still
        // referenced.
        target.rv = null;
        target.mainProgress = null;
        target.swipeRefreshLayout = null;
        target.errorLayout = null;
    }
}
