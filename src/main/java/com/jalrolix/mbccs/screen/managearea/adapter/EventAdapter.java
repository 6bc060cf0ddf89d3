package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;

import com.google.android.gms.location.places.AutocompleteFilter;

/**
 * The event search field's auto-complete adapter on the events tab (the binding's type for the
 * presenter's event list); rows, filtering and selection are those of AreaDetail.
 */
public class EventAdapter extends AreaDetail {

    public EventAdapter(Context context, AutocompleteFilter autocompleteFilter) {
        super(context, autocompleteFilter);
    }
}
