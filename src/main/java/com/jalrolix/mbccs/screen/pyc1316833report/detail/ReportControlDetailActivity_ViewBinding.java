/*
 * Looks up the three required views by id in the given root, assigns them to the activity's fields
 * and clears them again on unbind. ButterKnife's findRequiredView throws when an id is missing,
 * naming the field. unbind nulls its target, so a second call throws IllegalStateException.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ReportControlDetailActivity_ViewBinding implements Unbinder {
  private ReportControlDetailActivity target;

  public ReportControlDetailActivity_ViewBinding(ReportControlDetailActivity target, View source) {
    this.target = target;

    target.llExtra = Utils.findRequiredView(source, R.id.ll_extra, "field 'llExtra'");
    target.llResult = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llNoData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
  }

  @Override
  public void unbind() {
    ReportControlDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llExtra = null;
    target.llResult = null;
    target.llNoData = null;
  }
}
