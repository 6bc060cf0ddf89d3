/*
 * Walks the channel report from channel home. Searching without a survey form shows a warning, and
 * choosing "Competitor prices" then opens the chart screen. The test checks the request sent (form
 * 1, unit 10), the channel count label and the first pie slice. It then opens the per-channel
 * detail from iv_up and looks for channels CH501 and CH503.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngActivity;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.ReportControlDetailActivity;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.chartview.ReportChartBasicActivity;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;

import org.junit.Test;

/**
 * Channel home, "Channel report": the competitor survey answers of a unit's channels as one
 * chart per number question, then channel by channel in a table.
 */
public class ReportControlActivityTest extends ChannelCareTestBase {

    @Test
    public void surveyReportOfTheUnitChartsAndTablesTheAnswers() {
        ChannelmngActivity home = home();
        tap(layout(home), home.getString(R.string.text_channel_report_infor));
        ReportControlActivity filter = openNext(home, ReportControlActivity.class);
        layout(filter);

        // no survey form chosen: the screen asks for one
        filter.findViewById(R.id.btn_search_chart).performClick();
        // button1 is the dialog's positive button; pressing it closes the warning before a form is
        // chosen.
        assertEquals(filter.getString(R.string.txt_warning_select_survey_form), dialogMessage());
        pressDialog(android.R.id.button1);

        Spinner forms = filter.findViewById(R.id.spn_survey_form);
        // The item is matched by name rather than by position, so the order of forms does not
        // matter; each match is selected, and the last one wins.
        for (int i = 0; i < forms.getCount(); i++) {
            if ("Competitor prices".equals(((CompetitorItem) forms.getItemAtPosition(i)).getName())) {
                forms.setSelection(i);
            }
        }
        layout(filter);
        filter.findViewById(R.id.btn_search_chart).performClick();
        ReportChartBasicActivity chart = openNext(filter, ReportChartBasicActivity.class);
        waitFor(() -> texts(layout(chart)).contains("SIM price"));
        // The label is expected to show 2 surveyed channels, formatted with the string "2".
        assertTrue(texts(layout(chart)).contains(chart.getString(R.string.txt_sum_channel_survey_label, "2")));
        JsonObject asked = server.store().requests("WSTZ_getChannelSurveyReport").get(0).getAsJsonObject("wsRequest");
        assertEquals("1", asked.get("surveyFormId").getAsString());
        assertEquals("10", asked.get("channelUnitId").getAsString());
        // competitor A: 1000 + 900 of 3100 in total
        Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter)
                ((ViewPager) chart.findViewById(R.id.pager)).getAdapter()).getItem(0);
        // The first page's view and its chart data may not exist yet, so the test polls for both
        // before reading the slices.
        waitFor(() -> page.getView() != null && ((PieChart) page.getView().findViewById(R.id.pieChart)).getData() != null);
        PieDataSet slices = ((PieChart) page.getView().findViewById(R.id.pieChart)).getData().getDataSet();
        assertEquals("Competitor A", slices.getEntryForIndex(0).getLabel());
        // Slice 0 is a percentage: (1000 + 900) / 3100 × 100 ≈ 61.29, checked to within 0.01.
        assertEquals(1900f / 3100f * 100, slices.getEntryForIndex(0).getValue(), 0.01);

        // the detail lists each surveyed channel of the unit with its answers
        chart.findViewById(R.id.iv_up).performClick();
        ReportControlDetailActivity detail = openNext(chart, ReportControlDetailActivity.class);
        waitFor(() -> texts(layout(detail)).contains("CH503"));
        assertTrue(texts(layout(detail)).contains("CH501"));
        assertTrue(texts(layout(detail)).contains("Queue at the counter"));
    }
}
