/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id in the source view and casts the result to the field's
 * type; ButterKnife's Utils fails when a required view is missing. unbind nulls the same fields
 * and drops the target.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ChannelHistoryCareMonthActivity_ViewBinding implements Unbinder {
  private ChannelHistoryCareMonthActivity target;

  public ChannelHistoryCareMonthActivity_ViewBinding(ChannelHistoryCareMonthActivity target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelHistoryCareMonthActivity target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws a NullPointerException.
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
    target.recyclerView = null;
  }
}
