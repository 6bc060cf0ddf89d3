/*
 * Contract for product search: the presenter adds nothing, and the view adds close.
 */
package com.jalrolix.mbccs.screen.searchproducts;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class SearchProductsContract {
	interface Presenter extends Subscribable {

	}

	interface View2 extends LoadingView<Presenter> {
		void close();
	}
}
