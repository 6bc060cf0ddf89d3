/*
 * Turns a report item into pie chart data and tells the chart fragment whether to draw it or show
 * its empty state. showResult decides which case applies, and buildPieData converts each
 * competitor's value into a percentage of the report total. Slices that come out at zero are
 * dropped, and each remaining slice is styled from a fixed colour palette. Results reach the
 * fragment only through its loadData and showChart callbacks.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import android.content.Context;
import android.graphics.Color;

import com.activeandroid.util.Log;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.formatter.PercentValueFormatter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.FormPostItemResponse.ReportFormItem;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class CircleChartPresenter implements ReportControlContract.View2 {

    /**
     * A palette of twenty colours. Slices take these colours in order, and the data set starts
     * again from the first colour when there are more slices than colours.
     */
    public static final int[] chartColors = {

            Color.rgb(143, 191, 119), Color.rgb(115, 143, 209), Color.rgb(251, 202, 94), Color.rgb(181, 181, 181),
            Color.rgb(246, 150, 107), Color.rgb(244, 148, 104), Color.rgb(117, 164, 214), Color.rgb(97, 159, 55),
            Color.rgb(47, 94, 177), Color.rgb(248, 183, 0), Color.rgb(220, 105, 27), Color.rgb(104, 156, 206),
            Color.rgb(230, 77, 23), Color.rgb(203, 59, 9), Color.rgb(18, 73, 229), Color.rgb(13, 54, 173),
            Color.rgb(84, 212, 49), Color.rgb(32, 118, 8), Color.rgb(219, 42, 225), Color.rgb(183, 18, 189)
    };
    /**
     * The fragment that receives the results through loadData and showChart.
     */
    ReportControlContract.Presenter view;
    private Context context;

    public CircleChartPresenter(Context context, ReportControlContract.Presenter fragmentCircle) {
        this.context = context;
        this.view = fragmentCircle;
        init();
    }

    private void init() {
    }

    @Override
    public void showResult(ReportFormItem report) {
        // A null report shows the empty state without building any chart data.
        if (report == null) {
            view.loadData();
        } else if (report.getCompetitors() != null && report.getCompetitors().size() > 0) {
            int listCompetitorSize = report.getCompetitors().size();
            int countZero = 0;
            for (int i = 0; i < listCompetitorSize; i++) {
                if (Float.compare(report.getCompetitors().get(i).getValue(), 0f) == 0) {
                    countZero++;
                }
            }
            if (countZero == listCompetitorSize) {
                view.loadData();
            } else {
                PieData pieData = buildPieData(report);
                view.showChart(pieData);
            }

        } else {
            // A null or empty competitor list also shows the empty state.
            view.loadData();
        }
    }

    /**
     * Returns null when the competitor list is null or empty. showResult calls this method only
     * after it has confirmed that the list has entries.
     */
    protected PieData buildPieData(ReportFormItem report) {
        PieData data = null;
        if (report.getCompetitors() != null && report.getCompetitors().size() > 0) {
            int listCompetitorSize = report.getCompetitors().size();
            // NOTE: The order of the entries when being added to the entries
            // array determines their position around the center of
            // the chart.
            ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
            float value;
            String name;
            for (int i = 0; i < listCompetitorSize; i++) {
                // Each value is its share of getTotalReport, scaled to a percentage. For example,
                // a value of 30 with a total of 120 gives 25.
                value = report.getCompetitors().get(i).getValue() / report.getTotalReport() * 100;
                name = report.getCompetitors().get(i).getName();
                Log.d("CircleChartReportPresenter: ", "name = " + name + ", value: " + value);
                // Zero-percent entries are skipped, so they take up no slice and do not appear in
                // the legend.
                if (value == 0) {
                    continue;
                }
                entries.add(new PieEntry(value, name));
            }

            // The label is left empty, and all entries share this one data set.
            PieDataSet dataSet = new PieDataSet(entries, "");
            // apply styling
            dataSet.setColors(chartColors);
            dataSet.setSliceSpace(1f);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.setValueTextSize(14f);
            // The values are already percentages at this point, so the formatter only controls how
            // they are displayed.
            dataSet.setValueFormatter(new PercentValueFormatter());
            data = new PieData(dataSet);
        }

        return data;
    }


    /**
     * There are no subscriptions here, so both lifecycle hooks do nothing.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }


}
