package com.jalrolix.mbccs.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.callbacks.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose row layout is chosen per position: the layout id serves as the view type, the
 * subclass makes the holder for the inflated row and fills it from its item.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which item was tapped and at which position. */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected final Context context;
    protected List<T> items;
    protected int selectedPosition = RecyclerView.NO_POSITION;
    protected OnItemClickListener<T> itemClickListener;

    public BaseRecyclerAdapter(List<T> items, Context context) {
        this.items = items != null ? items : new ArrayList<T>();
        this.context = context;
    }

    /** The row layout for this position. */
    public abstract int getLayoutId(int position);

    protected abstract RecyclerView.ViewHolder createViewHolder(View view, int viewType);

    public abstract void bindItem(T item, VH holder, int position);

    public void setOnItemClickListener(final ValueCallback<T> callback) {
        itemClickListener = callback == null ? null : new OnItemClickListener<T>() {
            @Override
            public void onItemClick(T item, int position) {
                callback.onValue(item, position);
            }
        };
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createViewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(items.get(position), (VH) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
