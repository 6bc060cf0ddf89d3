/*
 * Connects the four views of one channel row to the fields of a CustomViewHolder, and later clears
 * those links. The constructor finds each view by its id in the row's root view and casts it to
 * its widget type. unbind drops the links and can run only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelAreMostCaredAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelAreMostCaredAdapter.CustomViewHolder target;

  public ChannelAreMostCaredAdapter$CustomViewHolder_ViewBinding(
      ChannelAreMostCaredAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is missing from
    // the row or the view has another type, so item_channel_most_care must keep all four ids with
    // these widget types.
    target.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomButton.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
    target.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
    target.tvCountTakeCareChannel = Utils.findRequiredViewAsType(source, R.id.tv_count_take_care_channel, "field 'tvCountTakeCareChannel'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ChannelAreMostCaredAdapter.CustomViewHolder target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCare = null;
    target.tvChannel = null;
    target.tvAddressChannel = null;
    target.tvCountTakeCareChannel = null;
  }
}
