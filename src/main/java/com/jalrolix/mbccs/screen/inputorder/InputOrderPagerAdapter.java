/*
 * Pager adapter backed by two parallel lists, one of fragments and one of titles, with the same
 * index for each page. getItem, getCount and getPageTitle read those lists by position. Because
 * addFragment does not notify anything, the caller must call notifyDataSetChanged after adding
 * pages.
 */
package com.jalrolix.mbccs.screen.inputorder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InputOrderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept in step with titles by addFragment; a title is found by the same index as its fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public InputOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appends to both lists together so their indices stay aligned.
     */
    public  void addFragment(Fragment fragment, String title){
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
