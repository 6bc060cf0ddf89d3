/*
 * Turns a ReportControlRequest into a WSTZ_getChannelSurveyReportDetail request and sends it
 * through the shared repository. setReportData must come before loadReport, and a null value makes
 * loadReport do nothing. Each request's subscription goes into a composite that unSubscribe
 * clears. The reply drives the view in one of three ways: data is shown, an empty or missing
 * channel list switches to the no-data layout, and an error switches to no data and shows the
 * message.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.detail;

import android.content.Context;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportDetailRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.GetChannelSurveyReportRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.GetChannelSurveyReportDetailResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ReportControlRequest;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReportControlDetailPresenter implements ReportControlDetailContract.Presenter {

    /**
     * Tag for the log written when building the channel code list fails.
     */
    private static String TAG = "ReportControlPresenter: ";

    private ReportControlDetailContract.View2 view;

    private DistributionChannelMngRepository repository;

    /**
     * Holds each report request's subscription. clear unsubscribes them but leaves the composite
     * usable for later requests.
     */
    private CompositeSubscription subscriptions;

    private Context context;

    private ReportControlRequest reportData;

    public ReportControlDetailPresenter(Context context, ReportControlDetailContract.View2 view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    public void onClose() {
        view.close();
    }

    public void setReportData(ReportControlRequest reportData) {
        this.reportData = reportData;
    }

    public void loadReport() {
        if (reportData != null) {
            // Every outcome below calls hideLoading, so this dialog is always dismissed once the
            // request ends.
            view.showLoading();

            GetChannelSurveyReportDetailRequest request = new GetChannelSurveyReportDetailRequest();
            request.setUnit(reportData.getUnit());

            // only the selected staff are sent
            List<StaffItem> staffList = reportData.getStaffs();
            // Stays null when there are no staff but becomes an empty list when none are selected.
            // For example, three staff with only the second selected send a list of one.
            List<StaffItem> filterStaffList = null;
            if (staffList != null && staffList.size() > 0) {
                filterStaffList = new ArrayList<>();
                for (StaffItem staffItem : staffList) {
                    if (staffItem.isSelected()) {
                        filterStaffList.add(staffItem);
                    }
                }
            }

            request.setLstAccountAgent(filterStaffList);
            request.setChannelTypeId(reportData.getChannelTypeId());
            request.setSurveyFormId(reportData.getSurveyFormId());

            String channelCodes = reportData.getChannelCodes();
            // A null or empty code list leaves the channel unit list unset.
            if (!TextUtils.isEmpty(channelCodes)) {
                List<GetChannelSurveyReportRequest.ChannelCodeRequest> channelCodeList = new ArrayList<>();
                // If the loop throws, the error is logged and the codes added so far are still
                // sent.
                try {
                    // The codes are comma separated, so "A,B" gives two codes. Trailing empty
                    // pieces are dropped by split, while "A,,B" still yields an empty middle code.
                    String[] strings = channelCodes.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        GetChannelSurveyReportRequest.ChannelCodeRequest code = new GetChannelSurveyReportRequest.ChannelCodeRequest();
                        code.setChannelCode(strings[i]);
                        channelCodeList.add(code);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }

                request.setLstChannelUnit(channelCodeList);
            }

            // The date range is dereferenced without a check, so reportData must carry one.
            request.setStartTimeStamp(reportData.getDateRange().getStartTime());
            request.setEndTimeStamp(reportData.getDateRange().getEndTime());
            // The channel id is the logged-in staff id from the user repository singleton.
            request.setChannelId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
            request.setSimTookKit(reportData.getSimToolKit());

            DataRequest<GetChannelSurveyReportDetailRequest> reportRequest = new DataRequest<>();
            reportRequest.setWsCode("WSTZ_getChannelSurveyReportDetail");
            reportRequest.setWsRequest(request);

            Subscription subscription = repository.getChannelSurveyReportDetail(reportRequest)
                    .subscribe(new ActivityResultSubscriber<GetChannelSurveyReportDetailResponse>() {
                        @Override
                        public void onSuccess(GetChannelSurveyReportDetailResponse data) {
                            // A null response, a null detail, a null channel list and an empty
                            // channel list all count as no data.
                            if (data == null
                                    || data.getChannelSurveyReportDetail() == null
                                    || data.getChannelSurveyReportDetail().getChannelList() == null
                                    || data.getChannelSurveyReportDetail().getChannelList().size() == 0) {
                                view.hideLoading();
                                view.setNoDataState(true);
                            } else {
                                view.showReportDetail(data);
                                view.hideLoading();
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            // Errors also switch to the no-data layout before the message dialog
                            // appears.
                            view.hideLoading();
                            view.setNoDataState(true);
                            view.showError(e.getMessage());
                        }
                    });
            // Kept so unSubscribe can cancel a request still in flight.
            subscriptions.add(subscription);
        }
    }
}
