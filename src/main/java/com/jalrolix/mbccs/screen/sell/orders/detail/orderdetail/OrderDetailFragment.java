/*
 * Reads the order, channel and status from its arguments, builds an OrderDetailPresenterImpl
 * around them, binds it, and asks it to load the order info. The presenter calls back through the
 * view methods here. showOrderInfo stores the response and gives its lines to a new
 * OrderDetailList, and showOrderDetail lists one line's serials. showSaleTrans and
 * confirmSaleTrans each stack a ConfirmSellCancelFragment on top. Only status "1" enables the
 * presenter, and that flag gates the cancel path.
 */
package com.jalrolix.mbccs.screen.sell.orders.detail.orderdetail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.data.model.SaleOrdersDetail;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetOrderInfoResponse;
import com.jalrolix.mbccs.databinding.OrderDetailFragmentBinding;
import com.jalrolix.mbccs.databinding.ToolbarBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderDetailList;
import com.jalrolix.mbccs.screen.sell.orders.confirm.ConfirmSellCancelFragment;
import com.jalrolix.mbccs.screen.sell.orders.orderdetail.OrderDetailContract;
import com.jalrolix.mbccs.screen.sell.orders.orderdetail.OrderDetailPresenterImpl;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.ArrayList;

/**
 * One channel order: its lines with the serials found in the seller's stock. A pending order
 * (status "1") can be priced and approved, or cancelled; other orders are shown read-only.
 */
public class OrderDetailFragment extends BaseFragment<OrderDetailPresenterImpl> implements OrderDetailContract.OrderDetailView {

    private OrderDetailFragmentBinding binding;
    private SaleOrders order;
    private ChannelInfo channelInfo;
    /**
     * Set by showOrderInfo. confirmSaleTrans reads its detail list, so the response must arrive
     * first.
     */
    private GetOrderInfoResponse orderInfo;
    /**
     * Read only in onCreateView, so setShowBackButton must be called before the view is created.
     */
    private boolean showBackButton;

    public static OrderDetailFragment newInstance(SaleOrders order, ChannelInfo channelInfo, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("sale_orders", order);
        bundle.putParcelable("channel", channelInfo);
        bundle.putString("order_status", orderStatus);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        order = getArguments().getParcelable("sale_orders");
        channelInfo = getArguments().getParcelable("channel");
        if (channelInfo == null) {
            // An empty channel keeps later reads of its fields from failing on null.
            channelInfo = new ChannelInfo();
        }
        binding = OrderDetailFragmentBinding.inflate(inflater, container, false);
        binding.getRoot().setClickable(true);
        presenter = new OrderDetailPresenterImpl(getActivity(), this, channelInfo, order);
        // Any other status, or none at all, leaves the presenter disabled.
        presenter.setEnabled("1".equals(getArguments().getString("order_status")));
        binding.setViewModel(presenter);
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Only the root's direct children are checked; a toolbar nested deeper keeps its default
        // visibility.
        for (int i = 0; i < root.getChildCount(); i++) {
            ViewDataBinding child = DataBindingUtil.getBinding(root.getChildAt(i));
            if (child instanceof ToolbarBinding) {
                ((ToolbarBinding) child).leftImage.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // Started last, once the binding has its view model, so the results have views to fill.
        presenter.loadOrderInfo(order);
        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /** The serials found for one line. */
    @Override
    public void showOrderDetail(SaleOrdersDetail detail) {
        StringBuilder text = new StringBuilder();
        // Each serial gets its own line; for example, two serials give two lines followed by the
        // total line.
        for (String serial : SerialUtils.toSerialNumbers(detail.getLstSerial())) {
            text.append(getString(R.string.dialog_view_serial_detail_serial, serial)).append('\n');
        }
        text.append(getString(R.string.dialog_view_serial_total, SerialUtils.count(detail.getLstSerial())));
        DialogUtils.showMessage(getActivity(), detail.getStockModelName(), text.toString(), null);
    }

    /** The cancel button: a pending order can be cancelled with a reason. */
    @Override
    public void showSaleTrans(SaleTrans saleTrans) {
        // A disabled order ignores the request. A null sale and null lines put the confirm screen
        // in cancel mode.
        if (presenter.enabled.get()) {
            openConfirm(ConfirmSellCancelFragment.newInstance(order, channelInfo, null, null));
        }
    }

    @Override
    public void showOrderInfoError(BaseException e) {
        DialogUtils.showError(getActivity(), e);
    }

    @Override
    public void showOrderInfo(GetOrderInfoResponse response) {
        orderInfo = response;
        // A null response still gets an adapter, built with a null list.
        presenter.setOrderObservable(new OrderDetailList(getActivity(),
                response == null ? null : response.getSaleOrdersDetailList(), presenter));
    }

    /** Second press of approve: the priced sale is shown for a last confirmation. */
    @Override
    public void confirmSaleTrans(SaleTrans saleTrans) {
        openConfirm(ConfirmSellCancelFragment.newInstance(order, channelInfo, saleTrans,
                new ArrayList<>(orderInfo.getSaleOrdersDetailList())));
    }

    @Override
    public void showSaleTransError(BaseException e) {
        DialogUtils.showError(getActivity(), e);
    }

    @Override
    public void showSerialError() {
        DialogUtils.showMessage(getActivity(), R.string.sell_orders_msg_not_enough_serial);
    }

    private void openConfirm(ConfirmSellCancelFragment fragment) {
        // Using add rather than replace keeps this fragment under the confirm screen, and the
        // back-stack entry lets the confirm screen's close() return here.
        getFragmentManager().beginTransaction()
                .addToBackStack("ConfirmSellCancelFragment")
                .add(getId(), fragment)
                .commit();
    }
}
