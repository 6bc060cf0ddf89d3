/*
 * Binds the nine view fields of the report row's view holder to views found by ID in the inflated
 * row, and releases them again. The constructor assigns each field with
 * Utils.findRequiredViewAsType, passing a description of the field for use when a view is missing
 * or has another type. unbind nulls every field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CirclePercentBar;

public class ReportControlAdapter$GbocReportControlViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder stays referenced until unbind, and null here marks bindings that are already
     * cleared.
     */
    private ReportControlAdapter.GbocReportControlViewHolder target;

    public ReportControlAdapter$GbocReportControlViewHolder_ViewBinding(ReportControlAdapter.GbocReportControlViewHolder target, View source) {
        this.target = target;

        // Each ID must match the @BindView on the same field in GbocReportControlViewHolder, so
        // changing one side means changing the other.
        target.nameCriteriaTextView = Utils.findRequiredViewAsType(source, R.id.tv_name_criteria, "field 'nameCriteriaTextView'", TextView.class);
        target.criteriaResultTotalTextView = Utils.findRequiredViewAsType(source, R.id.tv_criteria_result_total, "field 'criteriaResultTotalTextView'", TextView.class);
        target.criteriaResultToDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_criteria_result_todate, "field 'criteriaResultToDateTextView'", TextView.class);
        target.criteriaResultLastMonthTextView = Utils.findRequiredViewAsType(source, R.id.tv_criteria_result_last_month, "field 'criteriaResultLastMonthTextView'", TextView.class);
        target.criteriaResultLastMonthPercentTextView = Utils.findRequiredViewAsType(source, R.id.tv_criteria_result_last_month_percent, "field 'criteriaResultLastMonthPercentTextView'", TextView.class);
        target.circleBar = Utils.findRequiredViewAsType(source, R.id.circle_bar, "field 'circleBar'", CirclePercentBar.class);
        target.percentCriteriaTextView = Utils.findRequiredViewAsType(source, R.id.tv_criteria_percent, "field 'percentCriteriaTextView'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.criteriaImageView = Utils.findRequiredViewAsType(source, R.id.img_criteria, "field 'criteriaImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReportControlAdapter.GbocReportControlViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views.
        target.nameCriteriaTextView = null;
        target.criteriaResultTotalTextView = null;
        target.criteriaResultToDateTextView = null;
        target.criteriaResultLastMonthTextView = null;
        target.criteriaResultLastMonthPercentTextView = null;
        target.circleBar = null;
        target.percentCriteriaTextView = null;
        target.rootView = null;
        target.criteriaImageView = null;
    }
}
