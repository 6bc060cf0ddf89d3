/*
 * Lists the channels whose image has not been updated for the signed-in staff member. initData
 * creates the presenter, builds the list, reads the staff id and asks for channels; the first load
 * prefers the local copy and swipe-to-refresh asks the server, and the presenter answers through
 * showChannels. Tapping a row's button stores that channel and goes through the presenter back to
 * requestLocation. Once a location arrives, the chosen channel is handed to the image update
 * screen. The error layout stands in for an empty result.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotImage;

import android.content.DialogInterface;
import android.location.Location;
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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelnotImage.adapter.ChannelNotUpdateImageAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.ChannelUpdateImageActivity;

import java.util.ArrayList;
import java.util.List;

public class ChannelNotUpdateImageActivity extends BaseBindViewActivity<ChannelNotUpdatePresenter> implements ChannelNotUpdateContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.main_progress)
    ProgressBar mainProgress;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    private ChannelNotUpdateImageAdapter adapter;
    /**
     * The adapter is given this same instance, and showChannels refills it in place instead of
     * replacing it.
     */
    private List<ChannelUpdateImageLocal> channelList = new ArrayList<>();
    /**
     * Set on each tap and read when the location arrives, so the screen that opens is for the last
     * row tapped.
     */
    private ChannelUpdateImageLocal selectedChannel;
    private long staffId;
    private int selectedPosition;

    private void initRecyclerView() {
        adapter = new ChannelNotUpdateImageAdapter(this, channelList, new ChannelNotUpdateImageAdapter.OnCareClickListener() {
            @Override
            public void onCareClick(int i, ChannelUpdateImageLocal channel) {
                selectedChannel = channel;
                selectedPosition = i;
                // The presenter calls back into requestLocation on this activity.
                mPresenter.requestLocation();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channelmng_care;
    }

    @Override
    public void hideLoading() {
        mainProgress.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.text_update_channel_not_update_image));
        mPresenter = new ChannelNotUpdatePresenter(this, this);
        // This must run before loadChannels, because a cached result calls showChannels at once
        // and that notifies the adapter. The row listener only reads mPresenter on click, so
        // building it after the presenter is enough.
        initRecyclerView();
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        // Without user or staff info, staffId stays 0, and the presenter then reports a general
        // error instead of loading.
        if (userInfo != null && userInfo.getStaffInfo() != null) {
            staffId = userInfo.getStaffInfo().getStaffId();
        }
        mPresenter.loadChannels(staffId, false);
        initSwipeRefresh();
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // A refresh always asks the server (true), while the first load in initData uses
                // the local copy when one exists.
                mPresenter.loadChannels(staffId, true);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showLoading() {
        mainProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showChannels(List<ChannelUpdateImageLocal> channels) {
        // The result replaces the rows already in the list.
        channelList.clear();
        channelList.addAll(channels);

        // An empty result shows the error layout; any rows hide it.
        if (channelList.size() > 0) {
            hideErrorLayout();
        } else {
            showErrorLayout();
        }

        adapter.notifyDataSetChanged();
        // This also covers the cached path, where showLoading was never called.
        hideLoading();
    }

    private void showErrorLayout() {
        // Only a GONE layout is made visible; an INVISIBLE one is left as it is, and
        // hideErrorLayout likewise only acts on VISIBLE.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorLayout() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestLocation() {
        // assistant is a field of the base activity; most callbacks here hand off to the matching
        // handler of the base activity.
        assistant.start(this, new LocationAssistant.LocationCallback() {
            @Override
            public void hideLoadingRequestLocation(boolean locationFound) {
                ChannelNotUpdateImageActivity.super.hideLoadingRequestLocation(locationFound);

            }

            @Override
            public void onError(LocationAssistant.LocationError locationError, String message) {
                ChannelNotUpdateImageActivity.super.onErrorGoogleAPI(locationError, message);
            }

            @Override
            public void onExplainLocationPermission() {
                ChannelNotUpdateImageActivity.super.onExplainLocationPermission();
            }

            @Override
            public void onFallBackToSystemSettings(View.OnClickListener onClickListener, DialogInterface.OnClickListener cancelClick) {

            }

            @Override
            public void onLocationPermissionPermanentlyDeclined(View.OnClickListener onClickListener, DialogInterface.OnClickListener cancelListener) {
                ChannelNotUpdateImageActivity.super.onLocationPermissionPermanentlyDeclined(onClickListener, cancelListener);
            }

            @Override
            public void onMockLocationsDetected(View.OnClickListener onClickListener, DialogInterface.OnClickListener cancelListener) {
                ChannelNotUpdateImageActivity.super.onMockLocationsDetectedChild(onClickListener, cancelListener);
            }

            @Override
            public void onNeedLocationPermission() {
                ChannelNotUpdateImageActivity.super.onNeedLocationPermission();
            }

            @Override
            public void onNeedLocationSettingsChange() {
                ChannelNotUpdateImageActivity.super.onNeedLocationSettingsChange();
            }

            @Override
            public void onNewLocationAvailable(Location location) {
                Log.d("ChannelNotUpdateImageActivity: ", "onNewLocationAvailable location = " + location.toString());
                // The fix is stored in the base activity before the next screen is opened.
                setmCurrentLocation(location);
                Bundle bundle = new Bundle();
                // The next screen gets the tapped channel as a Serializable under the key "DATA".
                bundle.putSerializable("DATA", selectedChannel);
                openActivity(ChannelUpdateImageActivity.class, bundle);
                assistant.stop();
            }
        });
    }
}
