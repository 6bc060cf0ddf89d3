/*
 * Connects a DialogUpdatedSimSuccessfulFragment to its views. The constructor fills the toolbar
 * and message fields from the given root and makes done taps call onDone, and unbind clears them
 * once.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogUpdatedSimSuccessfulFragment_ViewBinding implements Unbinder {
  private DialogUpdatedSimSuccessfulFragment target;

  private View doneView;

  public DialogUpdatedSimSuccessfulFragment_ViewBinding(
      final DialogUpdatedSimSuccessfulFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'",
        ToolBarView.class);
    target.txtMessageDetail =
        Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field 'txtMessageDetail'",
            TextView.class);
    // The done button is not kept in a fragment field: only its listener is attached, and a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.biv_done, "method 'onDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    DialogUpdatedSimSuccessfulFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.mToolBar = null;
    target.txtMessageDetail = null;

    // Removing the listener means the view no longer calls into the fragment.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
