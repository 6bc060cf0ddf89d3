/*
 * Hosts the order list screen, building an OrderListPresenter as the bound view model and
 * answering its view calls with dialogs, navigation and widget state. initData opens the filter
 * drawer and ties drawer closing to the presenter's range text. It also ties swipe-to-refresh to a
 * reload without the loading dialog, and presets the date picker to the last 30 days. Order detail
 * replaces the frame_sell_orders container on the back stack. Adding an order goes through a
 * separate activity, and its OK result triggers a reload.
 */
package com.jalrolix.mbccs.screen.kpp.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityKppOrderBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.addnew.AddNewOrderActivity;
import com.jalrolix.mbccs.screen.sell.orders.detail.orderdetail.OrderDetailFragment;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.Calendar;
import java.util.Date;

public class KPPOrderActivity extends BaseDataBindActivity<ActivityKppOrderBinding, OrderListPresenter>
        implements OrderListContract.OrderListView {

    private MultiDirectionSlidingDrawer drawer;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void openAddNewOrder() {
        Intent intent = new Intent(this, AddNewOrderActivity.class);
        // Request code 135 is matched in onActivityResult, and the list reloads only when that
        // activity returns RESULT_OK.
        startActivityForResult(intent, 135);
    }

    @Override
    public void showOrderDetail(SaleOrders order) {
        try {
            // The detail fragment takes channel data as a ChannelInfo, so one is assembled from
            // the order's own channel fields, with the channel ISDN as its phone.
            ChannelInfo channelInfo = new ChannelInfo();
            channelInfo.setChannelCode(order.getChannelCode());
            channelInfo.setChannelName(order.getChannelName());
            channelInfo.setChannelId(order.getChannelId());
            channelInfo.setTel(order.getIsdnChannel());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Adding to the back stack lets back return from the detail to the list; any failure
            // is printed and the list stays.
            fragmentTransaction.addToBackStack("OrderDetailFragment");
            OrderDetailFragment orderFragment =
                    OrderDetailFragment.newInstance(order, channelInfo, order.getOrderStatus());
            orderFragment.setShowBackButton(true);
            fragmentTransaction.replace(R.id.frame_sell_orders, orderFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getFromDate() {
        return mBinding.datePicker.getFromDate();
    }

    @Override
    public long getToDate() {
        return mBinding.datePicker.getToDate();
    }

    @Override
    public void closeDrawer() {
        drawer.close();
    }

    @Override
    public void stopRefreshing() {
        // refreshLayout is null until initData runs.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_kpp_order;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        try {
            mPresenter = new OrderListPresenter(this, this);
            mBinding.setViewModel(mPresenter);
            drawer = mBinding.drawer;
            // The drawer starts open so filters are set first; closing it refreshes the range
            // summary text, and the presenter closes it after a successful load.
            drawer.open();
            drawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
                @Override
                public void onDrawerClosed() {
                    mPresenter.updateDateRangeText();
                }
            });
            refreshLayout = mBinding.refreshLayout;
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // false skips the loading dialog, since the swipe spinner already shows
                    // progress; the presenter stops the spinner when the request finishes.
                    mPresenter.onRefresh(false);
                }
            });

            // Example: opened on the 31st of a 31-day month, the range runs from the 1st to now,
            // the same 30 days the presenter passes to isWithinDays.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -30);
            mBinding.datePicker.setFromDate(calendar.getTime());
            mBinding.datePicker.setToDate(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 135
                && resultCode == Activity.RESULT_OK) {
            // true shows the loading dialog while the list reloads with the current filters.
            mPresenter.refreshOrders(true);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
