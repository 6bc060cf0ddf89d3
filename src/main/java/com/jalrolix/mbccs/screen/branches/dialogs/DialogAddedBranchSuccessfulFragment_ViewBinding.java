/*
 * Connects a DialogAddedBranchSuccessfulFragment to the views of its inflated layout. The
 * constructor looks up the toolbar, message text and branch detail text views by id, stores them
 * in the fragment's fields, and routes clicks on the done button to target.onDone. unbind reverses
 * all of this and can succeed only once per binding.
 */
package com.jalrolix.mbccs.screen.branches.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogAddedBranchSuccessfulFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DialogAddedBranchSuccessfulFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View doneView;

  public DialogAddedBranchSuccessfulFragment_ViewBinding(
      final DialogAddedBranchSuccessfulFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
    target.txtMessageDetail = Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field 'txtMessageDetail'", TextView.class);
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", CustomTextView.class);
    target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", CustomTextView.class);
    target.tv_document_type = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'tv_document_type'", CustomTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", CustomTextView.class);
    target.tv_location_lat = Utils.findRequiredViewAsType(source, R.id.tv_location_lat, "field 'tv_location_lat'", CustomTextView.class);
    target.tv_location_long = Utils.findRequiredViewAsType(source, R.id.tv_location_long, "field 'tv_location_long'", CustomTextView.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", CustomTextView.class);
    target.tv_bts = Utils.findRequiredViewAsType(source, R.id.tv_bts, "field 'tv_bts'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.biv_done, "method 'onDone'");
    doneView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a quick double tap calls onDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    DialogAddedBranchSuccessfulFragment target = this.target;
    // Reading and then nulling target first makes a second unbind fail at once instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.txtMessageDetail = null;
    target.tv_channel_type = null;
    target.tv_phone_no = null;
    target.tv_document_type = null;
    target.tv_address = null;
    target.tv_location_lat = null;
    target.tv_location_long = null;
    target.tv_manager = null;
    target.tv_bts = null;

    // Removing the listener drops the button's reference to the fragment, which the anonymous
    // listener holds.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
