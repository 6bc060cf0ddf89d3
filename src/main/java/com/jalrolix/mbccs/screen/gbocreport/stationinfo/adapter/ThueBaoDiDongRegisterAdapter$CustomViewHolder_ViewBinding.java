/*
 * Binds the five text views and the compare arrow image of a ThueBaoDiDongRegisterAdapter row by
 * id, and clears them on unbind following ButterKnife's Unbinder contract. Each lookup is
 * required, so the constructor must be given a view inflated from a layout that holds every one of
 * these ids.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ThueBaoDiDongRegisterAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ThueBaoDiDongRegisterAdapter.CustomViewHolder target;

  public ThueBaoDiDongRegisterAdapter$CustomViewHolder_ViewBinding(
      ThueBaoDiDongRegisterAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", CustomTextView.class);
    target.tvAccumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated, "field 'tvAccumulated'", CustomTextView.class);
    target.tvCompareMonth = Utils.findRequiredViewAsType(source, R.id.tv_compare_month, "field 'tvCompareMonth'", CustomTextView.class);
    target.tvGrowthMonth = Utils.findRequiredViewAsType(source, R.id.tv_growth_month, "field 'tvGrowthMonth'", CustomTextView.class);
    // ivCompare is an ImageView, so a view with this id but of another type makes the lookup
    // throw.
    target.ivCompare = Utils.findRequiredViewAsType(source, R.id.iv_compare, "field 'ivCompare'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThueBaoDiDongRegisterAdapter.CustomViewHolder target = this.target;
    // Dropping the target first makes unbind one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCapacity = null;
    target.tvAccumulated = null;
    target.tvCompareMonth = null;
    target.tvGrowthMonth = null;
    target.ivCompare = null;
  }
}
