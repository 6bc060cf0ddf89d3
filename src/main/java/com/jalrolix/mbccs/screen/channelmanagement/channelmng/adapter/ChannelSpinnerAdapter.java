/*
 * Spinner adapter over ChannelTypeModel entries that shows each entry's name in black, both in the
 * closed spinner and in the dropdown. It keeps its own reference to the list it hands to
 * ArrayAdapter and takes the count, the items and the row text from that list. The superclass
 * still creates the row views, so the layout resource given must produce a TextView.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;

import java.util.List;

public class ChannelSpinnerAdapter extends ArrayAdapter {

    private List<ChannelTypeModel> items;

    private Context context;

    public ChannelSpinnerAdapter(Context context, int resource,
        List objects) {
        super(context, resource, objects);
        this.context = context;
        // The raw List is stored as List<ChannelTypeModel>; any element of another type fails with
        // ClassCastException only when that row is drawn or fetched.
        items = objects;
    }

    public ChannelTypeModel getItemAt(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The superclass recycles or inflates the row; the text is then replaced with getName,
        // overriding the default toString text.
        TextView rowView = (TextView) super.getDropDownView(position, convertView, parent);
        rowView.setTextColor(Color.BLACK);
        rowView.setText(items.get(position).getName());
        return rowView;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView rowView = (TextView) super.getView(position, convertView, parent);
        rowView.setTextColor(Color.BLACK);
        rowView.setText(items.get(position).getName());
        return rowView;
    }
}
