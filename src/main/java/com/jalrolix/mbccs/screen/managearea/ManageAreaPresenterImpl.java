/*
 * Presenter for the area-management screen: it exposes a title for data binding and turns the back
 * button into a close call on its view.
 */
package com.jalrolix.mbccs.screen.managearea;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class ManageAreaPresenterImpl implements ManageAreaContract.ManageAreaPresenter {
    public ObservableField<String> title;

    private Context context;
    private ManageAreaContract.ManageAreaView view;

    public ManageAreaPresenterImpl(Context context, ManageAreaContract.ManageAreaView view) {
        this.context = context;
        this.view = view;
        loadTitle();
    }

    /**
     * If the string lookup throws, the error is only logged and title stays null.
     */
    private void loadTitle() {
        try {
            title = new ObservableField<>(context.getString(R.string.manage_area_title));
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

    public void onBackClicked() {
        view.close();
    }
}
