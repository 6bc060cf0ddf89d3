/*
 * Connects GbocStaffInfoActivity's six annotated view fields to the views of its inflated layout,
 * and clears them again on unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which
 * throws an exception naming the field if the id is absent or the view has another type.
 */
package com.jalrolix.mbccs.screen.gbocreport.staffinfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class GbocStaffInfoActivity_ViewBinding implements Unbinder {
  private GbocStaffInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public GbocStaffInfoActivity_ViewBinding(GbocStaffInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GbocStaffInfoActivity_ViewBinding(GbocStaffInfoActivity target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", CustomTextView.class);
    target.tvCmnd = Utils.findRequiredViewAsType(source, R.id.tv_cmnd, "field 'tvCmnd'", CustomTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
    target.tvNumberPhone = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'tvNumberPhone'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    GbocStaffInfoActivity target = this.target;
    // Allows only one unbind: target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from holding views after unbind.
    target.avatar = null;
    target.tvName = null;
    target.tvDob = null;
    target.tvCmnd = null;
    target.tvAddress = null;
    target.tvNumberPhone = null;
  }
}
