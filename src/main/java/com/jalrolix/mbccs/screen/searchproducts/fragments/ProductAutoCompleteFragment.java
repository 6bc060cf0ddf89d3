/*
 * Wraps a product autocomplete text field. setupViews forwards two user actions to a
 * SearchProductMainPresenterImpl: pressing Enter and picking a suggestion. The loading callbacks
 * do nothing here.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.ProductAutoCompleteBinding;
import com.jalrolix.mbccs.por.R;

public class ProductAutoCompleteFragment extends BaseDataBindFragment<ProductAutoCompleteBinding, SearchProductMainPresenterImpl>
		implements SearchProductMainView {

	@BindView(R.id.tv_product_auto_complete)
	AutoCompleteTextView tvProduct;

	private AppCompatActivity activity;

	private void initData() {

	}

	@Override
	protected void initViews() {
		// The presenter is built without a context or view reference.
		presenter = new SearchProductMainPresenterImpl();
		initData();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_product_auto_complete;
	}

	@Override
	protected void setupViews() {
		try {
			// Focusing the field selects its existing text, so new typing replaces it.
			tvProduct.setSelectAllOnFocus(true);
			tvProduct.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View view, int i, KeyEvent keyEvent) {
					// Only the key-down of Enter is handled. Returning true consumes it so the
					// field's default Enter handling does not run, and other keys pass through.
					if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (i == KeyEvent.KEYCODE_ENTER)) {
						presenter.onCreate();
						return true;
					}
					return false;
				}
			});
			tvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// The suggestion's list position and row id are handed to the presenter.
					presenter.onItemClick(i, l);
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (AppCompatActivity) activity;
	}
}
