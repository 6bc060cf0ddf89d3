/*
 * Shows a paged list of a channel's monthly care history. initData creates the presenter, sets up
 * pull-to-refresh and an endless-scroll RecyclerView, then requests the first page. The presenter
 * calls back into onFirstPageLoaded or onMoreLoaded, which append rows and compare position with
 * totalCount to decide whether the loading footer stays. The four paging fields are read by the
 * scroll listener and reset by refreshData before a reload. First-page errors show the error
 * panel, and load-more errors are shown inside the adapter.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryCareMonthResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.adapter.ChannelHistoryCareMonthAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.model.CareMonthModel;
import com.jalrolix.mbccs.widget.DividerItemDecoration2;
import com.jalrolix.mbccs.widget.loadmore.EndlessScrollListener;
import com.jalrolix.mbccs.widget.loadmore.LoadMoreListener;

import java.util.List;
import java.util.concurrent.TimeoutException;

public class ChannelHistoryCareMonthActivity extends BaseBindViewActivity<ChannelHistoryCareMonthPresenter>
        implements ChannelHistoryCareMonthContract.View2, LoadMoreListener {

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.main_progress)
    ProgressBar progressBar;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry)
    Button btnRetry;
    @BindView(R.id.error_txt_cause)
    TextView txtError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ChannelHistoryCareMonthAdapter adapter;

    /**
     * Read by the scroll listener through isLoadingMore; it is set when a next page is requested
     * and cleared in onMoreLoaded.
     */
    private boolean loadingMore = false;
    /**
     * Once true, the scroll listener stops asking for pages; only resetPaging clears it.
     */
    private boolean noMoreData = false;
    /**
     * Row total reported by the server with the first page.
     */
    private int totalCount = 0;
    /**
     * Server offset of the requested page; it starts at 1 and grows by 10, the page size the
     * presenter sends, so pages start at 1, 11, 21.
     */
    private int position = 1;

    private void showError(Throwable t) {
        swipeRefreshLayout.setRefreshing(false);
        // The panel is only filled while hidden, so a second error keeps the first message until
        // hideError runs.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            String errorMessage = getErrorMessage(t);
            txtError.setText(errorMessage);
        }
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refreshData only starts an asynchronous request, so the spinner stops as soon as
                // it returns.
                swipeRefreshLayout.setRefreshing(true);
                refreshData();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void checkNetworkAndLoad() {

        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
        } else {
            loadFirstPage();
            // Retry reloads from the current position, which is 1 after a reset.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
    }

    private void refreshData() {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
        } else {
            // Paging is reset before the load so the request goes out for position 1.
            resetPaging();
            adapter.clear();
            checkNetworkAndLoad();
        }
    }

    private void resetPaging() {
        loadingMore = false;
        noMoreData = false;
        totalCount = 0;
        position = 1;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        if (adapter == null) {
            adapter = new ChannelHistoryCareMonthAdapter(this, this);
        } else {
            adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, R.drawable.divider));
        recyclerView.setAdapter(adapter);
        // Drives paging: when the list nears its end and neither flag blocks it, loadMore moves
        // position one page of 10 ahead and requests it.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadMore() {
                loadingMore = true;
                position = position + 10;
                //start load more items
                loadNextPage();

            }

            @Override
            public boolean isNoMoreData() {
                return noMoreData;
            }

            @Override
            public boolean isLoadingMore() {
                return loadingMore;
            }
        });
    }

    /**
     * The presenter treats position 1 as a first page and anything else as a further page.
     */
    private void loadFirstPage() {
        hideError();
        mPresenter.loadChannelHistory(position);
    }

    private void loadNextPage() {
        Log.d("ChannelHistoryCareMonthActivity: loadNextPage: " + position);
        mPresenter.loadChannelHistory(position);
    }

    private void hideError() {
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns an empty message for null; otherwise the general text, replaced by the no-internet
     * text when offline, or by the timeout text for a TimeoutException while online.
     */
    protected String getErrorMessage(Throwable exception) {
        String errorMsg = "";
        if (exception == null) {
            return errorMsg;
        }

        errorMsg = getResources().getString(R.string.common_msg_error_general);

        if (!isNetworkConnected()) {
            errorMsg = getResources().getString(R.string.no_internet);
        } else {
            if (exception instanceof TimeoutException) {
                errorMsg =
                        getResources().getString(R.string.error_timeout);
            }
        }

        return errorMsg;
    }

    @Override
    public void loadMore() {
        // Requests the current position again without moving it forward.
        loadNextPage();
    }

    @Override
    public void onFirstPageError(BaseException e) {
        showError(e);
    }

    @Override
    public void onFirstPageLoaded(ChannelHistoryCareMonthResponse response) {
        totalCount = response.getTotalResult();
        hideError();
        List<CareMonthModel> lstModels = response.getLstChannelHistoryCare();

        // An empty first page shows the error panel with an empty message and ends paging.
        if (lstModels == null || lstModels.size() == 0) {
            showError(null);
            noMoreData = true;
        } else {
            progressBar.setVisibility(View.GONE);
            adapter.addAll(lstModels);

            // With totalCount 25, position 1 gives 11, which is within 25, so the footer shows and
            // scrolling asks for 11. From 11, 21 is still within 25. From 21, 31 exceeds it and
            // paging stops.
            if (position + 10 <= totalCount) {
                //enable load more
                adapter.showLoading();
            } else {
                noMoreData = true;
            }
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onLoadMoreError(BaseException e) {
        // position is not rolled back, so a later loadMore call requests the same offset again.
        adapter.setError(true, getErrorMessage(e));
    }

    @Override
    public void onMoreLoaded(ChannelHistoryCareMonthResponse response) {
        adapter.hideLoading();
        // Lets the scroll listener ask for the next page once these rows are in.
        loadingMore = false;
        List<CareMonthModel> lstModels = response.getLstChannelHistoryCare();
        adapter.addAll(lstModels);
        if (position + 10 <= totalCount) {
            //enable load more
            adapter.showLoading();
        } else {
            noMoreData = true;
        }
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_history_care_month;
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.txt_channel_history_care_month_normal));
        // The presenter and adapter must exist before checkNetworkAndLoad sends a request whose
        // callbacks use them.
        mPresenter = new ChannelHistoryCareMonthPresenter(this, this);
        setupSwipeRefresh();
        setupRecyclerView();
        checkNetworkAndLoad();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
