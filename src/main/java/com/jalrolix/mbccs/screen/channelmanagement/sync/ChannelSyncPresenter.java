/*
 * Refreshes the device's local channel tables from four remote web-service calls started together,
 * then tells the view to reload its channel list once all four have finished. startSync takes the
 * staff id from the user info captured at construction and uses it as the parent channel id in
 * every request, then starts the four loaders. Each loader wraps its request in a DataRequest with
 * its own service code, subscribes through the repository, and copies the returned shops and staff
 * into local rows through ChannelDatabaseHelper. Each loader sets its own completion flag on
 * success, on error, and when setting up the call throws, and then calls checkAllDone.
 * checkAllDone updates the UI only when all four flags are true, and every subscription is kept in
 * one CompositeSubscription so unSubscribe can drop the pending callbacks.
 */
package com.jalrolix.mbccs.screen.channelmanagement.sync;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInvalidateAllRecordRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ListChannelTakeCareRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareShop;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelTakeCareStaff;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageShop;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageStaff;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationStaff;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateLocationStop;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngContract;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelIdentity;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelEntryItem;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelOwnerModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelShopModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelStaffModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelUnitModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.UnitWorkingResponse;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;
import com.jalrolix.mbccs.utils.callback.CallBackAdapterView;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements Subscribable, but only unSubscribe does any work; the calls themselves are started by
 * startSync.
 */
public class ChannelSyncPresenter implements Subscribable {

    /**
     * Used only in initDependencies, to get the ChannelDatabaseHelper instance.
     */
    private Context context;
    /**
     * Receives showLoading, loadChannelList and hideLoading. startSync checks it for null only
     * before showLoading; every later use, including those in checkAllDone, calls it directly.
     */
    private ChannelmngContract.ChannelmngView view;
    private DistributionChannelMngRepository channelRepository;
    /**
     * Holds every call started by the loaders, so unSubscribe can cancel them all at once; each
     * loader adds its Subscription right after subscribing.
     */
    private CompositeSubscription disposables;
    private ChannelDatabaseHelper localDb;
    /**
     * Read once in initDependencies. startSync uses this snapshot, so a user change made after
     * construction is not seen by this presenter.
     */
    private UserInfo userInfo;
    /**
     * Assigned by startSync from the current staff id before any loader runs. Each loader copies
     * it into its request, so it must be set first, or the requests carry its default of 0.
     */
    private long parentChannelId;
    
    private int pendingCount = 0; // Số lượng API đã được gọi
    /**
     * One completion flag per remote call; checkAllDone needs all four to be true. Each loader
     * sets its flag to true whether the call succeeded, returned an error, or threw while being
     * set up.
     */
    private boolean channelAllDone = false;
    private boolean takeCareDone = false;
    private boolean updateLocationDone = false;
    private boolean updateImageDone = false;

    /**
     * Dependencies are resolved here, so the repository, database helper and user info already
     * exist when startSync is called.
     */
    public ChannelSyncPresenter(Context context, ChannelmngContract.ChannelmngView view) {
        this.context = context;
        this.view = view;
        initDependencies();
    }

    /**
     * Each dependency except the CompositeSubscription is a shared singleton; only the
     * CompositeSubscription is created for, and owned by, this presenter.
     */
    private void initDependencies() {
        channelRepository = DistributionChannelMngRepository.getInstance();
        disposables = new CompositeSubscription();
        // The context passed to the constructor is handed to the helper's getInstance here.
        localDb = ChannelDatabaseHelper.getInstance(context);
        userInfo = UserRepository.getInstance().getUserInfo();
    }

    /**
     * Called once at the start of each loader, under the same presenter lock that checkAllDone
     * uses.
     */
    private synchronized void incrementPending() {
        pendingCount++;
    }

