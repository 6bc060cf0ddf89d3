package com.jalrolix.mbccs.widget.recyclerview;

import android.databinding.ViewDataBinding;

import java.util.List;

/**
 * Data-binding row holder of the recyclerview package: mBinding is its binding, and bind hands the
 * item on to bindData, so a subclass overrides whichever of the two it names. items (also mItems,
 * mData) is the list of the adapter that created the holder, so row handlers can look up and change
 * the item at getAdapterPosition().
 */
public class BaseViewHolder<B extends ViewDataBinding, T>
        extends com.jalrolix.mbccs.widget.adapter.BaseViewHolder<B, T> {
    protected final B mBinding;
    protected List<T> items;
    protected List<T> mItems;
    protected List<T> mData;

    public BaseViewHolder(B binding) {
        super(binding);
        mBinding = binding;
    }

    void setAdapterItems(List<T> adapterItems) {
        items = adapterItems;
        mItems = adapterItems;
        mData = adapterItems;
    }

    @Override
    public void bind(T item) {
        super.bind(item);
        bindData(item);
    }

    public void bindData(T data) {
    }
}
