/*
 * Connects a DialogConfirmUpdateSimFragment to its views. The constructor fills the toolbar and
 * the four fee and total text fields from the given root. Taps on the close and done buttons both
 * go to the same onClick, which receives the tapped view so it can tell them apart. unbind clears
 * the fields and listeners and may run only once.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogConfirmUpdateSimFragment_ViewBinding implements Unbinder {
  private DialogConfirmUpdateSimFragment target;

  /**
   * The close and done views are kept only so that unbind can remove their listeners.
   */
  private View closeView;

  private View doneView;

  public DialogConfirmUpdateSimFragment_ViewBinding(final DialogConfirmUpdateSimFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'",
        ToolBarView.class);
    target.tvTrans =
        Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", CustomTextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee,
        "field 'tvServiceFee'", CustomTextView.class);
    target.tvSimFee =
        Utils.findRequiredViewAsType(source, R.id.tv_sim_fee, "field 'tvSimFee'", CustomTextView.class);
    target.tvTotal =
        Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", CustomTextView.class);
    // Neither button is stored in a fragment field: the lookup only requires the view to exist,
    // and it throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.biv_close, "method 'onClick'");
    closeView = view;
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
    DialogConfirmUpdateSimFragment target = this.target;
    // A null target means unbind already ran, because the target is cleared before the fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolBar = null;
    target.tvTrans = null;
    target.tvServiceFee = null;
    target.tvSimFee = null;
    target.tvTotal = null;

    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
