/*
 * Loads the channels whose image needs updating and passes them to the view. loadChannels chooses
 * between the local table and a server call. The server path sends a request, rebuilds the local
 * table from the shops and staff in the response, then reads the table back, so the view gets its
 * rows from local storage on that path too. Server calls are held in a CompositeSubscription that
 * unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotImage;

import android.content.Context;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelUpdateImageRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageShop;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelUpdateImageStaff;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;

import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelNotUpdatePresenter implements ChannelNotUpdateContract.Presenter {

    private static final String TAG = ChannelNotUpdatePresenter.class.toString();
    private ChannelNotUpdateContract.View2 view;
    private Context context;
    private DistributionChannelMngRepository repository;
    private CompositeSubscription subscriptions;
    private ChannelDatabaseHelper localDao;

    public ChannelNotUpdatePresenter(Context context, ChannelNotUpdateContract.View2 view) {
        this.view = view;
        this.context = context;
        initDependencies();
    }

    /**
     * The repository and the local store come from getInstance, while the subscription set is
     * created fresh for each presenter.
     */
    private void initDependencies() {
        repository = DistributionChannelMngRepository.getInstance();
        subscriptions = new CompositeSubscription();
        localDao = ChannelDatabaseHelper.getInstance(context);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every call added so far but leaves the set usable, so later loads can
        // still add to it.
        subscriptions.clear();
    }

    /**
     * Sends the tap from the list back to the view, which owns the location assistant.
     */
    public void requestLocation() {
        view.requestLocation();
    }

    /**
     * The id is sent as the parent channel id; the activity passes its staff id. A value of 0
     * shows a general error; true skips the cache; false uses the cache unless it is empty. Any
     * exception is logged and swallowed, and the view then gets no list.
     */
    public void loadChannels(long channelId, boolean isRequestServer) {
        try {
            if (channelId != 0) {
                if (isRequestServer) {
                    loadChannelsFromServer(channelId);
                } else {
                    // use cached channels when available, otherwise ask the server
                    List<ChannelUpdateImageLocal> list = localDao.getNotImageChannels();
                    // For example, 3 cached rows are shown at once with no request, while 0 rows
                    // fall through to the server.
                    if (list.size() > 0) {
                        if (view != null) {
                            view.showChannels(list);
                        }
                    } else {
                        loadChannelsFromServer(channelId);
                    }
                }
            } else {
                if (view != null) {
                    view.showMessage(context.getString(R.string.common_msg_error_general));
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    private void loadChannelsFromServer(long channelId) {
        if (view != null) {
            view.showLoading();
        }

        ChannelUpdateImageRequest rq = new ChannelUpdateImageRequest();
        rq.setParentChannelId(channelId);

        DataRequest<ChannelUpdateImageRequest> request = new DataRequest<>();
        request.setWsCode("WSTZ_getListChannelUpdateImage");
        request.setWsRequest(rq);

        // onSuccess casts the result to ChannelUpdateImageResponse and hands it to handleResponse;
        // onError ends loading and shows a dialog.
        final ActivityResultSubscriber subscriber = new ActivityResultSubscriber() {

            public void handleResponse(ChannelUpdateImageResponse response) {
                view.hideLoading();
                try {
                    if (response != null && response.getChannelUpdateImage() != null) {
                        List<ChannelUpdateImageShop> channelUpdateImageShopList = response.getChannelUpdateImage().getChannelUpdateImageShop();
                        // The table is cleared only when the response carries data, so a null
                        // response leaves the old rows in place, and those are shown again below.
                        localDao.deleteTable("ListChannelNotImage");

                        if (channelUpdateImageShopList != null && !channelUpdateImageShopList.isEmpty()) {
                            for (ChannelUpdateImageShop channelUpdateImageShop : channelUpdateImageShopList) {
                                ChannelUpdateImageLocal taskChannel = new ChannelUpdateImageLocal();
                                // Shop rows are stored as entity type 1 with the shop id and shop
                                // code.
                                taskChannel.setEntityId(channelUpdateImageShop.getShopId());
                                taskChannel.setAddress(channelUpdateImageShop.getAddress());
                                taskChannel.setName(channelUpdateImageShop.getName());
                                taskChannel.setTel(channelUpdateImageShop.getTel());
                                taskChannel.setEntityType(Integer.valueOf("1"));
                                taskChannel.setChannelCode(channelUpdateImageShop.getShopCode());
                                localDao.insertUpdateImageChannel(taskChannel, "ListChannelNotImage");
                            }
                        }

                        List<ChannelUpdateImageStaff> channelUpdateImageStaffList = response.getChannelUpdateImage().getChannelUpdateImageStaff();
                        if (channelUpdateImageStaffList != null && !channelUpdateImageStaffList.isEmpty()) {
                            for (ChannelUpdateImageStaff channelUpdateImageStaff : channelUpdateImageStaffList) {
                                ChannelUpdateImageLocal taskChannel = new ChannelUpdateImageLocal();
                                // Staff rows are stored as entity type 2 with the staff id and
                                // staff code, in the same table as the shops.
                                taskChannel.setEntityId(channelUpdateImageStaff.getStaffId());
                                taskChannel.setAddress(channelUpdateImageStaff.getAddress());
                                taskChannel.setName(channelUpdateImageStaff.getName());
                                taskChannel.setTel(channelUpdateImageStaff.getTel());
                                taskChannel.setEntityType(Integer.valueOf("2"));
                                taskChannel.setChannelCode(channelUpdateImageStaff.getStaffCode());
                                localDao.insertUpdateImageChannel(taskChannel, "ListChannelNotImage");
                            }
                        }
                    }
                } catch (Exception e) {
                    // If an exception happens partway through, the rows inserted before it stay in
                    // the table, and those are what the view is shown.
                    Log.e(TAG, e.getMessage());
                }

                if (view != null) {
                    // Reading back from the table rather than from the response makes the screen
                    // match what the next cached load will return.
                    view.showChannels(localDao.getNotImageChannels());
                }
            }

            @Override
            public void onError(BaseException error) {
                if (view != null) {
                    view.hideLoading();
                }
                // The dialog shows the error's message with no title.
                DialogUtils.showDialog(context, null, error.getMessage(), null);
            }

            @Override
            public void onSuccess(Object response) {
                handleResponse((ChannelUpdateImageResponse) response);
            }
        };
        Subscription subscription = repository.getListChannelUpdateImage(request).subscribe(subscriber);
        // Adding the subscription to the set lets unSubscribe end the call.
        subscriptions.add(subscription);
    }
}
