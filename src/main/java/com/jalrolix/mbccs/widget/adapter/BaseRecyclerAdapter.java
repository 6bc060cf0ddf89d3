package com.jalrolix.mbccs.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items shown with data-binding holders. A subclass supplies the row holder
 * through one of onCreateViewHolder, createViewHolder, getViewHolder or createDataViewHolder (each
 * falls through to the next). When it also supplies createEmptyViewHolder, an empty list shows that
 * single row; rows a subclass types as VIEW_TYPE_HEADER use createHeaderViewHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_DATA = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_EMPTY = 2;

    /** Told which row was tapped. */
    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    protected Context context;
    protected List<T> items;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<T>();
    }

    /** Shows these items instead of the current ones. */
    public void setItems(List<T> newItems) {
        if (newItems != items) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    protected BaseViewHolder createViewHolder(ViewGroup parent) {
        return getViewHolder(parent);
    }

    protected BaseViewHolder getViewHolder(ViewGroup parent) {
        return createDataViewHolder(parent);
    }

    protected BaseViewHolder createDataViewHolder(ViewGroup parent) {
        throw new IllegalStateException(getClass().getSimpleName() + " creates no row holder");
    }

    protected BaseViewHolder createHeaderViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    protected BaseViewHolder createEmptyViewHolder(ViewGroup parent) {
        return null;
    }

    private Boolean hasEmptyView;

    /** Whether a subclass supplies the empty row (it overrides createEmptyViewHolder as public). */
    private boolean hasEmptyView() {
        if (hasEmptyView == null) {
            try {
                hasEmptyView = getClass().getMethod("createEmptyViewHolder", ViewGroup.class)
                        .getDeclaringClass() != BaseRecyclerAdapter.class;
            } catch (NoSuchMethodException e) {
                hasEmptyView = false;
            }
        }
        return hasEmptyView;
    }

    private boolean showsEmptyRow() {
        return items.isEmpty() && hasEmptyView();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyRow() ? VIEW_TYPE_EMPTY : VIEW_TYPE_DATA;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                return createEmptyViewHolder(parent);
            case VIEW_TYPE_HEADER:
                return createHeaderViewHolder(parent);
            default:
                return onCreateViewHolder(parent);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return showsEmptyRow() ? 1 : items.size();
    }
}
