/*
 * Shows ChannelTypeModel items in a spinner by taking the base ArrayAdapter's TextView rows and
 * replacing their text with the type's name, both in the closed spinner and in its drop-down.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;

import java.util.List;

/**
 * Channel type spinner of the report filter; each row shows the type's name.
 */
public class ChannelArrayAdapter extends ArrayAdapter<ChannelTypeModel> {

    public ChannelArrayAdapter(Context context, int resource, List<ChannelTypeModel> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class requires the row resource to be a TextView, so the cast holds; the text
        // it set from toString is then replaced with the name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down rows get the same replacement, so both views show the name rather than
        // toString.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
