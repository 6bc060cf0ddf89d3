/*
 * Presenter for the change-SIM screen. It builds a bindable title from string resources at
 * construction and turns goBack into the view's close. Subscribing and unsubscribing do nothing.
 */
package com.jalrolix.mbccs.screen.changesim;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class ChangeSimPresenter implements ChangeSimContract.Presenter {
    public ObservableField<String> title;
    private Context context;
    private ChangeSimContract.View view;

    public ChangeSimPresenter(Context context, ChangeSimContract.View view) {
        this.context = context;
        this.view = view;
        loadTitle();
    }

    private void loadTitle() {
        // If reading the string throws, the error is printed and title stays null.
        try {
            title = new ObservableField<>(context.getString(R.string.change_sim_title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
    }

    public void goBack() {
        view.close();
    }
}
