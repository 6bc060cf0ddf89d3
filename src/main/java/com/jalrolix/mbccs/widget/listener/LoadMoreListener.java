package com.jalrolix.mbccs.widget.listener;

/**
 * Asked for the next page when a list reaches its end or its retry row is tapped.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
