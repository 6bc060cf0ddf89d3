/*
 * Screen that lists the channels with the least sales for the logged-in staff member. initData
 * sets the toolbar, creates the presenter, builds the adapter over the channels list, reads the
 * staff id and starts a load. After that the presenter reports back through showLoading,
 * hideLoading, showChannels and showError. The channels list is shared with the adapter, so
 * results are copied into it in place before the adapter is notified. Pull to refresh empties the
 * cached table and loads again, which makes the presenter go to the server.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastSaleLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast.adapter.ChannelBuyLeastAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class ChannelBuyLeastActivity extends
    BaseBindViewActivity<ChannelBuyLeastPresenter> implements ChannelBuyLeastContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.main_progress)
    ProgressBar mainProgress;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    private ChannelBuyLeastAdapter adapter;
    /**
     * The adapter keeps this same list object. It is therefore only cleared and refilled, never
     * replaced.
     */
    private List<ChannelLeastSaleLocal> channels = new ArrayList<>();
    private ChannelDatabaseHelper cacheManager;
    /**
     * Stays 0 when there is no user or staff info, and the presenter then reports a general error
     * instead of loading.
     */
    private long staffId;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_buy_most;
    }

    @Override
    protected void initData() {
        setToolbarTitle(String.format(getString(R.string.text_buy_the_least_channels_format), getTopN()));
        setToolbarSubTitle(getString(R.string.text_channel_the_most_from));
        // The presenter and the adapter must both exist before loadChannels. A cache hit calls
        // showChannels before loadChannels returns, and showChannels notifies the adapter.
        mPresenter = new ChannelBuyLeastPresenter(this, this);
        cacheManager = ChannelDatabaseHelper.getInstance(this);
        setupRecyclerView();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            staffId = userInfo.getStaffInfo().getStaffId();
        }
        loadChannels();
        setupSwipeRefresh();
    }

    private void loadChannels() {
        mPresenter.loadChannels(staffId);
    }

    private void setupRecyclerView() {
        // A tap opens ChannelGroupCareActivity with the tapped channel stored as a Serializable
        // under the key "DATA".
        adapter = new ChannelBuyLeastAdapter(this, channels, new ChannelBuyLeastAdapter.OnCareClickListener() {
            @Override
            public void onCareClick(int position, ChannelLeastSaleLocal channel) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", channel);
                openActivity(ChannelGroupCareActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

    @Override public void showChannels(List<ChannelLeastSaleLocal> channels) {
        // Both branches clear the list, so an empty result empties the screen. The check below
        // then shows the error layout.
        if (channels.size() > 0) {
            this.channels.clear();
            this.channels.addAll(channels);
        } else {
            this.channels.clear();
        }
        if (this.channels.size() > 0) {
            hideErrorLayout();
        } else {
            showErrorLayout();
        }
        adapter.notifyDataSetChanged();
        // hideLoading runs on every delivery, including cache hits where the progress bar was
        // never shown, so the bar is hidden whatever path the data took.
        hideLoading();
    }

    @Override public void showError(String error) {

    }

    @Override public void showLoading() {
        mainProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        mainProgress.setVisibility(View.GONE);
    }

    private void showErrorLayout() {
        // Only a GONE layout is switched to visible, so a layout set to INVISIBLE elsewhere stays
        // hidden.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorLayout() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // Drop the cached rows so the presenter fetches fresh data
                cacheManager.deleteTable("ListChannelBuyLeast");
                loadChannels();
                // loadChannels returns without waiting for the server reply, so the swipe
                // indicator stops here. During the fetch the progress bar that the presenter shows
                // marks the wait.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
