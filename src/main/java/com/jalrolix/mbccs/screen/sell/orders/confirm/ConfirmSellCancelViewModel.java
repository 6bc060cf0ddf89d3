/*
 * Builds the confirm screen's texts from the order and, when one is given, from the priced sale,
 * and fills a reason spinner from the sell_orders_cancel_reasons array. onConfirm shows loading
 * and, depending on visible, sends either a cancel request with the chosen reason or a sale
 * request built from the order lines. Each request is added to one CompositeSubscription. The
 * shared Result subscriber hides loading when the request finishes, then reports success through
 * Host.onDone with a fixed message, or failure through Host.showError. The host calls dispose to
 * drop pending requests.
 */
package com.jalrolix.mbccs.screen.sell.orders.confirm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.AdapterView;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.data.model.SaleOrdersDetail;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.CancelSaleOrdersRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateSaleTransChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CreateSaleTransChannelResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ItemSpinnerAdapter;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Last step on a channel order. With a priced sale it approves the order by saving the sale to the
 * channel (WS_createSaleTransCollaborator); without one it cancels the order with the chosen
 * reason (WS_cancelSaleOrders).
 */
public class ConfirmSellCancelViewModel {

    /** What the hosting fragment does for the view model. */
    public interface Host {
        void showLoading();

        void hideLoading();

        void showError(BaseException e);

        void close();

        /** The order was approved or cancelled; the message says which. */
        void onDone(String message);
    }

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> saleOrderText = new ObservableField<>();
    public final ObservableField<String> orderChannel = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();
    /**
     * Holds the spinner adapter; the layout uses it in cancel mode.
     */
    public final ObservableField<ItemSpinnerAdapter<String>> reasons = new ObservableField<>();
    /** True to cancel the order (reason and yes/no shown), false to approve it. */
    public final ObservableBoolean visible = new ObservableBoolean();

    private final Context context;
    private final Host host;
    private final SaleOrders order;
    private final ChannelInfo channel;
    /**
     * Read only when approving; it may be null in cancel mode.
     */
    private final List<SaleOrdersDetail> details;
    private final List<String> reasonList;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Index into reasonList. It starts at 0, so the first reason is sent if no selection event
     * ever arrives.
     */
    private int reasonIndex;

    public ConfirmSellCancelViewModel(Context context, Host host, SaleOrders order, ChannelInfo channel,
            SaleTrans saleTrans, List<SaleOrdersDetail> details) {
        this.context = context;
        this.host = host;
        this.order = order;
        this.channel = channel;
        this.details = details;
        // A null sale means cancel mode. This one flag drives the title, the button text, the
        // amount and which request onConfirm sends.
        boolean cancel = saleTrans == null;
        visible.set(cancel);
        title.set(context.getString(cancel ? R.string.sell_orders_cancel_order : R.string.sale_confirm_label_confirm_sell));
        buttonText.set(context.getString(cancel ? R.string.sell_orders_cancel_order : R.string.sale_confirm_label_confirm_sell));
        saleOrderText.set(context.getString(R.string.kpp_order_label_sale_order_id, String.valueOf(order.getSaleOrdersId())));
        // the binding puts each value into its labelled string
        orderChannel.set(order.getChannelName());
        phone.set(order.getIsdnChannel());
        // Cancel mode shows the order's own amount and approve mode shows the sale's taxed amount,
        // both through SerialUtils.formatMoney.
        amount.set(SerialUtils.formatMoney(cancel ? order.getAmount() : saleTrans.getAmountTax()));
        reasonList = Arrays.asList(context.getResources().getStringArray(R.array.sell_orders_cancel_reasons));
        ItemSpinnerAdapter<String> adapter = new ItemSpinnerAdapter<>(context, reasonList);
        adapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept; the reason text is looked up in reasonList when the
                // request is built.
                reasonIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        reasons.set(adapter);
    }

    public void onCancel() {
        host.close();
    }

    public void onConfirm() {
        // Loading is shown before the request, and Result.onRequestFinish hides it again.
        host.showLoading();
        if (visible.get()) {
            cancelOrder();
        } else {
            approveOrder();
        }
    }

    public void dispose() {
        // clear() unsubscribes every pending request and leaves the composite usable for later
        // requests.
        subscriptions.clear();
    }

    private void cancelOrder() {
        CancelSaleOrdersRequest request = new CancelSaleOrdersRequest();
        request.setSaleOrderId(order.getSaleOrdersId());
        // Reads the signed-in staff from the UserRepository singleton at send time.
        request.setStaffId(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
        request.setReason(reasonList.get(reasonIndex));
        DataRequest<CancelSaleOrdersRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_cancelSaleOrders");
        dataRequest.setWsRequest(request);
        subscriptions.add(BanHangKhoTaiChinhRepository.getInstance().cancelSaleOrders(dataRequest)
                .subscribe(new Result<EmptyObject>(R.string.sell_orders_cancel_success)));
    }

    /** The sale carries the order's lines with their serials, as priced on the detail screen. */
    private void approveOrder() {
        UserInfo user = UserRepository.getInstance().getUserInfo();
        List<StockSerial> goods = new ArrayList<>();
        // Needs a non-null details list. OrderDetailFragment.confirmSaleTrans passes a copy of the
        // order's lines together with the sale.
        for (SaleOrdersDetail detail : details) {
            StockSerial good = new StockSerial();
            good.setStockModelId(detail.getStockModelId());
            good.setStockModelCode(detail.getStockModelCode());
            good.setStockModelName(detail.getStockModelName());
            good.setQuantity(detail.getQuantity());
            // The serials are handed over as the same list object held by the detail line.
            good.setSerialBOs(detail.getLstSerial());
            goods.add(good);
        }
        Customer customer = new Customer();
        customer.setCustomerName(order.getChannelName());
        // The address comes from channel, which OrderDetailFragment replaces with an empty
        // ChannelInfo when none was passed.
        customer.setAddress(channel.getAddress());
        CreateSaleTransChannelRequest request = new CreateSaleTransChannelRequest();
        request.setStaffId(user.getStaffInfo().getStaffId());
        request.setShopId(user.getShop().getShopId());
        request.setCustomer(customer);
        request.setLstSerialSale(goods);
        // String.valueOf(1L) gives "1", the same text used for the price type and the payment
        // method below.
        request.setSaleTransType(String.valueOf(1L));
        request.setPriceType("1");
        request.setPaymentMethod("1");
        request.setChanelId(order.getChannelId());
        request.setChannelType(channel.getChannelType());
        // Links the new sale to the order being approved.
        request.setSaleOrderId(order.getSaleOrdersId());
        DataRequest<CreateSaleTransChannelRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_createSaleTransCollaborator");
        dataRequest.setWsRequest(request);
        subscriptions.add(BanHangKhoTaiChinhRepository.getInstance().createSaleTransChannel(dataRequest)
                .subscribe(new Result<CreateSaleTransChannelResponse>(R.string.sale_success_content)));
    }

    /**
     * One subscriber type serves both requests; only the success message id differs.
     */
    private class Result<T> extends ActivityResultSubscriber<T> {
        private final int messageId;

        Result(int messageId) {
            this.messageId = messageId;
        }

        @Override
        public void onRequestFinish() {
            host.hideLoading();
        }

        @Override
        public void onSuccess(T t) {
            // The message is resolved here, so the host receives ready text.
            host.onDone(context.getString(messageId));
        }

        @Override
        public void onError(BaseException e) {
            host.showError(e);
        }
    }
}
