/*
 * Declares the two sides of the channel survey chart screen. View2 holds the loading, report,
 * message and no-data callbacks the presenter drives, and Presenter adds nothing beyond
 * Subscribable.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.chartview;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportResponse;

public interface ReportChartContract {

    interface View2 extends LoadingView<Presenter> {

        void showReport(GetChannelSurveyReportResponse response);

        void showMessage(String msg);

        void showNoData(boolean b);
    }

    interface Presenter extends Subscribable {

    }
}
