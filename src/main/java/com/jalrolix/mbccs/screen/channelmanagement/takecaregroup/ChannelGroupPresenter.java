/*
 * Drives the channel care action screen: it builds the list of care actions, enables each one from
 * the user's function codes and two caller-set flags, routes taps on them to view callbacks, and
 * runs the location-update request. setChannelModel must be called before any confirm dialog,
 * updateLocation or event post, because these read channelModel. loadActions should run before
 * updateLocation, because it sets the flag that picks the web service code. updateLocation sends
 * whatever location setLocation last stored, through the repository, and reports the outcome as a
 * view alert. Pending requests sit in a composite subscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelImplUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelImplUpdateLocationResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.event.UpdateChannelEvent;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareStatusHelper;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model.ChannelCareModel;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model.ChannelCareType;
import com.jalrolix.mbccs.util.GeoAddressHelper;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelGroupPresenter implements ChannelGroupCareContract.Presenter {

  /**
   * Last location stored by setLocation; while it is null, updateLocation shows a GPS error and
   * sends nothing.
   */
  private Location location;
  private Context context;
  private ChannelGroupCareContract.View2 view;
  private DistributionChannelMngRepository channelRepository;
  private CompositeSubscription compositeDisposable;
  private UserRepository userRepository;
  /**
   * Function codes granted to the current user, replaced once in initDependencies; loadActions
   * enables each action by whether its code is in this list.
   */
  private List<String> functionCodes = new ArrayList<>();
  /**
   * Local lookup of per-channel entity counts, used by canUpdateLocation and canUpdateImage.
   */
  private ChannelDatabaseHelper functionChecker;
  private ChannelModel channelModel;
  /**
   * One builder shared by both confirm dialogs and kept across calls, so each call resets title,
   * message and both buttons before creating a dialog.
   */
  private AlertDialog.Builder alertDialogBuilder;
  /**
   * Set through setLocationUpdateDisabled; it blocks only the enabling path that comes from the
   * new-channel permission in loadActions.
   */
  private boolean locationUpdateDisabled = false;
  private boolean imageUpdated = false;
  /**
   * Recomputed on every loadActions call; updateNewLocationEnabled is also read by updateLocation
   * to choose the service code.
   */
  private boolean updateLocationEnabled = false;
  private boolean updateNewLocationEnabled = false;
  /**
   * Stays non-null until a button handler clears it, so a repeated call re-shows the same dialog
   * instead of creating a second one.
   */
  private Dialog dialog;

  public ChannelGroupPresenter(Context context, ChannelGroupCareContract.View2 view) {
    this.context = context;
    this.view = view;
    initDependencies();
  }

  private void initDependencies() {
    channelRepository = DistributionChannelMngRepository.getInstance();
    compositeDisposable = new CompositeSubscription();
    userRepository = UserRepository.getInstance();
    functionCodes = userRepository.getFunctionsCodes();
    functionChecker = ChannelDatabaseHelper.getInstance(context);
  }

  private void requestUpdateLocation() {
    // The location flows pass 1 and the image flow passes 2, so the view receives a different
    // argument for each.
    view.requestLocation(1);
  }

  private void postChannelEvent() {
    // Posts the channel's entity id and type on the default EventBus; any exception, including a
    // null channelModel, is only logged.
    try {
      UpdateChannelEvent event = new UpdateChannelEvent();
      event.setEntityId(channelModel.getEntityId());
      event.setEntityType(channelModel.getEntityType());
      EventBus.getDefault().post(event);
    } catch (Exception e) {
      Log.e("ChannelGroupPresenter: ", e.getMessage());
    }
  }

  @Override
  public void loadActions() {
    List<ChannelCareModel> items = new ArrayList<>();
    // Example: if the codes hold only updateChannelLocationForNew and the disabled flag is false,
    // the location action is enabled; after setLocationUpdateDisabled(true) and a reload, it is
    // disabled.
    updateLocationEnabled = functionCodes.contains("updateChannelLocation");
    updateNewLocationEnabled = functionCodes.contains("updateChannelLocationForNew");
    // The new-channel permission also enables location update unless it was turned off
    if (!updateLocationEnabled && updateNewLocationEnabled && !locationUpdateDisabled) {
      updateLocationEnabled = true;
    }
    items.add(new ChannelCareModel(context.getString(R.string.txt_cap_nhat_toa_do),
            R.drawable.ico_update_address, ChannelCareType.UPDATE_LOCATION, updateLocationEnabled));

    // A true imageUpdated flag enables the image action even without the updateListChannelImage
    // code.
    boolean isEnableUpdateImage = imageUpdated || functionCodes.contains("updateListChannelImage");
    items.add(new ChannelCareModel(context.getString(R.string.txt_cap_nhat_anh),
            R.drawable.ico_update_photo, ChannelCareType.UPDATE_IMAGE, isEnableUpdateImage));

    items.add(new ChannelCareModel(context.getString(R.string.txt_cham_soc_kenh), R.drawable.ico_cham_soc_kenh,
            ChannelCareType.TAKE_CARE_CHANNEL, functionCodes.contains("getListChannelTakeCare")));

    items.add(new ChannelCareModel(context.getString(R.string.txt_truyen_thong_chinh_sach),
            R.drawable.ico_truyen_thong_chinh_sach, ChannelCareType.POLICY_COMMUNICATION,
            functionCodes.contains("getListChannelPolicy")));

    items.add(new ChannelCareModel(context.getString(R.string.txt_thu_thap_thong_tin),
            R.drawable.ico_thu_thap_thong_tin, ChannelCareType.COMPETITOR_INFORMATION,
            functionCodes.contains("getListChannelSurveyForm")));

    items.add(new ChannelCareModel(context.getString(R.string.txt_de_xuat_kenh), R.drawable.ico_de_xuat_kenh,
            ChannelCareType.CHANNEL_SUGGESTIONS, functionCodes.contains("insertChannelProposal")));

    items.add(
            new ChannelCareModel(context.getString(R.string.txt_thong_tin_co_ban_kenh), R.drawable.ico_thong_tin_co_ban,
                    ChannelCareType.CHANNEL_BASIC_INFORMATION, functionCodes.contains("getChannelInfo")));

    // The list is still built when the view is null; it is just not shown.
    if (view != null) {
      view.showActions(items);
    }
  }

  @Override
  public void setLocation(Location location) {
    this.location = location;
  }

  @Override
  public void onActionClicked(ChannelCareModel item) {
    // Each type maps to exactly one view callback, and a null view makes the tap do nothing; the
    // item's enabled flag is not checked here.
    ChannelCareType type = item.getType();
    switch (type) {
    case UPDATE_LOCATION:
      if (view != null) {
        view.onUpdateLocationSelected(item);
      }
      break;
    case UPDATE_IMAGE:
      if (view != null) {
        view.onUpdateImageSelected(item);
      }
      break;
    case TAKE_CARE_CHANNEL:
      if (view != null) {
        view.openCareInfo(item);
      }
      break;
    case POLICY_COMMUNICATION:
      if (view != null) {
        view.openPolicyCommunication(item);
      }
      break;
    case COMPETITOR_INFORMATION:
      if (view != null) {
        view.openRoseCompetitor(item);
      }
      break;
    case CHANNEL_SUGGESTIONS:
      if (view != null) {
        view.openSuggestions(item);
      }
      break;
    case SALES_CHANNEL:
      if (view != null) {
        view.showFunctionProcessing(item);
      }
      break;
    case CHANNEL_BASIC_INFORMATION:
      if (view != null) {
        view.openChannelInfo(item);
      }
      break;
    }
  }

  @Override
  public void setLocationUpdateDisabled(boolean disabled) {
    locationUpdateDisabled = disabled;
  }

  @Override
  public void showUpdateLocationConfirm(boolean isEnableUpdateLocationImage, ChannelCareModel item) {
    // When the flag is true, the dialog is skipped and the location is requested at once.
    if (!isEnableUpdateLocationImage) {
      if (alertDialogBuilder == null) {
        alertDialogBuilder = new AlertDialog.Builder(context);
      }

      alertDialogBuilder.setTitle(context.getString(R.string.txt_update_position));
      alertDialogBuilder.setMessage(String.format(context.getString(R.string.txt_qa_update_location_channel),
              String.valueOf(channelModel.getChannelCode()), channelModel.getChannelName()));
      // With cancel turned off, the dialog closes only through one of its two buttons.
      alertDialogBuilder.setCancelable(false);
      // The negative button starts the location request, while the positive one only dismisses;
      // both clear the dialog field, so the next call builds a fresh dialog.
      alertDialogBuilder.setNegativeButton(R.string.txt_update, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          requestUpdateLocation();
          ChannelGroupPresenter.this.dialog = null;
        }
      });

      alertDialogBuilder.setPositiveButton(R.string.txt_later, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          ChannelGroupPresenter.this.dialog = null;
        }
      });

      // A dialog left over from an earlier call is reused, and the isShowing check keeps it from
      // being shown twice.
      if (dialog == null) {
        dialog = alertDialogBuilder.create();
      }
      if (!dialog.isShowing()) {
        dialog.show();
      }
    } else {
      requestUpdateLocation();
    }
  }

  @Override
  public boolean canUpdateLocation(ChannelModel channelModel) {
    // Returns true only when the stored count under ListChannelNotLocation for this channel is
    // zero or less; for example, a count of 0 gives true and a count of 2 gives false.
    int count = functionChecker.getEntityCount(channelModel.getChannelId(), "ListChannelNotLocation");
    if (count <= 0) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void updateLocation() {
    ChannelImplUpdateLocationRequest updateLocationRequest = new ChannelImplUpdateLocationRequest();
    // No request is built into a call and no loading indicator is shown when there is no location.
    if (location == null) {
      view.showAlert(context.getString(R.string.txt_error_not_detect_gps));
    } else {
      view.showLoading();
      updateLocationRequest.setEntityId(channelModel.getEntityId());
      updateLocationRequest.setEntityType(channelModel.getEntityType());
      updateLocationRequest.setLatitude(String.valueOf(location.getLatitude()));
      updateLocationRequest.setLongitude(String.valueOf(location.getLongitude()));
      // When the reverse-geocoded address is null or empty, the channel name is sent as the geo
      // name instead.
      String geoName = GeoAddressHelper.getAddress(context, location, 1);
      updateLocationRequest.setGeoName(TextUtils.isEmpty(geoName) ? channelModel.getChannelName() : geoName);
      updateLocationRequest.setStatus(CareStatusHelper.getTakeCareStatus(context, channelModel.getEntityId()));

      // With no logged-in user the user name is sent as null; if the lookup throws, the error is
      // logged and the user name is left unset.
      try {
        updateLocationRequest.setUserName(
                UserRepository.getInstance().getUser() != null ? UserRepository.getInstance().getUser().getUserName()
                        : null);
      } catch (Exception e) {
        Log.e("ChannelGroupPresenter: ", e.getMessage());
      }

      DataRequest<ChannelImplUpdateLocationRequest> request = new DataRequest<>();
      // The new-channel service code is used whenever loadActions found the
      // updateChannelLocationForNew code, even if updateChannelLocation is also granted.
      if (updateNewLocationEnabled) {
        request.setWsCode("WSTZ_updateChannelLocationForNew");
      } else {
        request.setWsCode("WSTZ_updateChannelLocation");
      }

      request.setWsRequest(updateLocationRequest);
      Subscription subscription = channelRepository.updateChannelLocation(request)
              .subscribe(new ActivityResultSubscriber<ChannelImplUpdateLocationResponse>() {
                @Override
                public void onSuccess(ChannelImplUpdateLocationResponse response) {
                  view.hideLoading();
                  // A null response and a failure while formatting the message or posting the
                  // event both end in the general error alert; the loading indicator is hidden
                  // first in every branch.
                  if (response != null) {
                    try {
                      String formatMsg = String.format(context.getString(R.string.txt_alert_format),
                              String.valueOf(channelModel.getChannelCode()), channelModel.getChannelName(),
                              response.getContentMessage());
                      // The update event is posted before the success alert, and only when the
                      // response is non-null.
                      postChannelEvent();
                      view.showAlert(formatMsg);
                    } catch (Exception e) {
                      view.showAlert(context.getString(R.string.common_msg_error_general));
                    }
                  } else {
                    view.showAlert(context.getString(R.string.common_msg_error_general));
                  }
                }

                @Override
                public void onError(BaseException throwable) {
                  view.hideLoading();
                  view.showAlert(throwable.getMessage());
                }
              });

      // Kept in the composite so that unSubscribe can cancel the request while it is still in
      // flight.
      compositeDisposable.add(subscription);
    }
  }

  @Override
  public void subscribe() {
  }

  @Override
  public void unSubscribe() {
    // clear unsubscribes every pending request but leaves the composite usable, so later
    // updateLocation calls can still add to it.
    compositeDisposable.clear();
  }

  @Override
  public void setImageUpdated(boolean imageUpdated) {
    this.imageUpdated = imageUpdated;
  }

  @Override
  public boolean canUpdateImage(ChannelModel channelModel) {
    // Uses the same rule as canUpdateLocation, but reads the count under ListChannelNotImage: true
    // only when the count is zero or less.
    int count = functionChecker.getEntityCount(channelModel.getChannelId(), "ListChannelNotImage");
    if (count <= 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Must be called before the confirm dialogs, updateLocation or a successful response, since each
   * of these dereferences channelModel.
   */
  public void setChannelModel(ChannelModel channel) {
    this.channelModel = channel;
  }

  @Override
  public void showUpdateImageConfirm(boolean isEnableUpdateLocationImage) {
    // When the flag is true, the dialog is skipped and a location is requested with argument 2
    // straight away.
    if (!isEnableUpdateLocationImage) {
      if (alertDialogBuilder == null) {
        alertDialogBuilder = new AlertDialog.Builder(context);
      }

      alertDialogBuilder.setTitle(context.getString(R.string.txt_update_image));
      alertDialogBuilder.setMessage(String.format(context.getString(R.string.txt_qa_update_image_channel),
              String.valueOf(channelModel.getChannelCode()), channelModel.getChannelName()));
      alertDialogBuilder.setCancelable(false);
      alertDialogBuilder.setNegativeButton(R.string.txt_update, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          view.requestLocation(2);
          // Unlike the location dialog's handlers, these also drop the shared builder, so the next
          // confirm of either kind builds a new one.
          alertDialogBuilder = null;
          ChannelGroupPresenter.this.dialog = null;
        }
      });
      alertDialogBuilder.setPositiveButton(R.string.txt_later, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          alertDialogBuilder = null;
          ChannelGroupPresenter.this.dialog = null;
        }
      });

      if (dialog == null) {
        dialog = alertDialogBuilder.create();
      }
      if (!dialog.isShowing()) {
        dialog.show();
      }
    } else {
      view.requestLocation(2);
    }
  }
}
