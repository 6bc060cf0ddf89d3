/*
 * A RecyclerView adapter that shows only the selected criteria from the list it receives. The
 * constructor and reloadView each copy the selected entries into the adapter's own list, and rows
 * are bound from that copy. Each row shows the KPI name and icon, the accumulated value against
 * plan, a circular completion bar, the to-date percentage, last month's value and the growth
 * percentage. Tapping a row opens the manager or staff detail screen, depending on the flag set
 * through setIsManager.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.util.NumberFormatter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.data.ReportControlConstant;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.CriteriaManagerDetailActivity;
import com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.CriteriaStaffDetailActivity;
import com.jalrolix.mbccs.widget.CirclePercentBar;

import java.util.ArrayList;
import java.util.List;

public class ReportControlAdapter extends RecyclerView.Adapter<ReportControlAdapter.GbocReportControlViewHolder> {

    private List<CriteriaModel> mCriterias;

    private Context mContext;
    private boolean isManager;

    public ReportControlAdapter(Context context, List<CriteriaModel> criterias) {
        // This is a filtered copy, so later changes to the caller's list or its selection flags
        // show up only after reloadView. Example: with 5 criteria of which 2 are selected,
        // getItemCount returns 2.
        mCriterias = new ArrayList<>(Collections2.filter(criterias, new Predicate<CriteriaModel>() {
            @Override
            public boolean apply(CriteriaModel criteriaModel) {
                return criteriaModel.isSelected();
            }
        }));
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mCriterias.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GbocReportControlViewHolder holder, int position) {
        try {
            // A new listener is set on each bind and replaces the previous one. It reads isManager
            // at click time, and the intent carries no extras.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (isManager) {
                        intent = new Intent(mContext, CriteriaManagerDetailActivity.class);
                    } else {
                        intent = new Intent(mContext, CriteriaStaffDetailActivity.class);
                    }
                    mContext.startActivity(intent);
                }
            });
            // The position indexes the filtered copy, not the caller's full list.
            CriteriaModel criteriaModel = mCriterias.get(position);
            holder.nameCriteriaTextView.setText(criteriaModel.getKpiName());
            // The drawable resource ID comes from ReportControlConstant.imageCriteria for this
            // model.
            holder.criteriaImageView.setImageDrawable(
                    mContext.getResources().getDrawable(ReportControlConstant.imageCriteria(criteriaModel)));

            // The text reads "formatted accumulated value / formatted plan".
            holder.criteriaResultTotalTextView.setText(
                    NumberFormatter.formatAmount(criteriaModel.getValueAcc()) + "/" + NumberFormatter.formatAmount(
                            criteriaModel.getPlan()));
            // getPerComplete goes through its text form into parseFloat. A non-numeric value
            // throws, and the row's fields are then cleared.
            holder.circleBar.animatePercent(Float.parseFloat("" + criteriaModel.getPerComplete()), "%",
                    new DecelerateInterpolator());
            // The percentage values are joined with "%" as they are, without NumberFormatter.
            holder.criteriaResultToDateTextView.setText(criteriaModel.getPerCompleteAcc() + "%");
            holder.criteriaResultLastMonthTextView.setText(
                    NumberFormatter.formatAmount(criteriaModel.getValueAccLastMon()));
            holder.criteriaResultLastMonthPercentTextView.setText(criteriaModel.getPerGrowthMon() + "%");
        } catch (Exception e) {
            // Any failure during binding is logged and the row's fields are cleared.
            e.printStackTrace();
            holder.nameCriteriaTextView.setText("");
            holder.criteriaImageView.setImageDrawable(null);
            holder.criteriaResultTotalTextView.setText("");
            // The bar is animated back to 0, so a reused row does not keep the previous item's
            // percentage.
            holder.circleBar.animatePercent(0f, "%", new DecelerateInterpolator());
            holder.criteriaResultToDateTextView.setText("");
            holder.criteriaResultLastMonthTextView.setText("");
            holder.criteriaResultLastMonthPercentTextView.setText("");
        }
    }

    @Override
    public GbocReportControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bao_cao_dieu_hanh_layout, parent, false);
        return new GbocReportControlViewHolder(view);
    }

    class GbocReportControlViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name_criteria)
        TextView nameCriteriaTextView;
        @BindView(R.id.tv_criteria_result_total)
        TextView criteriaResultTotalTextView;
        @BindView(R.id.tv_criteria_result_todate)
        TextView criteriaResultToDateTextView;
        @BindView(R.id.tv_criteria_result_last_month)
        TextView criteriaResultLastMonthTextView;
        @BindView(R.id.tv_criteria_result_last_month_percent)
        TextView criteriaResultLastMonthPercentTextView;
        @BindView(R.id.circle_bar)
        CirclePercentBar circleBar;
        @BindView(R.id.tv_criteria_percent)
        TextView percentCriteriaTextView;
        @BindView(R.id.rootView)
        LinearLayout rootView;
        @BindView(R.id.img_criteria)
        ImageView criteriaImageView;

        GbocReportControlViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void reloadView(List<CriteriaModel> criterias) {
        mCriterias.clear();
        // The list is replaced with a new filtered copy, and notifyDataSetChanged then redraws
        // every row.
        mCriterias = new ArrayList<>(Collections2.filter(criterias, new Predicate<CriteriaModel>() {
            @Override
            public boolean apply(CriteriaModel criteriaModel) {
                return criteriaModel.isSelected();
            }
        }));
        notifyDataSetChanged();
    }

    public void setIsManager(boolean isManager) {
        // Only clicks made after this call are affected, since each listener reads the field when
        // it is clicked.
        this.isManager = isManager;
    }
}
