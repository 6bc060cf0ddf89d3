package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;

/**
 * The app's search box; it behaves as the support library's search view.
 */
public class SearchViewCustom extends SearchView {

    public SearchViewCustom(Context context) {
        super(context);
    }

    public SearchViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
