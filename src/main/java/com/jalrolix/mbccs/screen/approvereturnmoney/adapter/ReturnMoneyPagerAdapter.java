package com.jalrolix.mbccs.screen.approvereturnmoney.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.screen.approvereturnmoney.list.ReturnMoneyListFragment;

import java.util.ArrayList;
import java.util.List;

public class ReturnMoneyPagerAdapter  extends FragmentPagerAdapter {

    /**
     * Must equal the number of switch cases in getItem(int) and the number of tab titles. Any other
     * position gets a null fragment.
     */
    private static int pageCount = 3;
    private List<ItemReturnMoney> approvedItems = new ArrayList<>();
    private List<ItemReturnMoney> pendingItems = new ArrayList<>();
    private List<ItemReturnMoney> rejectedItems = new ArrayList<>();
    private List<String> tabTitles;
    /** Counts setData calls; the page ids change with it so the pager builds new pages. */
    private long dataVersion = 0;

    public ReturnMoneyPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setData must run first. Until then tabTitles is null.
        return tabTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        switch (position) {

            case 0:
                // The second argument is the form type the list fragment passes on to the detail
                // screen.
                fragment = ReturnMoneyListFragment.newInstance(pendingItems,"1");
                break;
            case 1:
                fragment = ReturnMoneyListFragment.newInstance(approvedItems,"2");
                break;
            case 2:
                fragment = ReturnMoneyListFragment.newInstance(rejectedItems,"3");
                break;
        }

        return fragment;
    }

    /** FragmentPagerAdapter reuses a page by its id: a new id per data set gives new pages. */
    @Override
    public long getItemId(int position) {
        return dataVersion * pageCount + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Always rebuild pages when the data changes
        return POSITION_NONE;
    }

    /**
     * Neither argument may be null, and every item needs a non-null status. The three lists are
     * cleared and refilled in place, so the same list objects are kept.
     */
    public void setData(List<ItemReturnMoney> items,List<String> tabItems) {

        // The list is kept by reference, so later changes by the caller change the titles shown.
        this.tabTitles = tabItems;

        dataVersion++;
        approvedItems.clear();
        pendingItems.clear();
        rejectedItems.clear();

        // Status "2" is approved, "1" is pending, anything else is rejected
        for(ItemReturnMoney returnMoney: items){
            if(returnMoney.getStatus().equals("2")){
                approvedItems.add(returnMoney);
            } else if(returnMoney.getStatus().equals("1")){
                pendingItems.add(returnMoney);
            } else {
                rejectedItems.add(returnMoney);
            }
        }
        notifyDataSetChanged();
    }
}
