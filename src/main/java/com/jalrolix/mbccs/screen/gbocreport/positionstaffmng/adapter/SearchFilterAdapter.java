/*
 * ArrayAdapter for the search-mode spinner. It reuses the row the base class inflates, both
 * collapsed and in the drop-down, and replaces its text with the model's name instead of the
 * item's toString.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.GbocSearchPositionModel;

import java.util.List;

/**
 * Spinner of the search modes; each row shows the mode's name.
 */
public class SearchFilterAdapter extends ArrayAdapter<GbocSearchPositionModel> {

    public SearchFilterAdapter(Context context, int resource, List<GbocSearchPositionModel> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withName((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withName((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The resource passed to the constructor must be a bare TextView; otherwise the casts in
     * getView and getDropDownView throw ClassCastException.
     */
    private TextView withName(TextView view, int position) {
        view.setText(getItem(position).getName());
        return view;
    }
}
