/*
 * Connects the four text-view fields of StaffCriteriaDetailAdapter to the views in a row, and
 * detaches them again. The constructor looks up each view by id under source and assigns it to the
 * target's field. unbind clears those fields and works only once per binding object.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class StaffCriteriaDetailAdapter_ViewBinding implements Unbinder {
  private StaffCriteriaDetailAdapter target;

  public StaffCriteriaDetailAdapter_ViewBinding(StaffCriteriaDetailAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not a
    // CustomTextView, naming the field in its message.
    target.txtCriteriaName = Utils.findRequiredViewAsType(source, R.id.txtCriteriaName, "field 'txtCriteriaName'", CustomTextView.class);
    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txtPlanName, "field 'txtPlanName'", CustomTextView.class);
    target.txtCriteriaPercent = Utils.findRequiredViewAsType(source, R.id.txtCriteriaPercent, "field 'txtCriteriaPercent'", CustomTextView.class);
    target.txtPlanPercent = Utils.findRequiredViewAsType(source, R.id.txtPlanPercent, "field 'txtPlanPercent'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    StaffCriteriaDetailAdapter target = this.target;
    // Clearing target before the fields means a second unbind fails with IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to this row's views.
    target.txtCriteriaName = null;
    target.txtPlanName = null;
    target.txtCriteriaPercent = null;
    target.txtPlanPercent = null;
  }
}
