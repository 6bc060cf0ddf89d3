/*
 * Connects the success dialog's toolbar and message text view to the fragment's fields, and sends
 * done-button clicks to onDone. unbind reverses this and may be called only once.
 */
package com.jalrolix.mbccs.screen.sellanypay.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogSoldAnyPaySuccessFragment_ViewBinding implements Unbinder {
  private DialogSoldAnyPaySuccessFragment target;

  /**
   * Kept so unbind can later detach the done button's listener.
   */
  private View doneView;

  public DialogSoldAnyPaySuccessFragment_ViewBinding(final DialogSoldAnyPaySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
    target.txtMessageDetail = Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field 'txtMessageDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biv_done, "method 'onDone'");
    doneView = view;
    // Debouncing ignores repeat clicks until the current one is handled, so onDone runs once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    DialogSoldAnyPaySuccessFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.txtMessageDetail = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
