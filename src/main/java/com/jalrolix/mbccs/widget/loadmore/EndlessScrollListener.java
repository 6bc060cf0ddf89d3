package com.jalrolix.mbccs.widget.loadmore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when a scroll down brings the list's last rows into view, unless a page is
 * loading or none is left. Screens override either loadMore/isNoMoreData/isLoadingMore or
 * onLoadMore/isLastPage/isLoading; each pair defaults to the other.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || isLoading() || isLastPage()) {
            return;
        }
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (total > 0 && lastVisible + VISIBLE_THRESHOLD >= total) {
            onLoadMore();
        }
    }

    protected void onLoadMore() {
        loadMore();
    }

    protected void loadMore() {
    }

    public boolean isLastPage() {
        return isNoMoreData();
    }

    public boolean isNoMoreData() {
        return false;
    }

    public boolean isLoading() {
        return isLoadingMore();
    }

    public boolean isLoadingMore() {
        return false;
    }
}
