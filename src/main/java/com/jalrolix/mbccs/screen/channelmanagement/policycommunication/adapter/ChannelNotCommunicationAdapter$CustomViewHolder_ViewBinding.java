/*
 * Binds the unconveyed-policy row holder's three CustomTextView fields (btnCare, tvChannel,
 * tvAddressChannel) to views in its row layout, and clears them on unbind. Each lookup throws if
 * the id is absent or the view is not a CustomTextView. This holder has no date view, unlike the
 * conveyed-policy row.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelNotCommunicationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelNotCommunicationAdapter.CustomViewHolder target;

  public ChannelNotCommunicationAdapter$CustomViewHolder_ViewBinding(ChannelNotCommunicationAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomTextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
    target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ChannelNotCommunicationAdapter.CustomViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCare = null;
    target.tvChannel = null;
    target.tvAddressChannel = null;
  }
}
