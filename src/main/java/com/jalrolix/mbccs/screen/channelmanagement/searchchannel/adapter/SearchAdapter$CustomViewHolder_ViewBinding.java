/*
 * Connects a channel row holder to its layout. The constructor looks up the care button, the
 * channel text and the address text by id and assigns them to the holder, and unbind clears those
 * references.
 */
package com.jalrolix.mbccs.screen.channelmanagement.searchchannel.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class SearchAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.CustomViewHolder holder;

  public SearchAdapter$CustomViewHolder_ViewBinding(SearchAdapter.CustomViewHolder holder, View source) {
    this.holder = holder;

    holder.btnCare = Utils.findRequiredViewAsType(source, R.id.btn_care, "field 'btnCare'", CustomButton.class);
    holder.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", CustomTextView.class);
    holder.tvAddressChannel = Utils.findRequiredViewAsType(source, R.id.tv_address_channel, "field 'tvAddressChannel'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.CustomViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind call fails here, because the first one already cleared the holder
      // reference.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.btnCare = null;
    holder.tvChannel = null;
    holder.tvAddressChannel = null;
  }
}
