/*
 * Binds the conveyed-policy row holder's four CustomTextView fields to views in its row layout,
 * and clears them again on unbind. The constructor fills btnCare, tvChannel, tvAddressChannel and
 * tvDate from the source view. A missing view or a wrong view type makes findRequiredViewAsType
 * throw. unbind may run only once per binding.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelHaveCommunicationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelHaveCommunicationAdapter.CustomViewHolder target;

  public ChannelHaveCommunicationAdapter$CustomViewHolder_ViewBinding(ChannelHaveCommunicationAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomTextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
    target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
    // The field tvDate is tied to the id tv_date_communication, which differs from its name.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_communication, "field 'tvDate'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ChannelHaveCommunicationAdapter.CustomViewHolder target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCare = null;
    target.tvChannel = null;
    target.tvAddressChannel = null;
    target.tvDate = null;
  }
}
