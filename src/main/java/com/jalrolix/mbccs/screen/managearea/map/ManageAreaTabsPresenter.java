/*
 * Holds the tabs adapter for data binding: the fragment builds this presenter with itself as the
 * view, and setAdapter stores the adapter in an ObservableField made in createModels. init and the
 * subscribe methods are empty.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.screen.managearea.adapter.ManageAreaTabsAdapter;
import rx.subscriptions.CompositeSubscription;

public class ManageAreaTabsPresenter implements ManageAreaContract.Presenter {

    private Context context;

    private ManageAreaContract.View2 view;

    private CompositeSubscription subscriptions;

    public ObservableField<ManageAreaTabsAdapter> tabsAdapter;

    public ManageAreaTabsPresenter(Context context, ManageAreaContract.View2 view) {
        this.context = context;
        this.view = view;
        init();
        createModels();
    }

    private void init() {

    }

    private void createModels() {
        try {
            // Created in the constructor, so setAdapter can be called right after construction.
            tabsAdapter = new ObservableField<>();
            subscriptions = new CompositeSubscription();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void subscribe() {

    }

    @Override public void unSubscribe() {

    }

    public void setAdapter(ManageAreaTabsAdapter adapter) {
        // Setting the field notifies bound views of the new adapter.
        tabsAdapter.set(adapter);
    }
}
