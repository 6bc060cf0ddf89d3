package com.jalrolix.mbccs.screen.returnmoneyticket;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.ReturnMoneyRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.returnmoneyticket.adapter.ReturnMoneyTicketAdapter;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import rx.subscriptions.CompositeSubscription;

/**
 * Backs the create-ticket screen. The adapter holds allItems by reference, so this list and the
 * adapter's list are the same object.
 */
public class ReturnMoneyTicketPresenter implements ReturnMoneyTicketContract.Presenter{
	private Context context;
	private ReturnMoneyTicketContract.View2 view;
	private CompositeSubscription disposable;
	private UserRepository userRepository;
	private ReturnMoneyTicketAdapter adapter;
	private List<String> tags = new ArrayList<>();
	private List<String> codes = new ArrayList<>();
	private List<ItemReturnMoney> returnItems = new ArrayList<>();
	private List<ItemReturnMoney> allItems = new ArrayList<>();
	public ObservableField<String> amount = new ObservableField<>();
	public ObservableField<String> status = new ObservableField<>();
	public ObservableField<String> customerName = new ObservableField<>();
	public ObservableField<String> title = new ObservableField<>();
	public ObservableField<String> subtitle = new ObservableField<>();
	public ObservableField<String> date = new ObservableField<>();
	/** Search range as yyyy-MM-dd: the last seven days until a date is picked on the screen. */
	private String fromDate;
	private String toDate;
	/**
	 * -1 means no row is chosen. loadData keeping the previous results shows a required-selection
	 * message and returns early in that state.
	 */
	private int selectedPosition = -1;

	public ReturnMoneyTicketPresenter(Context context, ReturnMoneyTicketContract.View2 view) {
		this.context = context;
		this.view = view;
		// initAdapter must run first, because unSubscribe and getAdapter use the objects it
		// creates.
		initAdapter();
		initViewModel();
		initListeners();
	}

	private void onItemSelected(final ItemReturnMoney item){
		selectedPosition = allItems.indexOf(item);
		amount.set(SerialUtils.formatNumber(item.getAmount()));
		status.set(item.getStatusText());
		customerName.set(item.getShop());
	}

	private void initAdapter() {
		disposable = new CompositeSubscription();
		userRepository = UserRepository.getInstance();
		adapter = new ReturnMoneyTicketAdapter(context, allItems);
		adapter.setOnItemActionListener(new ReturnMoneyTicketAdapter.OnItemActionListener() {
			@Override
			public void onItemClick(int position, ItemReturnMoney item) {
				onItemSelected(item);
			}

			@Override
			public void onChecked(ItemReturnMoney item) {
				if (!returnItems.contains(item)) {
					returnItems.add(item);
				}
				onItemSelected(item);
			}

			@Override
			public void onUnchecked(ItemReturnMoney item) {
				returnItems.remove(item);
			}
		});
	}

	/** The selected row is still one of the items shown. */
	private boolean isSelectionValid() {
		return selectedPosition >= 0 && selectedPosition < allItems.size();
	}

	private void initViewModel() {
		Calendar c = Calendar.getInstance();
		long to = c.getTimeInMillis();
		c.add(Calendar.DAY_OF_MONTH, -7);
		title.set(context.getString(R.string.all_));
		onDateRangeChanged(c.getTimeInMillis(), to);
	}

	private void initListeners() {
		// The rows report clicks and checks through the listener set in initAdapter.
	}

	public void onBackClick() {
		onBackPressed();
	}

	/** Opens the confirm screen with the checked items; at least one must be checked. */
	public void onSubmitClick() {
		if (returnItems.isEmpty()) {
			view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.sell_orders_change)));
			return;
		}
		view.openConfirm(JsonUtils.toJson(returnItems));
	}

	public void onDateClick() {
	}

	/** The dates picked on the screen (milliseconds) become the search range. */
	public void onDateRangeChanged(long from, long to) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		fromDate = format.format(from);
		toDate = format.format(to);
		date.set(fromDate + " - " + toDate);
		subtitle.set(context.getString(R.string.msg_date_create_trans) + ": " + date.get());
	}

	public void onTimeClick() {
	}

	/** The search button: the open items of the user's shop in the date range. */
	public void onFilterClick(boolean clearPrevious) {
		search(clearPrevious);
	}

	private void search(final boolean clearPrevious) {
		ReturnMoneyRequest wsRequest = new ReturnMoneyRequest();
		wsRequest.setStatus("0");
		wsRequest.setFromDate(fromDate);
		wsRequest.setToDate(toDate);
		if (userRepository.getUserInfo() != null && userRepository.getUserInfo().getShop() != null) {
			wsRequest.setShopId(userRepository.getUserInfo().getShop().getShopId());
		}
		DataRequest<ReturnMoneyRequest> request = new DataRequest<>();
		request.setWsCode("WS_getListReturnMoney");
		request.setWsRequest(wsRequest);
		view.showLoading();
		disposable.add(userRepository.returnMoney(request).subscribe(new ActivityResultSubscriber<GetListReturnMoneyResponse>() {
			@Override
			public void onSuccess(GetListReturnMoneyResponse response) {
				if (clearPrevious) {
					allItems.clear();
					returnItems.clear();
					selectedPosition = -1;
				}
				if (response.getReturnMoneyList() != null) {
					allItems.addAll(response.getReturnMoneyList());
				}
				adapter.setItems(new ArrayList<>(allItems));
				subtitle.set(context.getString(R.string.msg_date_create_trans) + ": " + date.get() + " (" + allItems.size() + ")");
			}

			@Override
			public void onError(BaseException error) {
				view.showMessage(error.getMessage());
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				view.hideLoading();
			}
		}));
	}

	public void onBackPressed() {
		view.close();
	}

	/**
	 * Keeping the previous results, stops before doing anything else unless a row is selected and
	 * isSelectionValid passes. The missing-selection message is shown only in the first case.
	 * Clearing them resets the selection anyway, so no selected row is needed.
	 */
	public void loadData(boolean clearPrevious) {
		boolean isValid = true;
		if (selectedPosition == -1 && !clearPrevious) {
			isValid = false;
			view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.sell_orders_change)));
		}
		isValid = (clearPrevious || isSelectionValid()) && isValid;
		if (!isValid) {
			return;
		}
		search(clearPrevious);
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {
		disposable.clear();
	}

	public void onStart() {

	}

	public void onStop() {

	}

	public void onDestroy() {

	}

	public ReturnMoneyTicketAdapter getAdapter() {
		return adapter;
	}

}
