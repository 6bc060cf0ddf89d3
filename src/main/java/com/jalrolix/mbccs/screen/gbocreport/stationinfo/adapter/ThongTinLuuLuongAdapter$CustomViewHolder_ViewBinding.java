/*
 * Looks up the four text columns of a ThongTinLuuLuongAdapter row by id and stores them in the
 * holder, then releases them again through ButterKnife's Unbinder contract.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ThongTinLuuLuongAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ThongTinLuuLuongAdapter.CustomViewHolder target;

  public ThongTinLuuLuongAdapter$CustomViewHolder_ViewBinding(
      ThongTinLuuLuongAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception whose message names the field when the id is
    // absent or the view has another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvLuuluongdata = Utils.findRequiredViewAsType(source, R.id.tv_luuluongdata, "field 'tvLuuluongdata'", CustomTextView.class);
    target.tvLuuluongthoai = Utils.findRequiredViewAsType(source, R.id.tv_luuluongthoai, "field 'tvLuuluongthoai'", CustomTextView.class);
    target.tvLuuluongsms = Utils.findRequiredViewAsType(source, R.id.tv_luuluongsms, "field 'tvLuuluongsms'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ThongTinLuuLuongAdapter.CustomViewHolder target = this.target;
    // unbind works once: the target is cleared first, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvLuuluongdata = null;
    target.tvLuuluongthoai = null;
    target.tvLuuluongsms = null;
  }
}
