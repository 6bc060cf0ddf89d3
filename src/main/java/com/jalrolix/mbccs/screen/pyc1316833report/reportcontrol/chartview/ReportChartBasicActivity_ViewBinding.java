/*
 * Binds the activity's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor assigns all seven fields from source.
 * findRequiredView and findRequiredViewAsType throw if an id is absent or of the wrong type,
 * naming the quoted field in the message.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.chartview;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ReportChartBasicActivity_ViewBinding implements Unbinder {
    private ReportChartBasicActivity target;

    public ReportChartBasicActivity_ViewBinding(ReportChartBasicActivity target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'",
                ViewPager.class);
        target.llResult = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult'");
        target.ivUp = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp'");
        target.llNoData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
        target.llExtra = Utils.findRequiredView(source, R.id.ll_extra, "field 'llExtra'");
        target.tvChannelSurveySum = Utils.findRequiredViewAsType(source,
                R.id.tv_channel_survey_sum, "field 'tvChannelSurveySum'", CustomTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                CustomTextView.class);
    }

    @Override
    public void unbind() {
        ReportChartBasicActivity target = this.target;
        // unbind may run only once: target is nulled first, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.pager = null;
        target.llResult = null;
        target.ivUp = null;
        target.llNoData = null;
        target.llExtra = null;
        target.tvChannelSurveySum = null;
        target.tvTitle = null;
    }
}
