/*
 * Declares what the task list screens and their presenters exchange: the view reports when loading
 * is done and gives the chosen date range in milliseconds.
 */
package com.jalrolix.mbccs.screen.assigntask;

import com.jalrolix.mbccs.base.contract.BaseContract;

public interface AssignTaskContract {
    interface View2 extends BaseContract.View2<Presenter> {

        void onDataLoaded();
        long getFromDate();

        long getToDate();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
