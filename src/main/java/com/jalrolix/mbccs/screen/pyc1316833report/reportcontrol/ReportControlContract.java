/*
 * Declares a presenter and view pair for a report screen: the presenter loads data and shows pie
 * chart data, and the view displays one report form item result.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import com.github.mikephil.charting.data.PieData;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.FormPostItemResponse;

public interface ReportControlContract {

    interface Presenter extends LoadingView<View2> {

        void loadData();

        void showChart(PieData chartData);
    }

    interface View2 extends Subscribable {

        void showResult(FormPostItemResponse.ReportFormItem response);
    }
}
