/*
 * Looks up the list and toolbar in the given root view and assigns them to the area channel
 * activity's fields. Unbind nulls both fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.jalrolix.mbccs.screen.manager.area;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class AreaChanelActivity_ViewBinding implements Unbinder {
  private AreaChanelActivity target;

  public AreaChanelActivity_ViewBinding(AreaChanelActivity target, View source) {
    this.target = target;

    // Throws if R.id.list is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
  }

  @Override
  public void unbind() {
    AreaChanelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolBar = null;
  }
}
