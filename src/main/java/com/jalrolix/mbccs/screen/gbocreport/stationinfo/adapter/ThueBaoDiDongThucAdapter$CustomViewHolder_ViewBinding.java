/*
 * Looks up each view that CustomViewHolder needs in the inflated row by its resource id, stores it
 * in the matching holder field, and clears those fields again on unbind.
 * Utils.findRequiredViewAsType fails when a view is missing or of the wrong type, and the quoted
 * field name goes into its message. The binding keeps its target until unbind, which may run only
 * once.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ThueBaoDiDongThucAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ThueBaoDiDongThucAdapter.CustomViewHolder target;

  public ThueBaoDiDongThucAdapter$CustomViewHolder_ViewBinding(
      ThueBaoDiDongThucAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", CustomTextView.class);
    target.tvAccumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated, "field 'tvAccumulated'", CustomTextView.class);
    target.tvEfficiency = Utils.findRequiredViewAsType(source, R.id.tv_efficiency, "field 'tvEfficiency'", CustomTextView.class);
    target.tvCompareMonth = Utils.findRequiredViewAsType(source, R.id.tv_compare_month, "field 'tvCompareMonth'", CustomTextView.class);
    target.tvGrowthMonth = Utils.findRequiredViewAsType(source, R.id.tv_growth_month, "field 'tvGrowthMonth'", CustomTextView.class);
    target.ivCompare = Utils.findRequiredViewAsType(source, R.id.iv_compare, "field 'ivCompare'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the holder's fields are still
    // reachable for clearing.
    ThueBaoDiDongThucAdapter.CustomViewHolder target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCapacity = null;
    target.tvAccumulated = null;
    target.tvEfficiency = null;
    target.tvCompareMonth = null;
    target.tvGrowthMonth = null;
    target.ivCompare = null;
  }
}
