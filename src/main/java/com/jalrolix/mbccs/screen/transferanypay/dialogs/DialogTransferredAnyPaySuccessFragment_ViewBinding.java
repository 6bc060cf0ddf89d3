/*
 * Binds the success dialog's toolbar and message views into the fragment's fields and sends taps
 * on the done button to the fragment's onDone; unbind reverses this and may run only once.
 */
package com.jalrolix.mbccs.screen.transferanypay.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogTransferredAnyPaySuccessFragment_ViewBinding implements Unbinder {
  private DialogTransferredAnyPaySuccessFragment target;

  /**
   * Kept so that unbind can detach the click listener from the done button.
   */
  private View doneView;

  public DialogTransferredAnyPaySuccessFragment_ViewBinding(
      final DialogTransferredAnyPaySuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
    target.txtMessageDetail = Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field 'txtMessageDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biv_done, "method 'onDone'");
    doneView = view;
    // A debouncing listener, so rapid repeated taps do not each call onDone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    DialogTransferredAnyPaySuccessFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.txtMessageDetail = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
