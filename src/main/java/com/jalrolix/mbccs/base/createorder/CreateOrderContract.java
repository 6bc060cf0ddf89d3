package com.jalrolix.mbccs.base.createorder;

public interface CreateOrderContract {

    /**
     * Adds the create and reject confirmations to the order view.
     */
    interface View2 extends OrderContract.OrderView {
        void showRejectConfirm();

        void showCreateConfirm();
    }

    interface Presenter extends OrderContract.OrderPresenter {

    }
}
