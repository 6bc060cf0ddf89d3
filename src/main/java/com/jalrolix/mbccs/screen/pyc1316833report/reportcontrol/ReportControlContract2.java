/*
 * Defines the contract between the report filter screen and its presenter. The view side receives
 * the list for each selector, the result of each validation, enable and disable switches, and
 * requests to open the detail or chart screen. The presenter side has only the subscribe and
 * unsubscribe lifecycle. Everything else is called as public methods on ReportControlPresenter.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ChannelItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;

import java.util.List;

public interface ReportControlContract2 {

    /**
     * Callbacks that ReportControlPresenter makes on the screen. Each list it passes to showUnits,
     * showChannels, showStaffs or showSurveys starts with a placeholder item whose id is -1.
     */
    interface ReportView extends LoadingView<ReportPresenter> {
        public void showUnits(List<ChannelItem> channeUnits);

        public void showChannels(List<ChannelTypeModel> channelTypes);

        public void showStaffs(List<StaffItem> staffItems);

        public void showSurveys(List<CompetitorItem> surveys);

        /**
         * One validateDateRange call triggers exactly one of these: showInvalidDateRange,
         * showFutureDateError, onDateRangeValid or showMissingDates.
         */
        public void showInvalidDateRange();

        public void showFutureDateError();

        public void onDateRangeValid();

        public void showError(String description);

        public void setUnitEnabled(boolean enabled);

        public void setStaffEnabled(boolean enabled);

        public void showMissingDates();

        public void showDetail();

        /**
         * Called when the value checked as the channel is empty or is the -1 placeholder.
         */
        public void showChannelRequired();

        public void showSurveyRequired();

        public void showChart();

    }

    /**
     * Adds nothing to Subscribable. ReportControlPresenter clears its pending requests in
     * unSubscribe.
     */
    interface ReportPresenter extends Subscribable {


    }
}
