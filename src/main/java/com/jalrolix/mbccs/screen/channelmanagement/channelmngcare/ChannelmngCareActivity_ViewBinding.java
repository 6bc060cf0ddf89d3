/*
 * Binds the list, progress bar, swipe container and error layout of ChannelmngCareActivity by id
 * from the given root view, and clears those fields in unbind. Each lookup fails at bind time if
 * the view is missing or has another type. A second unbind call throws IllegalStateException
 * because target has already been nulled.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelmngCareActivity_ViewBinding implements Unbinder {
  private ChannelmngCareActivity target;

  public ChannelmngCareActivity_ViewBinding(ChannelmngCareActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelmngCareActivity target = this.target;
    // target doubles as the "still bound" flag, so it is read and nulled before the view fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.errorLayout = null;
  }
}
