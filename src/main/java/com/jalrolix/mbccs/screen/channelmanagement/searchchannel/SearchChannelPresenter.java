/*
 * Keeps a local copy of distribution channels in step with a remote service, and serves
 * channel-type lists and channel searches from that copy to a search screen. Channel types are
 * read from the local store first. When the store returns none, syncChannelData fetches the full
 * record set, rewrites the sync tables and then pushes the type list to the view itself. Searches
 * run only against the local store, so their results reflect the last successful sync. The
 * syncPending flag, together with the subscription container, lets subscribe restart a sync that
 * unSubscribe cut off.
 */
package com.jalrolix.mbccs.screen.channelmanagement.searchchannel;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInvalidateAllRecordRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelShopModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelStaffModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class SearchChannelPresenter implements ChannelSearchContract.Presenter {

    private Context context;
    /**
     * Stays 0 when no user or staff info exists at construction. It is sent as the channel id in
     * every sync request.
     */
    private long staffId;
    private UserRepository userRepository;
    /**
     * Replaced with a new list on each search, so the view receives a fresh instance every time.
     */
    private List<ChannelAllLocal> channelList;
    private DistributionChannelMngRepository distributionRepository;
    private CompositeSubscription disposables;
    private ChannelDatabaseHelper localStore;
    private ChannelSearchContract.View2 view;
    /**
     * True from the start of a sync until its success or error callback runs. If the screen
     * unsubscribes in between, it stays true and subscribe restarts the sync.
     */
    private boolean syncPending;

    public SearchChannelPresenter(Context context, ChannelSearchContract.View2 view) {
        this.context = context;
        this.view = view;
        initDependencies();
    }

    /**
     * The staff id is read only here, so later changes to the user are not seen by this presenter.
     */
    private void initDependencies() {
        distributionRepository = DistributionChannelMngRepository.getInstance();
        disposables = new CompositeSubscription();
        userRepository = UserRepository.getInstance();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.getStaffInfo() != null) {
                this.staffId = userInfo.getStaffInfo().getStaffId();
            }
        }
        localStore = ChannelDatabaseHelper.getInstance(this.context);
    }

    @Override
    public void subscribe() {
        // Restarts only an interrupted sync, one whose flag is still set while clear has emptied
        // the container. A sync still in flight keeps its subscription in the container, so it is
        // not started twice.
        if (syncPending && !disposables.hasSubscriptions()) {
            syncChannelData();
        }
    }

    @Override
    public void unSubscribe() {
        // Cancels any in-flight sync so its callbacks never run, which leaves syncPending set for
        // the next subscribe.
        disposables.clear();
    }

    /**
     * Shows the stored types with a placeholder prepended, so stored [A, B] reaches the view as
     * [placeholder, A, B]. When the store returns null it starts a sync instead, whose success
     * path shows the types. An empty non-null list triggers no sync, and the view then gets only
     * the placeholder.
     */
    public void loadChannelTypes() {
        if (localStore.getChannelTypes() != null) {
            // Copies into a new list, so inserting the placeholder leaves the store's list
            // unchanged.
            List<ChannelTypeModel> result = new ArrayList<>(localStore.getChannelTypes());
            if (view != null) {
                // Placeholder entry shown at the top of the list
                ChannelTypeModel all = new ChannelTypeModel();
                // The id -1 sets this entry at position 0 apart from the stored types.
                all.setChannelTypeId(-1L);
                all.setName(context.getString(R.string.txt_select_channel_type));
                result.add(0, all);
                view.showGroups(result);
            }
        } else {
            syncChannelData();
        }
    }

    /**
     * If either argument is null, or the store throws, the list stays empty. The view is still
     * given that list, so it always gets the outcome of the latest search.
     */
    public void searchChannels(String keyName, ChannelTypeModel channelTypeModel) {
        channelList = new ArrayList<>();
        if (keyName != null && channelTypeModel != null) {
            try {
                channelList.addAll(localStore.searchChannels(keyName, channelTypeModel));
            } catch (Exception e) {
                Log.e("ChannelSearchPresenter: ", e.getMessage());
            }
        }

        if (view != null) {
            view.showChannels(channelList);
        }
    }

    /**
     * Marks the sync pending and shows loading before the request is sent, so an interruption
     * before the response leaves state that subscribe can resume from. The request carries staffId
     * as its channel id under the fixed service code set below.
     */
    public void syncChannelData() {
        syncPending = true;
        view.showLoading();
        ChannelInvalidateAllRecordRequest request = new ChannelInvalidateAllRecordRequest();
        request.setChannelId(staffId);
        DataRequest<ChannelInvalidateAllRecordRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_invalidateChannelAllRecord");
        dataRequest.setWsRequest(request);

        Subscription subscription = distributionRepository.invalidateChannelAllRecord(dataRequest)
                .subscribe(new ActivityResultSubscriber<ChannelInvalidateAllRecordResponse>() {
                    @Override
                    public void onSuccess(ChannelInvalidateAllRecordResponse data) {
                        // Clearing the flag first keeps a later subscribe from starting another
                        // sync.
                        syncPending = false;
                        if (view != null) {
                            view.hideLoading();
                        }

                        if (data != null && data.getChannelAllRecordModel() != null) {
                            // Wipes the sync tables before inserting, so the store holds only this
                            // response's records. A response without the record model keeps the
                            // old data.
                            localStore.clearSyncTables();

                            for (ChannelTypeModel channelType : data.getChannelAllRecordModel().getChannelTypes()) {
                                ChannelTypeModel type = new ChannelTypeModel();
                                type.setChannelTypeId(channelType.getChannelTypeId());
                                type.setName(channelType.getName());
                                localStore.insertChannelType(type, "table_sync_data_channel_type");
                            }

                            // Entity type 1: shop channels
                            for (ChannelShopModel shop : data.getChannelAllRecordModel().getShops()) {
                                // Shop fields map onto the shared channel row: shop id to entity
                                // id, phone to tel, shop code to channel code.
                                ChannelAllLocal shopAll = new ChannelAllLocal();
                                shopAll.setEntityId(shop.getShopId());
                                shopAll.setAddress(shop.getAddress());
                                shopAll.setName(shop.getName());
                                shopAll.setTel(shop.getPhone());
                                shopAll.setChannelTypeId(shop.getChannelTypeId());
                                shopAll.setEntityType(Integer.valueOf("1"));
                                shopAll.setChannelCode(shop.getShopCode());
                                localStore.insertChannel(shopAll, "table_sync_data_channel");
                            }

                            // Entity type 2: staff channels
                            for (ChannelStaffModel staff : data.getChannelAllRecordModel().getStaffs()) {
                                ChannelAllLocal staffAll = new ChannelAllLocal();
                                // Staff id becomes the entity id and staff code the channel code,
                                // matching the shop layout in the same table.
                                staffAll.setEntityId(staff.getStaffId());
                                staffAll.setAddress(staff.getAddress());
                                staffAll.setName(staff.getName());
                                staffAll.setTel(staff.getTel());
                                staffAll.setChannelTypeId(staff.getChannelTypeId());
                                staffAll.setEntityType(Integer.valueOf("2"));
                                staffAll.setChannelCode(staff.getStaffCode());
                                localStore.insertChannel(staffAll, "table_sync_data_channel");
                            }
                        }

                        if (view != null) {
                            // Re-reads the types from the store rather than from the response, so
                            // the view sees what was stored. A null result becomes an empty list,
                            // leaving only the placeholder.
                            List<ChannelTypeModel> result = localStore.getChannelTypes();
                            if (result == null) {
                                result = new ArrayList<>();
                            }
                            ChannelTypeModel all = new ChannelTypeModel();
                            all.setChannelTypeId(-1L);
                            all.setName(context.getString(R.string.txt_select_channel_type));
                            result.add(0, all);
                            view.showGroups(result);
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        // An error leaves the local store untouched and only resets the pending
                        // flag and the loading indicator.
                        syncPending = false;
                        view.hideLoading();
                    }
                });
        // Kept in the container so unSubscribe can cancel it.
        disposables.add(subscription);
    }
}
