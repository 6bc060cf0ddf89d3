/*
 * Drives the order detail screen: it fetches an order's info, lets the user open single lines,
 * then turns every line into a serial list to price the sale and confirm it. loadOrderInfo or
 * setOrderInfoResponse stores the response that onItemClick and submit later read, so one of them
 * must run first. In the normal flow submit is called twice: the first call that passes the serial
 * checks loads the sale transaction, and a later call hands the stored transaction to the view to
 * confirm. Each request is held in one CompositeSubscription, and results reach the layout through
 * observable fields.
 */
package com.jalrolix.mbccs.screen.sell.orders.orderdetail;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.data.model.SaleOrdersDetail;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoSaleTranRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOrderInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetInfoSaleTranResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetOrderInfoResponse;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderDetailList;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderDetailPresenterImpl implements OrderDetailContract.OrderDetailPresenter {
    private Context context;
    private OrderDetailContract.OrderDetailView view;

    private BanHangKhoTaiChinhRepository saleRepository;
    private UserRepository userRepository;

    private SaleTrans saleTrans;
    /**
     * Becomes true only after a sale transaction has been loaded; nothing here sets it back, so
     * later submits reuse the stored transaction instead of asking again.
     */
    public ObservableBoolean saleTransLoaded;

    /**
     * Holds every request started here so that unSubscribe can cancel them together.
     */
    private CompositeSubscription subscriptions;

    private ChannelInfo channelInfo;
    public ObservableField<OrderDetailList> orderObservable;
    public ObservableField<String> orderId;
    public ObservableField<SaleTrans> saleTransObservable;
    private GetOrderInfoResponse orderInfoResponse;
    private SaleOrders saleOrders;
    /**
     * Formatted amounts of the loaded sale transaction; they start as empty strings and are filled
     * by fillAmounts.
     */
    public ObservableField<String> amountNotTax;
    public ObservableField<String> amountTax;
    public ObservableField<String> discount;
    public ObservableField<String> vat;
    public ObservableField<String> tax;
    /**
     * Starts false and changes only through setEnabled.
     */
    public ObservableBoolean enabled;

    /**
     * Repositories come from their shared instances, and every observable holder is created here,
     * so bound views never meet a null holder.
     */
    public OrderDetailPresenterImpl(Context context,
                                    OrderDetailContract.OrderDetailView view,
                                    ChannelInfo channelInfo,
                                    SaleOrders saleOrders) {
        this.context = context;
        this.view = view;
        this.channelInfo = channelInfo;
        this.saleOrders = saleOrders;

        saleRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();

        subscriptions = new CompositeSubscription();
        orderObservable = new ObservableField<>();
        orderId = new ObservableField<>();
        saleTransObservable = new ObservableField<>();
        amountNotTax = new ObservableField<>("");
        amountTax = new ObservableField<>("");
        discount = new ObservableField<>("");
        vat = new ObservableField<>("");
        tax = new ObservableField<>("");
        saleTransLoaded = new ObservableBoolean();
        enabled = new ObservableBoolean(false);
    }

    /**
     * Asks the server to price the given serials for the current staff and shop, with the channel
     * as customer. On success it stores the transaction, formats its amounts and marks it loaded;
     * otherwise the view shows a sale transaction error.
     */
    private void loadSaleTransInfo(List<StockSerial> stockSerials) {
        view.showLoading();

        UserInfo userInfo = userRepository.getUserInfo();
        Customer customer = new Customer();
        customer.setCustomerName(channelInfo.getChannelName());
        customer.setAddress(channelInfo.getAddress());
        customer.setTin("");

        GetInfoSaleTranRequest request = new GetInfoSaleTranRequest();
        request.setPaymentMethod("1");
        request.setLstSerialSale(stockSerials);
        request.setSaleTransType(String.valueOf(1L));
        request.setShopId(userInfo.getShop().getShopId());
        request.setPriceType("1");
        request.setStaffId(userInfo.getStaffInfo().getStaffId());
        // A channel id of 0 falls back to the order's own channel: with a channelInfo id of 0 and
        // an order channel of 57 it sends 57, while a channelInfo id of 12 sends 12 whatever the
        // order holds.
        request.setChanelId(channelInfo.getChannelId() == 0 ? saleOrders.getChannelId() :
                channelInfo.getChannelId());
        request.setCustomer(customer);

        DataRequest<GetInfoSaleTranRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsRequest(request);
        dataRequest.setWsCode("WS_getSaleTransInfoForCollaborator");

        Subscription subscription = saleRepository.getSaleTransInfo(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetInfoSaleTranResponse>() {
                    @Override
                    public void onSuccess(GetInfoSaleTranResponse getInfoSaleTranResponse) {
                        handleSaleTransInfo(getInfoSaleTranResponse);
                    }

                    public void handleSaleTransInfo(GetInfoSaleTranResponse getInfoSaleTranResponse) {
                        // A null response, or one without a transaction, goes to the subscriber's
                        // error handling, so it takes the same path as a failed request.
                        if (getInfoSaleTranResponse != null
                                && getInfoSaleTranResponse.getSaleTrans() != null) {
                            saleTrans = getInfoSaleTranResponse.getSaleTrans();
                            fillAmounts();
                            // The flag is set after fillAmounts, so the amounts are already filled
                            // when anything reacting to the flag reads them.
                            saleTransLoaded.set(true);
                        } else {
                            onError(new Throwable());
                        }
                    }


                    @Override
                    public void onError(BaseException error) {
                        view.showSaleTransError(error);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Copies the five amounts of saleTrans into their text fields through SerialUtils.format;
     * saleTrans must already be set.
     */
    private void fillAmounts() {
        amountNotTax.set(SerialUtils.format(saleTrans.getAmountNotTax()));
        amountTax.set(SerialUtils.format(saleTrans.getAmountTax()));
        discount.set(SerialUtils.format(saleTrans.getDiscount()));
        vat.set(SerialUtils.format(saleTrans.getVAT()));
        tax.set(SerialUtils.format(saleTrans.getTax()));
    }

    /**
     * Context must be an AppCompatActivity, or the cast throws ClassCastException; popping removes
     * the top fragment back stack entry.
     */
    public void goBack() {
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Nothing loads on subscribe; requests start only from loadOrderInfo and submit.
     */
    @Override
    public void subscribe() {

    }

    /**
     * clear unsubscribes every held request but keeps the composite usable, so new requests can
     * still be added after this.
     */
    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    /**
     * Position indexes the detail list of the last stored order info response; a null list makes
     * the click do nothing.
     */
    @Override
    public void onItemClick(int position) {
        if (orderInfoResponse.getSaleOrdersDetailList() != null) {
            SaleOrdersDetail saleOrdersDetail = orderInfoResponse.getSaleOrdersDetailList().get(position);
            view.showOrderDetail(saleOrdersDetail);
        }
    }

    /**
     * Shows the order id at once, then requests the order's info for the current staff; on success
     * the response is kept for onItemClick and submit before the view shows it.
     */
    public void loadOrderInfo(SaleOrders saleOrders) {
        view.showLoading();

        orderId.set(String.valueOf(saleOrders.getSaleOrdersId()));

        GetOrderInfoRequest request = new GetOrderInfoRequest();
        request.setSaleOrderId(saleOrders.getSaleOrdersId());
        request.setOwnerId(userRepository.getUserInfo().getStaffInfo().getStaffId());
        request.setSaleTransType(1L);
        request.setOwnerType("2");
        request.setStateId("1");
        request.setTelecomserviceId("1");

        DataRequest<GetOrderInfoRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_GetOrderInfo");
        dataRequest.setWsRequest(request);

        Subscription subscription = saleRepository.getOrderInfo(dataRequest)
                .subscribe(new ActivityResultSubscriber<GetOrderInfoResponse>() {
                    @Override
                    public void onSuccess(GetOrderInfoResponse getOrderInfoResponse) {
                        handleOrderInfo(getOrderInfoResponse);
                    }

                    public void handleOrderInfo(GetOrderInfoResponse getOrderInfoResponse) {
                        orderInfoResponse = getOrderInfoResponse;
                        view.showOrderInfo(getOrderInfoResponse);
                        view.hideLoading();
                    }

                    // Both outcomes hide loading themselves, unlike the sale transaction request.
                    @Override
                    public void onError(BaseException error) {
                        view.hideLoading();
                        view.showOrderInfoError(error);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Lets the caller supply an order info response directly, which onItemClick and submit then
     * use as if it had been loaded here.
     */
    public void setOrderInfoResponse(GetOrderInfoResponse orderInfoResponse) {
        this.orderInfoResponse = orderInfoResponse;
    }

    public void setOrderObservable(OrderDetailList orderDetailList) {
        this.orderObservable.set(orderDetailList);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    /**
     * Passes the stored transaction as it is, which is null until loadSaleTransInfo has succeeded.
     */
    public void openSaleTrans() {
        view.showSaleTrans(saleTrans);
    }

    /**
     * Builds one StockSerial per order line, copying its serials and model data, and stops at the
     * first line that fails the serial check.
     */
    public void submit() {
        List<SaleOrdersDetail> saleOrdersDetails = orderInfoResponse.getSaleOrdersDetailList();
        List<StockSerial> stockSerials = new ArrayList<>();
        boolean ok = true;
        for (SaleOrdersDetail saleOrdersDetail : saleOrdersDetails) {
            StockSerial serial = new StockSerial();
            serial.setSerialBOs(saleOrdersDetail.getLstSerial());
            serial.setStockModelId(saleOrdersDetail.getStockModelId());
            serial.setQuantity(saleOrdersDetail.getQuantity());
            serial.setStockModelName(saleOrdersDetail.getStockModelName());
            serial.setStockModelCode(saleOrdersDetail.getStockModelCode());

            stockSerials.add(serial);

            // Items that require serials must have a first serial entry matching the ordered quantity
            if (saleOrdersDetail.getCheckSerial() != 0
                    && (saleOrdersDetail.getLstSerial() == null
                    || saleOrdersDetail.getLstSerial().size() == 0
                    || saleOrdersDetail.getLstSerial().get(0).getQuantity()
                    != saleOrdersDetail.getQuantity())) {
                // For example, a line with checkSerial 1 and quantity 5 fails if it has no serials
                // or if its first serial entry holds quantity 3; a line with checkSerial 0 is
                // never checked.
                ok = false;
                break;
            }
        }

        // A failed check shows the serial error and sends no request.
        if (!ok) {
            view.showSerialError();
            return;
        }

        // The first valid submit only fetches the transaction and returns, so the user must submit
        // again after it loads to reach confirmation.
        if (!saleTransLoaded.get()) {
            loadSaleTransInfo(stockSerials);
            return;
        }

        view.confirmSaleTrans(saleTrans);
    }
}
