/*
 * Declares the view and presenter interfaces for the product comparison screen. Neither adds
 * members beyond its base interface.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class CompareProductsContract {

	interface CompareProductsView extends LoadingView<ComparePresenter> {

	}

	interface ComparePresenter extends Subscribable {

	}
}
