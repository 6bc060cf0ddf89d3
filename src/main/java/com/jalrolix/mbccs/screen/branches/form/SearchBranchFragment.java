/*
 * Hosts the search-branch screen. It builds SearchBranchPresenter, binds it to the layout, and
 * hides the keyboard when the search box loses focus. When the presenter asks, it replaces the
 * main frame with AddBranchFragment and adds the change to the back stack. Loading calls are
 * counted, so overlapping requests share one dialog.
 */
package com.jalrolix.mbccs.screen.branches.form;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentSearchBranchBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ActivityNavigator;

public class SearchBranchFragment extends
		BaseDataBindFragment<FragmentSearchBranchBinding, SearchBranchPresenter>
		implements SearchBranchContract.View {

	/**
	 * Set in onAttach; openAddBranch uses its fragment manager.
	 */
	private AppCompatActivity activity;
	private int loadingCount = 0;

	public static SearchBranchFragment newInstance() {
		return new SearchBranchFragment();
	}

	private void setupFocusListener() {
		try {
			binding.mEditSearch
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (!hasFocus) {
								hideKeyboard();
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void hideKeyboard() {
		ActivityNavigator.hideKeyboard(getParentActivity());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_search_branch;
	}

	@Override
	protected void setupViews() {
	}

	@Override
	protected void initViews() {
		presenter = new SearchBranchPresenter(getContext(), this);
		binding.setViewModel(presenter);

		setupFocusListener();
	}

	@Override
	public void openAddBranch(Bundle extras) {
		try {
			AddBranchFragment fragment = AddBranchFragment.newInstance();
			// Adds form_type 1 to the presenter's bundle before the bundle becomes the new
			// fragment's arguments.
			extras.putInt("form_type", 1);
			fragment.setArguments(extras);
			activity.getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_main, fragment).addToBackStack(null).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showNewBranchIdNo(String idNo) {
	}

	@Override
	public void showIdNo(String idNo) {
	}

	@Override
	public void hideLoading() {
		// The count never drops below zero, so an extra hide still closes the dialog; for example,
		// show, show, hide leaves the count at 1 with the dialog up, and one more hide closes it.
		if (loadingCount > 0) {
			loadingCount--;
		}
		if (loadingCount == 0) {
			hideLoadingDialog();
		}
	}

	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
		// The cast requires the host to be an AppCompatActivity.
		this.activity = (AppCompatActivity) context;
	}

	@Override
	public void showLoading() {
		// The count stops a second dialog from stacking when showLoading runs twice before
		// hideLoading, for example a search started while channel types are still loading.
		loadingCount++;
		if (loadingCount == 1) {
			showLoadingDialog();
		}
	}
}
