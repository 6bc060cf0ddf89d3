/*
 * Shows return-money tickets in three tabs (pending, approved, rejected) for a date range picked
 * in a sliding search drawer. initData builds the view model and pager adapter, links the tabs to
 * the pager, opens the drawer and moves the picker start 30 days back. Closing the drawer makes
 * the view model search, and it hands the result back through showItems. showItems counts the
 * statuses, and refresh pushes the list and the tab titles into the pager adapter, which splits
 * the list across the tabs. onDestroy makes the view model drop its pending requests.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.databinding.ApproveReturnMoneyBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyPagerAdapter;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ApproveReturnMoneyActivity extends BaseDataBindActivity<ApproveReturnMoneyBinding, ApproveReturnMoneyViewModel>
        implements ApproveReturnMoneyContract.View2 {

    private ApproveReturnMoneyViewModel viewModel;
    private ReturnMoneyPagerAdapter pagerAdapter;
    /**
     * Holds the last search result. showItems replaces its contents in place, so each refresh in
     * onResume sends the same data again.
     */
    private List<ItemReturnMoney> returnMoneyList;
    private List<String> tabTitles;
    /**
     * Tab counts, rebuilt by showItems on every result; they start at zero, so a refresh before
     * any search titles each tab with 0.
     */
    private int pendingCount = 0;
    private int approvedCount = 0;
    private int rejectedCount = 0;
    private MultiDirectionSlidingDrawer drawer;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_approve_return_money;
    }

    @Override
    protected void initData() {

        try {
            // The activity serves as both the context and the View2 callback, so search results
            // and loading state come back to this instance.
            viewModel = new ApproveReturnMoneyViewModel(this, this);
            mBinding.setViewModel(viewModel);
            viewModel.init();

            returnMoneyList = new ArrayList<>();
            tabTitles = new ArrayList<>();


            mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            pagerAdapter = new ReturnMoneyPagerAdapter(
                    getSupportFragmentManager());
            viewModel.setPagerAdapter(pagerAdapter);
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

            drawer = mBinding.getRoot().findViewById(R.id.drawer);
            drawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
                @Override
                public void onDrawerClosed() {
                    viewModel.onDrawerClosed();
                }
            });
            // The screen starts with the search drawer open. The first search runs only when the
            // user closes it, because the close listener is what calls onSearch.
            drawer.open();

            // Default search range: the last 30 days
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Calendar.add on DAY_OF_MONTH carries into the month and year, so 30 days before the
            // 5th lands in the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            mBinding.datePicker.setFromDate(calendar.getTime());
            mBinding.tabLayout.refreshTabs();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.drawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                viewModel.onDrawerClosed();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        refresh();
    }

    @Override
    protected void onDestroy() {
        // Clearing the view model's subscriptions first keeps a late result from reaching this
        // destroyed view.
        viewModel.dispose();
        super.onDestroy();
    }

    private void refresh() {

        // The arguments go in as approved, pending, rejected, but updateTabTitles adds the titles
        // pending first.
        updateTabTitles(approvedCount, pendingCount, rejectedCount);
        // The titles are rebuilt before setData because the adapter keeps this same list object
        // and reads each tab's title from it.
        pagerAdapter.setData(returnMoneyList, tabTitles);
    }

    private void updateTabTitles(int approvedCount, int waitingCount,
                                 int rejectedCount) {
        // The order must match the pager pages: position 0 pending, 1 approved, 2 rejected. The
        // list is cleared and refilled rather than replaced, so the adapter's reference to it
        // stays current.
        tabTitles.clear();
        tabTitles.add(getString(R.string.sell_orders_title_pending, waitingCount));
        tabTitles.add(getString(R.string.sell_orders_title_approvals, approvedCount));
        tabTitles.add(getString(R.string.sell_orders_title_reject, rejectedCount));
    }



    @Override
    public void showItems(List<ItemReturnMoney> items) {
        returnMoneyList.clear();
        returnMoneyList.addAll(items);
        // Status "1" counts as pending, "2" as approved, and any other value, null included, as
        // rejected, the same split the pager adapter makes. Example: statuses 1, 2, 3, 1 give
        // pending 2, approved 1, rejected 1.
        pendingCount = 0;
        approvedCount = 0;
        rejectedCount = 0;
        for (ItemReturnMoney item : items) {
            if ("1".equals(item.getStatus())) {
                pendingCount++;
            } else if ("2".equals(item.getStatus())) {
                approvedCount++;
            } else {
                rejectedCount++;
            }
        }
        refresh();
    }

    @Override
    public long getFromDate() {
        // Both dates come straight from the picker as milliseconds; the view model formats them as
        // yyyy-MM-dd for the request.
        return mBinding.datePicker.getFromDate();
    }

    @Override
    public long getToDate() {
        return mBinding.datePicker.getToDate();
    }

    /** Searches again with the current filters, after a ticket was approved or rejected. */
    public void reload() {
        viewModel.onSearch();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
