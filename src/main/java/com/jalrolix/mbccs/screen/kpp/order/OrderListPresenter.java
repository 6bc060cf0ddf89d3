/*
 * Backs the order list screen, keeping the chosen status code and reading the date range from the
 * view. It loads orders for the signed-in user's shop, staff and channel through the
 * WS_GetListOrder service. loadOrders validates the range first, then refills the orders list
 * handed to SaleOrderAdapter, sets the title count and closes the drawer; onRequestFinish hides
 * both loading indicators. subscribe does nothing, so loads come only from onRefresh and
 * refreshOrders, and unSubscribe cancels any request in flight. The status picker and closeScreen
 * cast the context to an activity, so the presenter must be built with one.
 */
package com.jalrolix.mbccs.screen.kpp.order;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOrderRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOrderResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.adapter.SaleOrderAdapter;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderListPresenter implements OrderListContract.OrderListPresenterContract {

    private Context context;
    private OrderListContract.OrderListView view;
    public ObservableField<String> dateRangeText;
    public ObservableField<Boolean> isLoading;
    public ObservableField<String> titleText;
    public ObservableField<String> statusText = new ObservableField<>();
    public List<String> statusNames = new ArrayList<>();
    /**
     * The initial status "1" corresponds to picker position 1, matching the selectedStatusIndex
     * and statusText set in initFields.
     */
    private String orderStatus = "1";
    public ObservableField<Integer> selectedStatusIndex;
    private SaleOrderAdapter adapter;
    private List<SaleOrders> orders = new ArrayList<>();
    private BanHangKhoTaiChinhRepository repository;
    private UserRepository userRepository;
    private CompositeSubscription subscriptions;
    private DataRequest<GetListOrderRequest> request;

    public OrderListPresenter(Context context, OrderListContract.OrderListView view) {
        this.context = context;
        this.view = view;
        repository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        subscriptions = new CompositeSubscription();
        initFields();
    }

    private void initFields() {
        dateRangeText = new ObservableField<>();
        isLoading = new ObservableField<>();
        isLoading.set(false);
        titleText = new ObservableField<>();
        selectedStatusIndex = new ObservableField<>();
        selectedStatusIndex.set(1);
        // order_status_name needs at least two entries for the get(1) below, and three for
        // updateDateRangeText.
        statusNames.addAll(Arrays.asList(
                (context.getResources().getStringArray(R.array.order_status_name))));
        statusText.set(statusNames.get(1));
        adapter = new SaleOrderAdapter(context, orders);
        // The click's status argument is ignored; only the order is passed to the detail view, and
        // exceptions are printed.
        adapter.setOnOrderClickListener(new SaleOrderAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(SaleOrders order, String status) {
                try {
                    view.showOrderDetail(order);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean validateDateRange() {
        // Validate date range
        long fromDate = view.getFromDate();
        long toDate = view.getToDate();
        boolean isValid = false;
        // The order check runs first, so a from date after the to date shows only time_invalid; a
        // correctly ordered range that fails the 30-day isWithinDays check shows
        // time_out_of_month.
        if (!InputValidator.isNotAfter(fromDate, toDate)) {
            Toast.makeText(context, context.getString(R.string.time_invalid),
                    Toast.LENGTH_SHORT).show();
        } else if (!InputValidator.isWithinDays(fromDate, toDate, 30)) {
            Toast.makeText(context, context.getString(R.string.time_out_of_month),
                    Toast.LENGTH_SHORT).show();
        } else {
            isValid = true;
        }
        return isValid;
    }

    public void closeScreen() {
        ((Activity) context).finish();
    }

    public void onStatusSelected(int position) {
        selectedStatusIndex.set(position);
        // Picker positions map to service status codes: 0 to "2", 1 to "1", 2 to "3", and any
        // other position to "2"; updateDateRangeText maps the codes back to the same names.
        switch (position) {
            case 0:
                orderStatus = "2";
                break;
            case 1:
                orderStatus = "1";
                break;
            case 2:
                orderStatus = "3";
                break;
            default:
                orderStatus = "2";
                break;
        }
        statusText.set(statusNames.get(position));
    }

    public void loadOrders(boolean visible) {
        if (validateDateRange()) {
            // visible is false for swipe refresh, whose own spinner already shows progress.
            if (visible) {
                view.showLoading();
            }

            request = new DataRequest<>();
            request.setWsCode("WS_GetListOrder");
            GetListOrderRequest wsRequest = new GetListOrderRequest();
            wsRequest.setOrderStatus(orderStatus);
            // User info is read from the repository on each load, and the channel phone is sent as
            // the channel ISDN.
            wsRequest.setShopId(userRepository.getUserInfo().getShop().getShopId());
            wsRequest.setStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
            wsRequest.setIsdnChannel(userRepository.getUserInfo().getChannelInfo().getTel());
            // Both bounds are sent as timestamps in yyyy-MM-dd'T'HH:mm:ss form.
            wsRequest.setStartDate(
                    DateUtils.formatMillis(view.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            wsRequest.setEndDate(DateUtils.formatMillis(view.getToDate(), "yyyy-MM-dd'T'HH:mm:ss"));

            request.setWsRequest(wsRequest);

            Subscription subscription = repository.getListOrder(request)
                    .subscribe(new ActivityResultSubscriber<GetListOrderResponse>() {
                        @Override
                        public void onSuccess(GetListOrderResponse getListOrderResponse) {
                            if (getListOrderResponse != null
                                    && getListOrderResponse.getSaleOrdersList() != null) {
                                // The list is refilled in place rather than replaced, so the list
                                // object given to SaleOrderAdapter's constructor is the one that
                                // changes before notifyDataSetChanged.
                                orders.clear();
                                orders.addAll(getListOrderResponse.getSaleOrdersList());
                                // Example: 12 returned orders put "12" into the order_title_list
                                // format.
                                titleText.set(String.format(
                                        context.getString(R.string.order_title_list),
                                        String.valueOf(orders.size())));
                                view.closeDrawer();
                                adapter.notifyDataSetChanged();
                            } else {
                                // A null response or null order list is routed to the subscriber's
                                // error path, leaving the previous rows in place.
                                onError(new Throwable());
                            }
                        }

                        @Override
                        public void onError(BaseException error) {
                            DialogUtils.showDialog(context, null, error.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            // Both the dialog and the swipe spinner are dismissed here, whichever
                            // one the request started with.
                            super.onRequestFinish();
                            view.hideLoading();
                            view.stopRefreshing();
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    public void openAddNewOrder() {
        view.openAddNewOrder();
    }

    /** The name activity_kpp_order's binding calls for the add button. */
    public void onBackPressed() {
        openAddNewOrder();
    }

    public void onRefresh(boolean visible) {
        loadOrders(visible);
    }

    @Override
    public void subscribe() {

    }

    public SaleOrderAdapter getAdapter() {
        return adapter;
    }

    public void refreshOrders(boolean visible) {
        loadOrders(visible);
    }

    public void showStatusPicker() {
        SearchableDialog dialog = SearchableDialog.newInstance();
        dialog.setItems(statusNames);
        dialog.setSearchText(context.getString(R.string.status));
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                onStatusSelected(position);
            }
        });
        // Selecting an item only changes the filter; the list reloads on the next refresh or load.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    public void updateDateRangeText() {

        // Example: with status code "3" the text is the from date, the dot label, the to date, the
        // dot label and the third status name.
        String timeRange = SerialUtils.formatDate(view.getFromDate()) + context.getString(
                R.string.common_label_dot) + SerialUtils.formatDate(view.getToDate());

        String[] arrayOrder = context.getResources().getStringArray(R.array.order_status_name);
        if (orderStatus.equals("2")) {
            timeRange += context.getString(R.string.common_label_dot) + arrayOrder[0];
        } else if (orderStatus.equals("1")) {
            timeRange += context.getString(R.string.common_label_dot) + arrayOrder[1];
        } else {
            timeRange +=
                    context.getString(R.string.common_label_dot) + arrayOrder[2];
        }
        dateRangeText.set(timeRange);
    }
}
