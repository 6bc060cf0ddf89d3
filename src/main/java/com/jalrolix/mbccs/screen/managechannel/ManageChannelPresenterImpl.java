/*
 * Acts as the channel management view model. It exposes the screen title as an ObservableField for
 * data binding and routes goBack to the view's navigateBack. subscribe and unSubscribe do nothing.
 */
package com.jalrolix.mbccs.screen.managechannel;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class ManageChannelPresenterImpl implements ManageChannelContract.ManageChannelPresenter {


    private Context context;
    public ObservableField<String> title;
    private ManageChannelContract.ManageChannelView view;

    public ManageChannelPresenterImpl(Context context, ManageChannelContract.ManageChannelView view) {
        this.context = context;
        this.view = view;
        loadTitle();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    private void loadTitle() {
        try {
            // If getString throws, the exception is printed and title stays null.
            title = new ObservableField<>(context.getString(R.string.manage_channel_title));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called from the bound layout, it leaves the navigation choice to the view.
     */
    public void goBack() {
        this.view.navigateBack();
    }
}
