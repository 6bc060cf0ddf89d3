/*
 * Looks up the avatar image and four text views of a ThongTinPeopleAdapter row by id and stores
 * them in the holder. On unbind it nulls them again, following ButterKnife's Unbinder contract.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ThongTinPeopleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ThongTinPeopleAdapter.CustomViewHolder target;

  public ThongTinPeopleAdapter$CustomViewHolder_ViewBinding(
      ThongTinPeopleAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view is not of the
    // requested type; the avatar is looked up as an ImageView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvPositionRole = Utils.findRequiredViewAsType(source, R.id.tv_position_role, "field 'tvPositionRole'", CustomTextView.class);
    target.tvNumberPhone = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'tvNumberPhone'", CustomTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ThongTinPeopleAdapter.CustomViewHolder target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvPositionRole = null;
    target.tvNumberPhone = null;
    target.tvEmail = null;
  }
}
