/*
 * Connects a channel list row's holder to its views: the constructor looks up four ids under the
 * row view and assigns them to the holder's fields, and unbind clears them again. Each lookup is
 * required, so a layout that lacks one of the ids makes construction throw.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuymost.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelBuyMostAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelBuyMostAdapter.CustomViewHolder target;

  public ChannelBuyMostAdapter$CustomViewHolder_ViewBinding(ChannelBuyMostAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // The field name is placed in the lookup's message, so a missing id points to the holder field
    // it was meant for.
    target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomButton.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
    target.tvAddressChannel =
        Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'",
            CustomTextView.class);
    target.tvCountTakeCareChannel =
        Utils.findRequiredViewAsType(source, R.id.tv_count_take_care_channel, "field 'tvCountTakeCareChannel'",
            CustomTextView.class);
  }

  @Override
  public void unbind() {
    ChannelBuyMostAdapter.CustomViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCare = null;
    target.tvChannel = null;
    target.tvAddressChannel = null;
    target.tvCountTakeCareChannel = null;
  }
}
