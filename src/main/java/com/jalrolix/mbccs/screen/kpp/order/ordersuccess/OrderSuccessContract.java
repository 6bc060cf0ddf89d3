/*
 * Pairs the order success view, which can close its screen, with a presenter that needs only
 * subscribe and unsubscribe hooks.
 */
package com.jalrolix.mbccs.screen.kpp.order.ordersuccess;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface OrderSuccessContract {

    interface OrderSuccessView extends LoadingView<OrderSuccessPresenterContract>{
        void closeScreen();
    }

    interface OrderSuccessPresenterContract extends Subscribable{

    }
}
