/*
 * Connects the care dashboard activity to its layout. The constructor assigns the grid and title
 * views found by id, and unbind clears them, throwing if it is called twice.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelGroupCareActivity_ViewBinding implements Unbinder {
  private ChannelGroupCareActivity target;

  public ChannelGroupCareActivity_ViewBinding(ChannelGroupCareActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks either id, rather than later on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelGroupCareActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
