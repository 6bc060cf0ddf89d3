/*
 * Screen that lists return-money items for a date range and sends the checked ones to a confirm
 * screen. initData wires the binding's date pickers, drawer and swipe layout to a
 * ReturnMoneyTicketPresenter. That presenter holds the list state, is the binding's view model,
 * and calls back through close, showMessage, the loading calls and openConfirm. A pull-to-refresh
 * and any return from the confirm screen both reload the list with the previous results cleared.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityCreateReturnMoneyTicketBinding;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.returnmoneyticket.confirm.ConfirmReturnMoneyActivity;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.Calendar;
import java.util.Date;

public class CreateReturnMoneyTicketActivity extends BaseDataBindActivity<ActivityCreateReturnMoneyTicketBinding, ReturnMoneyTicketPresenter> implements ReturnMoneyTicketContract.View2{
	SwipeRefreshLayout swipeRefresh;
	MultiDirectionSlidingDrawer drawer;
	CustomDatePicker fromDatePicker;
	CustomDatePicker toDatePicker;

	@Override
	public void close() {
		finish();
	}

	@Override
	public void showMessage(String message) {
		DialogUtils.showDialog(this, message);
	}

	@Override
	protected int getIdLayout() {
		return R.layout.activity_create_return_money_ticket;
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
	}

	@Override
	protected void initData() {
		try {
			fromDatePicker = mBinding.searchForm.fromDatePicker;
			toDatePicker = mBinding.searchForm.toDatePicker;

			// The presenter is created before setViewModel. The refresh and date listeners below
			// read mPresenter only when they fire.
			mPresenter = new ReturnMoneyTicketPresenter(this, this);
			drawer = mBinding.drawer;
			drawer.open();
			mBinding.setViewModel(mPresenter);

			swipeRefresh = mBinding.swipeRefresh;
			swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// A pull-to-refresh replaces the current results (the search answers the whole
					// list) by passing clearPrevious as true.
					swipeRefresh.setRefreshing(false);
					mPresenter.loadData(true);
				}
			});
			// Default the start date to one week before today.
			Calendar c = Calendar.getInstance();
			c.setTime(new Date());
			c.add(Calendar.DAY_OF_MONTH, -7);
			// Only the start picker is set here. This matches the seven-day range the presenter
			// already built in its constructor.
			fromDatePicker.setDateToCalendar(c.getTime());
			CustomDatePicker.OnDateSetListener onDateSet = new CustomDatePicker.OnDateSetListener() {
				@Override
				public void onDateSet(long milis) {
					// The millis argument is ignored and both pickers are read, so a change on
					// either side sends the full range. This only updates the range; no search
					// runs until one is triggered.
					mPresenter.onDateRangeChanged(fromDatePicker.getDateInMilis(), toDatePicker.getDateInMilis());
				}
			};
			fromDatePicker.setOnDateSetListener(onDateSet);
			toDatePicker.setOnDateSetListener(onDateSet);

		} catch (Exception e) {
			// An exception skips the remaining setup steps, for example the date listeners, and is
			// only printed.
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs on every return, including cancel. Passing clearPrevious as true always gets past
		// loadData's selection check.
		mPresenter.loadData(true);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void openConfirm(String itemsJson) {
		Intent intent = new Intent(this, ConfirmReturnMoneyActivity.class);
		intent.putExtra("sale_trans", itemsJson);
		startActivityForResult(intent, 1);
	}


}
