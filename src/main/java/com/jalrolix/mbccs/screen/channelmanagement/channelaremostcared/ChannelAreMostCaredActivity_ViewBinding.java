/*
 * Butter Knife binding for ChannelAreMostCaredActivity: the constructor finds four views in the
 * given root and assigns them to the activity's fields, and unbind nulls those fields again.
 * Unbinding is allowed once per binding.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelAreMostCaredActivity_ViewBinding implements Unbinder {

  private ChannelAreMostCaredActivity target;

  public ChannelAreMostCaredActivity_ViewBinding(ChannelAreMostCaredActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelAreMostCaredActivity target = this.target;
    // A second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.rv = null;
    target.mainProgress = null;
    target.swipeRefreshLayout = null;
    target.errorLayout = null;
  }
}
