package com.jalrolix.mbccs.widget.holder;

import android.databinding.ViewDataBinding;

/**
 * Data-binding row holder of the holder package; see the adapter package's holder.
 */
public class BaseViewHolder<B extends ViewDataBinding, T>
        extends com.jalrolix.mbccs.widget.adapter.BaseViewHolder<B, T> {

    public BaseViewHolder(B binding) {
        super(binding);
    }
}
