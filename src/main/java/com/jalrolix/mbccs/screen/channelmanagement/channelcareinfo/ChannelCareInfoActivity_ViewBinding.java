/*
 * Binds ChannelCareInfoActivity's fields to its layout and routes clicks on the update button to
 * onClickView. The constructor looks up each id under the given root view and fails with an
 * exception if one is absent. unbind reverses this by clearing the fields and detaching the click
 * listener.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelCareInfoActivity_ViewBinding implements Unbinder {
  private ChannelCareInfoActivity target;

  private View btnUpdateView;

  public ChannelCareInfoActivity_ViewBinding(final ChannelCareInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", CustomTextView.class);
    target.tvCmnd = Utils.findRequiredViewAsType(source, R.id.tv_cmnd, "field 'tvCmnd'", CustomTextView.class);
    target.tvNumberPhone =
        Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'tvNumberPhone'", CustomTextView.class);
    // One lookup serves both the field and the click listener. The view is kept in btnUpdateView
    // so that unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClickView'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", CustomButton.class);
    btnUpdateView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap triggers only one location request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvHistoryCareChannel =
        Utils.findRequiredViewAsType(source, R.id.tv_history_care_channel, "field 'tvHistoryCareChannel'",
            CustomTextView.class);
    target.tvHistoryBuyChannel =
        Utils.findRequiredViewAsType(source, R.id.tv_history_buy_channel, "field 'tvHistoryBuyChannel'",
            CustomTextView.class);
  }

  @Override
  public void unbind() {
    ChannelCareInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDob = null;
    target.tvCmnd = null;
    target.tvNumberPhone = null;
    target.btnUpdate = null;
    target.tvHistoryCareChannel = null;
    target.tvHistoryBuyChannel = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
