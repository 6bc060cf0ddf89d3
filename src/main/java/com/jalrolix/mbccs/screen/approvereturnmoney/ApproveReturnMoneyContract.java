package com.jalrolix.mbccs.screen.approvereturnmoney;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;

import java.util.List;

public class ApproveReturnMoneyContract {

    /**
     * All of this view's methods come from LoadingView.
     */
    interface View2 extends LoadingView<Object> {

        /** Shows the tickets a search found in the pending, approved and rejected tabs. */
        void showItems(List<ItemReturnMoney> items);

        /** The start and end of the range picked on the screen, in milliseconds. */
        long getFromDate();

        long getToDate();
    }
}
