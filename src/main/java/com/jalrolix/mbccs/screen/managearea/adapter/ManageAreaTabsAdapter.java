package com.jalrolix.mbccs.screen.managearea.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.t;
import android.support.v4.app.x;

import com.jalrolix.mbccs.screen.managearea.map.AreaDetailInfoFragment;
import com.jalrolix.mbccs.screen.managearea.map.AreaMapFragment;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaMapFragment;
import com.jalrolix.mbccs.screen.managearea.map.ShopDetailInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class ManageAreaTabsAdapter extends x {
    private List<String> titles;
    /**
     * Must match the number of fragments added in initFragments.
     */
    private static int pageCount = 4;
    private List<Fragment> fragments;

    public ManageAreaTabsAdapter(t fm) {
        super(fm);
        initFragments();
    }

    private void initFragments() {
        // If a newInstance call throws, the list keeps only the fragments added before it.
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
    public int a(Object object) {
        // PagerAdapter.POSITION_NONE
        return -2;
    }

    @Override
    public Fragment a(int position) {
        // Positions 0 to 2 map to their own index. Any other position gets the fourth fragment.
        switch (position) {
            case 0:
                return fragments.get(0);
            case 1:
                return fragments.get(1);
            case 2:
                return fragments.get(2);
            default:
                return fragments.get(3);
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int b() {
        return pageCount;
    }

    @Override
    public CharSequence c(int position) {
        // titles stays null until setTitles is called, and it needs one entry per page.
        return titles.get(position);
    }
}
