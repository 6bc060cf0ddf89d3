/*
 * Fills the four view fields of a loading row holder by looking up ids in the inflated row, and
 * clears them on unbind. Construction fails if a view with a given id and type is missing, and
 * unbind may run only once per binding.
 */
package com.jalrolix.mbccs.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class BaseRecyclerViewAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private BaseRecyclerViewAdapter.LoadingViewHolder target;

  public BaseRecyclerViewAdapter$LoadingViewHolder_ViewBinding(
      BaseRecyclerViewAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loadmore_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mRetryBtn = Utils.findRequiredViewAsType(source, R.id.loadmore_retry, "field 'mRetryBtn'", ImageButton.class);
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.loadmore_errortxt, "field 'mErrorTxt'", TextView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_errorlayout, "field 'mErrorLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    BaseRecyclerViewAdapter.LoadingViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRetryBtn = null;
    target.mErrorTxt = null;
    target.mErrorLayout = null;
  }
}
