/*
 * Defines the contract between the complete-information screen and its presenter. The presenter
 * exposes only subscribe/unsubscribe. The view receives loading state, errors, the ISDN list,
 * subscriber info and back navigation.
 */
package com.jalrolix.mbccs.screen.completeinformation;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse;

import java.util.List;

public interface CompleteInformationContract {

    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void onBack();

        void showError(BaseException ex);

        void showSubInfo(GetSubInfoByIsdnResponse response);

        void showIsdnList(List<String> stringList);
    }
}
