/*
 * Lists policy communications already conveyed, fetched page by page through NotYetConveyPresenter
 * into a RecyclerView with endless scrolling, pull-to-refresh and a from/to date filter. initViews
 * runs from onViewCreated. It builds an empty date request, the presenter, the listeners and the
 * adapter, then requests the first page. Results come back through showPolicies, which fills the
 * list or shows the error layout, and appendPolicies, which adds to it. The fields isLoadingMore,
 * hasNoMore, totalResult and currentPage hold the paging state that resetPaging restores. An
 * EventBus event, pull-to-refresh or a valid date search reloads from the start, and tapping an
 * item opens the detail activity.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.callbacks.ValueCallback;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.event.ChannelEvents;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter.ChannelHaveCommunicationAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.detail.ChannelPolicyCommunicationDetailActivity;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.DateRequest;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.HaveCommunicationModel;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomDatePickerNotBiding;
import com.jalrolix.mbccs.widget.loadmore.EndlessScrollListener;
import com.jalrolix.mbccs.widget.loadmore.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaveCommunicationFragment extends BaseFragment<NotYetConveyPresenter>
    implements NotYetConveyContract.View, LoadMoreListener {

    @BindView(R.id.from_date)
    CustomDatePickerNotBiding fromDate;
    @BindView(R.id.to_date)
    CustomDatePickerNotBiding toDate;
    @BindView(R.id.img_search)
    ImageView ivSearch;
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
    /**
     * Reported to the scroll listener through isLoading; set in onLoadMore and cleared in
     * appendPolicies.
     */
    private boolean isLoadingMore = false;
    /**
     * Set after an empty first page, or once currentPage + 10 exceeds totalResult; reported
     * through isLastPage.
     */
    private boolean hasNoMore = false;
    /**
     * Taken only from showPolicies; appendPolicies compares against it without updating it.
     */
    private int totalResult = 0;
    /**
     * Start offset sent to the presenter, beginning at 1 and growing by 10 per scroll load. For
     * example, with totalResult 25: after the first page 1+10=11 <= 25, so the loading row shows;
     * then currentPage is 11 and 21 <= 25; then it is 21 and 31 > 25, which sets hasNoMore.
     */
    private int currentPage = 1;
    private ChannelHaveCommunicationAdapter adapter;
    private List<HaveCommunicationModel> channelPolicies = new ArrayList<>();
    /**
     * Shared by every request. Both dates start null, and each picker writes its own side as soon
     * as a date is chosen, so a search uses the latest picked values.
     */
    private DateRequest searchRequest;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_have_policy_comunication, container,
            false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(BaseException ex) {
        // The cast picks the private Throwable overload instead of recursing into this method.
        swipeRefreshLayout.setRefreshing(false);
        showError((Throwable) ex);
    }

    private void showError(Throwable t) {
        // The text is filled only while the layout is hidden, so a second error keeps the first
        // message on screen.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            txtError.setText(getErrorMessage(t));
        }
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefreshLayout.setRefreshing(true);
                    reloadData();
                }
            }
        );
    }

    /**
     * The presenter must exist before setupDateFilters and loadFirstPage use it, and the adapter
     * must exist before the first response arrives.
     */
    protected void initViews() {
        searchRequest = new DateRequest();
        searchRequest.setStartDate(null);
        searchRequest.setEndDate(null);

        setupSwipeRefresh();

        presenter = new NotYetConveyPresenter(getContext(), this);
        setupDateFilters();
        setupRecyclerView();
        loadFirstPage();
    }

    private void setupDateFilters() {
        toDate.setOnDateSetListener(new CustomDatePickerNotBiding.OnDateChangedListener() {
            @Override
            public void onDateChanged(long time) {
                searchRequest.setEndDate(toDate.getDateInMilis());
            }
        });

        fromDate.setOnDateSetListener(new CustomDatePickerNotBiding.OnDateChangedListener() {
            @Override
            public void onDateChanged(long time) {
                searchRequest.setStartDate(fromDate.getDateInMilis());
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search reloads only through showValidDateRange; the date check itself is
                // left to the presenter.
                presenter.checkDateRange(searchRequest);
            }
        });
    }

    /**
     * Offline, this shows only a toast and the retry button keeps whatever listener it had.
     * Otherwise it requests currentPage and wires retry to request it again.
     */
    private void loadFirstPage() {
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.no_internet));
        } else {
            requestPage();
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPage();
                }
            });
        }
    }

    /**
     * Clears paging and the adapter before loading, so new results do not stack on old ones;
     * offline it only stops the refresh spinner.
     */
    private void reloadData() {
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.no_internet));
            swipeRefreshLayout.setRefreshing(false);
        } else {
            this.resetPaging();
            adapter.clear();
            loadFirstPage();
        }
    }

    private void resetPaging() {
        isLoadingMore = false;
        hasNoMore = false;
        totalResult = 0;
        currentPage = 1;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        adapter = new ChannelHaveCommunicationAdapter(this, getContext());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
            getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            protected void onLoadMore() {
                // Set before the request, so isLoading reports true until appendPolicies clears
                // it.
                isLoadingMore = true;
                // The paging offset advances by a page of 10 items
                currentPage += 10;
                loadNextPage();
            }

            @Override
            public boolean isLastPage() {
                return hasNoMore;
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }
        });
        adapter.setListener(new ValueCallback<HaveCommunicationModel>() {
            @Override
            public void onValue(HaveCommunicationModel value, int position) {
                if (!isNetworkAvailable()) {
                    showToast(getString(R.string.no_internet));
                } else {
                    BaseBindViewActivity activity = (BaseBindViewActivity) getActivity();
                    if (activity != null) {
                        Bundle b = new Bundle();
                        // The detail activity reads this same "CHANNEL_DETAIL" key, so both sides
                        // must change together.
                        b.putSerializable("CHANNEL_DETAIL", value);
                        activity.openActivity(
                            ChannelPolicyCommunicationDetailActivity.class, b);
                    }
                }
            }
        });
    }

    private void requestPage() {
        // Unlike loadNextPage, this hides the error layout first, since it serves the first load
        // and the retry button.
        hideErrorState();
        presenter.loadChannelPolicies(currentPage, searchRequest);
    }

    private void loadNextPage() {
        Log.d("HaveCommunicationFragment: loadNextPage: " + currentPage);
        presenter.loadChannelPolicies(currentPage, searchRequest);
    }

    private void hideErrorState() {
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Null gives an empty string. Otherwise the general message is used, replaced by the offline
     * message when there is no network, or else by the timeout message for a TimeoutException;
     * offline takes priority over timeout.
     */
    protected String getErrorMessage(Throwable t) {
        String message = "";
        if (t != null) {
            message = getResources().getString(R.string.common_msg_error_general);
            if (!isNetworkAvailable()) {
                message = getResources().getString(R.string.no_internet);
            } else if (t instanceof TimeoutException) {
                message = getResources().getString(R.string.error_timeout);
            }
        }
        return message;
    }

    @Override
    public void onNextPageRequested() {
        loadNextPage();
    }

    @Override
    public void showPolicies(ChannelPolicyResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        // totalResult is set only here, so later pages are measured against this response's total.
        totalResult = response.getTotalResult();
        hideErrorState();
        List<HaveCommunicationModel> policies = response.getLstChannelPolicy()
            .getLstChannelPolicyConveyed();
        // An empty result shows the error layout with empty text, because getErrorMessage returns
        // "" for null, and stops further scroll loads.
        if (policies == null || policies.size() == 0) {
            showError((Throwable) null);
            hasNoMore = true;
            return;
        }
        progressBar.setVisibility(View.GONE);
        adapter.addAll(policies);

        // Another page may exist while the next offset still fits in the total; with currentPage 1
        // and totalResult 8, 11 > 8, so no loading row appears and hasNoMore is set.
        if (currentPage + 10 <= totalResult) {
            adapter.showLoading();
        } else {
            hasNoMore = true;
        }
    }

    @Override
    public void showInvalidDateRange() {
        DialogUtils.showDialog(getContext(), null, getString(R.string.txt_warning_date_communication), null);
    }

    @Override
    public void showLoadMoreError(BaseException e) {
        // The failure is shown through the adapter rather than the full-screen error layout, so
        // items already loaded stay visible.
        adapter.setError(true, getErrorMessage((Throwable) e));
    }

    @Override
    public void appendPolicies(ChannelPolicyResponse response) {
        // The adapter's loading row is hidden before the new items are added; the same offset test
        // as in showPolicies follows.
        adapter.hideLoading();
        isLoadingMore = false;
        List<HaveCommunicationModel> policies = response.getLstChannelPolicy()
            .getLstChannelPolicyConveyed();
        adapter.addAll(policies);

        if (currentPage + 10 <= totalResult) {
            adapter.showLoading();
        } else {
            hasNoMore = true;
        }
    }

    @Override
    public void showValidDateRange() {
        // The network is checked here too, so offline gives a toast and reloadData is not reached.
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.no_internet));
        } else {
            reloadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Any ChannelEventKind posted on the bus reloads from the first page; delivery is on the main
     * thread, which the view updates need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunicationEvent(ChannelEvents.ChannelEventKind event) {
        reloadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the views were bound in onCreateView, so initViews can use every bound field.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.adapter = null;
    }
}
