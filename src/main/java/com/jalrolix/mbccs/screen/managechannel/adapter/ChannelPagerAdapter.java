/*
 * Supplies the channel tab pages to a ViewPager. It always reports four pages, builds a new
 * DistributedChannelInfoFragment for every position and takes tab titles from a list the caller
 * sets.
 */
package com.jalrolix.mbccs.screen.managechannel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalrolix.mbccs.screen.managechannel.distributed.DistributedChannelInfoFragment;

import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count is fixed at four, whatever the size of titles.
     */
    private static int PAGE_COUNT = 4;
    private List<String> titles;
    public ChannelPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page on each notifyDataSetChanged
        // instead of keeping existing fragments.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        // Position 0 and every other position produce the same kind of fragment.
        switch (position) {
            case 0:
                f = DistributedChannelInfoFragment.newInstance();
            break;
            default:
                f = DistributedChannelInfoFragment.newInstance();
            break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setTitles must be called first with at least four titles. Otherwise this throws a
        // NullPointerException or an IndexOutOfBoundsException.
        return titles.get(position);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }


}
