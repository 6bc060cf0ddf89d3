/*
 * Binds only the toolbar of the detail activity, and it is the parent that the administrative-area
 * binding extends. There, this constructor runs first and this unbind runs last.
 */
package com.jalrolix.mbccs.screen.manager.area;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class AreaChanelDetailActivity_ViewBinding implements Unbinder {
  private AreaChanelDetailActivity target;

  public AreaChanelDetailActivity_ViewBinding(AreaChanelDetailActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", ToolBarView.class);
  }

  @Override
  public void unbind() {
    AreaChanelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind call fails the null check above.
    this.target = null;

    target.mToolBar = null;
  }
}
