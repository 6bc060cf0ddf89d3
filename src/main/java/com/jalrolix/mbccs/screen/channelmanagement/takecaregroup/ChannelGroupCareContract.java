/*
 * Declares the two sides of the care dashboard, with Presenter extending Subscribable and View2
 * extending LoadingView. The activity implements View2 and calls the presenter for setup, grid
 * clicks, location fixes and update confirmations.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup;

import android.location.Location;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model.ChannelCareModel;

import java.util.List;

/**
 * Contract between the care dashboard and its presenter. The presenter side lists the calls the
 * screen makes.
 */
public class ChannelGroupCareContract {

    interface Presenter extends Subscribable {

        void loadActions();

        /**
         * Called both from the base location callback and from the requestLocation callback.
         */
        void setLocation(Location location);

        void onActionClicked(ChannelCareModel item);

        void setLocationUpdateDisabled(boolean disabled);

        void showUpdateLocationConfirm(boolean isEnableUpdateLocationImage, ChannelCareModel item);

        /**
         * The activity caches the result and later hands it back through
         * showUpdateLocationConfirm.
         */
        boolean canUpdateLocation(ChannelModel channelModel);

        void updateLocation();

        void setImageUpdated(boolean imageUpdated);

        /**
         * The activity caches the result and later hands it back through showUpdateImageConfirm.
         */
        boolean canUpdateImage(ChannelModel channelModel);

        void showUpdateImageConfirm(boolean isEnableUpdateLocationImage);
    }

    interface View2 extends LoadingView<Presenter> {

        void onUpdateLocationSelected(ChannelCareModel model);

        void onUpdateImageSelected(ChannelCareModel model);
        
        void openCareInfo(ChannelCareModel model);

        void openPolicyCommunication(ChannelCareModel model);
        
        void openRoseCompetitor(ChannelCareModel model);

        void openSuggestions(ChannelCareModel model);

        void showFunctionProcessing(ChannelCareModel model);

        void openChannelInfo(ChannelCareModel model);

        void showMessage(String message);

        void showAlert(String message);

        void showActions(List<ChannelCareModel> models);

        /**
         * The activity maps codes 1, 2 and 3 to location update, image update and the competitor
         * screen; other codes do nothing.
         */
        void requestLocation(int action);
    }
}
