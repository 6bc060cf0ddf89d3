/*
 * Fills the activity's list, progress bar, refresh container and error layout fields by id from
 * the root view. unbind sets them back to null so the activity holds no view references. Each
 * lookup fails if the id is missing or the view has a different type.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuymost;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelBuyMostActivity_ViewBinding implements Unbinder {
    private ChannelBuyMostActivity target;

    public ChannelBuyMostActivity_ViewBinding(ChannelBuyMostActivity target, View source) {
        this.target = target;

        target.rv =
            Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
        target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress,
            "field 'mainProgress'", ProgressBar.class);
        target.swipeRefreshLayout =
            Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.errorLayout =
            Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelBuyMostActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mainProgress = null;
        target.swipeRefreshLayout = null;
        target.errorLayout = null;
    }
}
