/*
 * Supplies the branch screen's title from resources and forwards back requests to the view. It has
 * no subscriptions to manage.
 */
package com.jalrolix.mbccs.screen.branches;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.por.R;

public class BranchesPresenterImpl implements BranchesContract.BranchesPresenter {

    private Context context;
    public ObservableField<String> title;
    private BranchesContract.BranchesView view;

    public BranchesPresenterImpl(Context context, BranchesContract.BranchesView view) {
        this.context = context;
        this.view = view;
        initTitle();
    }

    /**
     * If reading the string throws, the exception is printed and title stays null, so bound views
     * get no title.
     */
    private void initTitle() {
        try {
            title = new ObservableField<>(context.getString(R.string.branches_add_title));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
    }

    public void goBack() {
        view.goBack();
    }
}
