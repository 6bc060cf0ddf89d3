/*
 * Drives the sell orders screen. On start it checks that location services are on. It then loads
 * the current user's staff and shop details and the channels owned by that staff member. Later it
 * searches orders for a date range and the selected channel. Calls must follow that order, because
 * searchOrders and showSearchMessage read the staff and shop values that the channel load sets.
 * Network results arrive through subscriptions kept in one CompositeSubscription, so dispose can
 * drop them all. The public ObservableField members expose staff, shop, channel name, summary text
 * and orders for data binding.
 */
package com.jalrolix.mbccs.screen.sell.orders;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListChannelByOwnerTypeIdRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOrderRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListChannelByOwnerTypeIdResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOrderResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.location.GoogleLocationProvider;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.SellOrderItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SellOrdersPresenter {

    private Context context;
    private SellOrdersContract.SellOrdersView view;
    private BanHangKhoTaiChinhRepository saleRepository;
    private UserRepository userRepository;
    private CompositeSubscription compositeDisposable;
    private List<ChannelInfo> channels;
    /**
     * Starts as an empty ChannelInfo, so it is not null before the channel load or selectChannel
     * replaces it.
     */
    private ChannelInfo selectedChannel;
    public ObservableField<SellOrderItem> ordersLiveData;
    public ObservableField<StaffInfo> staffInfoLiveData;
    public ObservableField<Shop> shopInfoLiveData;
    /**
     * Holds the summary text set by showSearchMessage.
     */
    public ObservableField<String> fromDateLiveData;
    public ObservableField<String> channelNameLiveData;

    public SellOrdersPresenter(Context context, SellOrdersContract.SellOrdersView view) {
        this.context = context;
        this.view = view;
        saleRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        compositeDisposable = new CompositeSubscription();
        channels = new ArrayList<>();
        selectedChannel = new ChannelInfo();
        ordersLiveData = new ObservableField<>();
        staffInfoLiveData = new ObservableField<>();
        shopInfoLiveData = new ObservableField<>();
        fromDateLiveData = new ObservableField<>();
        channelNameLiveData = new ObservableField<>();
    }

    /**
     * Sets the staff and shop fields from the stored user, then asks the channel service for the
     * channels owned by that staff id. A non-empty reply replaces the channel list, selects its
     * first entry and builds the summary text. An empty or null reply only shows the no-channel
     * message. Any exception raised while building the request is printed and swallowed.
     */
    private void loadChannels() {
        try {
            view.showLoading();

            UserInfo user = userRepository.getUserInfo();
            staffInfoLiveData.set(user.getStaffInfo());
            shopInfoLiveData.set(user.getShop());

            GetListChannelByOwnerTypeIdRequest request = new GetListChannelByOwnerTypeIdRequest();
            request.setStaffId(staffInfoLiveData.get().getStaffId());
            DataRequest<GetListChannelByOwnerTypeIdRequest> dataRequest = new DataRequest<GetListChannelByOwnerTypeIdRequest>();
            dataRequest.setWsRequest(request);
            dataRequest.setWsCode("WS_getListChannelByOwnerTypeId");
            Subscription subscription = saleRepository.getListChannelByOwnerTypeId(dataRequest).subscribe(new ActivityResultSubscriber<GetListChannelByOwnerTypeIdResponse>() {
                @Override
                public void onSuccess(GetListChannelByOwnerTypeIdResponse response) {
                    onResponse(response);
                }

                public void onResponse(GetListChannelByOwnerTypeIdResponse response) {
                    if (response != null && response.getChannelInfoList() != null && !response.getChannelInfoList().isEmpty()) {
                        channels = response.getChannelInfoList();
                        // Defaulting to the first channel gives searchOrders a channel id even if
                        // the user never opens the picker.
                        selectedChannel = channels.get(0);
                        channelNameLiveData.set(selectedChannel.getChannelName());
                        showSearchMessage();
                        view.hideLoading();
                    } else {
                        view.hideLoading();
                        view.showMessage(context.getString(R.string.sell_orders_no_data_channel));
                    }
                }

                @Override
                public void onError(BaseException throwable) {
                    view.hideLoading();
                    view.showError(throwable);
                }
            });
            compositeDisposable.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkLocationService() {
        try {
            // When location is off, the user sees a dialog whose button closes the screen, and
            // channels are not loaded. context must be an AppCompatActivity for that cast to work.
            if (!GoogleLocationProvider.getInstance(context).isLocationEnabled()) {
                String str = context.getString(R.string.common_msg_error_dont_have_location_service);
                DialogUtils.show(context, null, str, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((AppCompatActivity) context).finish();
                    }
                });
            } else {
                loadChannels();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        try {
            checkLocationService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectChannel(ChannelInfo channel) {
        // Changes both the channel used by the next searchOrders and the bound name. The summary
        // text is not rebuilt.
        this.selectedChannel = channel;
        this.channelNameLiveData.set(channel.getChannelName());
    }

    public void setOrders(SellOrderItem order) {
        this.ordersLiveData.set(order);
    }

    /**
     * Releases the subscriptions collected in loadChannels and searchOrders; call it when the view goes away.
     */
    public void dispose() {
        compositeDisposable.clear();
    }

    /**
     * Finishes the screen with RESULT_CANCELED; context must be an Activity.
     */
    public void cancel() {
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Both date checks run even when the first one fails. The view can therefore receive both the
     * date error and the reversed-range dialog before the search is skipped.
     */
    public void searchOrders() {
        Boolean canSearch = true;

        long toDate = view.getToDate();
        long fromDate = view.getFromDate();

        if (!InputValidator.isWithinDays(fromDate, toDate, 30)) {
            view.showDateError();
            canSearch = false;
        }

        Date endDate = new Date(toDate);
        Date startDate = new Date(fromDate);

        // A to date earlier than the from date opens a dialog naming the two fields. For example,
        // fromDate 2000 and toDate 1000 fails, while equal values pass this check.
        if (endDate.before(startDate)) {
            DialogUtils.show(context, context.getString(R.string.common_msg_error_greater_fields2, context.getString(R.string.activity_list_order_warehouse_to_date), context.getString(R.string.activity_list_order_warehouse_from_date)));
            canSearch = false;
        }

        if (canSearch) {
            view.showLoading();
            GetListOrderRequest wsRequest = new GetListOrderRequest();
            // Reads the staff info that loadChannels sets, so this must not run before
            // loadChannels has run.
            wsRequest.setShopId(staffInfoLiveData.get().getShopId());
            // The service's staff id field is filled with the selected channel's id, which scopes
            // the search to that channel.
            wsRequest.setStaffId(selectedChannel.getChannelId());
            // Both bounds go out as text in the same pattern, built from the raw millisecond
            // values the view returned.
            wsRequest.setEndDate(DateUtils.formatMillis(toDate, "yyyy-MM-dd'T'HH:mm:ss"));
            wsRequest.setStartDate(DateUtils.formatMillis(fromDate, "yyyy-MM-dd'T'HH:mm:ss"));
            DataRequest<GetListOrderRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_GetListOrder");
            dataRequest.setWsRequest(wsRequest);
            Subscription subscription = saleRepository.getListOrder(dataRequest).subscribe(new ActivityResultSubscriber<GetListOrderResponse>() {
                @Override
                public void onSuccess(GetListOrderResponse response) {
                    onResponse(response);
                }

                public void onResponse(GetListOrderResponse response) {
                    // Passes the channel that is selected when the reply arrives. This can differ
                    // from the channel searched if selectChannel ran in between.
                    view.showOrders(response.getSaleOrdersList(), selectedChannel);
                    view.hideLoading();
                    // onOrdersLoaded is posted 100 ms later on a new Handler. It therefore runs on
                    // a later message after showOrders and hideLoading have returned, not inside
                    // this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.onOrdersLoaded();
                        }
                    }, 100);
                }

                @Override
                public void onError(BaseException throwable) {
                    view.showLoadError(throwable);
                    view.hideLoading();
                }
            });
            compositeDisposable.add(subscription);
        }
    }

    public void showSearchMessage() {
            // Needs shop, staff and selectedChannel to be set. It uses the channel's management
            // name, not its channel name.
            String msg = context.getString(R.string.sell_orders_gone_search, shopInfoLiveData.get().getShopName(), staffInfoLiveData.get().getStaffName(), selectedChannel.getManagementName());
            fromDateLiveData.set(msg);
    }

    public void publishChannels() {
        // Hands the view the current list, which stays empty until a channel load succeeds.
        view.showChannels(channels);
    }
}
