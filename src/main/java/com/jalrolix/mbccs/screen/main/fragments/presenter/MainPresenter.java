package com.jalrolix.mbccs.screen.main.fragments.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * What fragment_main's list is built from: MainFragmentBinding hands these four parts to its
 * RecyclerView.
 */
public interface MainPresenter {

    RecyclerView.Adapter getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    GridLayoutManager.SpanSizeLookup getSpanSizeLookup();

    RecyclerView.ItemDecoration getItemDecoration();
}
