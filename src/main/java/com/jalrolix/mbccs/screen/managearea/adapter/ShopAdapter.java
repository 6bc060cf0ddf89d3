package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;

import com.google.android.gms.location.places.AutocompleteFilter;

/**
 * The shop search field's auto-complete adapter on the shops tab (the binding's type for the
 * presenter's shop list); rows, filtering and selection are those of ShopAutoCompleteAdapter.
 */
public class ShopAdapter extends ShopAutoCompleteAdapter {

    public ShopAdapter(Context context, AutocompleteFilter autocompleteFilter) {
        super(context, autocompleteFilter);
    }
}
