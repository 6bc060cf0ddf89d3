/*
 * Supplies the two pages of the product search screen: index 0 is a new ListProductsFragment and
 * index 1 a new CompareProductsDetailFragment. Tab titles come from a list the caller sets.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsDetailFragment;
import com.jalrolix.mbccs.screen.searchproducts.fragments.ListProductsFragment;

import java.util.List;

public class ProductPagerAdapter extends FragmentStatePagerAdapter {
    private static int PAGE_COUNT = 2;
    private List<String> titles;

    public ProductPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1, and getCount's value of 2 keeps the pager
        // from asking for those.
        BaseDataBindFragment fragment = null;
        switch (position) {
            case 0:
                fragment = ListProductsFragment.newInstance();
                break;
            case 1:
                fragment = CompareProductsDetailFragment.newInstance();
                break;
        }
        return fragment;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setTitles must be called with at least two entries before any title is requested.
        return titles.get(position);
    }
}
