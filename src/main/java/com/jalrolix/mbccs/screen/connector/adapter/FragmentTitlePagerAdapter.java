/*
 * ViewPager adapter that pairs each fragment with the title at the same index; both lists are used
 * as given, so titles needs at least as many entries as fragments.
 */
package com.jalrolix.mbccs.screen.connector.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {

  private List<Fragment> fragments;
  private List<String> titles;

  public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments,
                                   List<String> titles) {
    super(fm);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    // A null fragment list gives zero pages.
    return fragments != null ? fragments.size() : 0;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
