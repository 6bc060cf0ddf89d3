/*
 * Fills HaveCommunicationFragment's nine view fields from the inflated layout by id, and resets
 * them to null on unbind. ButterKnife.bind(this, view) in the fragment's onCreateView builds this
 * binding with the inflated view as source. Every lookup happens in the constructor, so a layout
 * lacking one of the ids, or holding a view of a different type, fails when binding is created
 * rather than on first use. The field types here must match the fragment's declarations, including
 * the custom date pickers.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomDatePickerNotBiding;

public class HaveCommunicationFragment_ViewBinding implements Unbinder {
  private HaveCommunicationFragment target;

  @UiThread
  public HaveCommunicationFragment_ViewBinding(HaveCommunicationFragment target, View source) {
    this.target = target;

    target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", CustomDatePickerNotBiding.class);
    target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", CustomDatePickerNotBiding.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'ivSearch'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveCommunicationFragment target = this.target;
    // The first unbind clears target, so a second call throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on; the
    // fragment must not touch them after unbind.
    target.fromDate = null;
    target.toDate = null;
    target.ivSearch = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
    target.recyclerView = null;
  }
}
