/*
 * Hosts ConfirmSellCancelViewModel. newInstance packs the order, channel, sale and detail lines
 * into the arguments, and onCreateView rebuilds them and binds the view model. The fragment then
 * carries out the Host calls: loading, errors, closing and the final message. The lines travel as
 * a JSON string and come back through JsonUtils.fromJsonArray, and a null sale puts the view model
 * into its cancel mode.
 */
package com.jalrolix.mbccs.screen.sell.orders.confirm;

import android.content.DialogInterface;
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
import com.jalrolix.mbccs.databinding.FragmentConfirmTransactionSellCancelBinding;
import com.jalrolix.mbccs.screen.sell.orders.SellOrdersActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

/**
 * Approves a pending channel order (given its priced sale and lines) or cancels it (given neither).
 */
public class ConfirmSellCancelFragment extends BaseFragment implements ConfirmSellCancelViewModel.Host {

    /**
     * Created in onCreateView and stays null if no view was ever made, which is why onDestroy
     * checks it.
     */
    private ConfirmSellCancelViewModel viewModel;

    public static ConfirmSellCancelFragment newInstance(SaleOrders order, ChannelInfo channel,
            SaleTrans saleTrans, List<SaleOrdersDetail> details) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("sale_orders", order);
        bundle.putParcelable("channel", channel);
        bundle.putParcelable("sale_trans", saleTrans);
        // The detail list goes into the bundle as JSON text rather than as a parcelable list.
        bundle.putString("order_details", JsonUtils.toJson(details));
        ConfirmSellCancelFragment fragment = new ConfirmSellCancelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        viewModel = new ConfirmSellCancelViewModel(getActivity(), this,
                (SaleOrders) args.getParcelable("sale_orders"), (ChannelInfo) args.getParcelable("channel"),
                (SaleTrans) args.getParcelable("sale_trans"),
                JsonUtils.fromJsonArray(args.getString("order_details"), SaleOrdersDetail[].class));
        FragmentConfirmTransactionSellCancelBinding binding =
                FragmentConfirmTransactionSellCancelBinding.inflate(inflater, container, false);
        // A clickable root swallows touches, so they don't reach the fragment this one is added
        // over.
        binding.getRoot().setClickable(true);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Clears pending requests so a late response no longer calls back into a destroyed
            // fragment.
            viewModel.dispose();
        }
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showError(getActivity(), e);
    }

    @Override
    public void close() {
        // Pops only the top back-stack entry, the one this fragment was added with.
        getFragmentManager().popBackStack();
    }

    /** After the message: back to the order tabs, which are searched again when this is the sell orders screen. */
    @Override
    public void onDone(String message) {
        DialogUtils.showMessage(getActivity(), null, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs when the message dialog is tapped, not when it is shown.
                if (getActivity() instanceof SellOrdersActivity) {
                    ((SellOrdersActivity) getActivity()).reloadOrders();
                } else if (getFragmentManager() != null) {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                    // stack, leaving the activity's base screen.
                    getFragmentManager().popBackStack(null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });
    }
}
