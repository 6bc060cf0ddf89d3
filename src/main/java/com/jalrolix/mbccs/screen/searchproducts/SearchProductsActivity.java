/*
 * Product search screen that shows SearchProductDetailFragment in frame_main and binds a
 * SearchProductsPresenter as its view model.
 */
package com.jalrolix.mbccs.screen.searchproducts;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivitySearchProductsBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.fragments.SearchProductDetailFragment;

public class SearchProductsActivity extends BaseDataBindActivity<ActivitySearchProductsBinding, SearchProductsPresenter>
	implements SearchProductsContract.View2 {
	/**
	 * True while the loading dialog is shown. showLoading checks it so that repeated calls open
	 * only one dialog, and hideLoading clears it.
	 */
	private boolean loading= false;

	@Override
	public void close() {
		onBackPressed();
	}

	/**
	 * Each call replaces whatever fragment currently fills frame_main.
	 */
	public void showProductsFragment() {
		getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.frame_main,
				SearchProductDetailFragment.newInstance())
			.commit();
	}

	@Override
	protected int getIdLayout() {
		return R.layout.activity_search_products;
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
		loading = false;
	}

	@Override
	protected void initData() {
		mPresenter = new SearchProductsPresenter(this, this);
		mBinding.setViewModel(mPresenter);
		showProductsFragment();
	}

	@Override
	public void showLoading() {
		if(!loading){
			showLoadingDialog();
			loading = true;
		}
	}

}
