/*
 * MVP contract for the input order screen: a presenter with only the subscribe lifecycle, and a
 * view that can show loading and close itself.
 */
package com.jalrolix.mbccs.screen.inputorder;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface InputOrderContract {
    interface InputOrderPresenter extends Subscribable{

    }
    interface InputOrderView extends LoadingView<InputOrderPresenter>{

        void closeScreen();
    }
}
