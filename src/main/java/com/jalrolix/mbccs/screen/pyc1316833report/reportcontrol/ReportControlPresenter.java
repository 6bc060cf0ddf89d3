/*
 * Drives the report filter screen. It fills the unit, staff, channel-type and survey selectors,
 * validates the chosen filter, and forwards navigation requests to the view. Selector data comes
 * from ChannelDatabaseHelper. For users who are not managers, loadChannelsByUnit and
 * loadChannelsByManager instead call the distribution channel repository and push the results to
 * the view from Rx callbacks. Every list sent to the view starts with a placeholder item whose id
 * is -1, and the validators treat "-1" as nothing chosen. Callers store the filter with
 * setCurrentFilter before submitFilter checks it. Remote calls are collected in one
 * CompositeSubscription, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelAndManagerByUnitRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelByManagerRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelAndManagerByUnitResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ChannelItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.DateRequest;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ReportControlRequest;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReportControlPresenter implements ReportControlContract2.ReportPresenter {

    private static String TAG = "ReportControlPresenter: ";
    private ChannelDatabaseHelper localDatabase;
    private DistributionChannelMngRepository channelRepository;
    private Context context;
    private ReportControlContract2.ReportView view;
    /**
     * Stays null until setCurrentFilter is called. While it is null, submitFilter does nothing.
     */
    private ReportControlRequest currentFilter;
    /**
     * Created in loadRepositories during construction, so it already exists when the first remote
     * call adds to it.
     */
    private CompositeSubscription subscriptions;
    /**
     * Replaced with the user's function codes in loadRepositories. loadInitialData checks these
     * codes to decide which selectors to enable.
     */
    private List<String> functionCodes = new ArrayList<>();
    int pendingCount = 0;

    public ReportControlPresenter(Context context, ReportControlContract2.ReportView view) {
        this.context = context;
        this.view = view;
        // Must run before any other method, because functionCodes, channelRepository and
        // subscriptions are assigned here.
        loadRepositories();
    }

    /**
* ********** VALIDATION **********
                           */

    private boolean isChannelValid(String channel) {
        // An empty value or the "-1" placeholder id fails the check and tells the view a channel
        // is required. submitFilter applies this check to the filter's unit.
        if (TextUtils.isEmpty(channel) || channel.equals("-1")) {
            view.showChannelRequired();
            return false;
        }
        return true;
    }

    private boolean isSurveyValid(String survey) {
        // Same rule as isChannelValid, applied to the survey form id.
        if (TextUtils.isEmpty(survey) || survey.equals("-1")) {
            view.showSurveyRequired();
            return false;
        }
        return true;
    }

    /**
     * ********* Initialization ***********
     */


    private void loadRepositories() {
        functionCodes = UserRepository.getInstance().getFunctionsCodes();
        localDatabase = ChannelDatabaseHelper.getInstance(context);
        channelRepository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    /**
     * *********Initialize selection list  ************
     */

    private void fetchStaffs() {
        // The placeholder is inserted at index 0 of the list the database helper returns, so that
        // list must accept additions.
        List<StaffItem> accountAgents = ChannelDatabaseHelper.getInstance(context).getAgentOwners();
        StaffItem item = new StaffItem();
        item.setStaffId(-1);
        item.setName(context.getResources().getString(R.string.txt_report_select_staff_select));
        accountAgents.add(0, item);
        view.showStaffs(accountAgents);

    }

    /**
     * Same pattern as fetchStaffs: the database list with a placeholder at index 0 is pushed to
     * the view.
     */
    private void fetchChannelTypes() {
        List<ChannelTypeModel> channelTypes = ChannelDatabaseHelper.getInstance(context)
                .getDistinctChannelTypes();
        ChannelTypeModel randomType = new ChannelTypeModel();
        randomType.setChannelTypeId(-1);
        randomType.setName(context.getResources().getString(R.string.txt_report_select_channel_type_select));
        channelTypes.add(0, randomType);
        view.showChannels(channelTypes);
    }

    /**
     * Unlike the other fetch methods, this returns the list instead of pushing it; loadUnits sends
     * it to the view.
     */
    private List<ChannelItem> fetchUnits() {
        List<ChannelItem> units = ChannelDatabaseHelper.getInstance(context)
                .getUnitOptions("TBL_REPORT_UNIT");
        ChannelItem item = new ChannelItem();
        item.setId(-1);
        item.setName(context.getResources().getString(R.string.txt_report_select_unit));
        units.add(0, item);
        return units;
    }

    public ReportControlRequest getCurrentFilter() {
        return currentFilter;
    }

    public void loadChannelsByUnit(long unitId) {
        // Managers get staff and channel types from the local database. Other users get them from
        // the web service for the chosen unit.
        if (!UserRepository.getInstance().isManager()) {
            GetChannelAndManagerByUnitRequest wsRequest = new GetChannelAndManagerByUnitRequest();
            wsRequest.setUnit(String.valueOf(unitId));
            wsRequest
                    .setChannelId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
            DataRequest<GetChannelAndManagerByUnitRequest> request = new DataRequest<>();
            request.setWsCode("WSTZ_getChannelAndManagerByUnit");
            request.setWsRequest(wsRequest);
            // The placeholder lists are built before the call, so both success branches send lists
            // that start with a placeholder. On an empty response the view still gets a
            // placeholder-only list. On error the view gets no list, only showError.
            final List<StaffItem> accountAgents = new ArrayList<>();
            StaffItem item = new StaffItem();
            item.setStaffId(-1);
            item.setName(context.getResources().getString(R.string.txt_report_select_staff_select));
            accountAgents.add(0, item);
            final List<ChannelTypeModel> channelTypes = new ArrayList<>();
            ChannelTypeModel randomType = new ChannelTypeModel();
            randomType.setChannelTypeId(-1);
            randomType
                    .setName(context.getResources().getString(R.string.txt_report_select_channel_type_select));
            channelTypes.add(0, randomType);
            Subscription subscription = channelRepository.getChannelAndManagerByUnit(request)
                    .subscribe(new ActivityResultSubscriber<GetChannelAndManagerByUnitResponse>() {
                        @Override
                        public void onSuccess(GetChannelAndManagerByUnitResponse response) {
                            // Staff and channel types are checked separately, so a response with
                            // no managers can still fill the channel-type list.
                            if (response == null
                                    || response.getChannelAllRecordModel() == null
                                    || response.getChannelAllRecordModel().getManagers() == null
                                    || response.getChannelAllRecordModel().getManagers().size() == 0) {

                                view.showStaffs(accountAgents);
                            } else {
                                // Each manager becomes a StaffItem with the manager's id and name,
                                // added after the placeholder. For example, two managers give a
                                // list of three.
                                for (int i = 0;
                                     i < response.getChannelAllRecordModel().getManagers().size();
                                     i++) {
                                    StaffItem staffAgent = new StaffItem();
                                    staffAgent
                                            .setStaffId(response.getChannelAllRecordModel().getManagers().get(i).getId());
                                    staffAgent
                                            .setName(response.getChannelAllRecordModel().getManagers().get(i).getName());
                                    accountAgents.add(staffAgent);
                                }
                                view.showStaffs(accountAgents);
                            }
                            if (response == null
                                    || response.getChannelAllRecordModel() == null
                                    || response.getChannelAllRecordModel().getChannelTypes() == null
                                    || response.getChannelAllRecordModel().getChannelTypes().size() == 0) {

                                view.showChannels(channelTypes);
                            } else {
                                channelTypes.addAll(response.getChannelAllRecordModel().getChannelTypes());
                                view.showChannels(channelTypes);
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            view.showError(e.getMessage());
                        }
                    });
            // Registered so that unSubscribe can cancel a request that is still running.
            subscriptions.add(subscription);
        } else {
            // In the manager path, both lists come from the local database.
            fetchStaffs();
            fetchChannelTypes();
        }
    }


    public void loadChannelsByManager(long unitId, List<StaffItem> userAccounts) {
        if (!UserRepository.getInstance().isManager()) {
            // Only the staff the user has selected are sent in the request. A null or empty
            // userAccounts gives an empty agent list.
            List<StaffItem> agents = new ArrayList<>();
            if (userAccounts != null && userAccounts.size() > 0) {
                for (StaffItem agent : userAccounts) {
                    if (agent.isSelected()) {
                        agents.add(agent);
                    }
                }
            }

            StringBuilder listAccountAgent = new StringBuilder();
            if (userAccounts != null && userAccounts.size() > 0) {
                int i = 0;
                for (StaffItem agent : userAccounts) {
                    if (i > 0) {
                        listAccountAgent.append("," + agent.getStaffId());
                    } else {
                        listAccountAgent.append(agent.getStaffId());
                    }
                    i++;
                }
            }
            GetChannelByManagerRequest wsRequest = new GetChannelByManagerRequest();
            wsRequest.setUnit(String.valueOf(unitId));
            wsRequest
                    .setChannelId(
                            UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
            wsRequest.setLstAccountAgent(agents);
            DataRequest<GetChannelByManagerRequest> request = new DataRequest<>();
            request.setWsCode("WSTZ_getChannelByManager");
            request.setWsRequest(wsRequest);
            final List<ChannelTypeModel> channelTypes = new ArrayList<>();
            ChannelTypeModel randomType = new ChannelTypeModel();
            randomType.setChannelTypeId(-1);
            randomType
                    .setName(context.getResources().getString(R.string.txt_report_select_channel_type_select));
            channelTypes.add(0, randomType);
            Subscription subscription = channelRepository.getChannelByManager(request)
                    .subscribe(new ActivityResultSubscriber<GetChannelAndManagerByUnitResponse>() {
                        @Override
                        public void onSuccess(GetChannelAndManagerByUnitResponse response) {

                            // Only the channel-type list is refreshed here; the staff list is left
                            // as it is.
                            if (response == null
                                    || response.getChannelAllRecordModel() == null
                                    || response.getChannelAllRecordModel().getChannelTypes() == null
                                    || response.getChannelAllRecordModel().getChannelTypes().size() == 0) {

                                view.showChannels(channelTypes);
                            } else {
                                channelTypes.addAll(response.getChannelAllRecordModel().getChannelTypes());
                                view.showChannels(channelTypes);
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            view.showError(e.getMessage());
                        }
                    });
            subscriptions.add(subscription);
        } else {
            // Managers get channel types from the local database instead of the web service.
            fetchChannelTypes();
        }
    }

    public void validateDateRange(DateRequest dateRequest) {
        // The checks run in this order: missing dates, end before start, start after now, then
        // valid. For example, a start of tomorrow with an end of next week gives
        // showFutureDateError. An end equal to the start passes, because before is strict. Only
        // the start is compared with the current time, so a future end date is accepted.
        if (dateRequest == null
                || dateRequest.getStartDate() == null
                || dateRequest.getEndDate() == null) {

            view.showMissingDates();
        } else {
            Date startDate = new Date(dateRequest.getStartDate());
            Date endDate = new Date(dateRequest.getEndDate());
            if (endDate.before(startDate)) {

                view.showInvalidDateRange();
            } else if (startDate.after(Calendar.getInstance().getTime())) {

                view.showFutureDateError();
            } else {
                view.onDateRangeValid();
            }
        }
    }

    public void setCurrentFilter(ReportControlRequest request) {
        this.currentFilter = request;
    }

    public void openDetail() {
        view.showDetail();
    }

    public void submitFilter() {
        ReportControlRequest request = this.getCurrentFilter();
        // Nothing is validated while no filter has been set.
        if (request != null) {
            // The && short-circuits, so an invalid survey reports only showSurveyRequired. The
            // unit and date checks then do not run.
            if (isSurveyValid(request.getSurveyFormId())
                    && isChannelValid(request.getUnit())) {
                validateDateRange(getCurrentFilter().getDateRange());
            }
        }
    }

    public void loadUnits() {
        List<ChannelItem> units = fetchUnits();
        view.showUnits(units);
    }


    public void loadInitialData() {
        // Unit list depends on the by-manager code. Without that code the unit selector is
        // disabled.
        if (functionCodes.contains("WSTZ_getChannelByManager")) {
            loadUnits();
        } else {
            view.setUnitEnabled(false);
        }

        // Staff list depends on the by-unit code. Without that code the staff selector is
        // disabled.
        if (functionCodes.contains("WSTZ_getChannelAndManagerByUnit")) {
            loadStaffList();
        } else {
            view.setStaffEnabled(false);
        }
        // The channel-type and survey lists load whatever the function codes are. Channel types
        // start with only the placeholder until a unit or manager load fills them.
        loadChannelTypeList();
        loadSurveyList();
    }

    public void loadChannelTypeList() {
        // Sends a list that holds only the placeholder. loadChannelsByUnit and
        // loadChannelsByManager replace it with real channel types later.
        ChannelTypeModel randomType = new ChannelTypeModel();
        randomType.setChannelTypeId(-1);
        randomType
                .setName(context.getResources().getString(R.string.txt_report_select_channel_type_select));
        List<ChannelTypeModel> result = new ArrayList<>();
        result.add(0, randomType);
        view.showChannels(result);
    }

    public void loadStaffList() {
        // Sends a list that holds only the placeholder. loadChannelsByUnit later sends the actual
        // staff.
        StaffItem accountAgent = new StaffItem();
        accountAgent.setStaffId(-1);
        accountAgent.setName(context.getResources().getString(R.string.txt_report_select_staff_select));
        List<StaffItem> accountAgentList = new ArrayList<>();
        accountAgentList.add(0, accountAgent);
        view.showStaffs(accountAgentList);
    }

    public void loadSurveyList() {
        // Survey forms come from the local database, with the placeholder inserted at index 0.
        List<CompetitorItem> competitorItems = ChannelDatabaseHelper.getInstance(context).getSurveyOptions();
        CompetitorItem item = new CompetitorItem();
        item.setId(-1);
        item.setName(context.getResources().getString(R.string.txt_report_select_survey_form_select));
        competitorItems.add(0, item);
        view.showSurveys(competitorItems);
    }

    public void openChart() {
        view.showChart();
    }

    /**
     * Nothing starts on subscribe; work begins only when the load methods are called.
     */
    @Override
    public void subscribe() {
    }


    @Override
    public void unSubscribe() {
        // clear cancels pending requests and empties the set, but the set can still accept new
        // subscriptions if loading resumes.
        subscriptions.clear();
    }
}
