/*
 * Connects DialogSuccessFragment's fields and close button to its inflated view. The constructor
 * looks each id up in source, failing at once if a required view is missing or of the wrong type,
 * and routes close-button clicks through a debouncing listener to onDone. unbind clears the fields
 * and the click listener and can run only once.
 */
package com.jalrolix.mbccs.screen.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogSuccessFragment_ViewBinding implements Unbinder {
  private DialogSuccessFragment target;

  private View closeView;

  public DialogSuccessFragment_ViewBinding(final DialogSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
    target.tv_trans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tv_trans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biv_close, "method 'onDone'");
    closeView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so onDone is
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    DialogSuccessFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.tv_trans = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
