/*
 * Feeds an auto-complete dropdown from a list of KeyValue that a subclass fills. Typing runs the
 * Filter, whose background performFiltering calls the subclass's performSearch; the filter itself
 * only ever yields an empty list, so publishResults never replaces the rows and merely
 * invalidates. Rows change when the subclass hands results to setKeyValues, which replaces the
 * list and refreshes, or invalidates on null or empty input. Each dropdown row is a fresh
 * data-bound view whose click goes to an optional listener, and a chosen item is written into the
 * text field as its key.
 */
package com.jalrolix.mbccs.screen.common.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.jalrolix.mbccs.databinding.KeyValueAutoCompleteBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyValueAutoCompleteAdapter extends ArrayAdapter implements Filterable {
    private List<KeyValue> keyValues = new ArrayList<>();
    private AutocompleteFilter autocompleteFilter;
    private KeyValueClickListener itemClickListener;
    private Context context;

    public KeyValueAutoCompleteAdapter(Context context, AutocompleteFilter autocompleteFilter) {
        // The layout and text id go to ArrayAdapter, but getView and getCount are overridden, so
        // ArrayAdapter's own item storage is never read.
        super(context, R.layout.item_key_value_auto_complete, R.id.text_key);
        this.autocompleteFilter = autocompleteFilter;
        this.context = context;
    }

    /**
     * Runs on the Filter's worker thread; an exception here makes searchKeyValues return null,
     * which the filter counts as zero results.
     */
    public abstract void performSearch(CharSequence constraint);

    // Starts the search; returns an empty list, or null if the search failed.
    private List<KeyValue> searchKeyValues(final CharSequence constraint) {
        List<KeyValue> keyValues;
        try {
            performSearch(constraint);
            keyValues = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            keyValues = null;
        }
        return keyValues;
    }

    public KeyValue getKeyValueAt(int position) {
        return keyValues.get(position);
    }

    public void setItemClickListener(KeyValueClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null or empty list leaves the previous rows in place and only invalidates, so the dropdown
     * closes but getCount still reports the old size.
     */
    public void setKeyValues(List<KeyValue> keyValues) {
        if (keyValues != null && keyValues.size() > 0) {
            this.keyValues = keyValues;
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        // Counts this adapter's list, not ArrayAdapter's, so only setKeyValues or a non-empty
        // filter result changes it.
        return keyValues.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof KeyValue) {
                    return ((KeyValue) resultValue).getKey();
                }
                return super.convertResultToString(resultValue);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<KeyValue> matches = new ArrayList<>();
                // A null constraint skips the search and reports an empty list with count 0.
                if (constraint != null) {
                    matches = searchKeyValues(constraint);
                }
                filterResults.values = matches;
                if (matches != null) {
                    filterResults.count = matches.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Non-empty results replace the list; otherwise the dropdown is invalidated and
                // the existing list is kept.
                if (results != null && results.count > 0) {
                    keyValues = (ArrayList<KeyValue>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getKeyValueAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final KeyValue keyValue = getKeyValueAt(position);
        // A new binding is inflated for every call and convertView is ignored, so each row's click
        // listener always captures its current keyValue.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        KeyValueAutoCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_key_value_auto_complete, parent, false);
        binding.setItem(new KeyValueViewModel(context, keyValue));
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(keyValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return binding.getRoot();
    }

    public interface KeyValueClickListener {
        public void onItemClick(KeyValue keyValue);
    }
}