    /**
     * Runs after every completion. Example: if the take-care call finishes first, only
     * takeCareDone is true and nothing happens. The call that finishes last, say the image list,
     * makes the fourth flag true, and this method then reloads the list and hides the loading
     * view. Every loader reaches this point on success, on error and on setup failure, so one
     * failing call does not leave the loading view up.
     */
    private synchronized void checkAllDone() {
        if (channelAllDone && takeCareDone && updateLocationDone && updateImageDone) {
            // Update UI khi tất cả đã xong
            view.loadChannelList();
            // Hidden only after the list reload has been requested, so the loading view stays up
            // until that request is made.
            view.hideLoading();
        }
    }
    /**
     * Fetches the shops and staff that the server returns for location update under
     * parentChannelId and stores each one as a row for the "ListChannelNotLocation" table.
     * updateLocationDone is set on every path out of this method's callbacks and catch.
     */
    private void loadChannelUpdateLocation() {
        try {
            incrementPending();

            ChannelUpdateLocationRequest request = new ChannelUpdateLocationRequest();
            // Carries the staff id that startSync set; the server answers for that parent.
            request.setParentChannelId(parentChannelId);

            DataRequest<ChannelUpdateLocationRequest> dataRequest = new DataRequest<>();
            // The service code selects the server operation. The same generic DataRequest wrapper
            // carries the typed request in all four loaders.
            dataRequest.setWsCode("WSTZ_getListChannelUpdateLocation");
            dataRequest.setWsRequest(request);

            // The callbacks run when the repository's observable emits. Until then
            // updateLocationDone stays false and checkAllDone cannot pass.
            Subscription subscription = channelRepository.getListChannelUpdateLocation(dataRequest)
                    .subscribe(new CallBackAdapterView<ChannelUpdateLocationResponse>() {
                        @Override
                        public void onSuccess(ChannelUpdateLocationResponse response) {
                            // On success the flag is set and checked after any rows are written.
                            Log.e("********onSuccess", "callApiGetDataChannelUpdateLocation");
                            // A null response, a null wrapper or a null list is skipped without an
                            // error. The flag is still set below, so the sync still completes.
                            if (response != null) {
                                try {
                                    if (response.getLstChannelUpdateLocation() != null) {
                                        // Shops are written before staff. Both go to the same
                                        // table and are told apart by their entity type.
                                        List<ChannelUpdateLocationStop> shops = response.getLstChannelUpdateLocation().getChannelUpdateLocationStops();
                                        if (shops != null) {
                                            for (ChannelUpdateLocationStop shop : shops) {
                                                ChannelUpdateLocationLocal local = new ChannelUpdateLocationLocal();
                                                local.setEntityId(shop.getShopId());
                                                local.setAddress(shop.getAddress());
                                                local.setName(shop.getName());
                                                local.setTel(shop.getTel());
                                                // Entity type 1 marks a shop row, and the staff rows
                                                // below use 2; Integer.valueOf("1") yields 1.
                                                local.setEntityType(Integer.valueOf("1"));
                                                local.setChannelCode(shop.getShopCode());
                                                // One insert per shop. The second argument names the
                                                // target table, the same one used for staff.
                                                localDb.insertUpdateLocationChannel(local, "ListChannelNotLocation");
                                            }
                                        }

                                        // Staff come from the same wrapper as the shops, so a null
                                        // wrapper skips both lists together.
                                        List<ChannelUpdateLocationStaff> staffs = response.getLstChannelUpdateLocation().getChannelUpdateLocationStaffs();
                                        if (staffs != null) {
                                            for (ChannelUpdateLocationStaff staff : staffs) {
                                                ChannelUpdateLocationLocal local = new ChannelUpdateLocationLocal();
                                                local.setEntityId(staff.getStaffId());
                                                local.setAddress(staff.getAddress());
                                                local.setName(staff.getName());
                                                local.setTel(staff.getTel());
                                                // Entity type 2 marks a staff row.
                                                local.setEntityType(Integer.valueOf("2"));
                                                local.setChannelCode(staff.getStaffCode());
                                                localDb.insertUpdateLocationChannel(local, "ListChannelNotLocation");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // An exception while copying stops the remaining inserts. Rows
                                    // already written stay, and the flag below is still set, so
                                    // the sync goes on.
                                    Log.e("SyncDatabaseActivity: ", e.getMessage());
                                }
                            }
                            updateLocationDone = true;
                            checkAllDone();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // The flag is set before logging, so a failed call still counts as one
                            // of the four that checkAllDone waits for.
                            updateLocationDone = true;
                            checkAllDone();
                            Log.e("SyncDatabaseActivity: ", "callApiGetDataChannelUpdateLocation: " + e.getMessage());
                        }
                    });
            // Kept so unSubscribe can cancel the call. If that happens before a response arrives,
            // neither callback runs and this flag stays false, so the reload and hideLoading for
            // that run do not happen.
            disposables.add(subscription);
        } catch (Exception ex) {
            // Covers failures while building the request or subscribing. Setting the flag here
            // still lets checkAllDone pass once the other three finish.
            updateLocationDone = true;
            checkAllDone();
            Log.e("SyncDatabaseActivity: ", "callApiGetDataChannelUpdateLocation: " + ex.getMessage());
        }
    }

    /**
     * Same pattern as the location loader, for channels listed for image update. Rows go to the
     * "ListChannelNotImage" table, and every path ends with updateImageDone set and checkAllDone
     * called.
     */
    private void loadChannelUpdateImage() {
        try {
            incrementPending();

            ChannelUpdateImageRequest request = new ChannelUpdateImageRequest();
            request.setParentChannelId(parentChannelId);

            DataRequest<ChannelUpdateImageRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WSTZ_getListChannelUpdateImage");
            dataRequest.setWsRequest(request);

            // The response wraps the shop and staff lists in one object; a null response, null
            // wrapper or null list is skipped without an error.
            Subscription subscription = channelRepository.getListChannelUpdateImage(dataRequest)
                    .subscribe(new CallBackAdapterView<ChannelUpdateImageResponse>() {
                        @Override
                        public void onSuccess(ChannelUpdateImageResponse response) {
                            Log.e("********onSuccess", "callApiGetDataChannelNotUpdateImage");
                            if (response != null) {
                                try {
                                    if (response.getChannelUpdateImage() != null) {
                                        List<ChannelUpdateImageShop> shops = response.getChannelUpdateImage().getChannelUpdateImageShop();
                                        if (shops != null) {
                                            for (ChannelUpdateImageShop shop : shops) {
                                                ChannelUpdateImageLocal local = new ChannelUpdateImageLocal();
                                                local.setEntityId(shop.getShopId());
                                                local.setAddress(shop.getAddress());
                                                local.setName(shop.getName());
                                                local.setTel(shop.getTel());
                                                // Shop rows carry entity type 1 here too, which
                                                // keeps the entity types the same across all the
                                                // sync tables.
                                                local.setEntityType(Integer.valueOf("1"));
                                                local.setChannelCode(shop.getShopCode());
                                                localDb.insertUpdateImageChannel(local, "ListChannelNotImage");
                                            }
                                        }

                                        List<ChannelUpdateImageStaff> staffs = response.getChannelUpdateImage().getChannelUpdateImageStaff();
                                        if (staffs != null) {
                                            for (ChannelUpdateImageStaff staff : staffs) {
                                                ChannelUpdateImageLocal local = new ChannelUpdateImageLocal();
                                                local.setEntityId(staff.getStaffId());
                                                local.setAddress(staff.getAddress());
                                                local.setName(staff.getName());
                                                local.setTel(staff.getTel());
                                                // Staff rows carry entity type 2.
                                                local.setEntityType(Integer.valueOf("2"));
                                                local.setChannelCode(staff.getStaffCode());
                                                localDb.insertUpdateImageChannel(local, "ListChannelNotImage");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A copy failure logs and falls through, so updateImageDone is
                                    // still set below.
                                    Log.e("SyncDatabaseActivity: ", e.getMessage());
                                }
                            }
                            // Set after any inserts, so the reload is triggered only once this
                            // call's rows are written.
                            updateImageDone = true;
                            checkAllDone();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // Counts the failed call as finished so the other three can still
                            // complete the sync.
                            updateImageDone = true;
                            checkAllDone();
                            Log.e("callApiGetDataChannelNotUpdateImage", e.getMessage());
                        }
                    });
            disposables.add(subscription);
        } catch (Exception ex) {
            // Setup failure path; same effect as onError for the completion count.
            updateImageDone = true;
            checkAllDone();
            Log.e("callApiGetDataChannelNotUpdateImage", ex.getMessage());
        }
    }

    /**
     * Fetches the channels the current user takes care of and stores them for the
     * "ListChannelTakeCare" table. It is the only request that also sends a user name.
     */
    private void loadChannelTakeCare() {
        try {
            incrementPending();

            ListChannelTakeCareRequest request = new ListChannelTakeCareRequest();
            request.setParentChannelId(parentChannelId);
            try {
                // The user name is null when no user is stored. Any exception while reading it is
                // only logged, so the request is still sent, without a name.
                request.setUserName(UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null);
            } catch (Exception e) {
                Log.e("SyncDatabaseActivity: ", e.getMessage());
            }

            DataRequest<ListChannelTakeCareRequest> dataRequest = new DataRequest<>();
            // Service code for the take-care list; the parent id above is the same staff id used
            // by the other loaders.
            dataRequest.setWsCode("WSTZ_getListChannelTakeCare");
            dataRequest.setWsRequest(request);

            Subscription subscription = channelRepository.getListChannelTakeCare(dataRequest)
                    .subscribe(new CallBackAdapterView<ChannelTakeCareResponse>() {
                        @Override
                        public void onSuccess(ChannelTakeCareResponse response) {
                            Log.e("********onSuccess", "callApiChannelTakeCare");
                            if (response != null) {
                                try {
                                    // Shops and staff both come from this wrapper; if it is null,
                                    // nothing is written and the flag is still set.
                                    if (response.getLstTakeCareResponse() != null) {
                                        List<ChannelTakeCareShop> shops = response.getLstTakeCareResponse().getChannelTakeCareShops();
                                        if (shops != null) {
                                            for (ChannelTakeCareShop shop : shops) {
                                                ChannelTakeCareLocal local = new ChannelTakeCareLocal();
                                                local.setEntityId(shop.getShopId());
                                                local.setAddress(shop.getAddress());
                                                local.setName(shop.getName());
                                                local.setTel(shop.getTel());
                                                // Entity type 1 for shops, matching the other sync
                                                // tables.
                                                local.setEntityType(Integer.valueOf("1"));
                                                local.setChannelCode(shop.getShopCode());
                                                // Inserted one at a time into the take-care table,
                                                // shops first.
                                                localDb.insertTakeCareChannel(local, "ListChannelTakeCare");
                                            }
                                        }

                                        List<ChannelTakeCareStaff> staffs = response.getLstTakeCareResponse().getChannelTakeCareStaffs();
                                        if (staffs != null) {
                                            for (ChannelTakeCareStaff staff : staffs) {
                                                ChannelTakeCareLocal local = new ChannelTakeCareLocal();
                                                local.setEntityId(staff.getStaffId());
                                                local.setAddress(staff.getAddress());
                                                local.setName(staff.getName());
                                                local.setTel(staff.getTel());
                                                // Entity type 2 for staff.
                                                local.setEntityType(Integer.valueOf("2"));
                                                local.setChannelCode(staff.getStaffCode());
                                                localDb.insertTakeCareChannel(local, "ListChannelTakeCare");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // An insert failure stops the remaining rows but does not keep
                                    // takeCareDone false.
                                    Log.e("SyncDatabaseActivity: ", e.getMessage());
                                }
                            }
                            // Reached after a null response as well as after a full copy.
                            takeCareDone = true;
                            checkAllDone();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // Set before logging, as in the other loaders.
                            takeCareDone = true;
                            checkAllDone();
                            Log.e("callApiChannelTakeCare", e.getMessage());
                        }
                    });
            disposables.add(subscription);
        } catch (Exception ex) {
            // Setup failure counts as finished, so the sync can still complete.
            takeCareDone = true;
            checkAllDone();
            Log.e("callApiChannelTakeCare", ex.getMessage());
        }
    }

    /**
     * Fetches the full channel snapshot for parentChannelId and rebuilds the local sync data from
     * it. This covers channel types, shops and staff, agent accounts, units and survey forms, and
     * the user's manager flag.
     */
    private void syncChannelAllRecord() {
        try {
            incrementPending();

            ChannelInvalidateAllRecordRequest request = new ChannelInvalidateAllRecordRequest();
            // This request uses setChannelId where the other three use setParentChannelId; the
            // value is the same staff id.
            request.setChannelId(parentChannelId);

            DataRequest<ChannelInvalidateAllRecordRequest> dataRequest = new DataRequest<>();
            // Service code for the full-record call.
            dataRequest.setWsCode("WSTZ_invalidateChannelAllRecord");
            dataRequest.setWsRequest(request);

            Subscription subscription = channelRepository.invalidateChannelAllRecord(dataRequest)
                    .subscribe(new CallBackAdapterView<ChannelInvalidateAllRecordResponse>() {
                        @Override
                        public void onSuccess(ChannelInvalidateAllRecordResponse response) {
                            Log.e("********onSuccess", "callApiSyncDatabase");
                            // This call's flag is set here, but the list reload waits until the
                            // local tables below are refilled (checkAllDone at the end).
                            channelAllDone = true;

                            // With a null response or a null model, nothing is cleared or written,
                            // so the data already on the device stays. channelAllDone is already
                            // true on this path.
                            if (response != null) {
                                try {
                                    if (response.getChannelAllRecordModel() != null) {
                                        // Cleared only once a model is present, so an empty answer
                                        // does not wipe the local data. Every insert below runs
                                        // after this clear.
                                        localDb.clearSyncTables();
                                        // Stored in the shared UserRepository. getManager() equal
                                        // to 1 gives true, and 0 or any other value gives false.
                                        UserRepository.getInstance().setIsManager(response.getChannelAllRecordModel().getManager() == 1);

                                        List<ChannelTypeModel> channelTypes = response.getChannelAllRecordModel().getChannelTypes();
                                        if (channelTypes != null && !channelTypes.isEmpty()) {
                                            for (ChannelTypeModel typeModel : channelTypes) {
                                                // Copies only the id and name into a fresh model
                                                // before inserting into the channel-type table.
                                                ChannelTypeModel type = new ChannelTypeModel();
                                                type.setChannelTypeId(typeModel.getChannelTypeId());
                                                type.setName(typeModel.getName());
                                                localDb.insertChannelType(type, "table_sync_data_channel_type");
                                            }
                                        }

                                        List<ChannelShopModel> channels = response.getChannelAllRecordModel().getShops();
                                        // Shops go into "table_sync_data_channel" with entity type
                                        // 1. Their phone becomes the tel field, and owner and unit
                                        // ids are kept for later lookups.
                                        if (channels != null && !channels.isEmpty() && channels.size() > 0) {
                                            for (ChannelShopModel shopModel : channels) {
                                                ChannelAllLocal channel = new ChannelAllLocal();
                                                channel.setEntityId(shopModel.getShopId());
                                                channel.setAddress(shopModel.getAddress());
                                                channel.setName(shopModel.getName());
                                                channel.setChannelTypeId(shopModel.getChannelTypeId());
                                                channel.setTel(shopModel.getPhone());
                                                channel.setEntityType(Integer.valueOf("1"));
                                                channel.setChannelCode(shopModel.getShopCode());
                                                channel.setOwnerId(shopModel.getStaffOwnerId());
                                                channel.setUnitId(shopModel.getUnitId());
                                                localDb.insertChannel(channel, "table_sync_data_channel");
                                            }
                                        }

                                        // Staff share the shop table and are told apart by entity
                                        // type 2. Their tel field comes from getTel, not from a
                                        // phone field.
                                        List<ChannelStaffModel> staffs = response.getChannelAllRecordModel().getStaffs();
                                        if (staffs != null && !staffs.isEmpty()) {
                                            for (ChannelStaffModel staffModel : staffs) {
                                                ChannelAllLocal staff = new ChannelAllLocal();
                                                staff.setEntityId(staffModel.getStaffId());
                                                staff.setAddress(staffModel.getAddress());
                                                staff.setName(staffModel.getName());
                                                staff.setTel(staffModel.getTel());
                                                staff.setChannelTypeId(staffModel.getChannelTypeId());
                                                staff.setEntityType(Integer.valueOf("2"));
                                                staff.setChannelCode(staffModel.getStaffCode());
                                                staff.setOwnerId(staffModel.getStaffOwnerId());
                                                staff.setUnitId(staffModel.getUnitId());
                                                localDb.insertChannel(staff, "table_sync_data_channel");
                                            }
                                        }

                                        // Each agent account row keeps the owner code, name and
                                        // id, and the id of the channel it belongs to.
                                        List<ChannelEntryItem> entryItems = response.getChannelAllRecordModel().getAccountAgents();
                                        if (entryItems != null && entryItems.size() > 0) {
                                            for (ChannelEntryItem entryItem : entryItems) {
                                                ChannelOwnerModel agentAccountModels = new ChannelOwnerModel();
                                                agentAccountModels.setOwnerCode(entryItem.getOwnerCode());
                                                agentAccountModels.setOwnerName(entryItem.getOwnerName());
                                                agentAccountModels.setOwnerId(entryItem.getOwnerId());
                                                agentAccountModels.setChannelId(entryItem.getChannelId());
                                                localDb.insertAgentAccount(agentAccountModels);
                                            }
                                        }

                                        // Units are copied into UnitWorkingResponse objects with
                                        // name, code and id only.
                                        List<ChannelUnitModel> lstUnit = response.getChannelAllRecordModel().getUnits();
                                        if (lstUnit != null && lstUnit.size() > 0) {
                                            for (ChannelUnitModel unit : lstUnit) {
                                                UnitWorkingResponse unitWorking = new UnitWorkingResponse();
                                                unitWorking.setUnitName(unit.getUnitName());
                                                unitWorking.setUnitCode(unit.getUnitCode());
                                                unitWorking.setUnitId(unit.getUnitId());
                                                localDb.insertUnit(unitWorking);
                                            }
                                        }
                                        
                                        // Survey forms are stored as id/code pairs, and the
                                        // competitor's name becomes the code.
                                        List<CompetitorItem> lstCompetitor = response.getChannelAllRecordModel().getSurveyForms();
                                        if (lstCompetitor != null && lstCompetitor.size() > 0) {
                                            for (CompetitorItem competitorItem : lstCompetitor) {
                                                ChannelIdentity surveyForm = new ChannelIdentity();
                                                surveyForm.setId(competitorItem.getId());
                                                surveyForm.setCode(competitorItem.getName());
                                                localDb.insertSurveyForm(surveyForm);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // An exception in any section stops the sections after it.
                                    // Because the clear already ran, the local data can be left
                                    // only partly refilled.
                                    Log.e("SyncDatabaseActivity: ", ex.getMessage());
                                }
                            }
                            // Called whether or not the copy succeeded, so this call always counts
                            // toward the four.
                            checkAllDone();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // A failed snapshot leaves the local tables as they were, since
                            // clearSyncTables runs only on success.
                            channelAllDone = true;
                            checkAllDone();
                            Log.e("callApiSyncDatabase", e.getMessage());
                        }
                    });
            disposables.add(subscription);
        } catch (Exception ex) {
            // Setup failure path; the tables are not touched and the sync can still finish.
            channelAllDone = true;
            checkAllDone();
            Log.e("callApiSyncDatabase", ex.getMessage());
        }
    }

    /**
     * Start syncing all 4 APIs asynchronously.
     * View will be hidden in checkAllDone().
     */
    public void startSync() {
        // Without user info nothing is fetched and the view just reloads from local data. The
        // loading view was never shown on this path, so it is not hidden.
        if (userInfo != null) {
            if (view != null) view.showLoading();
            try {
                // A null staff info throws here, before any call starts. The catch below then
                // reloads and hides the loading view itself, because no loader will reach
                // checkAllDone.
                parentChannelId = userInfo.getStaffInfo().getStaffId();

                // Start all 4 APIs simultaneously
                syncChannelAllRecord();
                // The start order does not fix the finish order; checkAllDone waits for all four
                // flags whichever finishes last.
                loadChannelTakeCare();
                loadChannelUpdateLocation();
                loadChannelUpdateImage();

            } catch (Exception ex) {
                // Each loader catches its own exceptions, so this catch is reached mainly when
                // reading the staff id fails.
                ex.printStackTrace();
                view.loadChannelList();
                view.hideLoading();
            }
        } else {
            // Reload from whatever the local tables already hold.
            view.loadChannelList();
        }
    }
    

    /**
     * No work on subscribe; calls start only when startSync is invoked.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes every stored call and leaves the composite usable, so a later
        // startSync can add new subscriptions to it.
        disposables.clear();
    }
}
