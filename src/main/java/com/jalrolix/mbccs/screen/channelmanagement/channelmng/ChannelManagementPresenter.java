/*
 * Presenter for the channel management screen: it builds the feature menu, fills the channel-type
 * spinner from the local channel database, pulls a full channel data set from the remote service
 * into local tables, and requests channel counts. The constructor runs initialize, which resolves
 * the repositories, the user's function codes, the local store and the staff id; every other
 * method relies on those fields. Remote calls are RxJava subscriptions kept in one
 * CompositeSubscription, which unSubscribe clears. Results reach the screen through view
 * callbacks, and the spinner is filled either straight from the local store or after a sync
 * finishes.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCountRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelInvalidateAllRecordRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu.ChannelModel2;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu.ChannelType2;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelEntryItem;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelIdentity;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelOwnerModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelShopModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelStaffModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelUnitModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.UnitWorkingResponse;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelManagementPresenter implements ChannelmngContract.ChannelmngPresenter {
    private ChannelmngContract.ChannelmngView view;
    private CompositeSubscription disposables;
    private DistributionChannelMngRepository channelRepository;
    private UserRepository userRepository ;
    /**
     * Replaced in initialize by the user repository's list; loadMenuItems checks membership in it
     * to enable or disable each menu entry.
     */
    private List<String> functionCodes = new ArrayList<>();
    private static final String TAG = ChannelManagementPresenter.class.getName();
    private Context context;
    private ChannelDatabaseHelper localStore;
    /**
     * Stays 0 when there is no user info or staff info, and is sent as the channel id of the sync
     * request.
     */
    private long staffId;
    /**
     * The context must be stored before initialize runs, because initialize passes it to
     * ChannelDatabaseHelper.getInstance.
     */
    public ChannelManagementPresenter(Context context, ChannelmngContract.ChannelmngView view) {
        this.view = view;
        this.context =context;
        initialize();
    }

    /**
     * When the local store has no channel types (null), a sync is started; its success handler
     * refills the spinner, so this call may first show only the placeholder item and later be
     * followed by the synced list.
     */
    public void loadChannelTypes() {
        List<ChannelTypeModel> channelTypeModels =  new ArrayList<>();

        if (localStore.getChannelTypes() != null ) {
            channelTypeModels.addAll(localStore.getChannelTypes());
        } else {
            syncChannelData();
        }

        // The placeholder with id -1 goes to index 0 so the first spinner entry is the selection
        // prompt rather than a real channel type; for two stored types the view receives three
        // items.
        if (view != null) {
            ChannelTypeModel selectString = new ChannelTypeModel();
            selectString.setChannelTypeId(-1L);
            selectString.setName(context.getString(R.string.txt_select_channel_type));
            channelTypeModels.add(0, selectString);
            view.showSpinnerItems(channelTypeModels);
        }
    }

    /**
     * A parent id of 0 counts as missing: no request is sent and the view only gets a message.
     */
    public void loadChannelCount(long parentId) {
        if (parentId != 0L){
            fetchChannelCount(parentId);
        } else {
            if(view != null){
                view.showMessage("Missing request id channel ");
            }
        }
    }

    /**
     * Maps the menu entry's type to a view navigation call; the two buy types open the processing
     * and pending screens, and any type without a case here does nothing.
     */
    public void onMenuItemClicked(ChannelModel2 item) {
        ChannelType2 channelType = item.getType();
        switch (channelType){
            case CHANNEL_CARE:
                if (view != null) {
                    view.openChannelCare(item);
                }
                break;
            case LEAST_CARE_CHANNEL:
                if (view != null) {
                    view.openTakeCareLeast(item);
                }
                break;
            case MOST_CARE_CHANNEL:
                if (view != null) {
                    view.openMostCared(item);
                }
                break;
            case LEAST_BUY_CHANNEL:
                if(view != null){
                    view.showFunctionProcessing(item);
                }
                break;
            case MOST_BUY_CHANNEL:
                if(view != null){
                    view.showPendingFunction(item);
                }
                break;
            case UPDATE_IMAGE_CHANNEL:
                if(view != null){
                    view.openImageUpdate(item);
                }
                break;
            case UPDATE_LOCATION_CHANNEL:
                if(view != null){
                    view.openLocationUpdate(item);
                }
                break;
            case REPORT_INFOR:
                if(view != null){
                    view.openReportControl(item);
                }
                break;
        }
    }

    /**
     * Sends the staff id under the "WSTZ_invalidateChannelAllRecord" code; on success it replaces
     * the local sync tables with the returned records and then refreshes the spinner from the
     * local store.
     */
    public void syncChannelData() {
        view.showLoading();
        ChannelInvalidateAllRecordRequest request = new ChannelInvalidateAllRecordRequest();
        request.setChannelId(staffId);
        DataRequest<ChannelInvalidateAllRecordRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_invalidateChannelAllRecord");
        dataRequest.setWsRequest(request);
        final Subscription subscription = channelRepository.invalidateChannelAllRecord(dataRequest)
                .subscribe(new ActivityResultSubscriber<ChannelInvalidateAllRecordResponse>() {
                    @Override
                    public void onSuccess(ChannelInvalidateAllRecordResponse response) {
                        // Loading is hidden before the data is written, so the local inserts below
                        // run without the loading indicator.
                        if (view != null)
                            view.hideLoading();
                        try {
                            if (response != null) {
                                // When the response or its record model is null, nothing is
                                // cleared or inserted and the spinner below is filled from
                                // whatever the local store already holds.
                                if (response.getChannelAllRecordModel() != null) {

                                    //clear all parent table
                                    localStore.clearSyncTables();

                                    // insert channel type table
                                    List<ChannelTypeModel> channelTypeModels = response.getChannelAllRecordModel().getChannelTypes();
                                    // Only the id and name of each channel type are copied into a
                                    // fresh model before the insert.
                                    if (channelTypeModels != null && !channelTypeModels.isEmpty()) {
                                        for (ChannelTypeModel channelTypeModel : channelTypeModels) {
                                            ChannelTypeModel typeModel = new ChannelTypeModel();
                                            typeModel.setChannelTypeId(channelTypeModel.getChannelTypeId());
                                            typeModel.setName(channelTypeModel.getName());
                                            localStore.insertChannelType(typeModel, "table_sync_data_channel_type");
                                        }
                                    }

                                    // insert channel table
                                    List<ChannelShopModel> shopModels = response.getChannelAllRecordModel().getShops();
                                    // Shops and staff go into the same channel table; the entity
                                    // type 1 for shops and 2 for staff is what tells the rows
                                    // apart.
                                    if (shopModels != null && !shopModels.isEmpty()) {
                                        for (ChannelShopModel channelShopModel : shopModels) {

                                            ChannelAllLocal channelAllLocal = new ChannelAllLocal();
                                            channelAllLocal.setEntityId(channelShopModel.getShopId());
                                            channelAllLocal.setAddress(channelShopModel.getAddress());
                                            channelAllLocal.setName(channelShopModel.getName());
                                            channelAllLocal.setChannelTypeId(channelShopModel.getChannelTypeId());
                                            channelAllLocal.setTel(channelShopModel.getPhone());
                                            // Entity type 1 marks a shop row; the shop id becomes
                                            // the entity id and the shop phone becomes the tel
                                            // field.
                                            channelAllLocal.setEntityType(Integer.valueOf("1"));
                                            channelAllLocal.setOwnerId(channelShopModel.getStaffOwnerId());
                                            channelAllLocal.setUnitId(channelShopModel.getUnitId());
                                            localStore.insertChannel(channelAllLocal, "table_sync_data_channel");
                                        }
                                    }

                                    // Staff rows use the staff id as the entity id and entity type
                                    // 2, so a shop and a staff member with equal ids stay distinct
                                    // by type.
                                    List<ChannelStaffModel> staffModels = response.getChannelAllRecordModel().getStaffs();
                                    if (staffModels != null && !staffModels.isEmpty()) {
                                        for (ChannelStaffModel channelStaffModel : staffModels) {
                                            ChannelAllLocal channelAllLocal = new ChannelAllLocal();
                                            channelAllLocal.setEntityId(channelStaffModel.getStaffId());
                                            channelAllLocal.setAddress(channelStaffModel.getAddress());
                                            channelAllLocal.setName(channelStaffModel.getName());
                                            channelAllLocal.setChannelTypeId(channelStaffModel.getChannelTypeId());
                                            channelAllLocal.setTel(channelStaffModel.getTel());
                                            channelAllLocal.setEntityType(Integer.valueOf("2"));
                                            channelAllLocal.setOwnerId(channelStaffModel.getStaffOwnerId());
                                            channelAllLocal.setUnitId(channelStaffModel.getUnitId());
                                            localStore.insertChannel(channelAllLocal, "table_sync_data_channel");
                                        }
                                    }

                                    // insert channel entry table
                                    List<ChannelEntryItem> channelEntryItems =  response.getChannelAllRecordModel().getAccountAgents();
                                    // Each account agent is stored as an owner record with its
                                    // name, entity type, owner id and unit id.
                                    if (channelEntryItems != null && channelEntryItems.size() > 0 ) {
                                        for (ChannelEntryItem item : channelEntryItems) {

                                            //save channel entry list to database
                                            ChannelOwnerModel channelOwnerModel = new ChannelOwnerModel();
                                            channelOwnerModel.setOwnerName(item.getOwnerName());
                                            channelOwnerModel.setEntityType(item.getEntityType());
                                            channelOwnerModel.setOwnerId(item.getOwnerId());
                                            channelOwnerModel.setUnitId(item.getUnitId());
                                            localStore.insertAgentAccount(channelOwnerModel);
                                        }
                                    }

                                    // insert unit working table
                                    List<ChannelUnitModel> unitResponses = response.getChannelAllRecordModel().getUnits();
                                    // Each unit keeps its id, shop path and name in the unit
                                    // table.
                                    if (unitResponses != null && unitResponses.size() > 0) {
                                        for (ChannelUnitModel channelUnitModel : unitResponses) {
                                            UnitWorkingResponse unit = new UnitWorkingResponse();
                                            unit.setUnitId(channelUnitModel.getUnitId());
                                            unit.setShopPath(channelUnitModel.getShopPath());
                                            unit.setUnitName(channelUnitModel.getUnitName());
                                            localStore.insertUnit(unit);
                                        }
                                    }

                                    //insert list form
                                    List<CompetitorItem> form = response.getChannelAllRecordModel().getSurveyForms();
                                    // Only the code and id of each survey form are kept locally.
                                    if (form != null && form.size() > 0) {
                                        for (CompetitorItem item: form) {
                                            ChannelIdentity identity = new ChannelIdentity();
                                            identity.setCode(item.getCode());
                                            identity.setId(item.getId());
                                            localStore.insertSurveyForm(identity);
                                        }
                                    }
                                }
                            }

                            //show channel type spinner items whether or not the response had data
                            if (view != null) {
                                // The list is read back from the local store rather than taken
                                // from the response; if it comes back null, the add below throws
                                // and the catch block ends the handler without a spinner update.
                                List<ChannelTypeModel> channelTypeModels = localStore.getChannelTypes();
                                ChannelTypeModel selectString = new ChannelTypeModel();
                                selectString.setChannelTypeId(-1L);
                                selectString.setName(context.getString(R.string.txt_select_channel_type));
                                channelTypeModels.add(0, selectString);
                                view.showSpinnerItems(channelTypeModels);
                            }

                        } catch (Exception e) {
                            // Any exception during the writes is only logged; since the tables
                            // were cleared first, they may be left holding part of the new data.
                            Log.e(TAG, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(BaseException error) {
                        // A failed sync only hides the loading indicator; no message is shown and
                        // the local tables stay as they were.
                        view.hideLoading();
                    }
                });
        disposables.add(subscription);
    }

    /**
     * All six entries are always listed; each one is enabled only when the user's function codes
     * contain its code, so a user holding just "getListChannelTakeCare" sees six entries with only
     * the first enabled.
     */
    public void loadMenuItems() {
        List<ChannelModel2> channelModel2List = new ArrayList<>();

        //general objects
        ChannelModel2 caredChannels = new ChannelModel2(context.getString(R.string.text_kenh_giao_cham_soc),
                R.drawable.ico_case_blu, ChannelType2.CHANNEL_CARE, 1);
        // The last constructor argument is 1 for the first three entries and 2 for the last three.
        caredChannels.setEnabled(functionCodes.contains("getListChannelTakeCare"));
        channelModel2List.add(caredChannels);

        ChannelModel2 updateLocationChannels = new ChannelModel2(context.getString(R.string.text_update_channel_location),
                R.drawable.ico_la_ban, ChannelType2.UPDATE_LOCATION_CHANNEL, 1);
        updateLocationChannels.setEnabled(functionCodes.contains("getListChannelUpdateLocation"));
        channelModel2List.add(updateLocationChannels);

        ChannelModel2 updateImageChannels = new ChannelModel2(context.getString(R.string.text_update_channel_image),
                R.drawable.ico_camera, ChannelType2.UPDATE_IMAGE_CHANNEL, 1);
        updateImageChannels.setEnabled(functionCodes.contains("getListChannelUpdateImage"));
        channelModel2List.add(updateImageChannels);

        ChannelModel2 leastCaredChannels = new ChannelModel2(context.getString(R.string.text_least_care_channel),
                R.drawable.ico_cham_soc_it_nhat, ChannelType2.LEAST_CARE_CHANNEL, 2);
        leastCaredChannels.setEnabled(functionCodes.contains("getListChannelLeastCare"));
        channelModel2List.add(leastCaredChannels);

        ChannelModel2 mostCaredChannels = new ChannelModel2(context.getString(R.string.text_channel_care_the_most),
                R.drawable.ico_cham_soc_nhieu_nhat, ChannelType2.MOST_CARE_CHANNEL, 2);
        mostCaredChannels.setEnabled(functionCodes.contains("getListChannelMostCare"));
        channelModel2List.add(mostCaredChannels);

        ChannelModel2 reportControlChannels = new ChannelModel2(context.getString(R.string.text_channel_report_infor),
                R.drawable.ico_report_market, ChannelType2.REPORT_INFOR, 2);
        reportControlChannels.setEnabled(functionCodes.contains("getChannelSurveyReport"));
        channelModel2List.add(reportControlChannels);

        if (view != null) {
            view.showChannels(channelModel2List);
        }
    }

    /**
     * Left empty: loading happens only through the explicit load and sync calls.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Builds a count request carrying the channel id and, when a user is logged in, the user name;
     * on success the response is stored through the repository and the view is told to refresh,
     * reading the new count from there.
     */
    private void fetchChannelCount(long channelId) {
        ChannelCountRequest channelCountRequest = new ChannelCountRequest();
        channelCountRequest.setChannelId(channelId);
        try {
            // Yields null when no user is logged in; any exception while reading the user is
            // logged and the request is still sent without a user name.
            String userName = UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName() : null;
            channelCountRequest.setUserName(userName);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        DataRequest<ChannelCountRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WSTZ_getChannelCount");
        dataRequest.setWsRequest(channelCountRequest);

        Subscription subscription = channelRepository.getChannelCount(dataRequest)
                .subscribe(new ActivityResultSubscriber<ChannelCountResponse>() {
                    @Override
                    public void onSuccess(ChannelCountResponse response) {
                        // A null response is ignored, so the stored count and the view stay
                        // unchanged.
                        if (response != null) {
                            //save channel item to local database
                            DistributionChannelMngRepository.getInstance().saveChannelCount(response);
                            view.refreshChannelCount();
                        }
                    }

                    @Override
                    public void onError(BaseException error) {
                        // Errors are only logged; the view is not informed.
                        Log.e("*******onErrorCallApiGetChannelCount", error.getMessage());
                    }
                });
        disposables.add(subscription);
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending call but leaves the CompositeSubscription usable, so
        // later loads can add new subscriptions.
        disposables.clear();
    }

    /**
     * Resolves all shared dependencies; every field used by the other methods is set here, so it
     * must run before any of them.
     */
    private void initialize() {
        channelRepository = DistributionChannelMngRepository.getInstance();
        disposables = new CompositeSubscription();
        userRepository = UserRepository.getInstance();
        functionCodes = userRepository.getFunctionsCodes();
        localStore = ChannelDatabaseHelper.getInstance(context);
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        // The staff id is set only when both user info and staff info exist; otherwise the field
        // keeps its default 0.
        if (userInfo != null && userInfo.getStaffInfo() != null)
            staffId = userInfo.getStaffInfo().getStaffId();

    }
}
