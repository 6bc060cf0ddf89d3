package com.jalrolix.mbccs.screen.transferanypay;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

/**
 * Presenter of the AnyPay refill and transfer screen: gives the toolbar its title, shows the form
 * and handles back.
 */
public class TransferAnyPayPresenter implements TransferAnyPayContract.Presenter {
    private Context context;
    private TransferAnyPayContract.View view;
    public ObservableField<String> title;

    public TransferAnyPayPresenter(Context context, TransferAnyPayContract.View view) {
        this.context = context;
        this.view = view;
        title = new ObservableField<>(context.getString(R.string.transfer_anypay_title));
        view.showMainFragment();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public void onBackClick() {
        view.goBack();
    }
}
