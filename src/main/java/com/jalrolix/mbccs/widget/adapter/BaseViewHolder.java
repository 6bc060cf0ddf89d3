package com.jalrolix.mbccs.widget.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Row holder over a data-binding layout. bind receives the row's item; subclasses call super and
 * set their binding's variables.
 */
public class BaseViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
    protected final B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(T item) {
    }
}
