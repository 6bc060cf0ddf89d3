/*
 * Binds the activity's list, main progress bar, swipe container and error layout to its fields
 * when constructed, and clears them on unbind. Each lookup goes through findRequiredViewAsType,
 * which fails when a view is missing or has another type, so the layout must hold all four ids.
 * One binding serves one activity and can be unbound only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotImage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelNotUpdateImageActivity_ViewBinding implements Unbinder {
    private ChannelNotUpdateImageActivity target;

    public ChannelNotUpdateImageActivity_ViewBinding(ChannelNotUpdateImageActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
        target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelNotUpdateImageActivity target = this.target;
        // The target is cleared before the fields are, so a repeated unbind stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mainProgress = null;
        target.swipeRefreshLayout = null;
        target.errorLayout = null;
    }
}
