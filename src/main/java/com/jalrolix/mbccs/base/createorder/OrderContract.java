/*
 * Declares the minimal order-screen contract: a loading-capable view that handles back presses,
 * and a presenter that can be subscribed.
 */
package com.jalrolix.mbccs.base.createorder;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface OrderContract {

    interface OrderView<T extends OrderPresenter> extends LoadingView<T> {
        void onBackPressed();
    }

    interface OrderPresenter extends Subscribable {

    }
}
