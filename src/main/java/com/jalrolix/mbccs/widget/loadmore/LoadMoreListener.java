package com.jalrolix.mbccs.widget.loadmore;

/**
 * Load-more callback for screens that name it loadMore or onNextPageRequested; the list adapters
 * see it as the plain listener and call onLoadMore.
 */
public interface LoadMoreListener extends com.jalrolix.mbccs.widget.listener.LoadMoreListener {

    default void loadMore() {
    }

    default void onNextPageRequested() {
        loadMore();
    }

    @Override
    default void onLoadMore() {
        onNextPageRequested();
    }
}
