package com.jalrolix.mbccs.widget.recyclerview;

/**
 * Load-more callback of the recycler-view package; the list adapters take it as the plain listener.
 */
public interface LoadMoreListener extends com.jalrolix.mbccs.widget.listener.LoadMoreListener {
}
