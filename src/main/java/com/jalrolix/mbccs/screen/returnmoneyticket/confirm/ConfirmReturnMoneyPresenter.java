/*
 * Presenter for the confirm screen. It holds the items to confirm, shows them through a
 * ReturnMoneyTicketAdapter, and on confirm sends their invoice numbers in one
 * WS_createReturnMoneyTicket request. The loading flag blocks a second submit while a request is
 * open. The same flag is also the success value handed to the view. The view hears the outcome
 * through finishWithResult, or through an error dialog.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket.confirm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.ReturnMoneyRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.screen.returnmoneyticket.adapter.ReturnMoneyTicketAdapter;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class ConfirmReturnMoneyPresenter implements ConfirmReturnMoneyContract.Presenter{
	private Context context;
	private ConfirmReturnMoneyContract.View2 view;
	private CompositeSubscription disposable;
	private UserRepository userRepository;
	private ReturnMoneyTicketAdapter adapter;
	public ObservableBoolean loading = new ObservableBoolean();
	public ObservableField<String> title = new ObservableField<>();
	/**
	 * The adapter receives this list object at construction. setItems clears and refills it in
	 * place, so the reference is never replaced.
	 */
	private List<ItemReturnMoney> items = new ArrayList<>();

	public ConfirmReturnMoneyPresenter(Context context, ConfirmReturnMoneyContract.View2 view) {
		this.view = view;
		this.context = context;
		initData();
	}

	private void initData(){
		disposable = new CompositeSubscription();
		userRepository = UserRepository.getInstance();
		adapter = new ReturnMoneyTicketAdapter(context, items);
		title.set(context.getString(R.string.confirm));
	}

	/**
	 * Creates the ticket for the items shown; loading stays true from the request until the screen
	 * closes with the result.
	 */
	public void onConfirmClick(){
		// A tap while a request is still open is ignored.
		if (loading.get()) {
			return;
		}
		List<String> invoiceNos = new ArrayList<>();
		// Collects one invoice number per item, in list order. With no items, the request goes out
		// with an empty list.
		for (ItemReturnMoney item : items) {
			invoiceNos.add(item.getInvoiceNo());
		}
		ReturnMoneyRequest wsRequest = new ReturnMoneyRequest();
		wsRequest.setLstInvoiceNo(invoiceNos);
		DataRequest<ReturnMoneyRequest> request = new DataRequest<>();
		request.setWsCode("WS_createReturnMoneyTicket");
		request.setWsRequest(wsRequest);
		loading.set(true);
		view.showLoading();
		disposable.add(userRepository.returnMoney(request).subscribe(new ActivityResultSubscriber<GetListReturnMoneyResponse>() {
			@Override
			public void onSuccess(GetListReturnMoneyResponse response) {
				// loading is still true here, because only onError clears it. The view therefore
				// gets true and sets RESULT_OK.
				view.finishWithResult(loading.get());
			}

			@Override
			public void onError(BaseException error) {
				// Clearing the guard lets the user confirm again after the error dialog.
				loading.set(false);
				DialogUtils.showDialog(context, null, error.getMessage(), null);
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				// Only the dialog is hidden here; the loading flag is left as the callbacks set
				// it.
				view.hideLoading();
			}
		}));
	}

	public void setItems(List<ItemReturnMoney> items){
		this.items.clear();
		this.items.addAll(items);
		// The adapter gets the passed list, while items keeps its own copy. For three items the
		// title is the confirm string followed by " (3)".
		adapter.setItems(items);
		title.set(context.getString(R.string.confirm) + " (" + items.size() + ")");
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {
		// Unsubscribes any open request, so its callbacks no longer reach the view.
		disposable.clear();
	}

	public void onCancel(){
		// Finishes without setting a result.
		view.finishWithResult(false);
	}

	public ReturnMoneyTicketAdapter getAdapter() {
		return adapter;
	}
}
