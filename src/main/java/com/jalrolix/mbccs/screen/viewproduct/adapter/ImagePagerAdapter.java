/*
 * Pages through image entries, building one ImageDetailFragment for each KeyValue. The list starts
 * null, so getCount reports zero pages until setItems supplies a list.
 */
package com.jalrolix.mbccs.screen.viewproduct.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.screen.viewproduct.fragment.ImageDetailFragment;

import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private List<KeyValue> items;

    public ImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so items is non-null here.
        return ImageDetailFragment.newInstance(items.get(position));
    }

    public void setItems(List<KeyValue> items) {
        this.items = items;
        // refresh the pager with the new items
        notifyDataSetChanged();
    }

    // page count
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
