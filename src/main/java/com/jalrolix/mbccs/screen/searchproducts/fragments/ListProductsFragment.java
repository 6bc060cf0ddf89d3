/*
 * Shows the product list and routes filter choices. initViews installs a SearchProductPresenter as
 * the view model. Each open...Picker call starts KeyValuePickerActivity with the options as JSON,
 * a title and its own request code. onActivityResult maps each code back to the matching presenter
 * select method.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.ListProductsDetailBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.screen.viewproduct.ViewProductDetailActivity;

import java.util.List;

public class ListProductsFragment extends BaseDataBindFragment<ListProductsDetailBinding, SearchProductPresenter> implements ListProductsContract.ListProductsView {

	private AppCompatActivity activity;

	private boolean loading = false;

	public static ListProductsFragment newInstance() {
		return new ListProductsFragment();
	}

	private void initData() {

	}

	@Override
	protected void initViews() {
		// The presenter gets this fragment as its view, so it can call back into the picker and
		// message methods below.
		presenter = new SearchProductPresenter(getContext(), this);
		binding.setViewModel(presenter);
		initData();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_list_products_detail;
	}

	@Override
	protected void setupViews() {

	}

	@Override
	public void showLoading() {
		// The flag stops repeated showLoading calls from opening more than one dialog; hideLoading
		// always closes it and resets the flag.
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
		this.activity = (AppCompatActivity) activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Request codes match the ones used when opening each picker
			if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
				// The picker returns the chosen KeyValue as a Serializable extra under "result".
				// Null data or extras throws, and the exception is printed below.
				KeyValue manufacturer = (KeyValue) data.getExtras().getSerializable("result");
				presenter.selectManufacturer(manufacturer);
			} else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
				KeyValue screenSize = (KeyValue) data.getExtras().getSerializable("result");
				presenter.selectScreenSize(screenSize);
			} else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
				KeyValue camera = (KeyValue) data.getExtras().getSerializable("result");
				presenter.selectCamera(camera);
			} else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
				KeyValue priceRange = (KeyValue) data.getExtras().getSerializable("result");
				presenter.selectPriceRange(priceRange);
			} else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
				KeyValue model = (KeyValue) data.getExtras().getSerializable("result");
				presenter.selectModel(model);
			} else if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
				KeyValue feature = (KeyValue) data.getExtras().getSerializable("result");
				presenter.selectFeature(feature);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void openProductDetail(Bundle data) {
		try {
			Intent intent = new Intent(getContext(), ViewProductDetailActivity.class);
			intent.putExtras(data);
			startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void showMessage(String message) {
		// Uses the activity saved in onAttach, so it relies on the fragment being attached.
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void openManufacturerPicker(List<KeyValue> items) {
		try {
			Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
			// The options go to the picker as one JSON string under "item_list", and "form_type"
			// carries the screen title.
			intent.putExtra("item_list", JsonUtils.toJson(items));
			intent.putExtra("form_type", getString(R.string.search_products_detail_title_manufacturer));
			// 1001 must match the manufacturer branch in onActivityResult.
			startActivityForResult(intent, 1001);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void openFeaturePicker(List<KeyValue> items) {
		try {
			Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
			intent.putExtra("item_list", JsonUtils.toJson(items));
			intent.putExtra("form_type", getString(R.string.search_products_detail_title_feature));
			// 1006 is the feature code checked in onActivityResult.
			startActivityForResult(intent, 1006);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void openCameraPicker(List<KeyValue> items) {
		try {
			Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
			intent.putExtra("item_list", JsonUtils.toJson(items));
			intent.putExtra("form_type", getString(R.string.search_products_detail_title_camera));
			// 1003 is the camera code checked in onActivityResult.
			startActivityForResult(intent, 1003);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void openScreenSizePicker(List<KeyValue> items) {
		try {
			Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
			intent.putExtra("item_list", JsonUtils.toJson(items));
			intent.putExtra("form_type", getString(R.string.search_products_detail_title_screen_size));
			// 1002 is the screen-size code checked in onActivityResult.
			startActivityForResult(intent, 1002);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void openPriceRangePicker(List<KeyValue> items) {
		try {
			Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
			intent.putExtra("item_list", JsonUtils.toJson(items));
			intent.putExtra("form_type", getString(R.string.search_products_detail_title_price_range));
			// 1004 is the price-range code checked in onActivityResult.
			startActivityForResult(intent, 1004);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void openModelPicker(List<KeyValue> items) {
		try {
			Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
			intent.putExtra("item_list", JsonUtils.toJson(items));
			intent.putExtra("form_type", getString(R.string.search_products_detail_title_model));
			// 1005 is the model code checked in onActivityResult.
			startActivityForResult(intent, 1005);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
