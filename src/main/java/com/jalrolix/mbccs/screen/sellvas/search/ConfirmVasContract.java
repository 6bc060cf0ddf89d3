/*
 * Declares the confirm screen's view, which shows loading, errors and a reason picker fed with
 * key-value pairs and can close itself, and a presenter that adds only what Subscribable declares.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class ConfirmVasContract {
    interface ConfirmVasContractView extends LoadingView<ConfirmVasContractPresenter> {
        void showError(String errorMessage);
        void showReasons(List<KeyValue> reasons);
        void closeScreen();
    }

    interface ConfirmVasContractPresenter extends Subscribable {

    }
}
