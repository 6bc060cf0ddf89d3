package com.jalrolix.mbccs.screen.sellanypay;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

/**
 * Presenter of the AnyPay sale screen: gives the toolbar its title, shows the form and handles
 * back.
 */
public class SellAnyPayPresenter implements SellAnyPayContract.Presenter {
    private Context context;
    private SellAnyPayContract.SellAnyPayView view;
    public ObservableField<String> searchText;

    public SellAnyPayPresenter(Context context, SellAnyPayContract.SellAnyPayView view) {
        this.context = context;
        this.view = view;
        searchText = new ObservableField<>(context.getString(R.string.sell_anypay_title));
        view.showFormFragment();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public void onBackClick() {
        view.onBackRequested();
    }
}
