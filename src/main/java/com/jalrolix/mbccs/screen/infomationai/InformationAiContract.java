/*
 * Defines the contract between the AI information screen and its presenter: the view receives
 * loading, error, fragment-switch, image-setting and serial callbacks, while the presenter side
 * adds subscription handling and forwarding of activity results.
 */
package com.jalrolix.mbccs.screen.infomationai;

import android.content.Intent;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;

public interface InformationAiContract {

    interface Presenter extends Subscribable {
    }

    interface InformationAiPresenter extends Presenter {
        /**
         * The activity calls this for every activity result, whatever the request or result code.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface InformationAiView extends LoadingView<Presenter> {

        void showSelectImageDialog();

        void setQuality(int q);

        void showError(BaseException e);

        void showAllSubInfo(GetAllSubInfoResponse response);

        void showRegisterSubInfo(GetRegisterSubInfoResponse registerSubInfo);

        /**
         * Must come before showRegisterSubInfo, which copies the stored serial onto the
         * subscriber.
         */
        void setSerial(String serial);

        void goBack();

        void setImageWidth(int w);

        void showErrorAndExit(BaseException e);

        void showRegisterInfo(GetRegisterSubInfoResponse response);
    }
}
