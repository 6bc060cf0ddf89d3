/*
 * Binds ReportControlActivity's annotated view fields to views found under the given root, and
 * routes both search buttons' clicks to onViewClicked. Each lookup is required, so a layout
 * without one of these ids, or with a different view type there, fails as soon as the binding is
 * constructed. The two button views are kept so that unbind can detach their listeners. unbind
 * nulls every bound field and may run only once; a second call throws.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePickerNotBiding;
import com.jalrolix.mbccs.widget.CustomSpinner;

public class ReportControlActivity_ViewBinding implements Unbinder {
  private ReportControlActivity target;

  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View searchChartView;

  private View searchDetailView;

  public ReportControlActivity_ViewBinding(final ReportControlActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerUnit = Utils.findRequiredViewAsType(source, R.id.spinnerUnit, "field 'spinnerUnit'", CustomSpinner.class);
    target.spnSurveyForm = Utils.findRequiredViewAsType(source, R.id.spn_survey_form, "field 'spnSurveyForm'", CustomSpinner.class);
    target.spinnerStaff = Utils.findRequiredViewAsType(source, R.id.spinnerStaff, "field 'spinnerStaff'", CustomSpinner.class);
    target.spinnerChannel = Utils.findRequiredViewAsType(source, R.id.spinnerChannel, "field 'spinnerChannel'", CustomSpinner.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.etSimToolKit = Utils.findRequiredViewAsType(source, R.id.et_sim_toolkit, "field 'etSimToolKit'", EditText.class);
    target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", CustomDatePickerNotBiding.class);
    target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", CustomDatePickerNotBiding.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // so that a failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.btn_search_chart, "field 'btnSearchChart' and method 'onViewClicked'");
    target.btnSearchChart = Utils.castView(view, R.id.btn_search_chart, "field 'btnSearchChart'", CustomButton.class);
    searchChartView = view;
    // The debouncing listener collapses rapid repeated taps, so one tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_detail, "field 'btnSearchDetail' and method 'onViewClicked'");
    target.btnSearchDetail = Utils.castView(view, R.id.btn_search_detail, "field 'btnSearchDetail'", CustomButton.class);
    searchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportControlActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerUnit = null;
    target.spnSurveyForm = null;
    target.spinnerStaff = null;
    target.spinnerChannel = null;
    target.editSearch = null;
    target.etSimToolKit = null;
    target.fromDate = null;
    target.toDate = null;
    target.btnSearchChart = null;
    target.btnSearchDetail = null;

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbinding.
    searchChartView.setOnClickListener(null);
    searchChartView = null;
    searchDetailView.setOnClickListener(null);
    searchDetailView = null;
  }
}
