/*
 * Connects the dialog's toolbar field to its view and later clears it. The constructor finds the
 * view with id toolbar under the given root and assigns it. The lookup fails if that view is
 * missing or has another type. unbind nulls the field and works only once.
 */
package com.jalrolix.mbccs.screen.managechannel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogDistributedChannelInfo_ViewBinding implements Unbinder {
  private DialogDistributedChannelInfo target;

  @UiThread
  public DialogDistributedChannelInfo_ViewBinding(DialogDistributedChannelInfo target,
      View source) {
    this.target = target;

    target.toolBarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarView'", ToolBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDistributedChannelInfo target = this.target;
    // The target is nulled on the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarView = null;
  }
}
