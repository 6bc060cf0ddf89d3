/*
 * Hosts the product comparison screen. initViews builds a CompareProductsPresenterImpl, passes
 * itself as the view and installs the presenter as the layout's view model. The presenter then
 * calls back into showLoading and hideLoading around each product-info request.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentCompareProductsDetailBinding;
import com.jalrolix.mbccs.por.R;

public class CompareProductsDetailFragment extends
		BaseDataBindFragment<FragmentCompareProductsDetailBinding, CompareProductsPresenterImpl> implements
		CompareProductsContract.CompareProductsView {

	private AppCompatActivity activity;

	private boolean loading = false;

	public static CompareProductsDetailFragment newInstance() {
		return new CompareProductsDetailFragment();
	}

	private void initData() {

	}

	@Override
	protected void initViews() {
		// The presenter builds its rows and search adapters in its constructor, so everything the
		// layout binds to exists before setViewModel runs.
		presenter = new CompareProductsPresenterImpl(getContext(), this);
		binding.setViewModel(presenter);
		initData();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_compare_products_detail;
	}

	@Override
	protected void setupViews() {

	}

	@Override
	public void showLoading() {
		// Two product lookups can overlap, so the flag keeps a second request from stacking
		// another dialog. hideLoading closes the dialog and resets the flag whichever request
		// finishes first.
		if (!loading) {
			showLoadingDialog();
			loading = true;
		}
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
		loading = false;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException unless the host activity is an AppCompatActivity.
		this.activity = (AppCompatActivity) activity;
	}
}
