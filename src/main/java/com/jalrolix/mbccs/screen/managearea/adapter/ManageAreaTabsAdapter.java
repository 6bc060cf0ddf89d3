/*
 * Supplies the four fixed pages of the area management pager, built once in the constructor and
 * returned by position. Titles come from setTitles and have to be set, with one entry per page,
 * before the pager asks for them. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged makes the pager rebuild each page.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalrolix.mbccs.screen.managearea.map.AreaDetailInfoFragment;
import com.jalrolix.mbccs.screen.managearea.map.AreaMapFragment;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaMapFragment;
import com.jalrolix.mbccs.screen.managearea.map.ShopDetailInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class ManageAreaTabsAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    /**
     * Fixed page count; it matches the four fragments that initFragments adds.
     */
    private static int pageCount = 4;
    private List<Fragment> fragments;

    public ManageAreaTabsAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    private void initFragments() {
        try {
            fragments = new ArrayList<>();
            fragments.add(AreaDetailInfoFragment.newInstance());
            fragments.add(ShopDetailInfoFragment.newInstance());
            fragments.add(AreaMapFragment.newInstance());
            fragments.add(ManageAreaMapFragment.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so
        // notifyDataSetChanged destroys and re-adds them all.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return fragments.get(0);
            case 1:
                return fragments.get(1);
            case 2:
                return fragments.get(2);
            // Any position other than 0 to 2, negative ones included, maps to the fourth fragment.
            default:
                return fragments.get(3);
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so it needs setTitles to have been called with at least
        // pageCount entries.
        return titles.get(position);
    }
}
