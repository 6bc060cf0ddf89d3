/*
 * Renders survey items in a RecyclerView and keeps their answers in the model objects themselves.
 * onCreateViewHolder inflates a row with a name label and an empty container, and onBindViewHolder
 * rebuilds that container on each bind, adding a label and an EditText per unit. Each EditText has
 * a watcher that writes the typed text into its unit. The item list is shared with the caller:
 * setItems refills it in place and getItemCount reads it, so the adapter and its owner always see
 * the same items.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorItem;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorUnit;

import java.util.List;

/**
 * One row per survey item: its name, then one input per answer unit (numbers for type 2, text
 * otherwise). What is typed is written straight into the unit, so the screen's list holds the
 * answers when it is submitted.
 */
public class RoseCompetitorFormAdapter extends RecyclerView.Adapter<RoseCompetitorFormAdapter.FormViewHolder> {
    private final Context context;
    /**
     * The caller's list itself, kept by reference; setItems changes its contents rather than
     * replacing it.
     */
    private final List<RoseCompetitorItem> items;

    public RoseCompetitorFormAdapter(Context context, List<RoseCompetitorItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Refills the list given at construction, so its owner sees the new items.
     */
    public void setItems(List<RoseCompetitorItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rose_competitor_form, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FormViewHolder holder, int position) {
        RoseCompetitorItem item = items.get(position);
        holder.tvName.setText(item.getName());
        // Holders are recycled, so the inputs of the previously bound item must be removed first;
        // without this a row would also show the units of earlier items.
        holder.llUnits.removeAllViews();
        // An item with no unit list shows only its name.
        if (item.getUnits() == null) {
            return;
        }
        for (final RoseCompetitorUnit unit : item.getUnits()) {
            TextView label = new TextView(context);
            label.setText(unit.getName());
            holder.llUnits.addView(label);
            EditText input = new EditText(context);
            // Type 2 accepts digits with a decimal point; any other type value gets a plain text
            // keyboard.
            input.setInputType(unit.getType() == 2
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    : InputType.TYPE_CLASS_TEXT);
            // The field is filled before the watcher is attached, so showing the saved content
            // does not write it back; a null content shows an empty field.
            input.setText(unit.getContent());
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit replaces the unit's content with the whole current text, so the
                    // unit always holds what the field shows.
                    unit.setContent(s.toString());
                }
            });
            holder.llUnits.addView(input, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FormViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final LinearLayout llUnits;

        FormViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_survey_item_name);
            llUnits = itemView.findViewById(R.id.ll_survey_units);
        }
    }
}
