/*
 * Butter Knife binding for ChannelRoseCompetitorActivity. The constructor looks up each annotated
 * view in the source view, casts it to the field's type and assigns it, then attaches a debouncing
 * click listener to the update button that calls onViewClicked. unbind reverses this by nulling
 * the fields and removing the listener, and it may be called only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor;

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
import com.jalrolix.mbccs.widget.CustomSpinner;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelRoseCompetitorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind so a second call can tell the bindings are already gone.
   */
  private ChannelRoseCompetitorActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View updateButtonView;

  public ChannelRoseCompetitorActivity_ViewBinding(final ChannelRoseCompetitorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'",
            SwipeRefreshLayout.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'",
            ProgressBar.class);
    target.errorLayout =
        Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'",
            LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        CustomTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'",
        CustomSpinner.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_update,
        "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate =
        Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", CustomButton.class);
    updateButtonView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap starts one location request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelRoseCompetitorActivity target = this.target;
    // A second unbind fails here with a clear message instead of on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.tvTitle = null;
    target.spinner = null;
    target.recyclerView = null;
    target.btnUpdate = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
