package com.jalrolix.mbccs.screen.returnmoneyticket.confirm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.returnmoneyticket.adapter.ReturnMoneyTicketAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

/**
 * Backs the confirm screen. Its adapter is built over this presenter's own items list.
 */
public class ConfirmReturnMoneyPresenter implements ConfirmReturnMoneyContract.Presenter{
	private Context context;
	private ConfirmReturnMoneyContract.View2 view;
	private CompositeSubscription disposable;
	private UserRepository userRepository;
	private ReturnMoneyTicketAdapter adapter;
	public ObservableBoolean loading = new ObservableBoolean();
	public ObservableField<String> title = new ObservableField<>();
	private List<ItemReturnMoney> items = new ArrayList<>();

	public ConfirmReturnMoneyPresenter(Context context, ConfirmReturnMoneyContract.View2 view) {
		this.view = view;
		// Both fields must be set before initData runs, because initData reads context for the
		// adapter and the title.
		this.context = context;
		initData();
	}

	private void initData(){
		disposable = new CompositeSubscription();
		userRepository = UserRepository.getInstance();
		adapter = new ReturnMoneyTicketAdapter(context, items);
		title.set(context.getString(R.string.confirm));
	}

	public void onConfirmClick(){
		view.finishWithResult(loading.get());
	}

	public void setItems(List<ItemReturnMoney> items){

	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {
		disposable.clear();
	}

	public void onCancel(){

	}

	public ReturnMoneyTicketAdapter getAdapter() {
		return adapter;
	}
}
