/*
 * Shows a channel survey report detail in a table. The request built on an earlier screen arrives
 * as the "DATA" extra and is handed to the presenter, which fetches the report. The presenter then
 * calls back to show the data, switch to the no-data layout or show an error dialog. A tap on
 * llExtra goes through presenter.onClose back to close, which finishes the activity.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.TableView;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.adapter.SurveyReportTableAdapter;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.columnheader.ColumnHeaderTableViewListener;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ReportControlRequest;
import com.jalrolix.mbccs.util.DialogUtils;

public class ReportControlDetailActivity extends BaseBindViewActivity<ReportControlDetailPresenter>
        implements ReportControlDetailContract.View2 {

    @BindView(R.id.ll_extra)
    View llExtra;
    @BindView(R.id.ll_result)
    View llResult;
    @BindView(R.id.ll_no_data)
    View llNoData;

    private SurveyReportTableAdapter adapter;

    private TableView tableView;

    private ReportControlRequest reportData;

    /**
     * The table view is looked up directly rather than bound; the adapter must exist before
     * loadReport, because showReportDetail writes into it.
     */
    private void setupTableView() {
        tableView = findViewById(R.id.content_container);
        adapter = new SurveyReportTableAdapter(this);
        tableView.setAdapter(adapter);
        tableView.setTableViewListener(new ColumnHeaderTableViewListener(tableView));
        llExtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onClose();
            }
        });
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showReportDetail(GetChannelSurveyReportDetailResponse reportDetail) {
        setNoDataState(false);
        adapter.loadReport(reportDetail);
    }

    @Override
    public void showError(String message) {
        DialogUtils.showDialog(this, null, message, null);
    }

    @Override
    public void setNoDataState(boolean isNoData) {
        // Exactly one of the result and no-data panels is visible, and llExtra follows the result
        // panel.
        llResult.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        llExtra.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_report_control_detail;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.text_channel_report_infor));
        setHideBackButton(true);

        mPresenter = new ReportControlDetailPresenter(this, this);
        setupTableView();
        Intent intent = getIntent();
        // Without the extra, reportData stays null and loadReport makes no request and shows no
        // loading.
        if (intent != null && intent.hasExtra("DATA")) {
            reportData = (ReportControlRequest) intent.getExtras().get("DATA");
        }

        // The data must be set before loadReport, which reads it.
        mPresenter.setReportData(reportData);
        mPresenter.loadReport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the table adapter once the base class has torn the screen down.
        adapter = null;
        System.gc();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
