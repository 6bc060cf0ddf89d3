/*
 * Each tab's orders travel as JSON in the arguments and are parsed again whenever the view is
 * made. The parsed list feeds both the OrderList adapter, which is set on the fragment's
 * OrdersViewModel, and the lookup on tap. The tab status goes to the adapter, which returns it
 * with each click.
 */
package com.jalrolix.mbccs.screen.sell.orders.fragment.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.databinding.OrdersFragmentBinding;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderList;
import com.jalrolix.mbccs.screen.sell.orders.listener.SaleOrdersListener;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

/**
 * One tab of the sell orders screen: the orders of one status. A tapped order goes to the host
 * activity when it is a SaleOrdersListener, with the tab's status as its description.
 */
public class OrdersFragment extends Fragment implements OrderList.OnItemClickListener {

    private List<SaleOrders> orders;
    /**
     * One view model lasts for the fragment's life, and each new view puts a new adapter into it.
     */
    private final OrdersViewModel viewModel = new OrdersViewModel();

    public static OrdersFragment newInstance(List<SaleOrders> orders, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("order_list", JsonUtils.toJson(orders));
        bundle.putString("order_status", status);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is also the list onItemClick reads, so positions match the adapter's rows.
        orders = JsonUtils.fromJsonArray(getArguments().getString("order_list"), SaleOrders[].class);
        OrdersFragmentBinding binding = OrdersFragmentBinding.inflate(inflater, container, false);
        viewModel.orders.set(new OrderList(getActivity(), orders, getArguments().getString("order_status"), this));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(int position, String type) {
        // With any other host activity, a tap does nothing.
        if (getActivity() instanceof SaleOrdersListener) {
            ((SaleOrdersListener) getActivity()).onSaleOrderSelected(orders.get(position), type);
        }
    }
}
