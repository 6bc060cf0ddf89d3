/*
 * Fetches a channel's details from the distribution channel repository and hands the merged result
 * to the view. The constructor captures the view, the repository singleton and the user's function
 * codes. loadChannelInfo then builds a request from the model's entity id and type, subscribes,
 * and keeps the subscription so unSubscribe can drop it. The response's shop or staff block is
 * copied onto the same model the caller passed in before showChannelInfo is called, and the buy
 * and care actions are toggled from the function codes.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInfoResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ShopInfo;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.StaffInfo2;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelInfoPresenter implements ChannelInfoContract.ChannelInfoPresenterApi {

    private ChannelInfoContract.ChannelInfoView view;
    private CompositeSubscription subscriptions;
    private Context context;
    private DistributionChannelMngRepository repository;
    /**
     * Permission codes of the current user. init replaces this list, so the empty list only exists
     * until the constructor finishes.
     */
    private List<String> functionCodes = new ArrayList<>();

    public ChannelInfoPresenter(Context context, ChannelInfoContract.ChannelInfoView view) {
        this.context = context;
        this.view = view;
        init();
    }

    /**
     * Called from the constructor, so every presenter has its repository, subscription container
     * and function codes before loadChannelInfo can run.
     */
    private void init() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        functionCodes = UserRepository.getInstance().getFunctionsCodes();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending request but leaves the container usable, so
        // loadChannelInfo can still be called afterwards.
        subscriptions.clear();
    }

    /**
     * The model is changed in place: its shop or staff info is overwritten from the response, and
     * the same instance goes back to the view, so the caller's copy changes too.
     */
    public void loadChannelInfo(final ChannelModel channelModel) {
        try {
            view.showLoading();
            ChannelInfoRequest request = new ChannelInfoRequest();
            request.setEntityId(channelModel.getEntityId());
            request.setEntityType(channelModel.getEntityType());
            DataRequest<ChannelInfoRequest> dataRequest = new DataRequest<>();
            // The service code tells the shared request envelope which remote operation to run,
            // while the entity id and type in the body select the channel.
            dataRequest.setWsCode("WSTZ_getChannelInfo");
            dataRequest.setWsRequest(request);
            Subscription subscription = repository.getChannelInfo(dataRequest)
                    .subscribe(new ActivityResultSubscriber<ChannelInfoResponse>() {

                        @Override
                        public void onSuccess(ChannelInfoResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(ChannelInfoResponse response) {
                            view.hideLoading();
                            if (view != null && response != null) {
                                ShopInfo shopInfo = response.getChannelInfo().getShopInfo();
                                // Shop info is kept only for entity type 1 and cleared for any
                                // other type, so a shop from an earlier load cannot be shown.
                                if (channelModel.getEntityType() == Integer.valueOf("1").intValue()) {
                                    channelModel.setShopInfo(shopInfo);
                                } else {
                                    channelModel.setShopInfo(null);
                                }
                                StaffInfo2 staffInfo = response.getChannelInfo().getStaffInfo();
                                if (channelModel.getEntityType() == Integer.valueOf("2").intValue()) {
                                    // For type 2, a staff id of -1 counts as no staff and the
                                    // model's staff info becomes null. For types other than 2, the
                                    // staff info already on the model is left untouched.
                                    if (staffInfo != null && staffInfo.getStaffId() != -1L) {
                                        channelModel.setStaffInfo(staffInfo);
                                    } else {
                                        channelModel.setStaffInfo(null);
                                    }
                                }
                                view.showChannelInfo(channelModel);
                            }
                        }

                        @Override
                        public void onError(BaseException be) {
                            // On failure only the loading indicator is removed; the view receives
                            // no channel, and the model keeps its previous shop and staff info.
                            view.hideLoading();
                        }
                    });
            // Registered so unSubscribe can cancel the request if the screen goes away before the
            // response arrives.
            subscriptions.add(subscription);
            // These flags come from the codes read at construction, so they are set right after
            // subscribing without waiting for the response. A user lacking getChannelHistoryCare
            // gets a disabled care action.
            setCareEnabled(functionCodes.contains("getChannelHistoryCare"));
            setBuyEnabled(functionCodes.contains("getChannelHistorySale"));
        } catch (Exception ex) {
            view.hideLoading();
            Log.e("ChannelInfoPresenter: ", ex.getMessage());
        }
    }

    public void setBuyEnabled(boolean isEnabled) {
        view.setBuyEnabled(isEnabled);
    }

    public void setCareEnabled(boolean isEnabled) {
        view.setCareEnabled(isEnabled);
    }
}
