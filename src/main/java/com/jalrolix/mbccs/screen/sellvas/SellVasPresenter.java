/*
 * Serves as the host activity's bound view model: the constructor sets the title from a string
 * resource and at once tells the view to show the search fragment, and onBackClicked closes the
 * screen; subscribe and unSubscribe do nothing.
 */
package com.jalrolix.mbccs.screen.sellvas;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class SellVasPresenter implements SellVasContract.SellVasContractPresenter {
    private Context context;
    private SellVasContract.SellVasContractView view;
    public ObservableField<String> title;

    public SellVasPresenter(Context context, SellVasContract.SellVasContractView view) {
        this.context = context;
        this.view = view;
        loadTitle();
    }

    @Override
    public void subscribe() {

    }

    private void loadTitle() {
        try {
            // Both steps share one try, so if the string lookup throws, title stays null and no
            // fragment is shown.
            title = new ObservableField<>(context.getString(R.string.sell_vas_title));
            view.showMainVasFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unSubscribe() {

    }

    public void onBackClicked() {
        view.closeScreen();
    }
}
