/*
 * Declares the host screen's view, which shows loading, closes itself and shows the first search
 * fragment, and a presenter that adds only what Subscribable declares.
 */
package com.jalrolix.mbccs.screen.sellvas;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class SellVasContract {

    interface SellVasContractView extends LoadingView<SellVasContractPresenter> {
        void closeScreen();

        void showMainVasFragment();
    }

    interface SellVasContractPresenter extends Subscribable {

    }
}
