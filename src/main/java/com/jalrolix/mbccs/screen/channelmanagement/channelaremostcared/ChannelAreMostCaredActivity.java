/*
 * Shows a vertical list of most-cared channel entries for the logged-in staff member and reloads
 * it on swipe or when a CommunicationEvent arrives on the EventBus. initData builds the presenter,
 * sets up the adapter over the `cares` list, reads the staff id from UserRepository, then starts a
 * load. The presenter calls back showLoading, showCares or showError, and showCares refills
 * `cares` in place before notifying the adapter. Tapping a row opens ChannelGroupCareActivity with
 * that row's data. The activity registers with the EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMoreCareLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.event.CommunicationEvent;
import com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared.adapter.ChannelAreMostCaredAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;
import com.jalrolix.mbccs.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelAreMostCaredActivity
        extends BaseBindViewActivity<ChannelAreMostCaredPresenterImpl>
        implements ChannelAreMostCaredContract.ChannelAreMostCaredView{

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.main_progress)
    ProgressBar mainProgress;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    /**
     * Stays 0 when the user info or staff info is missing; the presenter treats 0 as no id and
     * calls showWarning instead of making a request.
     */
    private long staffId;

    /**
     * Handed to the adapter at construction and refilled in place by loadCares and showCares; the
     * reference itself is never replaced.
     */
    private List<ChannelMoreCareLocal> cares = new ArrayList<>();
    private ChannelAreMostCaredAdapter adapter;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_are_most_cared;
    }

    @Override
    protected void initData() {
        setToolbarTitle(String.format(getString(R.string.text_channel_care_the_most_format), getTopN()));
        setToolbarSubTitle(getString(R.string.text_channel_the_most_from));
        mPresenter = new ChannelAreMostCaredPresenterImpl(this, this);
        // Must run before loadCares, which calls adapter.notifyDataSetChanged; with the adapter
        // still null that call would throw.
        setupRecyclerView();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            staffId = userInfo.getStaffInfo().getStaffId();
        }
        loadCares(true);
        setupSwipeRefresh();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared as soon as loadCares returns, not when results
                // arrive; mainProgress covers the wait through showLoading.
                swipeRefreshLayout.setRefreshing(true);
                loadCares(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Empties the visible list first so stale rows vanish during the request; the flag is passed
     * on to the presenter unchanged.
     */
    private void loadCares(boolean refresh) {
        if (cares != null){
            cares.clear();
            adapter.notifyDataSetChanged();
        }
        mPresenter.loadData(staffId, refresh);
    }

    @Override
    public void showError(String error) {
        DialogUtils.showDialog(this, null, error, null);
    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showLoading() {
        mainProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mainProgress.setVisibility(View.GONE);
    }

    /**
     * An empty result shows errorLayout instead of rows. A null list makes addAll throw after
     * clear has already run; the presenter catches that, so the list stays empty and the adapter
     * is not notified.
     */
    @Override
    public void showCares(List<ChannelMoreCareLocal> channelMoreCareLocals) {
        this.cares.clear();
        this.cares.addAll(channelMoreCareLocals);
        if (this.cares.size() > 0) {
            hideErrorLayout();
        } else {
            showErrorLayout();
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    /**
     * Only switches between GONE and VISIBLE, so an INVISIBLE layout is left unchanged by both
     * this helper and hideErrorLayout.
     */
    private void showErrorLayout() {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorLayout() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        // A tapped item is passed to ChannelGroupCareActivity as a Serializable under the key
        // "DATA".
        adapter = new ChannelAreMostCaredAdapter(this, cares, new ChannelAreMostCaredAdapter.OnCareClickListener() {
            @Override
            public void onCareClick(int index, ChannelMoreCareLocal data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", data);
                openActivity(ChannelGroupCareActivity.class, bundle);
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread, which loadCares needs because it touches the adapter;
     * every CommunicationEvent triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunicationEvent(CommunicationEvent event) {
        Log.d("ChannelAreMostCaredActivity: ", "onCommunicationEvent called with event: " + event.toString());
        loadCares(true);
    }
}
