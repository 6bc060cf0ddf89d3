/*
 * Connects the fragment's six @BindView fields to views inside the inflated layout and releases
 * them again. The constructor looks each view up by its resource id and casts it to the field's
 * type, with the field name text used in the failure message if a required view is absent or of
 * another type. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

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

public class HaveNotCommunicationFragment_ViewBinding implements Unbinder {
  private HaveNotCommunicationFragment target;

  public HaveNotCommunicationFragment_ViewBinding(HaveNotCommunicationFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'", ProgressBar.class);
    target.errorLayout =
        Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HaveNotCommunicationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind fail instead of running twice.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
    target.recyclerView = null;
  }
}
