/*
 * Turns the report filter into a channel survey report request, sends it through the distribution
 * channel repository and reports the outcome to the view. setReportData must be called before
 * loadChannelSurvey. loadChannelSurvey builds the request from the filter plus the logged-in
 * staff's id, shows loading and subscribes. The subscription is kept in a CompositeSubscription so
 * unSubscribe can cancel a load still in flight.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.chartview;

import android.content.Context;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ReportControlRequest;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReportChartPresenter implements ReportChartContract.Presenter {

    private Context context;
    private ReportChartContract.View2 view;
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscriptions;
    /**
     * Set only through setReportData; while it is null, loadChannelSurvey does nothing.
     */
    private ReportControlRequest reportData;

    public ReportChartPresenter(Context mContext, ReportChartContract.View2 mView) {
        this.context = mContext;
        this.view = mView;
        initRepository();
    }

    private void initRepository() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending request but leaves the composite usable for later
        // loads.
        subscriptions.clear();
    }

    public void loadChannelSurvey() {
        if (reportData == null) {
            return;
        }
        // Loading is shown only after the null check, and both callbacks below hide it again.
        view.showLoading();

        GetChannelSurveyReportRequest request = new GetChannelSurveyReportRequest();
        request.setUnit(reportData.getUnit());

        List<StaffItem> staffs = reportData.getStaffs();
        List<StaffItem> lstAccountAgent = new ArrayList<>();
        // Only staff marked selected are sent. With no staffs, or none selected, an empty list is
        // still set on the request.
        if (staffs != null && staffs.size() > 0) {
            for (StaffItem item : staffs) {
                if (item.isSelected()) {
                    lstAccountAgent.add(item);
                }
            }
        }
        request.setLstAccountAgent(lstAccountAgent);

        request.setChannelTypeId(reportData.getChannelTypeId());
        request.setSurveyFormId(reportData.getSurveyFormId());

        // comma separated channel codes
        String subChannel = reportData.getChannelCodes();
        if (!TextUtils.isEmpty(subChannel)) {
            List<GetChannelSurveyReportRequest.ChannelCodeRequest> channelCode = new ArrayList<>();
            try {
                // Each piece becomes one ChannelCodeRequest as it is: "A,B" gives codes A and B,
                // while "A, B" keeps the leading space in " B". When the codes are empty or null,
                // no channel list is set on the request at all.
                String[] arr = subChannel.split(",");
                for (int i = 0; i < arr.length; ++i) {
                    GetChannelSurveyReportRequest.ChannelCodeRequest item =
                            new GetChannelSurveyReportRequest.ChannelCodeRequest();
                    item.setChannelCode(arr[i]);
                    channelCode.add(item);
                }
            } catch (Exception e) {
                Log.e("ReportChartBasicPresenter: ", e.getMessage());
            }
            request.setLstChannelUnit(channelCode);
        }
        // The date range is read without a check, so the filter must carry one.
        request.setStartTimeStamp(reportData.getDateRange().getStartTime());
        request.setEndTimeStamp(reportData.getDateRange().getEndTime());

        // The channel id comes from the logged-in user's staff id, not from the filter.
        request.setChannelId(
                UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());

        request.setSimTookKit(reportData.getSimToolKit());

        DataRequest<GetChannelSurveyReportRequest> dataRequest = new DataRequest<>();
        // Wraps the request with its web service code for the repository call.
        dataRequest.setWsCode("WSTZ_getChannelSurveyReport");
        dataRequest.setWsRequest(request);
        Subscription s = repository.getChannelSurveyReport(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetChannelSurveyReportResponse>() {

                    @Override
                    public void onSuccess(GetChannelSurveyReportResponse response) {
                        view.hideLoading();

                        // A missing response, a missing form post item, a missing item list or an
                        // empty list all end in the no-data state. Only a non-empty list reaches
                        // showReport.
                        if (response == null || response.getFormPostItem() == null
                                || response.getFormPostItem().getFormItems() == null
                                || response.getFormPostItem().getFormItems().size() == 0) {

                            view.showNoData(true);
                            return;
                        }

                        view.showReport(response);
                    }

                    @Override
                    public void onError(BaseException be) {
                        view.hideLoading();
                        // An error only hides loading and passes the exception message to the
                        // view.
                        view.showMessage(be.getMessage());
                    }
                });
        subscriptions.add(s);
    }

    public void setReportData(ReportControlRequest requestData) {
        // Stores the filter reference for the next loadChannelSurvey call.
        this.reportData = requestData;
    }
}
