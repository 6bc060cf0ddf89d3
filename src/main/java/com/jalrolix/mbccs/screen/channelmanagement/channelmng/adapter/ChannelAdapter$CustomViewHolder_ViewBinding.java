/*
 * Binds the four views of a channel list row to the fields of ChannelAdapter.CustomViewHolder, and
 * clears those same fields again in unbind. The constructor finds each view by id in the inflated
 * row and checks it against the expected widget type. unbind must run at most once per binding,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelAdapter.CustomViewHolder target;

  public ChannelAdapter$CustomViewHolder_ViewBinding(ChannelAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the row layout or the view has
    // another type, and the quoted field name appears in that error; a missing view is never left
    // as null.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlBadge = Utils.findRequiredViewAsType(source, R.id.rl_badge, "field 'rlBadge'", RelativeLayout.class);
    target.tvBadgeUpdateChannelLocation = Utils.findRequiredViewAsType(source, R.id.tv_badge_update_channel_location, "field 'tvBadgeUpdateChannelLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelAdapter.CustomViewHolder target = this.target;
    // target doubles as the "still bound" flag, so it is read and nulled before the view fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvContent = null;
    target.rlBadge = null;
    target.tvBadgeUpdateChannelLocation = null;
  }
}
