/*
 * Declares the presenter and view pair for the information screen: the presenter adds nothing
 * beyond Subscribable, and View2 receives the loaded subscriber-info responses, a scanned serial
 * and errors, on top of loading control.
 */
package com.jalrolix.mbccs.screen.information;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;

public interface InformationContract {
    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {
        void goBack();

        void showError(BaseException e);

        void showAllSubInfo(GetAllSubInfoResponse allSubInfo);

        /**
         * This and the update variant below take the same response type through separate
         * callbacks.
         */
        void showRegisterSubInfo(GetRegisterSubInfoResponse registerResponse);

        void setSerial(String serial);

        void showFailure(BaseException e);

        void showRegisterSubInfoUpdate(GetRegisterSubInfoResponse registrerUpdate);
    }
}
