/*
 * Shows one report item as a pie chart of its competitor values, or shows a no-data view when
 * there is nothing to plot. The fragment reads the item from its arguments, styles the chart, then
 * passes the item to CircleChartPresenter.showResult. The presenter calls back either loadData,
 * which shows the no-data view, or showChart with the built PieData. Each callback makes one of
 * the two views visible and hides the other.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.FormPostItemResponse.ReportFormItem;

public class CircleChartFragment
        extends BaseFragment<ReportControlContract.View2>
        implements ReportControlContract.Presenter {

    private PieChart mPieChart;
    private View mViewNoData;
    private ReportFormItem dataReport;

    public CircleChartFragment() {
    }

    /**
     * call this method to create an instance of this fragment
     *
     * @param data pass the report data to fragment
     * @return Return an instance of CircleChartFragment
     */
    public final static CircleChartFragment newInstance(ReportFormItem data) {
        CircleChartFragment f = new CircleChartFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView, or dataReport stays null and the
        // presenter shows the no-data view.
        args.putSerializable("EXTRA_MESSAGE", data);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView runs, because onCreateView calls
        // showResult on it. The fragment passes itself as the target for the presenter's
        // callbacks.
        presenter = new CircleChartPresenter(getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circle_chart_report_survey, container, false);


        mPieChart = view.findViewById(R.id.pieChart);
        mViewNoData = view.findViewById(R.id.ll_no_data);
        // With no arguments, dataReport stays null and showResult takes its null branch, which
        // shows the no-data view.
        if (getArguments() != null) {
            dataReport = (ReportFormItem) getArguments().getSerializable("EXTRA_MESSAGE");
        }
        // Styling is applied before showResult so that any data set by showChart is drawn with
        // this configuration.
        setupChart();
        presenter.showResult(dataReport);
        return view;
    }

    private void setupChart() {
        // configure pie chart
        mPieChart.getDescription().setEnabled(false);
        // A 1% hole and a 2% transparent ring leave an almost solid pie instead of a donut.
        mPieChart.setHoleRadius(1f);
        mPieChart.setTransparentCircleRadius(2f);

        // Legend configure
        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);
        // entry label styling
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setRotationEnabled(false);
    }


    @Override
    public void loadData() {
        // Used as the empty state: the chart is hidden and the no-data layout is shown in its
        // place.
        mPieChart.setVisibility(View.GONE);
        mViewNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChart(PieData data) {
        mPieChart.setVisibility(View.VISIBLE);
        mViewNoData.setVisibility(View.GONE);
        mPieChart.setData(data);

    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

}
