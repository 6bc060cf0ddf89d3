/*
 * Connects the confirm-sale dialog's toolbar and five amount text views to the fragment's fields,
 * and sends clicks on the close and done buttons to the fragment's single onClick. The constructor
 * looks everything up in the already inflated source view, so it must run after the layout exists.
 * unbind undoes this and may be called only once per binding.
 */
package com.jalrolix.mbccs.screen.sellanypay.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogConfirmSellAnyPayFragment_ViewBinding implements Unbinder {
  private DialogConfirmSellAnyPayFragment target;

  /**
   * Kept so unbind can later detach this button's listener.
   */
  private View closeView;

  private View doneView;

  public DialogConfirmSellAnyPayFragment_ViewBinding(final DialogConfirmSellAnyPayFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent from source or has another type; the quoted
    // text names the field in that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
    target.tvTrans =
        Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", CustomTextView.class);
    target.tvPreTax =
        Utils.findRequiredViewAsType(source, R.id.tv_pre_tax, "field 'tvPreTax'", CustomTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", CustomTextView.class);
    target.tvDiscount =
        Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", CustomTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.biv_close, "method 'onClick'");
    closeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Close and done share this handler, so the fragment must tell them apart by the clicked
        // view.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.biv_done, "method 'onClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogConfirmSellAnyPayFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.tvTrans = null;
    target.tvPreTax = null;
    target.tvTax = null;
    target.tvDiscount = null;
    target.tvTotal = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
