/*
 * Drives the new-order screen. On creation it loads the shop's stock list from
 * WS_getListStockModel into a list that StockTotalAdapter shows and edits in place, and it keeps a
 * total amount text in step with the chosen counts. Items returned from the stock picker are
 * merged into that list by equality and then sorted by name. Confirming sends only the items with
 * a positive quantity to WS_createSaleOrders and then asks the view to show the success screen.
 * Stock loading and order creation use separate subscription groups, so stopping the screen drops
 * only the stock load, which subscribe can start again.
 */
package com.jalrolix.mbccs.screen.kpp.order.addnew;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListStockModelRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPOrderRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CreateOrderResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListStockModelResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StockTotalNameComparator;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddNewOrderPresenterImpl implements AddNewOrderContract.AddNewOrderPresenter {
    private Context context;
    private AddNewOrderContract.AddNewOrderView view;

    /**
     * Read by the layout: the title names the user's channel, and the amount holds the formatted
     * total.
     */
    public ObservableField<String> titleText;
    public ObservableField<String> amountText;
    /**
     * Holds the order request; cleared only by releaseOrderRequest.
     */
    private CompositeSubscription subscriptions;
    /**
     * Holds the stock load; cleared on every unSubscribe.
     */
    private CompositeSubscription stockSubscriptions;

    private BanHangKhoTaiChinhRepository repository;
    private UserRepository userRepository;
    /**
     * The same list instance is handed to the adapter, so deletions and count changes made there
     * show up here without copying.
     */
    private ArrayList<StockTotal> stockTotals = new ArrayList<>();
    /**
     * After a load this holds the same StockTotal objects as stockTotals, so zeroing counts here
     * also zeroes them in the shown list.
     */
    private ArrayList<StockTotal> originalStockTotals = new ArrayList<>();
    private StockTotalAdapter adapter;
    private DataRequest<KPPOrderRequest> orderRequest;
    /**
     * True from the start of a stock load until its request finishes; lets subscribe tell a load
     * cut off by unSubscribe from one that has ended.
     */
    private boolean stockLoadPending;
    public AddNewOrderPresenterImpl(Context context, AddNewOrderContract.AddNewOrderView view) {
        this.context = context;
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        stockSubscriptions = new CompositeSubscription();

        init();
    }

    private void init(){
        // Any exception here is printed and swallowed, so loadStockModels below still runs.
        try {
            titleText = new ObservableField<>();
            amountText = new ObservableField<>();
            // Must come after amountText is created, since it writes to it; with the list still
            // empty it shows a total of 0.
            updateTotalAmount();
            adapter = new StockTotalAdapter(context, stockTotals);
            adapter.setOnStockChangedListener(new StockTotalAdapter.OnStockChangedListener() {
                @Override
                public void onStockChanged() {
                    updateTotalAmount();
                }
            });
            titleText.set(String.format(context.getString(R.string.order_from_kpp), userRepository.getUserInfo().getChannelInfo().getChannelName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadStockModels();
    }

    /**
     * Sums price times chosen count over every item; for example, prices 2.5 and 10 with counts 4
     * and 1 give 20.0.
     */
    private void updateTotalAmount() {
        float amount = 0;
        if (stockTotals != null) {
            for (StockTotal stockTotal : stockTotals) {
                float countChoice = stockTotal.getCountChoice();
                amount += stockTotal.getPrice() * countChoice;
            }
        }
        amountText.set(context.getString(R.string.kpp_order_label_amount, SerialUtils.formatAmount(amount), "USD"));
    }

    private void createOrder() {
        view.showLoading();
        orderRequest = new DataRequest<>();
        orderRequest.setWsCode("WS_createSaleOrders");
        KPPOrderRequest rq = new KPPOrderRequest();
        // The staff id is the staff owner id parsed as a long, while the channel staff id is the
        // staff's own id.
        rq.setStaffId(Long.parseLong(userRepository.getUserInfo().getStaffInfo().getStaffOwnerId()));
        rq.setChannelStaffId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        List<StockModel> listStockModel = SerialUtils.toStockModels(stockTotals);
        List<StockModel> orderStockModel = new ArrayList<>();
        // Only models with a positive quantity are sent; for example, quantities 3, 0 and 1 send
        // two models.
        for (StockModel stockModel : listStockModel) {
            if (stockModel.getQuantity() > 0) {
                orderStockModel.add(stockModel);
            }
        }
        rq.setListStockModel(orderStockModel);
        orderRequest.setWsRequest(rq);

        Subscription subscription = repository.createSaleOrders(orderRequest)

            .subscribe(new ActivityResultSubscriber() {
                public void onOrderCreated(CreateOrderResponse result) {
                    if (result != null) {
                        // The full stock list, zero-count items included, goes to the success
                        // screen together with the new order id and the channel's management name.
                        view.showOrderSuccess(stockTotals, result.getOrderId(), userRepository.getUserInfo().getChannelInfo().getManagementName());
                    } else {
                        onError(new Throwable());
                    }
                }

                @Override public void onError(BaseException e) {
                    DialogUtils.showMessageDialog(context, null, e.getMessage(), null);

                }
                // Hides the loading dialog opened at the start of createOrder.
                @Override public void onRequestFinish() {
                    super.onRequestFinish();
                    view.hideLoading();
                }

                @Override public void onSuccess(Object o) {
                    onOrderCreated((CreateOrderResponse) o);
                }
            });
        // Added to subscriptions rather than stockSubscriptions, so onStop leaves the order
        // request running.
        subscriptions.add(subscription);
    }

    public void loadStockModels() {

        DataRequest<GetListStockModelRequest> wsRequest = new DataRequest<>();
        wsRequest.setWsCode("WS_getListStockModel");
        GetListStockModelRequest rq = new GetListStockModelRequest();
        rq.setOwnerType(1L);
        rq.setSaleTransType(1L);
        rq.setOwnerId(userRepository.getUserInfo().getShop().getShopId());
        wsRequest.setWsRequest(rq);
        view.showLoading();
        // Set before subscribing, so onRequestFinish, which clears it, always runs after it.
        stockLoadPending = true;
        Subscription subscription = repository.getListStockModel(wsRequest)

                .subscribe(new ActivityResultSubscriber() {
                    public void onStockModelsLoaded(GetListStockModelResponse result) {
                        if (result != null && result.getStockTotalList() != null) {
                            // An empty list still replaces the current rows after a no-data
                            // message; only a missing response or missing list offers to close the
                            // screen.
                            if (result.getStockTotalList().size() == 0) {
                                DialogUtils.showMessage(context, R.string.common_msg_no_data);
                            }
                            // Cleared and refilled in place rather than replaced, because the
                            // adapter holds this same list instance.
                            stockTotals.clear();

                            stockTotals.addAll(result.getStockTotalList());
                            adapter.notifyDataSetChanged();
                            originalStockTotals.clear();
                            originalStockTotals.addAll(result.getStockTotalList());
                        } else {
                            DialogUtils.showMessageWithAction(context, R.string.common_msg_no_data, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    view.close();
                                }
                            });

                        }
                    }

                    @Override public void onError(BaseException e) {
                        DialogUtils.showMessageDialog(context, null, e.getMessage(), null);

                    }

                    @Override public void onRequestFinish() {
                        super.onRequestFinish();
                        // Cleared here so that subscribe does not reload once this request has
                        // ended.
                        stockLoadPending = false;
                        view.hideLoading();
                        // Casts the context to Activity, so the presenter must be built with an
                        // activity context.
                        ActivityNavigator.hideKeyboard((Activity) context);
                    }

                    @Override public void onSuccess(Object o) {
                        onStockModelsLoaded((GetListStockModelResponse) o);
                    }
                });

        // Added to stockSubscriptions, which unSubscribe clears when the screen stops.
        stockSubscriptions.add(subscription);
    }

    /**
     * Matches by equals, keeps the existing object and copies only the chosen count; an item with
     * no match is appended. For example, picking an item already in the list with count 5 sets its
     * count to 5 rather than adding a second row.
     */
    public void addOrUpdateStock(StockTotal stockTotal) {
        for (int i = 0; i < this.stockTotals.size(); i++) {
            if (this.stockTotals.get(i).equals(stockTotal)) {
                this.stockTotals.get(i).setCountChoice(stockTotal.getCountChoice());
                return;
            }
        }
        this.stockTotals.add(stockTotal);
    }

    @Override
    public void onStocksSelected(List<StockTotal> stockTotals) {
        for (StockTotal stockTotal: stockTotals) {
            addOrUpdateStock(stockTotal);
        }
        // Sorting comes after all merges, so appended items also take their place by name.
        Collections.sort(this.stockTotals, new StockTotalNameComparator());
        adapter.notifyDataSetChanged();
        updateTotalAmount();
    }


    @Override
    public void subscribe() {
        // Reloads only when a load was started but its subscription was cleared before it
        // finished, as unSubscribe does; a load that is still held is not started twice.
        if (stockLoadPending && !stockSubscriptions.hasSubscriptions()) {
            loadStockModels();
        }
    }

    /**
     * Only the stock load is dropped here (subscribe loads it again). An order request runs on
     * while the screen is stopped, so its answer is still shown; releaseOrderRequest drops it.
     */
    @Override
    public void unSubscribe() {
        stockSubscriptions.clear();
    }

    @Override
    public void releaseOrderRequest() {
        subscriptions.clear();
    }

    public void closeView() {
        ((Activity)context).finish();
    }

    /**
     * Opens the confirm dialog only when some item has a positive count; its order button calls
     * createOrder, and its close button has no action.
     */
    public void confirmOrder() {
        if (hasSelectedItem()) {
            DialogUtils.showConfirmDialog(context, R.string.confirm, R.string.confirm_kpp_order, R.string.order2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    createOrder();
                }
            }, R.string.common_label_close, null);
        }
    }

    /**
     * Shows a no-item message when it returns false.
     */
    public boolean hasSelectedItem() {
        boolean hasSelectedValue = false;
        for (StockTotal stockTotal : stockTotals) {
            if (stockTotal.getCountChoice() > 0) {
                hasSelectedValue = true;
                break;
            }
        }
        if (!hasSelectedValue) {
            DialogUtils.showMessage(context, R.string.no_item_order);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Zeroes the chosen count of each loaded item, which are the same objects the list shows,
     * refreshes the rows and the total, then opens the picker with the full loaded list.
     */
    public void resetStockChoices() {
        for (StockTotal stockTotal : originalStockTotals) {
            stockTotal.setCountChoice(0);
        }
        adapter.notifyDataSetChanged();
        updateTotalAmount();
        view.showFindStock(originalStockTotals);
    }

    public void goBack() {
        ((Activity) context).finish();
    }

    public StockTotalAdapter getAdapter() {
        return adapter;
    }
}
