/*
 * A container layout that inflates its own data-bound layout and hands itself to the binding as
 * searchForm. It exposes two observable fields the layout can bind to: an expanded flag and a
 * filter text. toggleExpanded flips the flag and setFilterText pushes new text, so views bound to
 * those fields can update without this class touching them.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.databinding.LayoutSearchFromBinding;
import com.jalrolix.mbccs.por.R;

public class LayoutSearchFrom extends LinearLayout {
    private LinearLayout container;
    public ObservableField<Boolean> expanded;
    public ObservableField<String> filterText;

    public LayoutSearchFrom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LayoutSearchFrom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        //the main xml view
        LayoutSearchFromBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_search_from, this, true);
        viewDataBinding.setSearchForm(this);
        filterText = new ObservableField<>();
        expanded = new ObservableField<>();

        // Starting at false keeps the flag non-null, which toggleExpanded needs because it unboxes
        // the value.
        expanded.set(false);
        container = viewDataBinding.layoutContainer;
        // The inner container copies the orientation already set on this view by its constructor
        // attributes.
        container.setOrientation(getOrientation());

    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public void setFilterText(String text) {
        filterText.set(text);
    }
}
