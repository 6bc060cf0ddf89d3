/*
 * Adapts a list of EventInfo objects for an autocomplete dropdown, filtering them by code or name
 * and reporting row taps through OnEventSelectedListener. setEvents loads two lists: filteredList,
 * which getCount, getItem and getView read, and originalList, which filterEvents searches. The
 * Filter from getFilter calls filterEvents in performFiltering, then swaps the matches into
 * filteredList in publishResults before notifying. setEvents has to run before the adapter is
 * asked for its count, because getCount reads filteredList directly.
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
import com.jalrolix.mbccs.databinding.ItemEventAutoCompleteBinding;
import com.jalrolix.mbccs.data.model.EventInfo;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class AreaDetail extends ArrayAdapter implements Filterable{
    /**
     * Search source for filterEvents; only setEvents rebuilds it, so each new query searches the
     * full set rather than the previous matches.
     */
    private List<EventInfo> originalList;
    /**
     * Rows currently shown; it starts as the very list given to setEvents and is replaced by each
     * filter result with at least one match.
     */
    private List<EventInfo> filteredList;
    private AutocompleteFilter autocompleteFilter;
    private OnEventSelectedListener listener;
    private Context context;

    public AreaDetail(Context context, AutocompleteFilter autocompleteFilter) {
        // The layout and text view ids go to ArrayAdapter, but getView inflates its own rows
        // through data binding.
        super(context, R.layout.item_event_auto_complete, R.id.tv_shop_name);
        this.autocompleteFilter = autocompleteFilter;
        this.context = context;
    }

    /**
     * A null or empty query returns null, which publishes as no results. Matching is a
     * case-insensitive substring test on event code or name, e.g. "e1" matches code "E12". A null
     * code or name does not match.
     */
    private List<EventInfo> filterEvents(CharSequence constraint) {
        try {
            if (constraint == null || "".equals(constraint.toString())){
                return null;
            }
            String query = constraint.toString().toLowerCase();
            List<EventInfo> eventList = new ArrayList<>();
            // With no data loaded the result is an empty list, which publishes with count 0 just
            // as a null result does.
            if (originalList == null){
                return eventList;
            }
            for (EventInfo eventInfo : originalList) {
                String eventCode = eventInfo.getEventCode();
                String eventName = eventInfo.getEventName();
                if ((eventCode != null && eventCode.toLowerCase().contains(query)) || (eventName != null && eventName.toLowerCase().contains(query))) {
                    eventList.add(eventInfo);
                }
            }
            return eventList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Positions index filteredList, so they refer to the latest published matches, not to
     * originalList.
     */
    public EventInfo getEvent(int position) {
        return filteredList.get(position);
    }

    public void setListener(OnEventSelectedListener listener) {
        this.listener = listener;
    }

    public void setEvents(List<EventInfo> events) {
        try {
            // filteredList keeps the caller's list itself, while originalList is filled from
            // clone() of each element, so rows shown before the first filter come from the
            // caller's list and rows shown after come from the clones.
            this.filteredList = events;
            this.originalList = new ArrayList<>();
            if (events != null) {
                for (EventInfo eventInfo : events) {
                    this.originalList.add(eventInfo.clone());
                }
            }
        } catch (Exception ex) {
            // filteredList is assigned before cloning starts, so if a clone() throws, originalList
            // keeps only the clones made up to that point.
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
                if (resultValue instanceof EventInfo) {
                    String code = ((EventInfo) resultValue).getEventCode();
                    String name = ((EventInfo) resultValue).getEventName();
                    return code + "-" + name;
                }
                return super.convertResultToString(resultValue);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<EventInfo> eventList = new ArrayList<>();
                if (constraint != null) {
                    eventList = filterEvents(constraint);
                }
                // values may be null when filterEvents returns null, so count is set to 0 in that
                // case and publishResults skips the cast.
                results.values = eventList;
                if (eventList != null) {
                    results.count = eventList.size();
                } else {
                    results.count = 0;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With zero matches filteredList is left as it was and only
                // notifyDataSetInvalidated is sent, so getCount still reports the previous size.
                if (results != null && results.count > 0) {
                    // The cast holds because filterEvents builds its non-null results as
                    // ArrayList.
                    filteredList = (ArrayList<EventInfo>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getEvent(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final EventInfo event = getEvent(position);
        ItemEventAutoCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_event_auto_complete, parent, false);
        EventItemViewModel eventItemViewModel = new EventItemViewModel(context, event);
        binding.setEvent(eventItemViewModel);

        // The handler captures this row's event, so the listener receives the object that was in
        // filteredList when the row was built.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEventSelected(event);
                }
            }
        });
        return binding.getRoot();
    }


    /**
     * setListener installs the implementation; row taps do nothing while it is null.
     */
    public interface OnEventSelectedListener {
        void onEventSelected(EventInfo event);
    }
}
