/*
 * Shows a pull-to-refresh, endlessly scrolling list of channel policies for the current channel,
 * loaded ten at a time through the presenter. Paging state (position, totalResult, endReached,
 * loadingMore) lives in the fragment: the first request uses position 1, each scroll-triggered
 * load adds 10, and the presenter sends position 1 results to showPolicies and later ones to
 * appendPolicies. A refresh, whether from the swipe gesture or an EventBus event, resets that
 * state, clears the adapter and loads page one again. Errors on the first page replace the list
 * with an error layout and a retry button, while errors on later pages are shown inside the
 * adapter.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.DateRequest;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.NotCommunicationModel;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.adapter.ChannelNotCommunicationAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.process.ChannelProcessPolicyCommunicationActivity;
import com.jalrolix.mbccs.widget.recyclerview.EndlessScrollListener;
import com.jalrolix.mbccs.widget.recyclerview.LoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaveNotCommunicationFragment extends BaseFragment<HaveNotCommunicationPresenter>
        implements HaveNotCommunicationContract.View, LoadMoreListener {

    /**
     * Set when a scroll-triggered load starts and cleared in appendPolicies; the scroll listener
     * reads it through isLoading().
     */
    private boolean loadingMore = false;
    /**
     * Set once the last page is known (an empty first page, or position + 10 passing totalResult)
     * and reported through isEndReached(); only resetPaging clears it.
     */
    private boolean endReached = false;
    /**
     * Total count reported by the server with the first page; appendPolicies compares against it
     * but never updates it.
     */
    private int totalResult = 0;
    /**
     * 1-based offset of the requested page, stepped by 10 to match the page size of 10 set by the
     * presenter; the value 1 is what makes the presenter call showPolicies instead of
     * appendPolicies.
     */
    private int position = 1;

    // UI Components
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

    // Adapter
    private ChannelNotCommunicationAdapter adapter;
    private List<NotCommunicationModel> channelPolicies = new ArrayList<>();

    //Filter
    private DateRequest dateFilter;

  /*
   * Change TextView Error and show layout error
   */
    private void showErrorLayout(Throwable error) {
        // Acts only while the error layout is hidden, so a second error while it is showing keeps
        // the first message; hideError must run first to let a new message in.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // A null error, passed for an empty first page, gives an empty message.
            String msg = getErrorMessage(error);
            txtError.setText(msg);
        }
    }

   // Setup PullRefresh control
    private void setupSwipeRefresh() {
        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                refreshData();
            }
        });
    }

    // Handler Button retry
    private void setupRetry() {
        // Loads immediately as well as wiring the button, so both initialize and refreshData use
        // this to start the first request; a retry click reloads with the current position and
        // date filter.
        loadFirstPage();
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });
    }

    /**
     * Refresh data
     */
    private void refreshData() {
        // Without a connection the refresh is abandoned before paging state is touched, and the
        // spinner is stopped here because no response will stop it.
        if (!isNetworkAvailable()) {
            showMessage(getString(R.string.no_internet));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // Paging must be reset before loading so position is 1 again and the response goes to
        // showPolicies, which fills the cleared adapter instead of appending.
        resetPaging();
        adapter.clear();
        setupRetry();
    }

    private void resetPaging() {
        this.loadingMore = false;
        this.endReached = false;
        this.totalResult = 0;
        this.position = 1;
        progressBar.setVisibility(View.VISIBLE);
    }

    // setup data for rv
    private void setupRecyclerView() {
        adapter = new ChannelNotCommunicationAdapter(this, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Each onLoadMore marks loading and advances position by 10 before requesting, e.g.
        // positions 1, 11, 21 for items 1-10, 11-20, 21-30.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore() {
                loadingMore = true;
                position += 10;
                loadNextPage();
            }

            @Override
            public boolean isEndReached() {
                return endReached;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }
        });
        adapter.setListener(new ValueCallback<NotCommunicationModel>() {
            @Override
            public void onValue(NotCommunicationModel item, int position) {
                // Opens the process screen for the tapped item, passed as a Serializable under the
                // CHANNEL_DETAIL key; nothing happens when getActivity() returns null.
                BaseBindViewActivity activity = (BaseBindViewActivity) getActivity();
                if (activity != null) {
                    Bundle args = new Bundle();
                    args.putSerializable("CHANNEL_DETAIL", item);
                    activity.openActivity(ChannelProcessPolicyCommunicationActivity.class, args);
                }
            }
        });
    }

  /*
  *  first load data
  *
  */
    private void loadFirstPage() {
        hideError();
        presenter.loadChannelPolicies(position, dateFilter);
    }

  /*
  *  load next page data
  *
  */
    private void loadNextPage() {
        Log.d("HaveNotCommunicationFragment: loadNextPage: " + position);
        presenter.loadChannelPolicies(position, dateFilter);
    }

    private void hideError() {
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }


    // return an empty string if the error is null, otherwise a no-internet,
    // timeout or generic error message
    protected String getErrorMessage(Throwable error) {

        if (error == null) {
            return "";
        } else {

            String msg = getResources().getString(
                    R.string.common_msg_error_general);

            // The connectivity check wins over the error type: a timeout while offline still shows
            // the no-internet text, and any other error shows the general message.
            if (!isNetworkAvailable()) {
                msg = getResources().getString(R.string.no_internet);
            }

            else if (error instanceof TimeoutException) {
                msg = getResources().getString(R.string.error_timeout);
            }

            return msg;
        }
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(BaseException e) {
        swipeRefreshLayout.setRefreshing(false);
        showErrorLayout(e);
    }

    @Override
    public void showPolicies(ChannelPolicyResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        // totalResult is taken only from a first page and then reused for every appended page.
        totalResult = response.getTotalResult();
        hideError();
        List<NotCommunicationModel> policies = response.getLstChannelPolicy().getLstChannelPolicyNotYetConvey();
        // An empty or missing first page shows the error layout with no text and stops further
        // paging.
        if (policies == null || policies.size() == 0) {
            showErrorLayout(null);
            endReached = true;
            return;
        }else{
            progressBar.setVisibility(View.GONE);
        }
        adapter.addAll(policies);
        // Example with totalResult 25: after position 1, 11 <= 25 so a loading footer is added;
        // after position 21, 31 > 25 so paging ends.
        if (position + 10 <= totalResult) {
            adapter.showLoading();
        } else {
            endReached = true;
        }
    }

    @Override
    public void showLoadMoreError(BaseException error) {
        // Errors on later pages are shown through the adapter, leaving the already loaded items
        // visible.
        adapter.setError(true, getErrorMessage(error));
    }

    @Override
    public void appendPolicies(ChannelPolicyResponse response) {
        adapter.hideLoading();
        // Clearing loadingMore lets the scroll listener ask for the next page again.
        loadingMore = false;
        List<NotCommunicationModel> policies = response.getLstChannelPolicy().getLstChannelPolicyNotYetConvey();
        adapter.addAll(policies);
        if (position + 10 <= totalResult) {
            adapter.showLoading();
        } else {
            endReached = true;
        }
    }


    /**
     * Order matters: dateFilter must exist before setupRetry's first load because the presenter
     * reads it, and the presenter and adapter must exist before setupRetry starts a request whose
     * result goes into the adapter.
     */
    protected void initialize() {
        //init data
        dateFilter = new DateRequest();
        // Start and end are both set to the current time in milliseconds, each taken from its own
        // Date object.
        dateFilter.setStartDate(new Date().getTime());
        dateFilter.setEndDate(new Date().getTime());
        setupSwipeRefresh();
        presenter = new HaveNotCommunicationPresenter(getContext(), this);
        setupRecyclerView();
        setupRetry();
    }

    public void showMessage(String message) {
         showToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunicationEvent(ChannelEvents.ChannelEventKind event) {
        refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /*
     * Init fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_channel_not_policy_comunication, container, false);
        // Binding fills the @BindView fields; they stay null until this runs, and every setup step
        // in initialize depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        adapter = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // initialize runs here, after onCreateView has bound the views.
        super.onViewCreated(view, savedInstanceState);

        //init data
        initialize();
    }
}
