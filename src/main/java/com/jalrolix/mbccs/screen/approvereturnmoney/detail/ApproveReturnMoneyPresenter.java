package com.jalrolix.mbccs.screen.approvereturnmoney.detail;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter;
import rx.subscriptions.CompositeSubscription;

/**
 * Binding view model for the return-money approval detail screen.
 */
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
    public ObservableBoolean loading;
    public ObservableBoolean emptyVisible;


    public ApproveReturnMoneyPresenter(Context context, ApproveReturnMoneyContract.View2 view, ItemReturnMoney itemReturnMoney) {
        this.context = context;
        this.view = view;
        this.itemReturnMoney = itemReturnMoney;
        this.disposables = new CompositeSubscription();
        items = new ObservableField<>();
        title = new ObservableField<>();
        saleTrans = new ObservableField<>();
        // The text fields start as "" rather than null, so bound text views begin empty. items,
        // title and saleTrans start without a value.
        customerName = new ObservableField<>("");
        staffName = new ObservableField<>("");
        shopName = new ObservableField<>("");
        amount = new ObservableField<>("");
        note = new ObservableField<>("");
        loading = new ObservableBoolean();
        emptyVisible = new ObservableBoolean(false);
    }
    public void onTypeChanged(int index) {
    }

    /** The detail lines open nothing further. */
    @Override
    public void onItemClick(int position) {
    }

    public void onReady() {
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        disposables.clear();
    }

    /**
     * Requires the context to be an AppCompatActivity, otherwise the cast throws
     * ClassCastException. The fragment passes getActivity().
     */
    public void goBack() {
        ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
    }

    public void setEmptyVisible(boolean visible){
        emptyVisible.set(visible);
    }


}
