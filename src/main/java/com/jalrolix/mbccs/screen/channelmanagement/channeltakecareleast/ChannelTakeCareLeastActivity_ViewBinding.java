/*
 * Connects the least-care screen's four view fields to views found by id in a root view, and
 * clears them on unbind. Utils.findRequiredViewAsType throws when a view with that id is missing
 * or has the wrong type, so the layout must contain all four.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelTakeCareLeastActivity_ViewBinding implements Unbinder {
  private ChannelTakeCareLeastActivity target;

  public ChannelTakeCareLeastActivity_ViewBinding(ChannelTakeCareLeastActivity target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelTakeCareLeastActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mainProgress = null;
    target.swipeRefreshLayout = null;
    target.errorLayout = null;
  }
}
