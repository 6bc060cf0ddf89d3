/*
 * Confirm screen that reads the chosen items as JSON from the sale_trans extra and hands them to a
 * ConfirmReturnMoneyPresenter. It finishes when the presenter reports, setting RESULT_OK only on
 * success.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket.confirm;

import android.content.Intent;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityConfirmReturnMoneyBinding;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class ConfirmReturnMoneyActivity extends BaseDataBindActivity<ActivityConfirmReturnMoneyBinding, ConfirmReturnMoneyPresenter>
		implements ConfirmReturnMoneyContract.View2 {


	@Override
	protected int getIdLayout() {
		return R.layout.activity_confirm_return_money;
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
	}

	@Override
	protected void initData() {
		mPresenter = new ConfirmReturnMoneyPresenter(this, this);
		mBinding.setPresenter(mPresenter);
		mPresenter.setItems(getItemsFromIntent());
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	private List<ItemReturnMoney> getItemsFromIntent() {
		Intent intent = getIntent();
		String json = intent.getStringExtra("sale_trans");
		List<ItemReturnMoney> items = JsonUtils.convertJsonToList(json, ItemReturnMoney[].class);
		// A null from the converter becomes an empty list, so the presenter always gets a list and
		// its title shows a count of 0.
		return items == null ? new ArrayList<ItemReturnMoney>() : items;
	}

	@Override
	public void finishWithResult(boolean isSuccess) {
		if (isSuccess) {
			// On failure or cancel no result is set, so the caller receives Android's default
			// canceled code.
			setResult(RESULT_OK);
		}
		finish();
	}
}
