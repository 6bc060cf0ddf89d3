/*
 * Feeds a ViewPager from a fixed list of prebuilt fragments: page i is the fragment at index i,
 * and the page count is the list size.
 */
package com.jalrolix.mbccs.screen.survey;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SurveyPagerAdapter extends FragmentStatePagerAdapter {

  private Context context;
  private List<Fragment> fragments = new ArrayList<>();

  public SurveyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
    super(fm);
    this.context = context;
    // Holds the caller's list itself, so changes the presenter makes show up after
    // notifyDataSetChanged.
    this.fragments = fragments;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }
}
