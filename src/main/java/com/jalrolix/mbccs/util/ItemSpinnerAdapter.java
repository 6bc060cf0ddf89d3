/*
 * Adapts a caller-owned list to a Spinner: the setters store the listener, caption, required flag
 * and colour mode, and each either pushes its value to the bound spinner at once or waits until
 * setSpinner binds one. Both the closed view and the drop-down rows come from one shared row
 * builder that reuses a TextView where it can and shows each item's toString.
 */
package com.jalrolix.mbccs.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list the caller keeps filling (rows show each item's text). Once bound to
 * its spinner it hands the spinner its selection listener and its caption as prompt, marked with
 * " *" when the choice is required; a light spinner gets white text.
 */
public class ItemSpinnerAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private Spinner spinner;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private String caption;
    private boolean required;
    private boolean light;

    public ItemSpinnerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
        if (spinner != null) {
            // Pushes a listener stored before binding onto the new spinner, and applyPrompt adds
            // the caption, so the setters may run in any order.
            spinner.setOnItemSelectedListener(onItemSelectedListener);
            applyPrompt();
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
        if (spinner != null) {
            spinner.setOnItemSelectedListener(listener);
        }
    }

    public void setCaption(String caption) {
        this.caption = caption;
        applyPrompt();
    }

    public void setRequired(boolean required) {
        this.required = required;
        applyPrompt();
    }

    public void setLight(boolean light) {
        this.light = light;
        notifyDataSetChanged();
    }

    private void applyPrompt() {
        // With no spinner or no caption nothing changes; a required caption "Model" becomes the
        // prompt "Model *".
        if (spinner != null && caption != null) {
            spinner.setPrompt(required ? caption + " *" : caption);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // The list is read at each call rather than copied, so items the caller adds show once
        // notifyDataSetChanged runs.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = row(convertView, parent, android.R.layout.simple_spinner_item, position);
        // Only the closed view gets this colour; drop-down rows keep the layout's own text colour.
        view.setTextColor(light ? Color.WHITE : Color.BLACK);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, android.R.layout.simple_spinner_dropdown_item, position);
    }

    private TextView row(View convertView, ViewGroup parent, int layout, int position) {
        // A recycled view is reused only when it is a TextView; otherwise a row of the given
        // layout is inflated.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        T item = getItem(position);
        view.setText(item == null ? "" : item.toString());
        return view;
    }
}
