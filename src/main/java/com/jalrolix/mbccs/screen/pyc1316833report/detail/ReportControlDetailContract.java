/*
 * The view side adds to loading control the callbacks the report presenter drives: rendering a
 * response, switching to the no-data layout, reporting a message and closing. The presenter side
 * only adds subscribe and unsubscribe.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse;

public interface ReportControlDetailContract {

    interface View2 extends LoadingView<Presenter> {

        void close();

        void showReportDetail(GetChannelSurveyReportDetailResponse reportDetail);

        void showError(String message);

        void setNoDataState(boolean isNoData);
    }

    interface Presenter extends Subscribable {

    }
}
