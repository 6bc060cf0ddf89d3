/*
 * Feeds a ViewPager from a list of fragments supplied by the caller, returning each one by its
 * position.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments (one chart per survey item).
 */
public class FragmentListAdapter extends FragmentStatePagerAdapter {
    /**
     * Held as given; getCount is this list's size, so each index below it must hold a fragment.
     */
    private final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself; the state adapter may destroy that fragment's view
        // and ask for the fragment again later.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
