/*
 * Renders each CriteriaModel as one row of item_staff_criteria_detail. A row shows the KPI name,
 * the accumulated value over the plan, and the completion percentage, all tinted by a colour
 * chosen from the item's alarm level. The base adapter calls convert for each row it displays.
 * Before convert writes anything, it rebinds the adapter's own view fields to that row.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.adapter;

import android.app.Activity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.data.ReportControlConstant;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.util.NumberFormatter;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.text.DecimalFormat;
import java.util.List;

public class StaffCriteriaDetailAdapter
    extends BaseQuickAdapter<CriteriaModel, BaseViewHolder> {

  /**
   * These fields are shared by all rows and point at whichever row convert bound last, so use them
   * only inside convert after the bind.
   */
  @BindView(R.id.txtCriteriaName)
  CustomTextView txtCriteriaName;

  @BindView(R.id.txtPlanName)
  CustomTextView txtPlanName;

  @BindView(R.id.txtCriteriaPercent)
  CustomTextView txtCriteriaPercent;

  @BindView(R.id.txtPlanPercent)
  CustomTextView txtPlanPercent;

  OnItemRvClickListener onItemRvClickListener;

  public List<CriteriaModel> list;

  private int colorId;

  private Activity activity;

  public StaffCriteriaDetailAdapter(Activity activity, List<CriteriaModel> list, OnItemRvClickListener onItemRvClickListener) {
    super(R.layout.item_staff_criteria_detail, list);
    this.onItemRvClickListener = onItemRvClickListener;
    this.list = list;
    this.activity = activity;
  }

  /**
   * Applies one colour to the four text views of the row bound last, so call it only after the
   * bind in convert.
   */
  private void setColorText(int colorId) {
    txtCriteriaName.setTextColor(colorId);
    txtPlanName.setTextColor(colorId);
    txtPlanPercent.setTextColor(colorId);
    txtCriteriaPercent.setTextColor(colorId);
  }

  @Override
  protected void convert(BaseViewHolder holder, final CriteriaModel item) {
    // This must come first because it points the four fields at this holder's views; without it,
    // text would go to the previously bound row.
    ButterKnife.bind(this, holder.itemView);
    txtCriteriaName.setText(item.getKpiName());
    DecimalFormat decimalFormat = new DecimalFormat("#.#");

    // Shows the accumulated value and the plan as value/plan, each passed through
    // NumberFormatter.formatDecimal.
    txtPlanName.setText(NumberFormatter.formatDecimal(item.getValueAcc())
        + "/" + NumberFormatter.formatDecimal(item.getPlan()));
    // The formatted completion value gets a trailing percent sign.
    txtPlanPercent.setText(NumberFormatter.formatDecimal(item.getPerComplete()) + "%");

    // mContext is the base adapter's context; the colour comes from
    // ReportControlConstant.colorCriteria for the item's alarm level.
    setColorText(ReportControlConstant.colorCriteria(mContext, item.getAlarmLevelId()));
  }

}
