/*
 * Binds and releases the three views of a work-list row holder: the constructor looks each one up
 * by id in the row view and stores it in the holder's fields, and unbind sets those fields back to
 * null.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelWorkListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelWorkListAdapter.CustomViewHolder target;

  public ChannelWorkListAdapter$CustomViewHolder_ViewBinding(
      ChannelWorkListAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view there has
    // another type, so a layout change fails at bind time.
    target.cbChannelWorkList = Utils.findRequiredViewAsType(source, R.id.cb_channel_work_list, "field 'cbChannelWorkList'", CheckBox.class);
    target.tvNameWork = Utils.findRequiredViewAsType(source, R.id.tv_name_work, "field 'tvNameWork'", CustomTextView.class);
    target.tvContentWork = Utils.findRequiredViewAsType(source, R.id.tv_content_work, "field 'tvContentWork'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ChannelWorkListAdapter.CustomViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChannelWorkList = null;
    target.tvNameWork = null;
    target.tvContentWork = null;
  }
}
