/*
 * Connects a DialogActionBeforeUpdateSimFragment to its views. The constructor finds the toolbar,
 * message text and done button in the given root and sends done taps to the fragment's onClick.
 * unbind undoes this and may run only once.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogActionBeforeUpdateSimFragment_ViewBinding implements Unbinder {
  private DialogActionBeforeUpdateSimFragment target;

  private View doneView;

  public DialogActionBeforeUpdateSimFragment_ViewBinding(
      final DialogActionBeforeUpdateSimFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'",
        ToolBarView.class);
    target.txtMessageDetail =
        Utils.findRequiredViewAsType(source, R.id.txtMessageDetail, "field 'txtMessageDetail'",
            CustomTextView.class);
    // One lookup serves both as the btnDo field and as the click target; a missing id throws, and
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.biv_done, "field 'btnDo' and method 'onClick'");
    target.btnDo = Utils.castView(view, R.id.biv_done, "field 'btnDo'", CustomButton.class);
    doneView = view;
    // Debouncing drops repeat taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogActionBeforeUpdateSimFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a second unbind fails at the check above.
    this.target = null;

    target.mToolBar = null;
    target.txtMessageDetail = null;
    target.btnDo = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
