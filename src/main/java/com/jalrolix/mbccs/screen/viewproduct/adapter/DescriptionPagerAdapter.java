package com.jalrolix.mbccs.screen.viewproduct.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.screen.viewproduct.fragment.DescriptionFragment;

import java.util.List;

public class DescriptionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must match the cases handled in getItem(int) (0 to 2) and the length of titles. A position past
     * the cases gets a null fragment.
     */
    private static int pageCount = 3;
    private List<String> titles;
    private List<KeyValue> specifications;
    private String description;
    private List<KeyValue> features;

    public DescriptionPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    // POSITION_NONE: no fixed position, pages are rebuilt on every refresh
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // Each page gets only its own data, with the other two arguments null.
        // DescriptionViewModel picks its state from whichever argument is non-null.
        DescriptionFragment result = null;
        switch (position) {
            case 0:
                result = DescriptionFragment.newInstance(description, null, null);
                break;
            case 1:
                result = DescriptionFragment.newInstance(null, specifications, null);
                break;
            case 2:
                result = DescriptionFragment.newInstance(null, null, features);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * This only stores the values. They reach a page when getItem(int) next creates that page's
     * fragment.
     */
    public void setData(String description, List<KeyValue> specifications, List<KeyValue> features) {
        this.description = description;
        this.specifications = specifications;
        this.features = features;
    }

    // page count
    @Override
    public int getCount() {
        return pageCount;
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least pageCount entries; a shorter list throws IndexOutOfBoundsException
        // here.
        return titles.get(position);
    }
}
