/*
 * Binds the policy-communication activity's ViewPager and CustomTabLayout fields to views in the
 * given source view, and clears them on unbind. ButterKnife's findRequiredViewAsType throws if
 * either id is missing or the view has the wrong type. unbind clears the stored target first and
 * then nulls both fields, so the activity holds no view references afterwards.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTabLayout;

public class ChannelPolicyComunicationActivity_ViewBinding implements Unbinder {
  private ChannelPolicyComunicationActivity target;

  public ChannelPolicyComunicationActivity_ViewBinding(ChannelPolicyComunicationActivity target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTablayout'", CustomTabLayout.class);
  }

  @Override
  public void unbind() {
    ChannelPolicyComunicationActivity target = this.target;
    // This guard rejects a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTablayout = null;
  }
}
