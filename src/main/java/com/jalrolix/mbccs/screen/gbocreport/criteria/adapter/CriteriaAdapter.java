/*
 * Shows each criterion as a row with its name and a checkbox that reflects its selected flag. A
 * tap never changes the model here. It posts a CRITERIA_SELECTED event carrying the tapped item to
 * the default EventBus, and the owner of the list updates it and refreshes the adapter. The list
 * is kept by reference, not copied, so changes made by its owner show up on the next notify.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteria.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.screen.gbocreport.event.GbocReportEvent;
import com.jalrolix.mbccs.widget.CustomCheckBox;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CriteriaAdapter extends RecyclerView.Adapter<CriteriaAdapter.ViewHolder> {

    private List<CriteriaModel> mCriterias;

    public CriteriaAdapter(List<CriteriaModel> criterias) {
        mCriterias = criterias;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mCriterias == null ? 0 : mCriterias.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CriteriaModel criteria = mCriterias.get(position);
        if (criteria != null) {
            holder.mNameCriteriaTextView.setText(criteria.getKpiName());
            holder.mCheckBox.setChecked(criteria.isSelected());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // post is not sticky, so only subscribers registered at that moment receive
                    // the event.
                    EventBus.getDefault().post(new GbocReportEvent(GbocReportEvent.Type.CRITERIA_SELECTED, criteria));
                }
            });
        }
    }

    @Override
    public CriteriaAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_criteria_layout, viewGroup, false);
        return new CriteriaAdapter.ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        CustomTextView mNameCriteriaTextView;
        @BindView(R.id.checkbox)
        CustomCheckBox mCheckBox;
        @BindView(R.id.view)
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            // The inner view forwards its clicks to the row, so tapping it posts the same event.
            // The field must already be bound when the super constructor returns, because it is
            // used right here.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.performClick();
                }
            });
        }
    }
}
