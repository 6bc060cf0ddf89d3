/*
 * Backs the return-money detail layout through data binding. The constructor copies the ticket's
 * invoice number, shop, formatted amount and status text into observable fields, and wraps its
 * detail lines in an adapter. onTypeChanged sets the decision. onReady sends that decision as a
 * request for a single invoice, with a service code that depends on the decision. On success it
 * pops the fragment and asks the host activity to reload. Pending requests are kept in
 * disposables, which unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney.detail;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.ReturnMoneyRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.approvereturnmoney.ApproveReturnMoneyActivity;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.Collections;

import rx.subscriptions.CompositeSubscription;

public class ApproveReturnMoneyPresenter implements ApproveReturnMoneyContract.Presenter {

    private Context context;
    private CompositeSubscription disposables;
    private ApproveReturnMoneyContract.View2 view;
    private ItemReturnMoney itemReturnMoney;
    public ObservableField<ReturnMoneyDetailAdapter> items;
    public ObservableField<String> title;
    public ObservableField<SaleTrans> saleTrans;
    public ObservableField<String> customerName;
    public ObservableField<String> staffName;
    public ObservableField<String> shopName;
    public ObservableField<String> amount;
    public ObservableField<String> note;
    /**
     * Set to true while a decision request is in flight, and onReady will not start another until
     * it clears; it goes back to false in onRequestFinish.
     */
    public ObservableBoolean loading;
    /**
     * Driven by the fragment's editable flag; starts false.
     */
    public ObservableBoolean emptyVisible;
    /** The decision onReady sends: approve, or reject after onTypeChanged(1). */
    private boolean reject = false;


    public ApproveReturnMoneyPresenter(Context context, ApproveReturnMoneyContract.View2 view, ItemReturnMoney itemReturnMoney) {
        this.context = context;
        this.view = view;
        this.itemReturnMoney = itemReturnMoney;
        this.disposables = new CompositeSubscription();
        items = new ObservableField<>();
        title = new ObservableField<>();
        saleTrans = new ObservableField<>();
        customerName = new ObservableField<>("");
        staffName = new ObservableField<>("");
        shopName = new ObservableField<>("");
        amount = new ObservableField<>("");
        note = new ObservableField<>("");
        loading = new ObservableBoolean();
        emptyVisible = new ObservableBoolean(false);
        // Runs last, so every field it writes already exists.
        showItem();
    }

    private void showItem() {
        // A null ticket leaves the text fields at their initial values and items unset.
        if (itemReturnMoney == null) {
            return;
        }
        title.set(itemReturnMoney.getInvoiceNo());
        shopName.set(itemReturnMoney.getShop());
        amount.set(SerialUtils.formatNumber(itemReturnMoney.getAmount()));
        // The note field shows the ticket's status text.
        note.set(itemReturnMoney.getStatusText());
        ReturnMoneyDetailAdapter adapter = new ReturnMoneyDetailAdapter();
        adapter.setItems(itemReturnMoney.getItemReturnMoneyDetails());
        items.set(adapter);
    }
    /** 0 approves the ticket, 1 rejects it. */
    public void onTypeChanged(int index) {
        // Any index other than 1, including -1 from a cleared group, leaves the decision as
        // approve.
        reject = index == 1;
    }

    /** The detail lines open nothing further. */
    @Override
    public void onItemClick(int position) {
    }

    /** Sends the decision on this ticket; loading shows while it is on its way. */
    public void onReady() {
        // The loading check keeps a second tap from sending the same decision while one is still
        // pending.
        if (loading.get() || itemReturnMoney == null) {
            return;
        }
        ReturnMoneyRequest wsRequest = new ReturnMoneyRequest();
        // Only this ticket's invoice number goes in the list, so each request decides exactly one
        // ticket.
        wsRequest.setLstInvoiceNo(Collections.singletonList(itemReturnMoney.getInvoiceNo()));
        DataRequest<ReturnMoneyRequest> request = new DataRequest<>();
        // The decision travels in the service code, not in a request field.
        request.setWsCode(reject ? "WS_rejectReturnMoney" : "WS_approveReturnMoney");
        request.setWsRequest(wsRequest);
        // Set before subscribing, so the guard above is already active even if the reply arrives
        // straight away.
        loading.set(true);
        disposables.add(UserRepository.getInstance().returnMoney(request).subscribe(new ActivityResultSubscriber<GetListReturnMoneyResponse>() {
            @Override
            public void onSuccess(GetListReturnMoneyResponse response) {
                // Pops the fragment first, then reloads the list only when the host is
                // ApproveReturnMoneyActivity; under any other host the detail screen just closes.
                goBack();
                if (context instanceof ApproveReturnMoneyActivity) {
                    ((ApproveReturnMoneyActivity) context).reload();
                }
            }

            @Override
            public void onError(BaseException error) {
                // On failure the fragment stays open and the decision is kept, so the user can
                // send again once loading clears.
                DialogUtils.showDialog(context, null, error.getMessage(), null);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                loading.set(false);
            }
        }));
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes pending requests but keeps the composite usable, so onReady can
        // still add later requests.
        disposables.clear();
    }

    /**
     * Casts the context, so it must be an AppCompatActivity; the fragment passes getActivity().
     */
    public void goBack() {
        ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
    }

    public void setEmptyVisible(boolean visible){
        emptyVisible.set(visible);
    }


}
