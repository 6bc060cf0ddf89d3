/*
 * Declares the confirm screen's contract: the view shows loading, errors and success and can go
 * back, while the presenter adds nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.connector.confirm;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

public class ConnectConfirmContract {

    public interface ConnectConfirmView extends LoadingView<ConnectConfirmPresenter> {

        void onConfirmSuccess();

        void showError(BaseException e);

        void setPresenter(ConnectConfirmPresenter presenter);

        void goBack();
    }

    interface ConnectConfirmPresenter extends Subscribable {
    }
}
