/*
 * Implements the main search presenter contract. It keeps a SearchProductAutoCompleteAdapter
 * reference, which getAdapter returns as is, and declares onCreate and onItemClick entry points
 * alongside the subscribe and unSubscribe hooks.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import com.jalrolix.mbccs.screen.searchproducts.adapter.SearchProductAutoCompleteAdapter;

public class SearchProductMainPresenterImpl implements SearchProductMainPresenter {

    private SearchProductAutoCompleteAdapter productAdapter;

    public SearchProductMainPresenterImpl() {


    }

    public void onCreate() {


    }

    public void onItemClick(int position, long id) {


    }

    public SearchProductAutoCompleteAdapter getAdapter() {
        return productAdapter;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
