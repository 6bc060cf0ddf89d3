/*
 * Binds the work list activity's button, progress bar, swipe container, list and error layout to
 * its fields, and unbind nulls them again. The constructor must run against the inflated content
 * before any of those fields is used.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;

public class ChannelWorkListActivity_ViewBinding implements Unbinder {

    private ChannelWorkListActivity target;

    /**
     * An id missing from source, or one bound to a view of another type, throws an
     * IllegalStateException naming the field.
     */
    public ChannelWorkListActivity_ViewBinding(ChannelWorkListActivity target, View source) {
        this.target = target;
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", CustomButton.class);
        target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelWorkListActivity target = this.target;
        // target is cleared before the fields, so a second call fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnUpdate = null;
        target.mainProgress = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.errorLayout = null;
    }
}
