/*
 * Shows a grid of care actions for one channel and routes the chosen action to the presenter,
 * which answers through the View2 callbacks. initData computes the channel's location and image
 * update flags, hands them to the presenter, builds the grid and then asks the presenter for its
 * actions. Actions that need a position go through requestLocation, which starts the location
 * helper and, on the first fix, runs the action tied to the given code. An event bus subscription,
 * live between onCreate and onDestroy, refreshes the local record and the flags after a channel
 * update.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.activeandroid.Cache;
import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo.ChannelCareInfoActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.ChannelInforActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelsuggestions.ChannelSuggestionsActivity;
import com.jalrolix.mbccs.screen.channelmanagement.event.UpdateChannelEvent;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.ChannelPolicyComunicationActivity;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.ChannelRoseCompetitorActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.adapter.ChannelDashboardAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model.ChannelCareModel;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.ChannelUpdateImageActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelGroupCareActivity extends BaseBindViewActivity<ChannelGroupPresenter>
    implements ChannelGroupCareContract.View2 {

  private ChannelDashboardAdapter adapter;
  /**
   * The adapter keeps this same list instance, so showActions refills it in place.
   */
  private List<ChannelCareModel> channelList;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tv_title) TextView tvTitle;
  /**
   * Cached from the presenter by loadChannelFlags and passed back when the user picks the matching
   * update action.
   */
  private boolean canUpdateLocation = false;
  private boolean canUpdateImage = false;

  @Override protected int getIdLayout() {
    return R.layout.activity_channel_group_care;
  }

  /**
   * channelModel comes from the base activity; without it no flags are computed and both stay
   * false. The grid is built before loadActions because showActions notifies the adapter, which
   * must already exist.
   */
  @Override protected void initData() {
    setToolbarTitle(getString(R.string.menu_ql_channel));
    mPresenter = new ChannelGroupPresenter(this, this);
    if (channelModel != null) {
      loadChannelFlags();
      mPresenter.setChannelModel(channelModel);
      mPresenter.setImageUpdated(canUpdateImage);
      mPresenter.setLocationUpdateDisabled(canUpdateLocation);
    }
    setupRecyclerView();
    mPresenter.loadActions();
  }

  private void loadChannelFlags() {
    canUpdateLocation = mPresenter.canUpdateLocation(channelModel);
    canUpdateImage = mPresenter.canUpdateImage(channelModel);
  }

  private void setupRecyclerView() {
    int spanCount = 3; // 3 columns
    GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
    recyclerView.setLayoutManager(layoutManager);
    channelList = new ArrayList<>();
    adapter = new ChannelDashboardAdapter(Cache.getContext(), channelList);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ChannelDashboardAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position, ChannelCareModel item) {
        // Null items are ignored. Without a connection a dialog is shown instead of calling the
        // presenter.
        if (item != null) {
          if (isConnected(ChannelGroupCareActivity.this)) {
            mPresenter.onActionClicked(item);
          } else {
            DialogUtils.showDialog(ChannelGroupCareActivity.this, null,
                getString(R.string.text_check_internet), null);
          }
        }
      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This registration pairs with the unregister in onDestroy, so events reach only a live
    // screen.
    EventBus.getDefault().register(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    adapter = null;
    channelModel = null;
  }

  /**
   * Runs on the main thread. It removes the updated entity from the ListChannelNotLocation table
   * and recomputes the cached flags, so later update choices use the new state. Store errors are
   * logged and swallowed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onUpdateImageEvent(UpdateChannelEvent event) {
    try {
      ChannelDatabaseHelper.getInstance(this).deleteByEntityId(event.getEntityId(), "ListChannelNotLocation");
      loadChannelFlags();
    } catch (Exception e) {
      Log.e("ChannelGroupCareActivity: ", e.getMessage());
    }
  }

  /**
   * Keeps the presenter's location current with each fix the base activity receives.
   */
  @Override public void onNewLocationAvailable(Location location) {
    super.onNewLocationAvailable(location);
    mPresenter.setLocation(location);
  }

  /**
   * Used by action code 2 once a location is known.
   */
  public void openUpdateImageScreen() {
    openActivity(ChannelUpdateImageActivity.class);
  }

  // Requests the current location, then performs the given action (1: update location, 2: update image, 3: competitor)
  @Override public void requestLocation(final int action) {
    // Each helper event goes to the matching base-activity handler; only a new location triggers
    // work specific to this screen.
    assistant.start(this, new LocationAssistant.LocationCallback() {
      @Override public void hideLoadingRequestLocation(boolean locationFound) {
        ChannelGroupCareActivity.super.hideLoadingRequestLocation(locationFound);
      }

      @Override public void onError(LocationAssistant.LocationError errorType, String errorMessage) {
        ChannelGroupCareActivity.super.onErrorGoogleAPI(errorType, errorMessage);
      }

      @Override public void onExplainLocationPermission() {
        ChannelGroupCareActivity.super.onExplainLocationPermission();
      }

      @Override public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
          DialogInterface.OnClickListener fromDialog) {
        ChannelGroupCareActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
      }

      @Override public void onNeedLocationPermission() {
        ChannelGroupCareActivity.super.onNeedLocationPermission();
      }

      @Override public void onFallBackToSystemSettings(View.OnClickListener fromView,
          DialogInterface.OnClickListener fromDialog) {

      }

      @Override public void onMockLocationsDetected(View.OnClickListener fromView,
          DialogInterface.OnClickListener fromDialog) {
        ChannelGroupCareActivity.super.onMockLocationsDetectedChild(fromView, fromDialog);
      }

      @Override public void onNeedLocationSettingsChange() {
        ChannelGroupCareActivity.super.onNeedLocationSettingsChange();
      }

      // The fix is stored in the base activity and the presenter before the action runs, so the
      // action sees it; any other code does nothing. Stopping the helper afterwards keeps later
      // fixes from repeating the action.
      @Override public void onNewLocationAvailable(Location location) {
        Log.d("ChannelGroupCareActivity: ", "onNewLocationAvailable location = " + location.toString());
        setmCurrentLocation(location);
        mPresenter.setLocation(location);
        if (action == 1) {
          mPresenter.updateLocation();
        } else if (action == 2) {
          openUpdateImageScreen();
        } else if (action == 3) {
          openActivity(ChannelRoseCompetitorActivity.class);
        }
        assistant.stop();
      }
    });
  }

  /**
   * The cached location flag goes with the chosen item to the presenter's confirmation step.
   */
  @Override public void onUpdateLocationSelected(ChannelCareModel model) {
    mPresenter.showUpdateLocationConfirm(canUpdateLocation, model);
  }

  @Override public void showMessage(String message) {
    DialogUtils.showDialog(this, null, message, null);
  }

  /**
   * Null is ignored. Clearing and refilling the existing list keeps the adapter's reference valid
   * before it is notified.
   */
  @Override public void showActions(List<ChannelCareModel> models) {
    if (models != null) {
      if (channelList == null) {
        channelList = new ArrayList<>();
      } else {
        channelList.clear();
      }
      channelList.addAll(models);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The cached image flag goes to the presenter's confirmation step.
   */
  @Override public void onUpdateImageSelected(ChannelCareModel model) {
    mPresenter.showUpdateImageConfirm(canUpdateImage);
  }

  @Override public void showAlert(String message) {
    DialogUtils.showDialog(this, null, message, null);
  }

  @Override public void openCareInfo(ChannelCareModel model) {
    openActivity(ChannelCareInfoActivity.class);
  }

  @Override public void openPolicyCommunication(ChannelCareModel model) {
      openActivity(ChannelPolicyComunicationActivity.class);
  }

  /**
   * Unlike the other screens, the competitor screen opens only after a location fix, through
   * action code 3.
   */
  @Override public void openRoseCompetitor(ChannelCareModel model) {
    requestLocation(3);
  }

  @Override public void openSuggestions(ChannelCareModel model) {
    openActivity(ChannelSuggestionsActivity.class);
  }

  @Override public void showFunctionProcessing(ChannelCareModel model) {
      DialogUtils.showDialog(this, null, getString(R.string.txt_function_processing), null);
  }

  @Override public void openChannelInfo(ChannelCareModel model) {
     openActivity(ChannelInforActivity.class);
  }

  @Override public void showLoading() {
    showLoadingDialog(false);
  }

  @Override public void hideLoading() {
    hideLoadingDialog();
  }
}
