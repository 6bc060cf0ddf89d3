package com.jalrolix.mbccs.screen.returnmoneyticket;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.returnmoneyticket.adapter.ReturnMoneyTicketAdapter;

import java.util.ArrayList;
import java.util.List;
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
	/**
	 * -1 means no row is chosen. loadData shows a required-selection message and returns early in
	 * that state.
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

			}

			@Override
			public void onUnchecked(ItemReturnMoney item) {

			}
		});
	}

	private boolean isSelectionValid() {
		return false;
	}

	private void initViewModel() {

	}

	private void initListeners() {

	}

	public void onBackPressed() {
		view.close();
	}

	/**
	 * Stops before doing anything else unless a row is selected and isSelectionValid passes. The
	 * missing-selection message is shown only in the first case.
	 */
	public void loadData(boolean clearPrevious) {
		boolean isValid = true;
		if (selectedPosition == -1) {
			isValid = false;
			view.showMessage(context.getString(R.string.common_msg_error_required_select, context.getString(R.string.sell_orders_change)));
		}
		isValid = isSelectionValid() && isValid;
		if (!isValid) {
			return;
		}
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
