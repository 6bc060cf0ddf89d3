/*
 * Builds and sends the request for one page of channel policies with status 1 for the channel held
 * by the repository, and hands the result back to the view. The fragment passes the 1-based
 * position and the date filter; the position decides whether a success goes to showPolicies
 * (position 1) or appendPolicies, and whether a failure goes to showError or showLoadMoreError.
 * Each request's subscription is kept in a CompositeSubscription so unSubscribe can cancel any
 * still pending.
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

public class HaveNotCommunicationPresenter implements HaveNotCommunicationContract.Presenter {
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscription;
    private HaveNotCommunicationContract.View view;
    private Context context;
    private ChannelModel channelInfo;

    public HaveNotCommunicationPresenter(Context context, HaveNotCommunicationContract.View view) {
        this.view = view;
        this.context = context;
        init();
    }

    private void init() {
        this.repository = DistributionChannelMngRepository.getInstance();
        subscription = new CompositeSubscription();
        // Channel info is read once here; while it is null, every later loadChannelPolicies call
        // does nothing and the view gets no callback.
        channelInfo = DistributionChannelMngRepository.getInstance().getChannelInfo();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes all held requests but keeps the composite usable for later loads.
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
            // dateFilter itself must not be null; only its null dates are left out of the request.
            if (dateFilter.getStartDate() != null) {
                request.setStartDate(dateFilter.getStartDate());
            }
            if (dateFilter.getEndDate() != null) {
                request.setEndDate(dateFilter.getEndDate());
            }
            request.setStatus(1);
            request.setPosition(position);
            // Page size 10 must match the fragment's step of 10 when advancing position.
            request.setSize(10);
            DataRequest<ChannelPolicyRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WSTZ_getListChannelPolicy");
            dataRequest.setWsRequest(request);
            Subscription subscriptionPolicies =
                    repository.getListChannelPolicy(dataRequest).subscribe(new ActivityResultSubscriber<ChannelPolicyResponse>() {
                        @Override
                        public void onSuccess(ChannelPolicyResponse response) {
                            // A null response is dropped silently, so neither a list nor an error
                            // is shown.
                            if (view == null || response == null) {
                                return;
                            }
                            // position is final, so this callback sees the page it was requested
                            // for even if the fragment has advanced since.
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
}
