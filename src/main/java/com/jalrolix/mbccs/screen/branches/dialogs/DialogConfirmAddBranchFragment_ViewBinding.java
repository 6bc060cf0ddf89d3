/*
 * Connects a DialogConfirmAddBranchFragment to the views of its inflated layout. The constructor
 * looks up the toolbar, a transaction text view and the branch detail text views by id, stores
 * them in the fragment's fields, and attaches click listeners to the close and done buttons.
 * unbind clears those fields, detaches both listeners and can succeed only once per binding.
 */
package com.jalrolix.mbccs.screen.branches.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogConfirmAddBranchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DialogConfirmAddBranchFragment target;

  /**
   * The close and done buttons are kept only so unbind can detach their listeners.
   */
  private View closeView;

  private View doneView;

  public DialogConfirmAddBranchFragment_ViewBinding(final DialogConfirmAddBranchFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", CustomTextView.class);
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", CustomTextView.class);
    target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", CustomTextView.class);
    target.tv_document_type = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'tv_document_type'", CustomTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", CustomTextView.class);
    target.tv_location_lat = Utils.findRequiredViewAsType(source, R.id.tv_location_lat, "field 'tv_location_lat'", CustomTextView.class);
    target.tv_location_long = Utils.findRequiredViewAsType(source, R.id.tv_location_long, "field 'tv_location_long'", CustomTextView.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", CustomTextView.class);
    target.tv_bts = Utils.findRequiredViewAsType(source, R.id.tv_bts, "field 'tv_bts'", CustomTextView.class);
    // Both buttons call the same target.onClick and pass the clicked view, so the fragment must
    // tell close from done by that view.
    view = Utils.findRequiredView(source, R.id.biv_close, "method 'onClick'");
    closeView = view;
    // Each button gets its own debouncing listener, which ignores repeat taps that arrive before
    // the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.biv_done, "method 'onClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogConfirmAddBranchFragment target = this.target;
    // Reading and then nulling target first makes a second unbind fail at once instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.tvTrans = null;
    target.tv_channel_type = null;
    target.tv_phone_no = null;
    target.tv_document_type = null;
    target.tv_address = null;
    target.tv_location_lat = null;
    target.tv_location_long = null;
    target.tv_manager = null;
    target.tv_bts = null;

    // Removing each listener drops that button's reference to the fragment, which its anonymous
    // listener holds.
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
