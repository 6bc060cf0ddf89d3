/*
 * Supplies the two tabs of the policy-communication screen. getItem creates the
 * unconveyed-policies fragment at position 0 and the conveyed-policies fragment at position 1.
 * getPageTitle gives the matching string resource for each tab. getCount fixes the tab count at
 * two, so positions 0 and 1 are the only ones the pager requests.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments.HaveCommunicationFragment;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments.HaveNotCommunicationFragment;

public class CommunicationPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public CommunicationPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 and 1 return null, and the pager never asks for them while getCount
        // returns 2.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HaveNotCommunicationFragment();
                break;
            case 1:
                fragment = new HaveCommunicationFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // If this count is changed, getItem and getPageTitle need a case for each new position,
        // because both return null otherwise.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The context passed to the constructor resolves the tab titles, so it must stay usable
        // while the pager shows titles.
        String title = null;
        switch (position) {
            case 0:
                title = context.getString(R.string.channel_have_not_communication);
                break;
            case 1:
                title = context.getString(R.string.channel_have_communication);
                break;
        }
        return title;
    }
}
