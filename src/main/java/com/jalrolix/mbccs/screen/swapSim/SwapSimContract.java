/*
 * Declares the SIM search screen's view callbacks, which the presenter uses for loading, going
 * back and opening the found subscriber's detail; the presenter side adds nothing beyond
 * Subscribable.
 */
package com.jalrolix.mbccs.screen.swapSim;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.GetUpgradeSub4GResponse;

public class SwapSimContract {
    interface SwapSimView extends LoadingView<SwapSimPresenter> {

        void goBack();

        void openSimDetail(GetUpgradeSub4GResponse response);
    }

    interface SwapSimPresenter extends Subscribable {

    }
}
