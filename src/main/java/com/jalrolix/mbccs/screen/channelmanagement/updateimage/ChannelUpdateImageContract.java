/*
 * Declares the contract between the update-image presenter and its screen. Presenter adds nothing
 * beyond subscribe and unsubscribe. View2 lists the display callbacks the presenter uses for
 * loading, errors, the image groups, channel status and update success.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelConfigItem;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageListModel;

import java.util.List;

public class ChannelUpdateImageContract {
    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {

        void showMessage(String messageText);

        void showLocationWarning(String messageText);

        /**
         * Receives the name of the first image that fails the required-image check.
         */
        void showRequiredImageError(String imageName);

        void showErrorMessage(String messageText);

        void showEmpty();

        void showImages(List<ChannelImageListModel> lstChannelImage);

        /**
         * Receives null when the channel status is 0 or no image config item matches the status.
         */
        void showChannelStatus(ChannelConfigItem status);

        void showUpdateSuccess(String successMessage);
    }
}
