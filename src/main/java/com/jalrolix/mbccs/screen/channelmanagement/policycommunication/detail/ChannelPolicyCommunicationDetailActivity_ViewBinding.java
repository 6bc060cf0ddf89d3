/*
 * Connects the detail activity's two text fields to views found by id under the given root view,
 * and clears them again on unbind. The constructor looks up both views at once, so a layout
 * missing either id, or holding a view of another type, fails as soon as binding is created.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelPolicyCommunicationDetailActivity_ViewBinding implements Unbinder {
  private ChannelPolicyCommunicationDetailActivity target;

  @UiThread
  public ChannelPolicyCommunicationDetailActivity_ViewBinding(
      ChannelPolicyCommunicationDetailActivity target, View source) {
    this.target = target;

    target.tvTitleCommunication = Utils.findRequiredViewAsType(source, R.id.tv_title_communication, "field 'tvTitleCommunication'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPolicyCommunicationDetailActivity target = this.target;
    // Unbind may run only once; the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object lives on.
    target.tvTitleCommunication = null;
    target.tvContent = null;
  }
}
