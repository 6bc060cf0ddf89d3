/*
 * Adapts a list of Bts objects for an autocomplete dropdown, filtering them by code or name and
 * reporting a tapped row through OnBtsSelectedListener. setBtsList fills two lists: filteredList,
 * read by getCount, getItem and getView, and originalList, which filterBts searches. The Filter
 * from getFilter runs filterBts in performFiltering and swaps the matches into filteredList in
 * publishResults before notifying. setBtsList has to run before the adapter is asked for its
 * count, because getCount reads filteredList directly.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.jalrolix.mbccs.databinding.BtsAutoCompleteBinding;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class BtsListAdapter extends ArrayAdapter implements Filterable{
    /**
     * Search source for filterBts; only setBtsList rebuilds it, so every query runs over the full
     * set, not over earlier matches.
     */
    private List<Bts> originalList;
    /**
     * Rows on display; it is the list given to setBtsList until a filter result with at least one
     * match replaces it.
     */
    private List<Bts> filteredList;
    private AutocompleteFilter autocompleteFilter;
    private OnBtsSelectedListener listener;
    private Context context;

    public BtsListAdapter(Context context, AutocompleteFilter autocompleteFilter) {
        // The layout and text view ids go to ArrayAdapter, but getView inflates its rows through
        // data binding instead.
        super(context, R.layout.item_bts_auto_complete, R.id.tv_bts_name);
        this.autocompleteFilter = autocompleteFilter;
        this.context = context;
    }

    /**
     * A null or empty query returns null, which publishes as no results. Matching is a
     * case-insensitive substring test on code or name, e.g. "b0" matches code "B01". A null code
     * or name is treated as not matching.
     */
    private List<Bts> filterBts(CharSequence constraint) {
        try {
            if (constraint == null || "".equals(constraint.toString())){
                return null;
            }
            String query = constraint.toString().toLowerCase();
            List<Bts> btsList = new ArrayList<>();
            // Before any data is loaded this returns an empty list, which publishes with count 0
            // like a null result.
            if (originalList == null){
                return btsList;
            }
            for (Bts bts : originalList) {
                String btsCode = bts.getBtsCode();
                String btsName = bts.getBtsName();
                if ((btsCode != null && btsCode.toLowerCase().contains(query))
                        || (btsName != null && btsName.toLowerCase().contains(query))) {
                    btsList.add(bts);
                }
            }
            return btsList;
        } catch (Exception e) {
            // A thrown exception is logged and the method returns null, which performFiltering
            // counts as zero matches.
            e.printStackTrace();
        }
        return null;
    }

    public Bts getBts(int position) {
        // Positions refer to filteredList, the latest published matches.
        return filteredList.get(position);
    }

    public void setListener(OnBtsSelectedListener listener) {
        this.listener = listener;
    }

    public void setBtsList(List<Bts> btsList) {
        try {
            // filteredList is the caller's list itself, while originalList is built from clone()
            // of each element, so rows shown before the first filter come from the caller's list
            // and rows shown after come from the clones.
            this.filteredList = btsList;
            this.originalList = new ArrayList<>();
            if (btsList != null) {
                for (Bts bts : btsList) {
                    this.originalList.add(bts.clone());
                }
            }
        } catch (Exception ex) {
            // filteredList is already set when cloning begins, so a failing clone() leaves
            // originalList holding only the earlier clones.
            ex.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return this.filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof Bts) {
                    String btsCode = ((Bts) resultValue).getBtsCode();
                    String btsName = ((Bts) resultValue).getBtsName();
                    return btsCode + "-" + btsName;
                }
                return super.convertResultToString(resultValue);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Bts> btsList = new ArrayList<>();
                if (constraint != null) {
                    btsList = filterBts(constraint);
                }
                // values may be null when filterBts returns null, so count is set to 0 in that
                // case and publishResults never casts it.
                results.values = btsList;
                if (btsList != null) {
                    results.count = btsList.size();
                } else {
                    results.count = 0;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When nothing matches, filteredList keeps its previous rows and only
                // notifyDataSetInvalidated is sent, so getCount still returns the old size.
                if (results != null && results.count > 0) {
                    // filterBts returns its non-null results as an ArrayList, so this cast holds.
                    filteredList = (ArrayList<Bts>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getBts(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Bts bts = getBts(position);
        BtsAutoCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bts_auto_complete, parent, false);
        BtsViewModel btsViewModel = new BtsViewModel(context, bts);
        binding.setBtsItem(btsViewModel);

        // The handler is attached to the binding's layout view and captures this row's Bts, so the
        // listener receives the object in filteredList when the row was built.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBtsSelected(bts);
                }
            }
        });
        return binding.getRoot();
    }


    /**
     * Installed through setListener; taps are ignored while it is null.
     */
    public interface OnBtsSelectedListener {
        void onBtsSelected(Bts bts);
    }
}
