/*
 * Presenter for the product search screen that supplies the title and sends back clicks to the
 * view's close.
 */
package com.jalrolix.mbccs.screen.searchproducts;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class SearchProductsPresenter implements SearchProductsContract.Presenter {
	private Context context;
	private SearchProductsContract.View2 view;
	public ObservableField<String> title;

	public SearchProductsPresenter(Context context, SearchProductsContract.View2 view) {
		this.context = context;
		this.view = view;
		initTitle();
	}

	private void initTitle() {
		try {
			// If getString throws, the exception is printed and title stays null.
			title = new ObservableField<>(context.getString(R.string.search_products_title));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onBackClick() {
		view.close();
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {

	}
}
