/*
 * Fetches one page of a channel's care history and sends the result to the view. The channel is
 * read from the repository singleton once, at construction. loadChannelHistory builds a paged
 * request for that channel, subscribes to the repository call and keeps the subscription in a
 * composite that unSubscribe clears. The position argument picks the callback path: 1 goes to the
 * first-page methods and any other value to the load-more ones.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLoadmoreRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryCareMonthResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelHistoryCareMonthPresenter implements ChannelHistoryCareMonthContract.Presenter {
    private Context context;
    private ChannelHistoryCareMonthContract.View2 view;
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscriptions;
    /**
     * Read once in initialize. If it is null there, every loadChannelHistory call does nothing and
     * the view gets no callback.
     */
    private ChannelModel channelInfo;

    public ChannelHistoryCareMonthPresenter(Context context, ChannelHistoryCareMonthContract.View2 view) {

        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        channelInfo = DistributionChannelMngRepository.getInstance().getChannelInfo();
    }

    public void loadChannelHistory(final int position) {
        if (channelInfo != null) {
            try {
                // Only a first-page request calls showLoading.
                if(position == 1) {
                    view.showLoading();
                }
                ChannelLoadmoreRequest channelLoadmoreRequest = new ChannelLoadmoreRequest();
                channelLoadmoreRequest.setEntityId(channelInfo.getEntityId());
                channelLoadmoreRequest.setEntityType(channelInfo.getEntityType());
                // position is the offset the view tracks. size is fixed at 10, which is also the
                // step the activity adds for each further page.
                channelLoadmoreRequest.setPosition(position);
                channelLoadmoreRequest.setSize(10);

                DataRequest<ChannelLoadmoreRequest> request = new DataRequest<>();
                request.setWsCode("WSTZ_getChannelHistoryCare");
                request.setWsRequest(channelLoadmoreRequest);

                Subscription subscription =
                        repository.getChannelHistoryCare(request)
                                .subscribe(new ActivityResultSubscriber<ChannelHistoryCareMonthResponse>() {
                                    @Override
                                    public void onSuccess(
                                            ChannelHistoryCareMonthResponse response) {
                                        // A null response goes to onEmpty rather than to an error
                                        // callback, and nothing is called when the view is null.
                                        if (view == null || response == null) {
                                            if (view != null) {
                                                view.hideLoading();
                                                view.onEmpty();
                                            }
                                        } else {
                                            if (position == 1) {
                                                view.hideLoading();
                                                view.onFirstPageLoaded(response);
                                            } else {
                                                view.onMoreLoaded(response);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(BaseException throwable) {
                                        // hideLoading runs on both paths, then the error is routed
                                        // by the same position test used on success.
                                        view.hideLoading();
                                        if (position == 1) {
                                            view.onFirstPageError(throwable);
                                        } else {
                                            view.onLoadMoreError(throwable);
                                        }
                                    }
                                });
                // Kept so that unSubscribe can cancel requests that are still running.
                subscriptions.add(subscription);
            } catch (Exception e) {
                // Failures while building or subscribing are only logged; the view gets
                // hideLoading but no error callback.
                view.hideLoading();
                Log.e("ChannelHistoryCareMonthPresenter: ", e.getMessage());
            }
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every held subscription but leaves the composite usable, so later
        // loads can still add to it.
        subscriptions.clear();
    }
}
