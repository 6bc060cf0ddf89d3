/*
 * Screen listing the channels that buy the most for the logged-in staff member. initData sets the
 * toolbar, creates the presenter, the cache helper and the adapter, reads the staff id and asks
 * the presenter to load. The presenter then calls showChannels, which refills the shared channels
 * list in place and updates the adapter and the empty-state layout. Pull-to-refresh deletes the
 * cached table before loading again. The adapter holds the same channels object, so it is changed
 * in place and never reassigned.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuymost;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMostSaleLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelbuymost.adapter.ChannelBuyMostAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class  ChannelBuyMostActivity extends BaseBindViewActivity<ChannelBuyMostPresenter>
    implements ChannelBuyMostContract.View2 {
    private static final String TAG = ChannelBuyMostActivity.class.getName();
    private ChannelBuyMostAdapter adapter;
    private List<ChannelMostSaleLocal> channels;
    private ChannelDatabaseHelper localCache;
    /**
     * Stays 0 when there is no user or staff info. The presenter treats 0 as an error and loads
     * nothing.
     */
    private long staffId;

    @BindView(R.id.recyclerView) RecyclerView rv;

    @BindView(R.id.main_progress) ProgressBar mainProgress;

    @BindView(R.id.swipeContainer) SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.error_layout) LinearLayout errorLayout;

    public ChannelBuyMostActivity() {
        // Created here so the adapter built in setupRecyclerView gets a non-null list that
        // showChannels fills later.
        channels = new ArrayList<>();
    }

    private void loadChannels() {
        mPresenter.loadChannels(staffId);
    }

    private void setupRecyclerView() {
        // The care tap puts the tapped channel into a Bundle under the key "DATA" for
        // ChannelGroupCareActivity, so ChannelMostSaleLocal has to be Serializable.
        adapter = new ChannelBuyMostAdapter(this, channels, new ChannelBuyMostAdapter.OnCareClickListener() {
            @Override
            public void onCareClick(int pos, ChannelMostSaleLocal channelMostSaleLocal) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", channelMostSaleLocal);
                openActivity(ChannelGroupCareActivity.class, bundle);
            }
        });
        LinearLayoutManager linearLayoutManager =
            new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // Drop the cached list so the presenter fetches it again from the server
                localCache.deleteTable("ListChannelBuyMost");
                loadChannels();
                // The refresh spinner is turned off as soon as loadChannels returns. During a
                // server request, the main progress bar shown by the presenter is the loading
                // indicator.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void showErrorLayout() {
        // Only GONE is switched to VISIBLE, so an INVISIBLE layout stays as it is.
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
     * The message is not shown here. On failure the user sees the error layout, which showChannels
     * displays when the list ends up empty.
     */
    @Override public void showError(String errorMessage) {
    }

    @Override public void showChannels(List<ChannelMostSaleLocal> lstChannels) {
        // Both branches clear the list first. A non-empty result replaces the contents and an
        // empty one leaves the list empty.
        if (lstChannels.size() > 0) {
            channels.clear();
            channels.addAll(lstChannels);
        } else {
            channels.clear();
        }
        if (channels.size() > 0) {
            hideErrorLayout();
        } else {
            showErrorLayout();
        }
        // hideLoading is also needed on the cache path, where loading was never shown by the
        // presenter but the bar may be visible from the layout.
        adapter.notifyDataSetChanged();
        this.hideLoading();
    }

    @Override protected int getIdLayout() {
        return R.layout.activity_channel_buy_most;
    }

    @Override public void hideLoading() {
        mainProgress.setVisibility(View.GONE);
    }

    @Override protected void initData() {
        setToolbarTitle(String.format(getString(R.string.text_buy_the_most_channels_format), getTopN()));
        setToolbarSubTitle(getString(R.string.text_channel_the_most_from));
        // Order matters. The presenter and localCache must exist before loadChannels and the
        // refresh listener use them. The adapter must be set before loadChannels, because with a
        // filled cache the presenter calls showChannels before loadChannels returns.
        mPresenter = new ChannelBuyMostPresenter(this, this);
        localCache = ChannelDatabaseHelper.getInstance(this);
        setupRecyclerView();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            staffId = userInfo.getStaffInfo().getStaffId();
        }
        loadChannels();
        setupSwipeRefresh();
    }

    @Override public void showLoading() {
        mainProgress.setVisibility(View.VISIBLE);
    }
}
