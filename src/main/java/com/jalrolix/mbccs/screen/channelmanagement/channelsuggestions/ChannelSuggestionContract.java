/*
 * Defines the channel suggestion screen contract. The presenter needs only subscription hooks, and
 * the view adds loading, a message, and confirm, success and error dialogs.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelsuggestions;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ChannelSuggestionContract {
    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void showMessage(String message);

        void showSuccessDialog(String content);

        void showConfirmDialog();

        void showErrorDialog(String content);
    }
}
