/*
 * Tracks checked list positions: set one position, count the checked ones, get them as a
 * ParcelableSparseBooleanArray, and save them to or restore them from a Bundle.
 */
package com.jalrolix.mbccs.screen.channelmanagement.selection;

import android.os.Bundle;

import com.jalrolix.mbccs.screen.channelmanagement.extension.ParcelableSparseBooleanArray;

public interface SelectionState {
  public void setChecked(int position, boolean value);

  public int getCheckedCount();

  public ParcelableSparseBooleanArray getCheckedItems();

  void saveState(Bundle outState);

  public void restoreState(Bundle savedInstanceState);
}
