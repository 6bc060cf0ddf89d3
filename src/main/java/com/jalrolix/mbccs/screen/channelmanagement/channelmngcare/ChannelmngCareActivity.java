/*
 * Screen that lists the channels the signed-in staff member takes care of, loaded through
 * ChannelmngCarePresenter from the local cache or the server. initData builds the presenter and
 * the list, reads the staff id and requests channels. The presenter then calls back showLoading,
 * hideLoading, showChannels or showNoInternet. channelList is shared with ChannelCareAdapter, so
 * it is always cleared and refilled in place and followed by notifyDataSetChanged.
 * Swipe-to-refresh and each CommunicationEvent from EventBus force a fresh server load.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.adapter.ChannelCareAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.event.CommunicationEvent;
import com.jalrolix.mbccs.screen.channelmanagement.helper.NotificationHelper;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelmngCareActivity extends BaseBindViewActivity<ChannelmngCarePresenter>
    implements ChannelmngCareContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.main_progress)
    ProgressBar progressBar;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    private ChannelCareAdapter adapter;
    /**
     * Stays 0 when no staff info is available, and fetchChannels then reports an error through
     * showError instead of loading anything.
     */
    private long staffId;

    /**
     * The same list object is given to the adapter, so it must never be reassigned, only cleared
     * and refilled.
     */
    private List<ChannelTakeCareLocal> channelList = new ArrayList<>();

    @Override
    public void showNoInternet() {
        DialogUtils.showDialog(this, null, getString(R.string.no_internet), null);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channelmng_care;
    }

    @Override
    protected void initData() {
        NotificationHelper.cancelNotification(this);
        setToolbarTitle(getString(R.string.text_kenh_giao_cham_soc));
        // The presenter and the adapter must exist before requestChannels, which uses both. That
        // is why setupRecyclerView comes before the first request.
        mPresenter = new ChannelmngCarePresenter(this, this);
        setupRecyclerView();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            staffId = userInfo.getStaffInfo().getStaffId();
        }
        // The first load has neither flag set, so the presenter uses cached channels when the
        // cache has any.
        requestChannels(false, false);
        setupSwipeRefresh();
    }

    /**
     * Clears the visible rows before asking for data, so stale channels are not shown while a
     * server load runs.
     */
    private void requestChannels(boolean forceReload, boolean fromServer) {
        if (channelList != null) {
            channelList.clear();
            adapter.notifyDataSetChanged();
        }
        // The current connection state goes along with the request, so when offline the presenter
        // shows the no-internet dialog instead of calling the server.
        mPresenter.fetchChannels(staffId, forceReload, fromServer, isConnected(this));
    }

    private void setupRecyclerView() {
        // A tapped channel opens ChannelGroupCareActivity with the channel under "DATA" and this
        // class's simple name under "FROM".
        adapter = new ChannelCareAdapter(this, channelList, new ChannelCareAdapter.CareListener() {
            @Override
            public void onCareClick(int position, ChannelTakeCareLocal channel) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", channel);
                bundle.putString("FROM", ChannelmngCareActivity.class.getSimpleName());
                openActivity(ChannelGroupCareActivity.class, bundle);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(llm);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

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

    /**
     * Copies the presenter's list into the shared channelList; for example, an empty result shows
     * errorLayout and a list of 3 hides it. Loading is hidden in both cases.
     */
    @Override
    public void showChannels(List<ChannelTakeCareLocal> channels) {
        channelList.clear();
        channelList.addAll(channels);
        if (channelList.size() > 0) {
            hideErrorLayout();
        } else {
            showErrorLayout();
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is switched off right after the request starts, and progress
                // is then shown by progressBar through showLoading.
                swipeRefreshLayout.setRefreshing(true);
                // Both flags are true, so this goes to the server even when the cache has
                // channels.
                requestChannels(true, true);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    //Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunicationEvent(CommunicationEvent event) {
        Log.d("ChannelmngCareActivity: ", "onCommunicationEvent called with event: " + event.toString());
        // forceReload skips the cache, so the presenter loads from the server when connected.
        // ThreadMode.MAIN delivers the event on the UI thread, which the adapter update needs.
        requestChannels(true,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events stop reaching this
        // screen once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
