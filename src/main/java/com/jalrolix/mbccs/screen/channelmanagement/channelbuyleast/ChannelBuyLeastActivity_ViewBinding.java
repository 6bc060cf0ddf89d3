/*
 * Connects the screen's list, progress bar, swipe container and error layout to the fields of
 * ChannelBuyLeastActivity, and later clears those links. The constructor finds each view by its id
 * and casts it to its type, and unbind drops the references only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelBuyLeastActivity_ViewBinding implements Unbinder {
  private ChannelBuyLeastActivity target;

  public ChannelBuyLeastActivity_ViewBinding(ChannelBuyLeastActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has a different
    // type. activity_channel_buy_most must therefore keep all four.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelBuyLeastActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mainProgress = null;
    target.swipeRefreshLayout = null;
    target.errorLayout = null;
  }
}
