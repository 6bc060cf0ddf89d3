/*
 * Loads the take-care channels for a parent channel id, either from the ChannelDatabaseHelper
 * cache or from the WSTZ_getListChannelTakeCare server call. fetchChannels chooses the source. A
 * successful server reply replaces the cached ListChannelTakeCare table with the returned shops
 * and staff, and the view is then shown what the store returns. Each server call is kept in a
 * CompositeSubscription so that unSubscribe can cancel pending calls. Every view callback is
 * guarded against a null view.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ListChannelTakeCareRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareShop;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareStaff;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelmngCarePresenter implements ChannelmngCareContract.Presenter {

    private Context context;
    private ChannelmngCareContract.View2 view;

    private DistributionChannelMngRepository repository;

    /**
     * Cleared by unSubscribe; clear cancels the pending calls but keeps the object usable for
     * later requests.
     */
    private CompositeSubscription subscriptions;

    private ChannelDatabaseHelper localStore;

    public ChannelmngCarePresenter(Context context, ChannelmngCareContract.View2 view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        localStore = ChannelDatabaseHelper.getInstance(context);
    }

    /**
     * Used both for explicit server loads and when the cache cannot be used. When offline it shows
     * the notice, hides loading and returns without touching the cache.
     */
    private void fetchChannelsFromServer(long idChannel, boolean isConnected) {
        if (!isConnected) {
            if (view != null) {
                view.showNoInternet();
                view.hideLoading();
            }

            return;
        }
        if (view != null) {
            view.showLoading();
        }

        // build data params
        ListChannelTakeCareRequest request = new ListChannelTakeCareRequest();
        request.setParentChannelId(idChannel);
        try {
            // The user name may end up null. Any exception while reading it is logged and the
            // request is still sent without it.
            String userName = UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null;
            request.setUserName(userName);
        } catch (Exception ex) {
            Log.e("ChannelmngCarePresenter: ", ex.getMessage());
        }
        DataRequest<ListChannelTakeCareRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_getListChannelTakeCare");
        dataRequest.setWsRequest(request);

        ActivityResultSubscriber<ChannelTakeCareResponse> subscriber =
            new ActivityResultSubscriber<ChannelTakeCareResponse>() {
                @Override
                public void onSuccess(ChannelTakeCareResponse response) {
                    handleResponse(response);

                }

                public void handleResponse(ChannelTakeCareResponse response) {
                    if (view != null) {
                        view.hideLoading();
                    }
                    // The cache is rewritten only when the reply carries a take-care list.
                    // Otherwise the old rows stay and are still shown below.
                    if (response != null && response.getLstTakeCareResponse() != null) {
                        // The table is emptied before inserting, so channels missing from the new
                        // reply do not linger.
                        localStore.deleteTable("ListChannelTakeCare");

                        List<ChannelTakeCareShop> shops = response.getLstTakeCareResponse().getChannelTakeCareShops();
                        if (shops != null && !shops.isEmpty()) {
                            for (ChannelTakeCareShop shop : shops) {
                                ChannelTakeCareLocal channelTakeCare = new ChannelTakeCareLocal();
                                channelTakeCare.setEntityId(shop.getShopId());
                                channelTakeCare.setAddress(shop.getAddress());
                                channelTakeCare.setName(shop.getName());
                                channelTakeCare.setTel(shop.getTel());
                                // Shops are stored with entity type 1 and staff with type 2, which
                                // lets the two sources be told apart after they share one table.
                                channelTakeCare.setEntityType(Integer.valueOf("1"));
                                channelTakeCare.setChannelCode(shop.getShopCode());
                                localStore.insertTakeCareChannel(channelTakeCare,
                                    "ListChannelTakeCare");
                            }
                        }
                        List<ChannelTakeCareStaff> staffs = response.getLstTakeCareResponse().getChannelTakeCareStaffs();
                        if (staffs != null && !staffs.isEmpty()) {
                            // For example, a reply with 2 shops and 3 staff inserts 5 rows: the
                            // shops use their shopId and shopCode, the staff their staffId and
                            // staffCode.
                            for (ChannelTakeCareStaff staff : staffs) {
                                ChannelTakeCareLocal channelTakeCare = new ChannelTakeCareLocal();
                                channelTakeCare.setEntityId(staff.getStaffId());
                                channelTakeCare.setAddress(staff.getAddress());
                                channelTakeCare.setName(staff.getName());
                                channelTakeCare.setTel(staff.getTel());
                                channelTakeCare.setEntityType(Integer.valueOf("2"));
                                channelTakeCare.setChannelCode(staff.getStaffCode());
                                localStore.insertTakeCareChannel(channelTakeCare,
                                    "ListChannelTakeCare");
                            }
                        }


                    }
                    if (view != null) {
                        // The list comes back from the store rather than from the reply, so the
                        // view sees the same data a later cache read would return.
                        view.showChannels(localStore.getTakeCareChannels());
                    }
                }

                @Override
                public void onError(BaseException error) {
                    if (view != null) {
                        view.hideLoading();
                    }
                }
            };

        Subscription subscription =
            repository.getListChannelTakeCare(dataRequest).subscribe(subscriber);
        // Kept so that unSubscribe can stop a reply from reaching the view after the screen goes
        // away.
        subscriptions.add(subscription);
    }

    // Uses the cached channels unless a server load or reload is requested or the cache is empty
    public void fetchChannels(long parentId, boolean forceReload, boolean fromServer, boolean isConnected) {
        // 0 is what the activity passes when it has no staff id, so nothing is requested.
        if (parentId == 0) {
            if (view != null) {
                view.showError("Missing request id channel");
            }

            return;
        }
        // An explicit server request skips the cache check entirely.
        if (fromServer) {
            fetchChannelsFromServer(parentId, isConnected);


        } else {
            List<ChannelTakeCareLocal> channels = localStore.getTakeCareChannels();
            // Example: 10 cached rows with forceReload false are shown directly. The same 10 rows
            // with forceReload true, or an empty cache, lead to a server load.
            if (channels.size() > 0 && !forceReload) {

                if (view != null) {
                    view.showChannels(channels);
                }
            } else {
                // Need to caching result from server
                fetchChannelsFromServer(parentId, isConnected);
            }
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Cancels the server calls still pending while keeping the presenter usable.
        subscriptions.clear();
    }
}
