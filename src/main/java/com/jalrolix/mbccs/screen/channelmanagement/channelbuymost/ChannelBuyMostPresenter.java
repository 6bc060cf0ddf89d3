/*
 * Loads the most-selling channels for a staff id and prefers a local cache. loadChannels shows
 * cached rows if there are any, and otherwise calls the server. On success, each returned shop and
 * staff entry becomes a ChannelMostSaleLocal written to the "ListChannelBuyMost" table, and the
 * cache is then read back and passed to the view. On error, the view gets a general error message
 * and whatever is cached. Each request's subscription is added to a CompositeSubscription.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuymost;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelBuyMostRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMostSaleLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostSaleResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostSaleShop;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelMostSaleStaff;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelBuyMostPresenter implements ChannelBuyMostContract.Presenter {
    private static final String TAG = ChannelBuyMostContract.class.getName();
    private ChannelBuyMostContract.View2 view;
    private Context context;
    private CompositeSubscription subscriptions;
    private DistributionChannelMngRepository repository;
    private ChannelDatabaseHelper localCache;

    public ChannelBuyMostPresenter(Context context, ChannelBuyMostContract.View2 view) {
        this.view = view;
        this.context = context;
        // initDependencies needs this.context to be set already, because the cache helper is
        // created from it.
        initDependencies();
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        localCache = ChannelDatabaseHelper.getInstance(this.context);
    }

    private void fetchChannelsFromServer(long staffId) {
        if (this.view != null) {
            this.view.showLoading();
        }
        ChannelBuyMostRequest channelBuyMostRequest = new ChannelBuyMostRequest();
        // The staff id is sent as the request's parent channel id.
        channelBuyMostRequest.setParentChannelId(staffId);
        DataRequest<ChannelBuyMostRequest> dataRequest = new DataRequest<>();
        // The service code selects which server operation handles the request.
        dataRequest.setWsCode("WSTZ_getListChannelMostSale");
        dataRequest.setWsRequest(channelBuyMostRequest);
        Subscription subscription = repository.getListChannelBuyMost(dataRequest)
            .subscribe(new ActivityResultSubscriber<ChannelMostSaleResponse>() {
                // On failure the loading indicator is hidden, a general error is shown and the
                // cached rows are shown, so an empty cache shows the error layout.
                @Override public void onError(BaseException e) {
                    if (view != null) {
                        view.hideLoading();
                        view.showError(context.getString(R.string.common_msg_error_general));
                        view.showChannels(localCache.getMostSaleChannels());
                    }
                }

                @Override public void onSuccess(ChannelMostSaleResponse channelMostSaleResponse) {
                    if (view != null) {
                        // Loading is hidden before parsing starts. showChannels later hides it
                        // again.
                        view.hideLoading();
                    }
                    try {
                        // A null response or null data skips both loops. The view still gets the
                        // cache, which is empty on this path because loadChannels fetches only
                        // when the cache is empty, so the error layout appears.
                        if (channelMostSaleResponse != null && channelMostSaleResponse.getChannelMostSaleData()
                            != null) {
                            List<ChannelMostSaleShop> channelMostSaleShops = channelMostSaleResponse.getChannelMostSaleData()
                                .getChannelMostSaleShops();

                            if (channelMostSaleShops != null && !channelMostSaleShops.isEmpty()) {
                                // Shops are stored as entity type 1 with the shop code as channel
                                // code. Staff entries below are stored as type 2 with the staff
                                // code. Both kinds go into one table and the type tells them
                                // apart. Both take their entity id from getStaffId.
                                for (ChannelMostSaleShop channelMostSaleShop : channelMostSaleShops) {
                                    ChannelMostSaleLocal channelMostSaleLocal = new ChannelMostSaleLocal();
                                    channelMostSaleLocal.setEntityId(channelMostSaleShop.getStaffId());
                                    channelMostSaleLocal.setAddress(channelMostSaleShop.getAddress());
                                    channelMostSaleLocal.setName(channelMostSaleShop.getName());
                                    channelMostSaleLocal.setTel(channelMostSaleShop.getTel());
                                    channelMostSaleLocal.setEntityType(Integer.valueOf("1"));
                                    channelMostSaleLocal.setChannelCode(channelMostSaleShop.getShopCode());
                                    // Rows are inserted one at a time. If an exception stops a
                                    // loop, the rows inserted before it stay in the cache and are
                                    // shown below.
                                    localCache.insertMostSaleChannel(channelMostSaleLocal,
                                        "ListChannelBuyMost");
                                }
                            }

                            List<ChannelMostSaleStaff> channelMostSaleStaffs = channelMostSaleResponse.getChannelMostSaleData()
                                .getChannelMostSaleStaffs();

                            if (channelMostSaleStaffs != null && !channelMostSaleStaffs.isEmpty()) {
                                for (ChannelMostSaleStaff channelMostSaleStaff : channelMostSaleStaffs) {
                                    ChannelMostSaleLocal channelMostSaleLocal = new ChannelMostSaleLocal();
                                    channelMostSaleLocal.setEntityId(channelMostSaleStaff.getStaffId());
                                    channelMostSaleLocal.setAddress(channelMostSaleStaff.getAddress());
                                    channelMostSaleLocal.setName(channelMostSaleStaff.getName());
                                    channelMostSaleLocal.setTel(channelMostSaleStaff.getTel());
                                    channelMostSaleLocal.setEntityType(Integer.valueOf("2"));
                                    channelMostSaleLocal.setChannelCode(channelMostSaleStaff.getStaffCode());
                                    localCache.insertMostSaleChannel(channelMostSaleLocal,
                                        "ListChannelBuyMost");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Errors while converting or inserting are only logged. The code after the
                        // catch still passes the cache to the view.
                        Log.e(TAG, e.getMessage());
                    }
                    if (view != null) {
                        // The view gets the rows read back from the cache, not the response lists,
                        // so it shows what was stored.
                        view.showChannels(localCache.getMostSaleChannels());
                    }
                }
            });
        subscriptions.add(subscription);
    }

    /**
     * Both lifecycle methods are empty, so calling subscribe or unSubscribe has no effect on this
     * presenter.
     */
    @Override public void unSubscribe() {
    }

    @Override public void subscribe() {
    }

    public void loadChannels(long staffId) {
        try {
            // For example, a user without staff info gives staffId 0. Nothing is loaded and only
            // an error message is sent.
            if (staffId != 0) {
                List<ChannelMostSaleLocal> channels = localCache.getMostSaleChannels();
                // A non-empty cache is shown without contacting the server. After pull-to-refresh
                // deletes the table, the size is 0, so the server is called.
                if (channels.size() > 0) {
                    if (this.view != null) {
                        view.showChannels(channels);
                    }
                } else {
                    fetchChannelsFromServer(staffId);
                }
            } else {
                if (this.view != null) {
                    view.showError(context.getString(R.string.common_msg_error_general));
                }
            }
        } catch (Exception e) {
            // An exception here, such as one from reading the cache, is only logged. The view then
            // gets neither channels nor an error and keeps its current state.
            Log.e(TAG, e.getMessage());
        }
    }
}
