package com.jalrolix.mbccs.base.createorder;

public interface CreateOrderContract {

    /**
     * Adds confirm and cancel actions to the order view.
     */
    interface View2 extends OrderContract.OrderView {
        void onConfirm();

        void onCancel();
    }

    interface Presenter extends OrderContract.OrderPresenter {

    }
}
