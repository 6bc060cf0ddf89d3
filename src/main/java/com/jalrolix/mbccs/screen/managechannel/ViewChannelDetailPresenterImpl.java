/*
 * Acts as the channel detail view model. It exposes a title for data binding and forwards goBack
 * to the view's navigateBack. subscribe and unSubscribe are empty.
 */
package com.jalrolix.mbccs.screen.managechannel;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class ViewChannelDetailPresenterImpl implements ViewChannelDetailContract.ViewChannelDetailPresenter {


    private Context context;
    public ObservableField<String> title;
    private ViewChannelDetailContract.ViewChannelDetailView view;

    public ViewChannelDetailPresenterImpl(Context context, ViewChannelDetailContract.ViewChannelDetailView view) {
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
            // Reads the same manage_channel_title string that the channel management screen uses.
            // If the lookup fails, title stays null.
            title = new ObservableField<>(context.getString(R.string.manage_channel_title));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void goBack() {
        this.view.navigateBack();
    }
}
