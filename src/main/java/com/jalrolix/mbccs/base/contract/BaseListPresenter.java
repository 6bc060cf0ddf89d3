/*
 * Base presenter for list screens that exposes a bindable adapter, an emptiness flag and an item
 * count. The constructor gets the adapter from the subclass hook and observes it, so each
 * whole-data change recomputes the count and emptiness from the items list. Subclasses must keep
 * items in step with what the adapter shows, because only items is counted.
 */
package com.jalrolix.mbccs.base.contract;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPresenter<T, K extends BaseContract.View2> implements BaseContract.Presenter {

    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableInt itemCount = new ObservableInt();

    protected Context context;
    protected List<T> items;
    protected K view;

    public BaseListPresenter(Context context, K view) {
        this.context = context;
        this.view = view;
        this.items = new ArrayList<>();
        // createAdapter runs inside this constructor, before any subclass field initialisers, so
        // an override must not rely on the subclass's own instance fields.
        adapter.set(createAdapter());
        // Only onChanged is overridden, so only notifyDataSetChanged refreshes itemCount and
        // isEmpty; item-range notifications leave them as they were.
        adapter.get().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                itemCount.set(items.size());
                // The hook sees the new count while isEmpty still holds its previous value,
                // because isEmpty is set after this call.
                onItemCountChanged(itemCount.get());
                isEmpty.set(items.isEmpty());
            }
        });
    }

    public void onItemCountChanged(int itemCount) {
    }

    public abstract void onEmptyChanged(boolean isEmpty);

    public abstract void loadData();

    protected abstract RecyclerView.Adapter createAdapter();

    public abstract String getTitle();

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public boolean hasDivider(){
        return false;
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        // getDimension already returns pixels, and COMPLEX_UNIT_PX leaves the value unchanged, so
        // the spacing is just the dp_6 size truncated to int, for example 18.75 becomes 18.
        return new ItemSpacingDecoration((int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                        .getDimension(R.dimen.dp_6), context.getResources().getDisplayMetrics()));
    }

}
