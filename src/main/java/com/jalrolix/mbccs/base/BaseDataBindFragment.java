/*
 * Data-binding variant of the ButterKnife fragment. The layout is inflated through
 * DataBindingUtil, setupViews runs right after, and initViews still runs from the inherited
 * onActivityCreated, once the binding exists. A second presenter field is unsubscribed on destroy,
 * before the base class releases the first.
 */
package com.jalrolix.mbccs.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDataBindFragment<T extends ViewDataBinding, K> extends BaseButterKnifeFragment<K> {
    protected T binding;
    /**
     * Not subscribed anywhere in this class; onDestroy only unsubscribes it.
     */
    protected K presenter2;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent onCreateView is not called, so no ButterKnife binding is made and the
        // inherited unbinder stays null; the null check in onDestroyView then skips the unbind.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupViews();
        return binding.getRoot();
    }

    /** presenter2 is released here, as BaseFragment releases presenter. */
    @Override
    public void onDestroy() {
        if (presenter2 instanceof Subscribable) {
            ((Subscribable) presenter2).unSubscribe();
        }
        super.onDestroy();
    }
}
