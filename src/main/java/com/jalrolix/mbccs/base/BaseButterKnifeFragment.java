/*
 * Fragment base that inflates the subclass layout, binds its ButterKnife fields to that view and
 * calls setupViews while the view is being created, then calls initViews once the host activity
 * exists. The presenter lifecycle comes from BaseFragment. The ButterKnife binding is released in
 * onDestroyView before the superclass tears the view down.
 */
package com.jalrolix.mbccs.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseButterKnifeFragment<K> extends BaseFragment<K> {
    private Unbinder unbinder;

    /**
     * Returns null when the fragment is detached or its host is some other activity, so callers
     * must check the result.
     */
    public BaseActivity getParentActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void setupViews();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lf = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lf.inflate(getLayoutId(), container, false);
        // Field binding must happen before setupViews, because setupViews may read the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
