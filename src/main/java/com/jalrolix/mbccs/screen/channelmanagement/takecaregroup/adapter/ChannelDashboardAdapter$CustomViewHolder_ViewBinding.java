/*
 * Binds the two view fields of ChannelDashboardAdapter.CustomViewHolder, ivType and tvContent, to
 * the icon and text views in a row's layout, and clears them again on unbind.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelDashboardAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelDashboardAdapter.CustomViewHolder target;

  public ChannelDashboardAdapter$CustomViewHolder_ViewBinding(ChannelDashboardAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelDashboardAdapter.CustomViewHolder target = this.target;
    // A second unbind call fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvContent = null;
  }
}
