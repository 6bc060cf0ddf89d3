/*
 * Pairs a loading-capable detail view, typed to its own presenter, with a presenter that supports
 * subscribing and unsubscribing.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

/**
 * Contract of the product detail screen.
 */
public class SearchProductDetailContract {
    interface DetailView extends LoadingView<DetailPresenter> {
    }

    interface DetailPresenter extends Subscribable {
    }
}
