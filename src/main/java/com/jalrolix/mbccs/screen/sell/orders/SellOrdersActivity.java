/*
 * Runs the sell-orders screen. initData wires the binding, sets the date picker's start to seven
 * days back, creates and binds the presenter, and opens the search drawer before calling start.
 * The presenter reads the search inputs back through the getters here and calls showOrders, which
 * sorts the orders into three tabs by status code and hands the tabs back to the presenter.
 * showChannels offers a searchable channel list, and the chosen channel goes to selectChannel.
 * Tapping an order opens OrderDetailFragment in the frame above the tabs, and reloadOrders clears
 * the back stack and searches again.
 */
package com.jalrolix.mbccs.screen.sell.orders;

import android.support.v4.app.FragmentManager;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.ActivitySellOrdersBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.SellOrderItem;
import com.jalrolix.mbccs.screen.sell.orders.detail.orderdetail.OrderDetailFragment;
import com.jalrolix.mbccs.screen.sell.orders.fragment.orderlist.OrdersFragment;
import com.jalrolix.mbccs.screen.sell.orders.listener.SaleOrdersListener;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sell orders (menu BANDI): the drawer holds the search (channel and dates); the orders found are
 * shown in three tabs by status, and a tapped order opens its detail over the screen.
 */
public class SellOrdersActivity extends BaseDataBindActivity<ActivitySellOrdersBinding, SellOrdersPresenter>
        implements SellOrdersContract.SellOrdersView, SaleOrdersListener {

    /**
     * Status codes compared with getOrderStatus, in tab order; TITLES matches each index with its
     * tab title, so the two arrays must keep the same length and order.
     */
    private static final String[] STATUSES = {"1", "2", "3"};
    /**
     * Each title is a format string that receives the number of orders in its tab.
     */
    private static final int[] TITLES = {R.string.sell_orders_title_pending,
            R.string.sell_orders_title_approvals, R.string.sell_orders_title_reject};

    /**
     * The channel from the last showOrders call, kept so that the detail screen opened later
     * receives it.
     */
    private ChannelInfo channel;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_sell_orders;
    }

    @Override
    protected void initData() {
        // The pager's fragments and the order detail need container ids.
        mBinding.viewPager.setId(R.id.viewPager);
        // The order detail is later placed into this id, so it must be set before any order is
        // opened.
        mBinding.frameLayout.setId(R.id.frame_sell_orders);
        // The default range starts seven days before now; for example, opening the screen on the
        // 20th sets the start to the 13th, and the end date is left to the picker.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -7);
        mBinding.datePicker.setFromDate(from.getTime());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // The presenter must exist before it is bound and started, since the layout reads its
        // fields.
        mPresenter = new SellOrdersPresenter(this, this);
        mBinding.setViewModel(mPresenter);
        // The drawer opens first so that the search form is visible; onOrdersLoaded closes it
        // after a search.
        mBinding.drawer.open();
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity finishes tearing down.
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showError(BaseException throwable) {
        DialogUtils.showError(this, throwable);
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message);
    }

    @Override
    public void showDateError() {
        // A fixed message with no details of the chosen dates.
        DialogUtils.showMessage(this, R.string.sell_orders_msg_time_30_day);
    }

    @Override
    public String getStaffCode() {
        // Read from the user repository on each call, not cached.
        return UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode();
    }

    @Override
    public String getShopCode() {
        // Like getStaffCode, this reads the current user on every call.
        UserInfo user = UserRepository.getInstance().getUserInfo();
        return user.getShop().getShopCode();
    }

    @Override
    public long getToDate() {
        return mBinding.datePicker.getToDate();
    }

    @Override
    public long getFromDate() {
        return mBinding.datePicker.getFromDate();
    }

    /** Splits the orders by status into the pending, approved and rejected tabs. */
    @Override
    public void showOrders(List<SaleOrders> orders, ChannelInfo channel) {
        this.channel = channel;
        // Each search builds a new set of tabs, so the old tabs are replaced as a whole.
        SellOrderItem tabs = new SellOrderItem(getSupportFragmentManager());
        for (int i = 0; i < STATUSES.length; i++) {
            List<SaleOrders> found = new ArrayList<>();
            // A null list still gives three empty tabs, each with 0 in its title.
            if (orders != null) {
                for (SaleOrders order : orders) {
                    // The codes are compared as strings, so an order whose status is not "1", "2"
                    // or "3" goes into no tab.
                    if (STATUSES[i].equals(order.getOrderStatus())) {
                        found.add(order);
                    }
                }
            }
            // For example, two orders with status "1" give a pending tab whose title is formatted
            // with 2.
            tabs.addTab(OrdersFragment.newInstance(found, STATUSES[i]), getString(TITLES[i], found.size()));
        }
        // The finished tabs are handed to the presenter, which the layout is bound to.
        mPresenter.setOrders(tabs);
    }

    @Override
    public void showLoadError(BaseException throwable) {
        DialogUtils.showError(this, throwable);
    }

    @Override
    public void showChannels(List<ChannelInfo> channels) {
        // Each call builds a new dialog over the channel list it is given.
        SearchableDialog<ChannelInfo> dialog = new SearchableDialog<>();
        dialog.setItems(channels);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<ChannelInfo>() {
            @Override
            public void onItemSelected(int position, ChannelInfo item) {
                // The chosen channel goes to the presenter, which decides what happens next.
                mPresenter.selectChannel(item);
            }
        });
        dialog.setSearchText(getString(R.string.sell_orders_change));
        // Shown with an empty tag.
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onOrdersLoaded() {
        // Closes the drawer only if it is open, so a search with the drawer already shut leaves it
        // as it is.
        if (mBinding.drawer.isOpened()) {
            mBinding.drawer.close();
        }
    }

    @Override
    public void onSaleOrderSelected(SaleOrders saleOrders, String desc) {
        // Passes the channel stored by showOrders, the same search that produced this order.
        OrderDetailFragment fragment = OrderDetailFragment.newInstance(saleOrders, channel, desc);
        fragment.setShowBackButton(true);
        // The detail is added to the back stack, so Back returns to the tabs; it is placed in the
        // frame whose id was set in initData.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("OrderDetailFragment")
                .replace(R.id.frame_sell_orders, fragment)
                .commit();
    }

    /** After an order was approved or cancelled: back to the tabs, searched again. */
    public void reloadOrders() {
        // A null name with INCLUSIVE pops every back-stack entry, so all stacked detail screens
        // close before the new search.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mPresenter.searchOrders();
    }
}
