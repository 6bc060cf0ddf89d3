/*
 * Holds the tab screen's pager adapter in an ObservableField that the bound layout can observe.
 * The constructor creates the field and a CompositeSubscription. setPagerAdapter fills the field
 * afterwards, and subscribe and unSubscribe do nothing.
 */
package com.jalrolix.mbccs.screen.managechannel.distributed;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelPagerAdapter;
import rx.subscriptions.CompositeSubscription;

public class DistributedChannelTabsPresenter implements DistributedChannelTabsContract.Presenter {

    private Context context;
    private DistributedChannelTabsContract.View view;
    private CompositeSubscription subscription;
    public ObservableField<ChannelPagerAdapter> pagerAdapter;

    public DistributedChannelTabsPresenter(Context context, DistributedChannelTabsContract.View view) {
        this.context = context;
        this.view = view;
        initPresenter();
        // Must run in the constructor, because setPagerAdapter writes to the field it creates.
        initObservables();
    }

    private void initPresenter() {

    }

    private void initObservables() {
        try {
            pagerAdapter = new ObservableField<>();

            subscription = new CompositeSubscription();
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

    public void setPagerAdapter(ChannelPagerAdapter adapter) {
        // Setting the field notifies its observers of the new adapter.
        pagerAdapter.set(adapter);
    }

}
