/*
 * Lists the channels whose location has not been updated and lets the user record the device's
 * current location for one of them. initData creates the presenter, sets up the list and
 * pull-to-refresh, and asks the presenter to load channels for the logged-in staff. The presenter
 * answers through the View2 methods such as showChannels. A tap on a row's update button, by a
 * user holding the right function code, hands the channel to the presenter, which may call back
 * requestCurrentLocation, and the first location fix then goes to the presenter to save. When an
 * UpdateChannelEvent arrives, the tapped row is removed from the list and from the local database.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation;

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
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.screen.channelmanagement.event.UpdateChannelEvent;
import com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation.adapter.ChannelNotUpdateLocationAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.helper.ChannelModelFactory;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelNotUpdateLocationActivity extends BaseBindViewActivity<ChannelNotUpdateLocationPresenter>
    implements ChannelNotUpdateLocationContract.View2 {
  @BindView(R.id.recyclerView)
  RecyclerView rv;
  @BindView(R.id.main_progress)
  ProgressBar mainProgress;
  @BindView(R.id.swipeContainer)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.error_layout)
  LinearLayout errorLayout;
  private List<ChannelUpdateLocationLocal> channelList = new ArrayList<>();
  private ChannelNotUpdateLocationAdapter adapter;
  /**
   * Index of the last row whose update button was tapped; onCommunicationEvent later removes this
   * index, so it must still match that row when the event arrives.
   */
  private int selectedPosition;

  /**
   * Replaced in initData by the function codes of the current user, which the click handler
   * checks.
   */
  private List<String> functionCodes = new ArrayList<>();

  /**
   * Stays 0 when there is no user or staff info, and 0 is then what the presenter receives.
   */
  private long staffId;

  @Override
  protected int getIdLayout() {
    return R.layout.activity_channel_buy_most;
  }

  @Override
  protected void initData() {
    mPresenter = new ChannelNotUpdateLocationPresenter(this, this);
    setToolbarTitle(getString(R.string.text_update_channel_not_update_location));

    functionCodes = mUserRepository.getFunctionsCodes();

    setupRecyclerView();

    UserInfo userInfo = UserRepository.getInstance().getUserInfo();

    if (userInfo != null && userInfo.getStaffInfo() != null) {
      staffId = userInfo.getStaffInfo().getStaffId();
    }
    // false marks the first load; the swipe refresh passes true instead.
    mPresenter.loadChannelNotLocation(staffId, false);

    setupSwipeRefresh();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy, so the activity receives UpdateChannelEvent only
    // while it exists and the bus does not keep a reference to it afterwards.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void setupRecyclerView() {
    adapter = new ChannelNotUpdateLocationAdapter(ChannelNotUpdateLocationActivity.this, channelList,
        new ChannelNotUpdateLocationAdapter.UpdateClickListener() {
          @Override
          public void onUpdateClick(int position, ChannelUpdateLocationLocal item) {
            // Only users with the location update function may update
            if (functionCodes.contains("updateChannelLocation")) {
              // The position is kept for onCommunicationEvent, which removes that row once the
              // update event arrives.
              selectedPosition = position;
              channelModel = ChannelModelFactory.create(item);
              mPresenter.setChannel(channelModel);
              mPresenter.processUpdateLocation(false, channelModel);
            }
          }
        });
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ChannelNotUpdateLocationActivity.this,
        LinearLayoutManager.VERTICAL, false);
    rv.setLayoutManager(mLayoutManager);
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

  private void setupSwipeRefresh() {
    swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadChannelNotLocation(staffId, true);
        swipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  @Override
  public void requestCurrentLocation() {
    // Each call starts the location assistant; the callbacks below pass the permission, settings,
    // mock-location and error cases on to the base activity's handlers.
    assistant.start(this, new LocationAssistant.LocationCallback() {
      @Override
      public void onNewLocationAvailable(Location location) {
        com.activeandroid.util.Log.d("ChannelNotUpdateLocationActivity: ", "onNewLocationAvailable location = " + location.toString());

        setmCurrentLocation(location);
        // setLocation comes before updateChannelLocation so that the update has this fix.
        mPresenter.setLocation(location);
        mPresenter.updateChannelLocation();
        // Stopping after the first fix means one request saves one location rather than repeating
        // for every new fix.
        assistant.stop();
      }

      @Override
      public void onMockLocationsDetected(View.OnClickListener onRetryListener,
                                          DialogInterface.OnClickListener onFixedAndRetryListener) {
        ChannelNotUpdateLocationActivity.super.onMockLocationsDetectedChild(onRetryListener,
            onFixedAndRetryListener);
      }

      @Override
      public void onError(LocationAssistant.LocationError type, String message) {
        ChannelNotUpdateLocationActivity.super.onErrorGoogleAPI(type, message);
      }

      @Override
      public void onNeedLocationPermission() {
        ChannelNotUpdateLocationActivity.super.onNeedLocationPermission();
      }

      @Override
      public void onExplainLocationPermission() {
        ChannelNotUpdateLocationActivity.super.onExplainLocationPermission();
      }

      @Override
      public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
                                                          DialogInterface.OnClickListener fromDialog) {
        ChannelNotUpdateLocationActivity.super.onLocationPermissionPermanentlyDeclined(fromView,
            fromDialog);
      }

      @Override
      public void onNeedLocationSettingsChange() {
        ChannelNotUpdateLocationActivity.super.onNeedLocationSettingsChange();
      }

      @Override
      public void onFallBackToSystemSettings(View.OnClickListener fromView,
                                             DialogInterface.OnClickListener fromDialog) {

      }

      @Override
      public void hideLoadingRequestLocation(boolean locationFound) {
        ChannelNotUpdateLocationActivity.super.hideLoadingRequestLocation(locationFound);
      }
    });
  }

  @Override
  public void showMessage(String error) {
    DialogUtils.showDialog(ChannelNotUpdateLocationActivity.this, null, error, null);
  }

  @Override
  public void showChannels(List<ChannelUpdateLocationLocal> list) {

    // The results replace the rows already shown.
    channelList.clear();
    channelList.addAll(list);
    // An empty result shows the error layout in place of the list.
    if (channelList.size() > 0) {
      hideErrorLayout();
    } else {
      showErrorLayout();
    }
    adapter.notifyDataSetChanged();
    // The progress bar is hidden whether or not any rows came back.
    hideLoading();
  }

  @Override
  public void showErrorDialog(String errorDialog) {
    DialogUtils.showDialog(ChannelNotUpdateLocationActivity.this, null, errorDialog, null);
  }

  @Override
  public void showEmptyMessage(String empty) {

  }

  @Override
  public void showLoading() {
    mainProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    mainProgress.setVisibility(View.GONE);
  }

  // The selected channel was updated: drop it from the list and from the local cache
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCommunicationEvent(UpdateChannelEvent event) {
    try {
      // Removal is by the stored index, so it assumes the list has not been reloaded or reordered
      // since the tap; an out-of-range index throws and is caught below.
      this.channelList.remove(this.selectedPosition);
      adapter.notifyItemRemoved(this.selectedPosition);
      // The channel is also deleted by entity id from the locally stored "ListChannelNotLocation"
      // entries, so the stored data matches the list on screen.
      ChannelDatabaseHelper.getInstance(this).deleteByEntityId(event.getEntityId(), "ListChannelNotLocation");
    } catch (Exception e) {
      // Failures are only logged, so the screen stays open.
      Log.e("ChannelNotUpdateLocationActivity: ", e.getMessage());
    }
  }
}
