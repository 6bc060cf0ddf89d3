/*
 * Lists the channels that received the least care for the signed-in staff member and opens a group
 * care screen when one is tapped. initData sets the titles, creates the presenter and adapter,
 * reads the staff id and loads the list. A swipe or a CommunicationEvent from EventBus reloads it.
 * channelList is shared with the adapter, so each load clears it and showChannels refills it in
 * place before notifying the adapter. The presenter drives the progress bar, and an empty result
 * shows the error layout.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastCareLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast.adapter.ChannelTakeCareLeastAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.event.CommunicationEvent;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelTakeCareLeastActivity extends BaseBindViewActivity<ChannelTakeCareLeastPresenter> implements ChannelTakeCareLeastContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.main_progress)
    ProgressBar mainProgress;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passed to the adapter at setup, so it is cleared and refilled in place rather than
     * reassigned, keeping both on the same list.
     */
    private List<ChannelLeastCareLocal> channelList = new ArrayList<>();
    private ChannelTakeCareLeastAdapter adapter;
    /**
     * Stays 0 when no user or staff info is found, and fetchChannels then makes no request.
     */
    private long staffId;

    private void setupRecyclerView() {
        adapter = new ChannelTakeCareLeastAdapter(this, channelList, new ChannelTakeCareLeastAdapter.CareClickListener() {
            @Override
            public void onCareClick(int position, ChannelLeastCareLocal channelLeastCare) {
                Bundle args = new Bundle();
                // The tapped item is passed to the next screen under the key "DATA".
                args.putSerializable("DATA", channelLeastCare);
                openActivity(ChannelGroupCareActivity.class, args);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

    private void loadChannels(boolean isRefresh) {
        // Cleared before the network check, so an offline load shows an empty list.
        if (channelList != null) {
            channelList.clear();
            adapter.notifyDataSetChanged();
        }
        //if detect have internet, call to get data
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
        } else {
            mPresenter.fetchChannels(staffId, isRefresh);
        }
    }

    private void showErrorLayout() {
        // Switches only from GONE, so an INVISIBLE layout is left as it is.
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
                loadChannels(true);
                // The swipe spinner is turned off as soon as loadChannels returns. While the
                // request runs, progress shows through mainProgress instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_take_care_least;
    }

    @Override
    protected void initData() {
        // The number returned by getTopN() is formatted into the title.
        setToolbarTitle(String.format(getString(R.string.text_least_care_channel_the_most_format), getTopN()));
        setToolbarSubTitle(getString(R.string.text_channel_the_most_from));
        mPresenter = new ChannelTakeCareLeastPresenter(this, this);
        // Must run before loadChannels, which calls notifyDataSetChanged on the adapter.
        setupRecyclerView();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.getStaffInfo() != null) {
                staffId = userInfo.getStaffInfo().getStaffId();
            }
        }
        loadChannels(true);
        setupSwipeRefresh();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so a CommunicationEvent
        // reaches only a live screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so loadChannels can touch the views
     * directly. Any event of this type reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunicationEvent(CommunicationEvent event) {
        Log.d("ChannelTakeCareLeastActivity", "onCommunicationEvent called with event: "+event.toString());
        loadChannels(true);
    }

    @Override
    public void showLoading() {
        mainProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mainProgress.setVisibility(View.GONE);
    }

    @Override
    public void showChannels(List<ChannelLeastCareLocal> channelLeastCares) {
        // Replaces the contents of the list instance shared with the adapter. A null argument
        // throws here, and the presenter catches it and shows an empty list.
        channelList.clear();
        channelList.addAll(channelLeastCares);
        // Zero items show the error layout, and any other count hides it.
        if (channelList.size() > 0) {
            hideErrorLayout();
        } else {
            showErrorLayout();
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }

}
