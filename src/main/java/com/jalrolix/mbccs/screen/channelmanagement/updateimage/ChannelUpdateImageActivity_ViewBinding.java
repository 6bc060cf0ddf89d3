/*
 * Wires the update-image screen's widgets and its update-button click into a
 * ChannelUpdateImageActivity, and undoes that wiring on unbind. The constructor looks up each
 * required view by id under the given source view and assigns it to the activity's fields. It also
 * attaches a click listener to the update button that forwards to the activity's onViewClicked.
 * unbind nulls those fields and detaches the listener, so it must be called at most once per
 * binding.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelUpdateImageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Being null afterwards marks the binding as already
   * cleared.
   */
  private ChannelUpdateImageActivity target;

  /**
   * Keeps the button view itself, separately from target.btnUpdate, so unbind can still remove the
   * listener after the activity field has been nulled.
   */
  private View updateButtonView;

  public ChannelUpdateImageActivity_ViewBinding(final ChannelUpdateImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    // The description string only feeds the error raised when the id is absent from the layout. It
    // names both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", CustomButton.class);
    updateButtonView = view;
    // The debouncing listener drops taps that arrive while a previous tap is still being handled,
    // so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_screen_image_status, "field 'tvStatus'", CustomTextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelUpdateImageActivity target = this.target;
    // A second unbind fails fast here instead of touching fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.btnUpdate = null;
    target.tvStatus = null;
    target.llStatus = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
