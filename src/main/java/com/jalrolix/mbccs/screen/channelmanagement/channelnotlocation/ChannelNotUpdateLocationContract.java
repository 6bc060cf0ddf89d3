/*
 * Defines the two sides of the screen: the presenter loads channels that have no location and
 * saves a new location, and the view shows the results and gets the device location on request.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation;

import android.location.Location;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

import java.util.List;

public interface ChannelNotUpdateLocationContract {
  interface Presenter extends Subscribable {
    void updateChannelLocation();

    /**
     * The activity passes its staff id here, and isRefresh is true for a pull-to-refresh.
     */
    void loadChannelNotLocation(long shopId, boolean isRefresh);

    void setLocation(Location currentLocation);

    void setChannel(ChannelModel channelModel);

    void processUpdateLocation(boolean isUpdatedLocation, ChannelModel channelModel);
  }

  interface View2 extends LoadingView<Presenter> {
    void showMessage(String error);

    void showChannels(List<ChannelUpdateLocationLocal> list);

    void showErrorDialog(String errorDialog);

    void showEmptyMessage(String empty);

    void requestCurrentLocation();
  }
}
