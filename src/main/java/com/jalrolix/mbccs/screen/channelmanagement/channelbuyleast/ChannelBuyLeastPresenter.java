/*
 * Loads the least-sales channels for a staff id. It prefers the rows in ChannelDatabaseHelper and
 * falls back to a web-service call. loadChannels picks the source. loadChannelsFromServer builds
 * the request, turns every shop and staff entry in the reply into a ChannelLeastSaleLocal row,
 * writes it to the cache and then reads the cache back for the view. On a cache hit the view gets
 * its data before loadChannels returns. Server calls go into a CompositeSubscription so that
 * unSubscribe can cancel a reply still pending.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelBuyLeastRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastSaleLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastSaleResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastSaleShop;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelLeastSaleStaff;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelBuyLeastPresenter implements ChannelBuyLeastContract.Presenter {
    private ChannelDatabaseHelper cacheManager;
    private ChannelBuyLeastContract.View2 view;
    /**
     * Holds the pending server subscriptions. Only loadChannelsFromServer adds to it, and
     * unSubscribe empties it.
     */
    private CompositeSubscription subscriptions;
    private DistributionChannelMngRepository repository;
    private Context context;

    private static final String TAG = ChannelBuyLeastPresenter.class.getName();

    public ChannelBuyLeastPresenter(Context context, ChannelBuyLeastContract.View2 view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    private void initDependencies() {
        this.repository = DistributionChannelMngRepository.getInstance();
        this.subscriptions = new CompositeSubscription();
        this.cacheManager = ChannelDatabaseHelper.getInstance(context);
    }

    @Override public void subscribe() {

    }

    @Override public void unSubscribe() {
        // clear unsubscribes every pending call so no reply reaches a view that has gone away.
        // Unlike unsubscribe, it leaves the composite usable for later loads.
        subscriptions.clear();
    }

    public void loadChannels(long staffId) {
        try {
            // A staffId of 0 means no staff is known. The view gets a general error message and
            // nothing is loaded.
            if (staffId != 0) {
                // Cached channels are shown first; the server is only asked when the cache is empty
                List<ChannelLeastSaleLocal> channels = cacheManager.getLeastSaleChannels();
                // Any cached row stops the server call. Only an empty cache, for example after the
                // activity's refresh empties the table, leads to a fetch.
                if (channels.size() > 0) {
                    if (view != null) {
                        view.showChannels(channels);
                    }
                } else {
                    loadChannelsFromServer(staffId);
                }
            } else {
                if (view != null) {
                    view.showError(context.getString(R.string.common_msg_error_general));
                }
            }
        } catch (Exception e) {
            // Any exception here, including one thrown by the view while it shows channels, is
            // only logged, and the view receives no error message.
            Log.e(TAG, e.getMessage());
        }
    }

    private void loadChannelsFromServer(long staffId) {
        if (view != null){
            view.showLoading();
        }
        ChannelBuyLeastRequest leastRequest = new ChannelBuyLeastRequest();
        // The staff id is sent as the parent channel id of the request.
        leastRequest.setParentChannelId(staffId);
        DataRequest<ChannelBuyLeastRequest> dataRequestData = new DataRequest<>();
        // This code chooses the server operation, so it must match the name the web service
        // expects.
        dataRequestData.setWsCode("WSTZ_getListChannelLeastSale");
        dataRequestData.setWsRequest(leastRequest);
        Subscription subscription = repository.getListChannelBuyLeast(dataRequestData)
            .subscribe(new ActivityResultSubscriber<ChannelLeastSaleResponse>() {
                // On error the spinner is hidden, a general error message reaches the view and the
                // cached rows are shown, so an empty cache shows the error layout.
                @Override public void onError(BaseException e) {
                    if (view != null){
                        view.hideLoading();
                        view.showError(context.getString(R.string.common_msg_error_general));
                        view.showChannels(cacheManager.getLeastSaleChannels());
                    }
                }

                @Override public void onSuccess(ChannelLeastSaleResponse response) {
                    if (view != null){
                        // The spinner is hidden before parsing, so it goes away even if the
                        // conversion below throws.
                        view.hideLoading();
                    }
                    try {
                        if (response != null && response.getChannelLeastSaleData() != null) {
                            List<ChannelLeastSaleShop> shops = response.getChannelLeastSaleData().getChannelLeastSaleShops();
                            if (shops != null && !shops.isEmpty()){
                                for (ChannelLeastSaleShop shop: shops){
                                    // Shop entries are stored with entity type 1 and their shop
                                    // code, and staff entries below with type 2 and their staff
                                    // code. In both cases the reply's sale count goes into the
                                    // countCare field.
                                    ChannelLeastSaleLocal mShop = new ChannelLeastSaleLocal();
                                    mShop.setEntityId(shop.getStaffId());
                                    mShop.setAddress(shop.getAddress());
                                    mShop.setName(shop.getName());
                                    mShop.setTel(shop.getTel());
                                    mShop.setCountCare(shop.getCountSale());
                                    mShop.setEntityType(Integer.valueOf("1"));
                                    mShop.setChannelCode(shop.getShopCode());
                                    // Each row is inserted on its own into "ListChannelBuyLeast",
                                    // the same table the activity empties on refresh.
                                    cacheManager.insertLeastSaleChannel(mShop,"ListChannelBuyLeast");
                                }
                            }
                            List<ChannelLeastSaleStaff> staffs = response.getChannelLeastSaleData().getChannelLeastSaleStaffs();
                            if (staffs != null && !staffs.isEmpty()){
                                for (ChannelLeastSaleStaff staff: staffs){
                                    ChannelLeastSaleLocal mStaff = new ChannelLeastSaleLocal();
                                    mStaff.setEntityId(staff.getStaffId());
                                    mStaff.setAddress(staff.getAddress());
                                    mStaff.setName(staff.getName());
                                    mStaff.setTel(staff.getTel());
                                    mStaff.setCountCare(staff.getCountSale());
                                    mStaff.setEntityType(Integer.valueOf("2"));
                                    mStaff.setChannelCode(staff.getStaffCode());
                                    cacheManager.insertLeastSaleChannel(mStaff,"ListChannelBuyLeast");
                                }
                            }
                        }
                    }catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                    if (view != null){
                        // The list comes from the cache, not from the reply, so the view shows the
                        // stored rows. A reply with no shops or staff gives an empty list, and the
                        // activity then shows its error layout.
                        view.showChannels(cacheManager.getLeastSaleChannels());
                    }
                }
            });
        // Added so that unSubscribe can cancel this call if the screen goes away before the reply
        // arrives.
        subscriptions.add(subscription);
    }
}
