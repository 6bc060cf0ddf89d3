/*
 * Vertical compound view that inflates item_view_area into itself, then reads the ItemViewArea
 * attributes to set its title.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrolix.mbccs.por.R;

/**
 * Titled section whose rows go into mItem; the title comes from the layout's attributes.
 */
public class ItemViewArea extends LinearLayout {
    TextView mTitle;
    LinearLayout mItem;

    public ItemViewArea(Context context) {
        this(context, null);
    }

    public ItemViewArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_view_area, this, true);
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemViewArea);
        try {
            // A missing itemTitle gives null, which shows an empty title; the array is recycled in
            // finally even if setText throws.
            mTitle.setText(a.getString(R.styleable.ItemViewArea_itemTitle));
        } finally {
            a.recycle();
        }
    }
}
