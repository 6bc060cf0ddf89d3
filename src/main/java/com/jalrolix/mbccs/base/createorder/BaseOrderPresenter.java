/*
 * Base presenter for order screens that exposes a bindable adapter, an item count and a header
 * line carrying that count. The constructor gets the adapter from the subclass hook, then rewrites
 * the header from the items list on each whole-data change. goBack hands control back to the view.
 */
package com.jalrolix.mbccs.base.createorder;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrderPresenter<T> implements OrderContract.OrderPresenter {

    protected List<T> items = new ArrayList<>();
    public ObservableField<String> headerText = new ObservableField<>();
    public ObservableInt itemCount = new ObservableInt();
    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();
    protected Context context;
    protected OrderContract.OrderView view;

    public BaseOrderPresenter(Context context, OrderContract.OrderView view) {
        this.context = context;
        this.view = view;
        // This call runs during the superclass constructor. items is already initialised here, but
        // subclass fields are not, so createAdapter must not depend on them.
        adapter.set(createAdapter());
        // itemCount is still 0 at this point, so the header starts out showing a count of zero.
        headerText.set(
                context.getString(R.string.activity_create_order_success_danh_sach_mat_hang, itemCount.get()));
        // Only notifyDataSetChanged triggers onChanged. Range notifications do not update
        // itemCount or headerText.
        adapter.get().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                itemCount.set(items.size());
                headerText.set(BaseOrderPresenter.this.context.getString(
                        R.string.activity_create_order_success_danh_sach_mat_hang, itemCount.get()));
            }
        });
    }

    public abstract String getEmptyText();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getFooterText();

    public abstract String getButtonText();

    public abstract RecyclerView.Adapter createAdapter();

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public void goBack() {
        view.onBackPressed();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
