/*
 * Loads pages of channel policies with status 2 for the channel held by the repository and
 * validates a date range for the view. loadChannelPolicies sends a request for ten items from the
 * given 1-based position, then calls showPolicies or showError for position 1 and appendPolicies
 * or showLoadMoreError otherwise. checkDateRange answers synchronously through showValidDateRange
 * or showInvalidDateRange. Pending requests are held in a CompositeSubscription that unSubscribe
 * clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

import android.content.Context;

import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelPolicyRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.DateRequest;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.Date;

public class NotYetConveyPresenter implements NotYetConveyContract.Presenter {
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscription;
    private NotYetConveyContract.View view;
    private Context context;
    private ChannelModel channelInfo;


    public NotYetConveyPresenter(Context context, NotYetConveyContract.View view) {
        this.view = view;
        this.context = context;
        init();
    }

    private void init() {
        this.repository = DistributionChannelMngRepository.getInstance();
        subscription = new CompositeSubscription();
        // Channel info is fetched once at construction; while it is null, loadChannelPolicies
        // sends nothing and never calls back.
        channelInfo = DistributionChannelMngRepository.getInstance().getChannelInfo();

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        subscription.clear();
    }

    /*
     * Load list policies of channel
     */
    public void loadChannelPolicies(final int position, DateRequest dateFilter) {
        if (channelInfo != null) {

            ChannelPolicyRequest request = new ChannelPolicyRequest();
            request.setEntityId(channelInfo.getEntityId());
            request.setEntityType(channelInfo.getEntityType());
            // dateFilter must be non-null; a missing start or end date is simply left off the
            // request.
            if (dateFilter.getStartDate() != null) {
                request.setStartDate(dateFilter.getStartDate());
            }
            if (dateFilter.getEndDate() != null) {
                request.setEndDate(dateFilter.getEndDate());
            }
            // Status 2 is the only value that differs from the status 1 query in
            // HaveNotCommunicationPresenter.
            request.setStatus(2);
            request.setPosition(position);
            request.setSize(10);
            DataRequest<ChannelPolicyRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WSTZ_getListChannelPolicy");
            dataRequest.setWsRequest(request);
            Subscription subscriptionPolicies =
                    repository.getListChannelPolicy(dataRequest).subscribe(new ActivityResultSubscriber<ChannelPolicyResponse>() {
                        @Override
                        public void onSuccess(ChannelPolicyResponse response) {
                            // Success is ignored when the view or response is null; onError has no
                            // such check.
                            if (view == null || response == null) {
                                return;
                            }
                            // Position 1 means a fresh list to show; any other position is a
                            // further page to append.
                            if (position == 1) {
                                view.showPolicies(response);
                            } else {
                                view.appendPolicies(response);
                            }
                        }

                        @Override
                        public void onError(BaseException error) {
                            if (position == 1) {
                                view.showError(error);
                            } else {
                                view.showLoadMoreError(error);
                            }
                        }
                    });
            subscription.add(subscriptionPolicies);
        }
    }

    public void checkDateRange(DateRequest dateRange) {
        // A missing range, start or end is treated as valid, so only a complete range can be
        // rejected.
        if (dateRange == null || dateRange.getStartDate() == null || dateRange.getEndDate() == null) {
            view.showValidDateRange();
        } else {
            Date startDate = new Date(dateRange.getStartDate());
            Date endDate = new Date(dateRange.getEndDate());
            // Strictly before: start 2000 and end 1000 is invalid, while equal timestamps pass as
            // valid.
            if (endDate.before(startDate)) {
                view.showInvalidDateRange();
            } else {
                view.showValidDateRange();
            }
        }
    }
}
