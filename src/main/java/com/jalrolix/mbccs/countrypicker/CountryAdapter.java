/*
 * Feeds a list of countries to an adapter view, one platform one-line text row each, with the name
 * as text and the flag drawn at its left.
 */
package com.jalrolix.mbccs.countrypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One row per country: its flag (when the app has one) and its name.
 */
public class CountryAdapter extends BaseAdapter {
    private final Context context;
    private final List<Country> countries;

    public CountryAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return countries == null ? 0 : countries.size();
    }

    @Override
    public Country getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the cast holds because the root of simple_list_item_1
        // is a TextView.
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        Country country = getItem(position);
        row.setText(country.getName());
        // Resource id 0 sets no drawable, so a country without a flag also clears the flag a
        // recycled row still showed.
        row.setCompoundDrawablesWithIntrinsicBounds(country.getFlagResId(), 0, 0, 0);
        return row;
    }
}
